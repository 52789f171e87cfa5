package com.fentevan.health.ui.activity.heartrate

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.camera.preview.CameraPreviewLayout
import app.heartrate.callbacks2.AnimationListener
import app.heartrate.callbacks2.PermissionResultHandler
import app.heartrate.callbacks2.TrackerType
import app.tracking.Analytics
import com.fentevan.health.databinding.ActivityHeartRateBinding
import com.fentevan.health.ui.base.BaseActivity
import com.fentevan.health.ui.viewmodel.PressureViewModel
import app.loading.setDebouncedClickListener
import heartrate.HowSource
import heartrate.RecordSource
import hrv.MetricCalculator
import hrv.Tachogram
import units.Unit as TimeUnit
import vitals.VitalSignsListener

/**
 * Measures the heart rate through the camera: a fingertip over the lens and torch, the preview
 * frames go to the engine, and the result opens the record details screen to be saved.
 */
class HeartRateActivity : BaseActivity<PressureViewModel, ActivityHeartRateBinding>(), VitalSignsListener {

    companion object {
        const val INITIAL_STATE = 0

        /** A measurement that gives no result in this time ends the screen. */
        private const val TIMEOUT_MS = 60_000L

        @JvmStatic
        fun start(activity: Activity, from: TrackerType) {
            activity.startActivity(Intent(activity, HeartRateActivity::class.java).putExtra("extra_key_from", from))
        }
    }

    var source = TrackerType.Tracker
    var currentBpm = 0
    private var rrIntervals = DoubleArray(0)
    private var camera: Camera? = null
    private var preview: CameraPreviewLayout? = null
    private var finished = false
    val mainHandler = Handler(Looper.getMainLooper())
    val timeoutRunnable = Runnable {
        if (currentBpm > 0) onHeartRateFinished(currentBpm) else finish()
    }

    private var grantedBeforeRequest = false
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val handler = PermissionResultHandler(grantedBeforeRequest, this, 0)
        if (granted) {
            handler.onAllow(true)
        } else {
            handler.onReject(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("extra_key_from") as? TrackerType)?.let { source = it }
        getBinding().progressBar.setMax(100)
        getBinding().flyClose.setDebouncedClickListener { finish() }
        getBinding().cardHow.setDebouncedClickListener {
            startActivity(Intent(this, HeartRateHowActivity::class.java).putExtra("extra_key_from", HowSource.CLICK))
        }
        checkCameraPermission()
    }

    fun checkCameraPermission() {
        grantedBeforeRequest = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (grantedBeforeRequest) {
            checkLaunchHrTask()
        } else {
            Analytics.logEvent("HR_CameraPermissionGuid_Show", "From" to "Use")
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** Opens the camera with its torch and starts feeding frames, unless a measurement already runs. */
    fun checkLaunchHrTask() {
        if (camera != null || finished) return
        val opened = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: run {
            finish()
            return
        }
        camera = opened
        // The preview layout lays out its overlay as a RelativeLayout child.
        val holder = RelativeLayout(this)
        val overlay = View(this)
        holder.addView(overlay, RelativeLayout.LayoutParams(0, 0))
        val layout = CameraPreviewLayout(this, this, true, overlay)
        layout.camera = opened
        layout.supportedSizes = opened.parameters.supportedPreviewSizes
        layout.setEnableTorch(true)
        holder.addView(layout, 0, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        getBinding().cameraLayout.addView(holder)
        preview = layout
        try {
            layout.startCamera()
        } catch (e: RuntimeException) {
            releaseCamera()
            finish()
            return
        }
        mainHandler.postDelayed(timeoutRunnable, TIMEOUT_MS)
    }

    override fun onVitalSignsUpdate(bpm: Int, progress: Int, fingerDetected: Boolean) {
        runOnUiThread {
            if (bpm > 0) currentBpm = bpm
            getBinding().fingerTipText.visibility = if (fingerDetected) View.GONE else View.VISIBLE
            getBinding().bmpInfoText.text = if (currentBpm > 0) currentBpm.toString() else "--"
            getBinding().progressBar.setProgress(progress)
        }
    }

    /** The progress ring fills up before the result opens; AnimationListener then calls onHeartRateFinished. */
    override fun onVitalSignsFinished(bpm: Int, rrIntervals: DoubleArray) {
        runOnUiThread {
            if (bpm > 0) currentBpm = bpm
            this.rrIntervals = rrIntervals
            ObjectAnimator.ofInt(getBinding().progressBar, "progress", 100).apply {
                duration = 300
                addListener(AnimationListener(this@HeartRateActivity, 0))
                start()
            }
        }
    }

    /** Opens the record details screen with the measured bpm and its HRV (RMSSD of the beat intervals, 0 with fewer than two). */
    fun onHeartRateFinished(bpm: Int) {
        if (finished) return
        finished = true
        releaseCamera()
        val hrv = if (rrIntervals.size < 2) 0.0 else
            MetricCalculator(8).compute(Tachogram(rrIntervals, TimeUnit.MILLISECOND)).value
        startActivity(
            Intent(this, HeartRateRecordDetailsActivity::class.java)
                .putExtra("extra_key_bpm_value", bpm)
                .putExtra("extra_key_hrv_value", hrv)
                .putExtra("extra_key_from", RecordSource.Measure)
        )
        finish()
    }

    private fun releaseCamera() {
        mainHandler.removeCallbacks(timeoutRunnable)
        preview?.setRunning(false)
        camera?.apply {
            setPreviewCallbackWithBuffer(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onStart() {
        super.onStart()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            checkLaunchHrTask()
        }
    }

    override fun onStop() {
        (preview?.parent as? View)?.let { getBinding().cameraLayout.removeView(it) }
        releaseCamera()
        super.onStop()
    }

    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }
}
