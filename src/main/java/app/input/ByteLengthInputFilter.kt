/*
 * An InputFilter that caps the field's total length as measured by DeviceUtils.utf8Length. An
 * insertion that fits is kept whole. Otherwise only the longest leading run of characters that
 * fits the remaining budget is kept.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned
import com.bumptech.glide.DeviceUtils

/**
 * 按字节长度限制输入，超出部分按字符截断。
 */
class ByteLengthInputFilter(val mMaxByteLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        // 输入为空时直接返回空串
        if (source.isEmpty()) return ""

        // The text being replaced (dstart to dend) is removed first, so replacing a selection
        // frees its bytes before the new text is counted.
        val destByteLength = DeviceUtils.utf8Length(StringBuilder(dest).delete(dstart, dend).toString())

        //判断是否大于等于最大值。如果是，结束输入
        if (destByteLength >= mMaxByteLength) return ""

        val sourceByteLength = DeviceUtils.utf8Length(source.toString())

        //字节长度小于等于最大字节长度，可以自由输入
        if (destByteLength + sourceByteLength <= mMaxByteLength) {
            // Returning source unchanged accepts the insertion as typed; returning an empty string
            // rejects it.
            return source
        }

        // 如果没有，只能截断处理输入
        val sourceStr = source.toString()
        // Example: with a limit of 10 and 7 bytes kept in dest, 3 remain, and characters are
        // appended until the next one would push the total past 3.
        val maxCurInputLength = mMaxByteLength - destByteLength
        val chars = sourceStr.toCharArray()
        var maxStr = ""
        var nowByteLength = 0
        // 逐字符累加，超出剩余字节数时截断
        for (c in chars) {
            val charByteLength = DeviceUtils.utf8CharLength(c)
            if (nowByteLength + charByteLength > maxCurInputLength) {
                break
            }
            nowByteLength += charByteLength
            maxStr += c
        }
        // A trailing high surrogate is dropped, so a character outside the basic plane is never
        // left as half a pair.
        if (maxStr.isNotEmpty() && Character.isHighSurrogate(maxStr.last())) maxStr = maxStr.dropLast(1)
        return maxStr
    }
}
