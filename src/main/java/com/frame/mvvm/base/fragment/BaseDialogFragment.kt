/*
 * Lets dialogs show and close even after state is saved. Each show variant tries the normal
 * DialogFragment path first. If that throws, it commits a fallback transaction that allows state
 * loss, and any failure is only printed.
 */
package com.frame.mvvm.base.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 允许丢失状态后显示和隐藏
 */
open class BaseDialogFragment : DialogFragment() {

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // The fallback adds this fragment under the same tag. A second failure is also
                // swallowed, so show returns normally even if nothing appears.
                val ft: FragmentTransaction = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // This fallback commit runs asynchronously, so the dialog may not be added yet
                // when showNow returns.
                val ft: FragmentTransaction = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Stays 0 if both attempts throw; otherwise it holds the commit id of whichever attempt
        // succeeded.
        var id = 0
        try {
            id = super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                id = transaction.commitAllowingStateLoss()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return id
    }

    /**
     * 允许丢失状态时关闭
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

}
