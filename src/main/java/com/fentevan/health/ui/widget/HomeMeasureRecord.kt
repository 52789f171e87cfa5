/*
 * Frame layout that adds its inflated record layout at full width and sends debounced tvMore taps
 * to DispatchLambda, with this view and the code 27.
 */
package com.fentevan.health.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import app.loading.setDebouncedClickListener
import app.network.api.PrimaryMetric

import com.fentevan.health.databinding.LayoutHomeMeasureRecordBinding

import app.medication.DispatchLambda

/**
 * Home card whose "more" action opens the tracker through the host activity.
 */
class HomeMeasureRecord : FrameLayout {

    private val binding by lazy {
        LayoutHomeMeasureRecordBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Defaults to PrimaryMetric.Pressure; nothing in this class reads it.
     */
    var userAttribute: PrimaryMetric = PrimaryMetric.Pressure

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0, 0)

    companion object {
        private const val ZERO_VALUE = 0
    }
    init {

        addView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )
        binding.tvMore.setDebouncedClickListener(DispatchLambda(this, 27)::invoke)
    }

    /**
     * Starts null and is set from outside; this class does not read it.
     */
    var mActivity: AppCompatActivity? = null



}
