package com.fentevan.health.callback

import androidx.recyclerview.widget.RecyclerView
import scroll.AdCheckHelper

/** A list's scroll listener that hands its scroll steps and settling to an [AdCheckHelper]. */
class SimpleScrollStateCallback(private val helper: AdCheckHelper) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = helper.onScrollStateChanged(newState)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = helper.onScrolled(dy)

    companion object {
        @JvmStatic
        fun newScrollCallback(helper: AdCheckHelper): RecyclerView.OnScrollListener = SimpleScrollStateCallback(helper)
    }
}
