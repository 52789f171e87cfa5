/*
 * Hosts the heart-rate measuring flow. It sets the title, launches syncResident for the heart-rate
 * measure type and places HeartRateRecordFragment into fly_content. initData starts
 * HeartRatePermissionCheck on AppScopes.appScope rather than on this activity's lifecycle scope,
 * so that check is not tied to this screen's lifecycle. start() lets any Context open the screen.
 */
package com.fentevan.health.ui.activity.heartrate

import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHeartRateRecordBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.fragment.heartrate.HeartRateRecordFragment
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import app.loading.AppScopes
import app.core.syncResident
import app.torvimex.chat.MeasureType
import kotlinx.coroutines.launch
import health.permissions.HeartRatePermissionCheck

//心率测量页面
class HeartRateRecordActivity : ToolbarActivity<HeartRateRecordModel, ActivityHeartRateRecordBinding>() {

    companion object {
        @JvmStatic
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, HeartRateRecordActivity::class.java))
        }
    }

    override fun initData() {
        AppScopes.appScope.launch { HeartRatePermissionCheck() }
    }

    override fun initViews(savedInstanceState: android.os.Bundle?) {

        setTitle2(getString(R.string.blood_pressure_HeartRateTracker))

        // This runs on lifecycleScope, so it is cancelled when the activity is destroyed, unlike
        // the permission check in initData.
        lifecycleScope.launch { syncResident(MeasureType.HeartRate) }

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = HeartRateRecordFragment()
            transaction.add(R.id.fly_content, fragment)
            transaction.commit()
        }
    }

}
