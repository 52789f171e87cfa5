/*
 * Shows a non-cancelable bottom sheet with two cities, each labelled "city name, state name".
 * Tapping a row reports its index (0 for the first, 1 for the second) through onCitySelected and
 * then dismisses the sheet. The close button only dismisses.
 */
package com.weather.ui.dialog

import android.view.View

import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.weather.databinding.DialogLocationChooseBinding
import com.weather.model.City

import app.loading.setDebouncedClickListener

class LocationChooseDialog(onPick: ((index: Int) -> Unit)? = null) :
    BaseVbBottomSheetDialogFragment<DialogLocationChooseBinding>() {

    /**
     * Both cities must be set before initViews runs. If a city is null, that row keeps whatever
     * text the layout gives it.
     */
    var firstCity: City? = null
    var secondCity: City? = null
    /**
     * Starts as the constructor's onPick and can be replaced later. When it is null, tapping a row
     * only dismisses the sheet.
     */
    var onCitySelected: ((index: Int) -> Unit)? = onPick

    override fun initViews(view: View) {
        // 设置城市名称
        firstCity?.let {
            binding?.cityName1?.text = "${it.cityName}, ${it.stateName}"
        }
        secondCity?.let {
            binding?.cityName2?.text = "${it.cityName}, ${it.stateName}"
        }

        // 关闭按钮
        setCancelable(false)
        // Cancelable is turned off just above, so back presses and outside taps do not close the
        // sheet. This button and the two rows are the only ways to close it.
        binding?.actionClose?.setDebouncedClickListener {
            dismiss()
        }

        // 城市1点击
        binding?.itemCity1?.setDebouncedClickListener {
            onCitySelected?.invoke(DEFAULT_POSITION)
            dismiss()
        }

        // 城市2点击
        binding?.itemCity2?.setDebouncedClickListener {
            onCitySelected?.invoke(1)
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
