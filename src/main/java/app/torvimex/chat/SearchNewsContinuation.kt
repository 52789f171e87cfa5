/*
 * Wraps the page index, keywords and device package id in a SearchNewsInfo and runs the news
 * search.
 */
package app.torvimex.chat

import com.fentevan.health.network.news.entity.SearchNewsInfo
import news.network.NewsApi

private suspend fun NewsApi.searchNews(
    currentPageIndex: Int?,
    keywords: String?,
    devicePackageId: String?,
) = searchNewsInfo(SearchNewsInfo(currentPageIndex, keywords, devicePackageId))
