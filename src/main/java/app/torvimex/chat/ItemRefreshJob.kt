package app.torvimex.chat

import network.ApiService

//检查更新
suspend inline fun ApiService.itemRefreshJob() = checkVersion()
