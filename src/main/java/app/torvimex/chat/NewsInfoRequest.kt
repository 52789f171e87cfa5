package app.torvimex.chat

import com.fentevan.health.network.news.entity.NewsInfo
import news.network.NewsApi

//拉取新闻详情
suspend inline fun NewsApi.newsInfoRequest(newsId: Long) = newsInfo(
    NewsInfo(newsId)
)
