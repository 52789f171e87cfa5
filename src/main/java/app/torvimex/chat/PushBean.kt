/*
 * Holds a news list response with its request time.
 */
package app.torvimex.chat

import com.fentevan.health.network.news.entity.NewsInfoListResp

data class PushBean(val resp: NewsInfoListResp, val lastRequestTime: Long)
