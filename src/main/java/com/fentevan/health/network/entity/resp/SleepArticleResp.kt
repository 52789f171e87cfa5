/*
 * Wraps a single SleepArticles instance held in the property named guide.
 */
package com.fentevan.health.network.entity.resp

data class SleepArticleResp(val guide: SleepArticles)
