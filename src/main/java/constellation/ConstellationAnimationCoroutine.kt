/*
 * Decides once per calendar day whether the constellation image animates in or just appears, using
 * a timestamp stored in MMKV. If no time is stored or it falls on another day, it waits 400 ms,
 * saves the current time and then runs the animation on the main thread. Otherwise it only makes
 * the view visible.
 */
package constellation

import com.fentevan.health.ui.view.constellation.ConstellationImageView
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.kv.MmkvStore

internal suspend fun ConstellationImageView.ConstellationAnimationCoroutine() {
    run {
        var timeNew = 0L
        val keyTime = "key_constellation_animation_time"
        try {
            val lcKvFunct = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            timeNew = lcKvFunct.decodeLong(keyTime)

        }catch (ef: Exception){
            ef.printStackTrace()
        }

        val format = SimpleDateFormat("yyyy-MM-dd")
        val times = Date(timeNew)
        val now = Date(System.currentTimeMillis())
        val curData = format.format(now)//格式化当前时间
        val rexData = format.format(times)//格式化传入的日期(传入的时间戳)
        // Days are compared as yyyy-MM-dd strings, so a time stored yesterday at 23:59 still
        // differs today and animates again.
        if (timeNew == 0L || curData != rexData){
            delay(400L)
        }else{
            withContext(Dispatchers.Main) { ShowConstellationView() }
            return
        }
    }

    val time = System.currentTimeMillis()
    val keyTime = "key_constellation_animation_time"
    try {
        val lcKvFunct = MmkvStore.mmkv ?: MMKV.defaultMMKV()
        lcKvFunct.putLong(keyTime, time)

    }catch (ef: Exception){
        ef.printStackTrace()
    }
    withContext(Dispatchers.Main) { ShowConstellationAnimation() }

}
