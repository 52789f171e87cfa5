package app.torvimex.chat

import app.network.api.ApiService

//检查更新
suspend inline fun ApiService.itemRefreshJob() = checkVersion()
