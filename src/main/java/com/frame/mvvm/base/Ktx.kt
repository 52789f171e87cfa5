package com.frame.mvvm.base

import android.app.Application

/**
 * 全局 Application，由 BaseApp 在创建时写入
 */
object Ktx {
    @JvmField
    var application: Application? = null

    val app: Application get() = application!!

    val n: Application get() = application!!

    @JvmStatic
    @JvmName("requireApp")
    fun getApp(): Application = app
}
