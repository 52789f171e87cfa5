package com.fentevan.health.ui.viewmodel

import app.kv.MmkvStore
import com.bumptech.glide.AppEnvironment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import network.ApiClient
import java.io.File
import java.net.URL

class BreatheViewModel : BaseViewModel() {

    /** The day ("yyyy-MM-dd") the breathing sounds were last loaded, as stored; "" before any load. */
    var lastLoadDate: String = MmkvStore.getString("LOAD_BREATHE_SOUND_DATE", false)

    /**
     * Downloads each breathing sound the API lists into the file its type numbers (see AppEnvironment.breatheSoundFile). A
     * sound that fails to download is skipped and the others still load.
     */
    suspend fun loadBreatheSound() {
        val sounds = ApiClient.api.getBreatheSoundList().data?.breatheSoundList ?: return
        File(AppEnvironment.breatheSoundDir()).mkdirs()
        sounds.forEach { sound ->
            try {
                URL(sound.soundEffectUrl).openStream().use { input ->
                    File(AppEnvironment.breatheSoundFile(sound.type)).outputStream().use { input.copyTo(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
