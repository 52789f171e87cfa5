/*
 * On first use, sets randomDuration from the default MMKV instance; any exception leaves it at 0
 * and prints the stack trace.
 */
package app.torvimex.chat

import com.tencent.mmkv.MMKV

internal object QuoteOfDayConfig {
    var randomDuration = 0
        private set

    init {
        try {
            val mmkv = MMKV.defaultMMKV()
            randomDuration = mmkv.i("QuoteOfDayRepository_Random_Duration").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
