/*
 * Forwards LiveData values to a fragment according to mode. Mode 0 shows the value as a message
 * with duration 1000L, mode 1 dismisses the loading view, and any other mode only null-checks a
 * NetworkState when needLoad is false.
 */
package app.ui2

import androidx.lifecycle.Observer
import com.frame.mvvm.base.fragment.BaseVmFragment
import app.loading.dismissForFragment
import app.loading.showForFragment
import netstate.NetworkState

/**
 * 该类功能：LiveData Observer适配器
 * 主要用于简化 Fragment 中常用的 LiveData 监听操作。
 * mode 0：显示消息；mode 1：关闭加载；其他：网络状态。
 */
class FragmentObserver(
    val fragment: BaseVmFragment<*>,
    val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val msg = value as String
                fragment.showForFragment(msg, 1000L)
            }
            1 -> {
                // The value is cast but not read, so every change dismisses.
                val visible = value as Boolean?
                fragment.dismissForFragment()
            }
            else -> {
                val networkState = value as NetworkState?
                if (!fragment.needLoad) {
                    // 网络状态回调为空实现，这里只做非空校验
                    networkState ?: return
                }
            }
        }
    }
}
