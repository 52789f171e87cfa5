package app.msg

import android.widget.Toast
import androidx.annotation.StringRes
import com.frame.mvvm.base.Ktx

/**
 * 全局 Toast：使用 Application 上下文，位置由 setGravity 统一设置
 */
object ToastUtil {
    private var gravity = -1
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    val instance: ToastUtil get() = this

    /** A gravity of -1 keeps the system's default position. */
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    @JvmStatic
    fun showText(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val toast = Toast.makeText(Ktx.app, text, duration)
        if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }

    @JvmStatic
    fun show(@StringRes resId: Int) = showText(Ktx.app.getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun shortToast(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showMessage(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showError(@StringRes resId: Int) = show(resId)
}
