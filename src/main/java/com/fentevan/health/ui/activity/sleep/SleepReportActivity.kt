/*
 * Opens the sleep report screen: it clears the stored unread report push id, sets the title and
 * runs SleepReportLoader in the lifecycle scope, so the load is cancelled if the activity is
 * destroyed.
 */
package com.fentevan.health.ui.activity.sleep

import app.sleep.SleepReportLoader
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepReportBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.settings.AppPrefs

/**
 * 睡眠报告页
 */
class SleepReportActivity :
    ToolbarActivity<BaseViewModel, ActivitySleepReportBinding>() {

    companion object {
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, SleepReportActivity::class.java))
        }
    }

    val reportLazy = lazy(SleepReportAdapter())

    override fun initView(savedInstanceState: Bundle?) {
        //清除未读睡眠报告push_id
        AppPrefs.setSleepNoReadReportPushId(-1L)
        setTitle2(getString(R.string.blood_pressure_Sleep_Content21))
        lifecycleScope.launch {
            //获取睡眠报告数据
            SleepReportLoader(this@SleepReportActivity).loadReport()
        }
    }

    override fun getToolbarColor(): Int = R.color.c1

}
