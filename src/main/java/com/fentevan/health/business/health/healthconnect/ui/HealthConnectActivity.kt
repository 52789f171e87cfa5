/*
 * Asks the user to grant Health Connect permissions and then moves on. A full grant shows a sync
 * animation, starts LiveServiceNormal and navigates after 3 seconds. A partial grant or a denial
 * opens a dialog that points to Health Connect settings. The HealthConnectSource from the intent
 * decides the exit: ME simply finishes, and every other source opens MainActivity with the extras
 * forwarded, possibly after a supplemental interstitial. onResume swaps the connect button for the
 * sync label once every required permission is held.
 */
package com.fentevan.health.business.health.healthconnect.ui

import app.service.ClickAction
import ads.helper.AdHelper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityHealthConnectBinding
import com.fentevan.health.service.LiveServiceNormal
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.base.BaseActivity
import com.bumptech.glide.CommonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.torvimex.chat.DeeplinkKeys
import app.dialog.CommonTipDialogBuilder
import app.health.sync.HealthConnectManager
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigHelper
import source.HealthConnectSource
import app.tracking.Analytics
import app.loading.setDebouncedClickListener
import java.util.Timer

class HealthConnectActivity : BaseActivity<BaseViewModel, ActivityHealthConnectBinding>() {

    companion object {
        const val TYPE_NONE = 0
    }

    /**
     * Assigned in initData; navigateAfterConnect reads it, so it must not be called before
     * initData.
     */
    private lateinit var source: HealthConnectSource
    private var timer: Timer? = null
    private val rejectCountKey = "KEY_REJECT_PERMISSION_COUNT"

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * which registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            PermissionController.createRequestPermissionResultContract()
        ) { permissions ->
            lifecycleScope.launch {
                // Granted only when the returned set contains every required permission; a partial
                // grant takes the failure path.
                val granted = permissions.containsAll(HealthConnectManager.requiredPermissions)
                if (granted) {
                    // 权限全通过
                    showSyncSuccess()
                    Analytics.logEvent("Health_Connect_Friendly_Permission_Success", false)

                } else {
                    // The app asks to read only, so a missing read permission shows the settings
                    // dialog.
                    if (!permissions.containsAll(HealthConnectManager.requiredPermissions)) {
                        showPermissionDialog()
                        Analytics.logEvent("Health_Connect_Friendly_Permission_Failed", false)
                    }
                }
            }
        }

    override fun initData(savedInstanceState: Bundle?) {
        CommonUtils.setLightStatusBar(this, !isNightMode())

        source =
            HealthConnectSource.values()[intent.getIntExtra("KEY_SOURCE", 1)]
        binding.laterText.setDebouncedClickListener {
            // "Later" skips the permission request and goes straight to the same exit that a
            // completed sync uses.
            navigateAfterConnect()
        }
        // 同步中，点击不做处理
        binding.syncText.setDebouncedClickListener {
        }
        binding.connectText.setDebouncedClickListener {
            // Starts the system permission request for the required set; the answer arrives in
            // permissionLauncher's callback.
            permissionLauncher.launch(HealthConnectManager.requiredPermissions)
        }
    }

    /**
     * Kept as a single instance so that onDestroy can remove exactly the pending post.
     */
    private val syncRunnable = Runnable { navigateAfterConnect() }
    private var handler: Handler? = null  /** 3 秒后再跳转 */
    /**
     * Shows the sync overlay, starts the service with HEALTH_CONNECT, plays the animation and
     * schedules navigateAfterConnect on the main looper 3000 ms later.
     */
    protected fun showSyncSuccess() {
        binding.syncLayout.visibility = View.VISIBLE
        LiveServiceNormal.start(this@HealthConnectActivity, ClickAction.HEALTH_CONNECT)
        binding.syncAnimation.playAnimation()
        if (handler == null) handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(syncRunnable, 3000)
    }

    override fun onDestroy() {
        // Removing the pending runnable stops navigation from starting MainActivity or finishing
        // after this activity is destroyed.
        handler?.removeCallbacks(syncRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so permissions granted in Health Connect settings switch the
        // connect button to the sync label; no navigation happens here.
        lifecycleScope.launch {
            if (HealthConnectManager.hasAllPermissions()) {
                binding.connectText.visibility = View.GONE
                binding.syncText.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer?.purge()
    }

    protected fun navigateAfterConnect() {
        when (source) {
            HealthConnectSource.ME -> {
                finish()
            }
            else -> {
                val intent = Intent()
                intent.setClass(this, MainActivity::class.java)
                // Copies every extra from the launching intent, including KEY_SOURCE, into the
                // MainActivity intent.
                intent.putExtras(getIntent());
                // The third argument decides whether an ad is shown. It is false when the user
                // arrived through a deeplink; otherwise it is true only when "UserGuid_AD_Show" is
                // 1, so a value of 0 gives false. MainActivity is started only inside the
                // completion callback.
                AdHelper.showSupplementInterstitial(
                    this,
                    "Age_Select",
                    // UserGuid_AD_Show 为 1 时显示广告，深度链接进入时不显示
                    if (DeeplinkKeys.fromDeeplink) false else (RemoteConfigHelper.getLong("UserGuid_AD_Show") == 1)
                ) {
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Both texts are formatted with the app name. Confirm opens Health Connect's settings screen,
     * where the user can grant the permissions and then return, at which point onResume re-checks
     * them. The back button adds no action of its own.
     */
    fun showPermissionDialog() {
        val builder = CommonTipDialogBuilder(
            getString(R.string.blood_pressure_health_connect_per_title, getString(R.string.pressure_app_name)),
            getString(R.string.blood_pressure_health_connect_per_content, getString(R.string.pressure_app_name)),
            null
        )
        builder.setConfirmButton(R.string.blood_pressure_Step16) {
            startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
        }
        builder.setCloseButton(R.string.blood_pressure_Back) {
        }
        builder.show2(supportFragmentManager)
    }

    override fun onPause() {
        super.onPause()
    }

}
