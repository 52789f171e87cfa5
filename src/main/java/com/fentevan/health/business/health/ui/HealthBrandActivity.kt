package com.fentevan.health.business.health.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.sync.HealthConnectManager
import app.loading.setDebouncedClickListener
import com.fentevan.health.business.health.healthconnect.ui.GoogleFitConnectTipDialog
import com.fentevan.health.business.health.model.BrandType
import com.fentevan.health.databinding.ActivityHealthBrandBinding
import com.fentevan.health.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import health.brand.permission.AddDeviceFailTracker
import health.brand.permission.checkGoogleFit
import health.brand.permission.collectBrandInfo
import health.brand.permission.countPermissionReject
import health.brand.permission.handlePermissionDenied
import kotlinx.coroutines.launch

/**
 * Lists the health-data brands the app can import from and connects or disconnects each one;
 * a new connection imports the readings through Health Connect.
 */
class HealthBrandActivity : BaseActivity<BaseViewModel, ActivityHealthBrandBinding>() {

    @JvmField
    val brandAdapter = lazy { HealthBrandAdapter(this) }

    /** Set when the screen stops; a permission request that returns with it still false was answered in place. */
    var stopped = false

    val permissionLauncher = registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->
        lifecycleScope.launch {
            if (granted.containsAll(HealthConnectManager.requiredPermissions)) {
                HealthConnectManager.syncPressureData()
                HealthConnectManager.syncHeartData()
                HealthConnectManager.syncGlucoseData()
                HealthDeviceSuccessDialog().showSafely(supportFragmentManager)
                loadBrandStatus()
            } else {
                countPermissionReject()
            }
        }
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            handlePermissionDenied()
            loadBrandStatus()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding().backButton.setDebouncedClickListener { finish() }
        getBinding().brandList.layoutManager = LinearLayoutManager(this)
        getBinding().brandList.adapter = brandAdapter.value
        loadBrandStatus()
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    fun onBrandClick(info: health.brand.permission.BrandInfo) {
        if (info.brandType == BrandType.GOOGLE) {
            lifecycleScope.launch { checkGoogleFit() }
        }
    }

    fun loadBrandStatus() {
        lifecycleScope.launch { collectBrandInfo() }
    }

    fun openHealthConnectSettings() {
        settingsLauncher.launch(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
    }

    fun showGoogleFitConnectTip() {
        GoogleFitConnectTipDialog().show(supportFragmentManager, "GoogleFitConnectTip")
    }

    fun showDeviceFailDialog(brand: BrandType) {
        HealthDeviceFailDialog().apply {
            onRetryCallback = { lifecycleScope.launch { checkGoogleFit() } }
            onCloseCallback = AddDeviceFailTracker(brand.name, 1)
            onExitCallback = AddDeviceFailTracker(brand.name, 0)
        }.showSafely(supportFragmentManager)
    }
}
