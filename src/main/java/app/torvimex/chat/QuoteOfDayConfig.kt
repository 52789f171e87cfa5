package app.torvimex.chat

import com.tencent.mmkv.MMKV

internal object QuoteOfDayConfig {
    val randomDuration = 0

    /**
     * Runs once on first access. MMKV errors are printed, never thrown.
     */
    init {
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.i("QuoteOfDayRepository_Random_Duration")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
