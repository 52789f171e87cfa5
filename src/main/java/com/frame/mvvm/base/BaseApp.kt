package com.frame.mvvm.base

import android.app.Application

/**
 * Application基类：保存全局 Application 供 Ktx 使用
 */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Ktx.application = this
    }
}
