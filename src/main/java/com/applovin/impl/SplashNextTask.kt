package com.applovin.impl

import com.fentevan.health.ui.activity.SplashSecondBaseActivity

/**
 * Splash step whose action is picked by [kind]: 1 moves the splash on to its next page
 * (startMain with [flag]) once the open ad is done.
 */
class SplashNextTask(val kind: Int, val activity: SplashSecondBaseActivity, val flag: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.startMain(flag)
        }
    }
}
