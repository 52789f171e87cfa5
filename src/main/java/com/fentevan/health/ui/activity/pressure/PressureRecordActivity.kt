/*
 * Hosts PressureFragment inside fly_content under the blood tracker title. initView also starts
 * syncResident for MeasureType.Pressure in lifecycleScope. loadData runs
 * BloodPressurePermissionCheck in AppScopes.mainScope rather than in the activity's
 * lifecycleScope.
 */
package com.fentevan.health.ui.activity.pressure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityPressureRecordBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.fragment.home.PressureFragment
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordModel
import app.loading.AppScopes
import kotlinx.coroutines.launch
import health.permissions.BloodPressurePermissionCheck
import app.core.syncResident
import app.torvimex.chat.MeasureType

class PressureRecordActivity : ToolbarActivity<BloodGlucoseRecordModel, ActivityPressureRecordBinding>() {

    companion object {
        @JvmField
        val companion = app.breath.Companion(11, null)

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PressureRecordActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_BloodTracker))
        // Launched in lifecycleScope, so the sync is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch { syncResident(MeasureType.Pressure) }

        // The fragment is added on first creation only; after recreation it is restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fly_content, PressureFragment())
                commit()
            }
        }
    }

    override fun loadData() {
        // Uses AppScopes.mainScope instead of lifecycleScope, so this job is not cancelled when
        // the activity is destroyed.
        AppScopes.mainScope.launch { BloodPressurePermissionCheck() }
    }
}
