/*
 * Hosts BloodGlucoseRecordFragment inside fly_content under a titled toolbar and starts two
 * background tasks. loadData runs BloodGlucosePermissionCheck in AppScopes. initView runs
 * syncResident for the Sugar measure type. start opens the screen with a plain explicit intent
 * that carries no extras.
 */
package com.fentevan.health.ui.activity.bloodglucose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityBloodGlucoseRecordBinding
import com.fentevan.health.ui.base.ToolbarActivity
import com.fentevan.health.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordModel
import app.loading.AppScopes
import app.core.syncResident
import app.torvimex.chat.MeasureType
import health.permissions.BloodGlucosePermissionCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodGlucoseRecordActivity : ToolbarActivity<BloodGlucoseRecordModel, ActivityBloodGlucoseRecordBinding>() {
    override fun loadData() {
        // Launched in AppScopes rather than lifecycleScope, unlike the resident update in
        // initView.
        AppScopes.launch {
            BloodGlucosePermissionCheck()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitle2(getString(R.string.blood_pressure_SugarTracker))

        val bloodGlucoseRecordActivity = this
        // The resident update runs on IO in lifecycleScope and is cancelled when the activity is destroyed.
        bloodGlucoseRecordActivity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                syncResident(MeasureType.Sugar)
            }
        }

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().let {
                it.add(R.id.fly_content, BloodGlucoseRecordFragment())
                it.commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // No extras are passed; the screen needs none.
            activity.startActivity(Intent(activity, BloodGlucoseRecordActivity::class.java))
        }
    }
}
