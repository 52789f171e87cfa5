/*
 * Shows a bottom sheet date/time picker whose layout and columns follow showType, starting at
 * defaultMillis. currentMillis tracks each change the picker reports, and OK passes it to onClick
 * before closing; if the wheels are never moved, onClick receives defaultMillis. The owner assigns
 * onDismissCallback, and it runs on every dismissal.
 */
package com.fentevan.health.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.TimePattern
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogDateSelectBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import analytics.ServerTimeInterceptor
import app.loading.setDebouncedClickListener as setSafeOnclickListener

class DateSelectDialog(
    val defaultMillis: Long,
    val showType: TimePattern,
    val onClick: (Long) -> Unit,
    val limitMax: Boolean = false,
    val minMillis: Long? = null
) : BaseVbBottomSheetDialogFragment<DialogDateSelectBinding>() {

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Starts at defaultMillis and is overwritten by each change the picker reports.
     */
    var currentMillis = defaultMillis

    override fun initViews(view: View) {
        binding?.apply {
            pickTime.apply {
                // Date uses a three-column layout, Time_HHMM uses two columns, and every other
                // pattern uses the five-column layout.
                when (showType) {
                    TimePattern.Date -> {
                        setLayout(R.layout.layout_picker_ymd)
                        setDisplayType(intArrayOf(0, 1, 2))
                    }

                    TimePattern.Time_HHMM -> {
                        setLayout(R.layout.layout_picker_hhmm)
                        setDisplayType(intArrayOf(3, 4))
                    }

                    else -> {
                        setLayout(R.layout.layout_picker_ymdhm)
                        setDisplayType(intArrayOf(0, 1, 2, 3, 4))
                    }
                }
                setDefaultMillisecond(defaultMillis)
                setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
                setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
                b(24, 28)
                // Bounds are applied only for the Date pattern. With limitMax false, the maximum
                // is the server-corrected current time; true leaves it unset. minMillis, when
                // given, sets the lower bound.
                if (showType == TimePattern.Date) {
                    if (!limitMax) {
                        setMaxMillisecond(ServerTimeInterceptor.getCorrectedTimeMillis())
                    }
                    if (minMillis != null) {
                        setMinMillisecond(minMillis)
                    }
                }
                setOnDateTimeChangedListener {
                    this@DateSelectDialog.currentMillis = it
                }
            }
            tvOk.setSafeOnclickListener {
                onClick.invoke(this@DateSelectDialog.currentMillis)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
