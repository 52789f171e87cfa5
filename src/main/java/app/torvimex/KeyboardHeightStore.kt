/*
 * Holds one process-wide keyboard height in pixels, starting at 220 dp and then replaced by f
 * called on MmkvStore.mmkv (or the default MMKV instance) with that default and "keyboard_height";
 * if that throws, the 220 dp value stays.
 */
package app.torvimex

import com.tencent.mmkv.MMKV
import app.event.AdUtils
import app.kv.MmkvStore

object KeyboardHeightStore {
    var keyboardHeight = 0

    init {
        keyboardHeight = AdUtils.dipToPx(220.0f).toInt()
        try {
            var backup: MMKV? = MmkvStore.mmkv
            if (backup == null) {
                backup = MMKV.defaultMMKV()
            }
            keyboardHeight = backup!!.f(keyboardHeight, "keyboard_height")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
