package com.bumptech.glide

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object e {
    /**
     * The activity's ViewBinding, inflated from the type argument its class declares.
     */
    @JvmStatic
    fun <VB : ViewBinding> v(owner: Any, inflater: LayoutInflater): VB = owner.w(inflater, null)!!
}
