/*
 * Wraps a non-null-typed list of SleepArticles in a single property.
 */
package com.fentevan.health.network.entity.resp

data class SleepArticleListResp(val list: List<SleepArticles>)
