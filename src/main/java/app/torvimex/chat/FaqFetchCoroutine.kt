package app.torvimex.chat

import network.ApiClient
import com.fentevan.health.network.news.entity.TorviMexFaqReq

// 以默认请求参数拉取 AI 医生 FAQ 列表
suspend fun fetchTorviMexFaqs() = ApiClient.api.getTorviMexFaqList(TorviMexFaqReq())
