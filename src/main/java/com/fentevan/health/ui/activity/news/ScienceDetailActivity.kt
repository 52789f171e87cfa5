/*
 * Opens the base science detail screen, adding no behaviour of its own.
 */
package com.fentevan.health.ui.activity.news

import android.os.Bundle

class ScienceDetailActivity : ScienceBaseDetailActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
