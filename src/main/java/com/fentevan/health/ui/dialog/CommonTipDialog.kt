/*
 * Shows a tip dialog with a title, HTML content, a confirm button and an optional close button.
 * The binding is inflated in onCreate and filled in onViewCreated, so confirmText, closeText and
 * the callbacks only take effect if they are assigned before the view is created.
 */
package com.fentevan.health.ui.dialog

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogCommonTipBinding
import com.frame.mvvm.base.fragment.BaseDialogFragment

class CommonTipDialog(
    val message: String?,
    val htmlMessage: String?,
    val backgroundRes: Int?
) : BaseDialogFragment() {

    var confirmText: String? = null
    var closeText: String? = null

    @JvmField var onConfirmCallback: (() -> Unit)? = null
    @JvmField var onCloseCallback: (() -> Unit)? = null
    @JvmField var onDismissCallback: (() -> Unit)? = null

    /**
     * Inflated in onCreate, so it already exists when onCreateView hands back its root.
     */
    lateinit var mViewBind: DialogCommonTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        mViewBind = DialogCommonTipBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBind.tvTitle.text = message
        // A null htmlMessage is replaced by an empty string before parsing, so fromHtml never
        // receives null.
        val htmlContentSpan: Spanned = Html.fromHtml(htmlMessage ?: "")
        mViewBind.tvContent.text = htmlContentSpan

        var resultConfirmText = confirmText
        // Without a confirmText, the button falls back to the blood_pressure_Confirm string
        // resource.
        if (resultConfirmText == null) {
            resultConfirmText = getString(R.string.blood_pressure_Confirm)
        }
        mViewBind.tvOk.text = resultConfirmText
        mViewBind.tvOk.setOnClickListener {
            onConfirmCallback?.invoke()
            dismiss()
        }

        val closeTextResult = closeText
        // With no closeText, the close button is hidden and spaceView takes its place.
        if (closeTextResult != null) {
            mViewBind.tvClose.visibility = View.VISIBLE
            mViewBind.spaceView.visibility = View.GONE
            mViewBind.tvClose.text = closeTextResult
            mViewBind.tvClose.setOnClickListener {
                onCloseCallback?.invoke()
                dismiss()
            }
        } else {
            mViewBind.spaceView.visibility = View.VISIBLE
            mViewBind.tvClose.visibility = View.GONE
        }

        // A null backgroundRes keeps the button's layout background.
        backgroundRes?.let {
            mViewBind.tvOk.setBackgroundResource(it)
        }
    }

    /**
     * onDismissCallback fires only when this method is called, as both buttons do after their own
     * callback; a dismissal that bypasses dismiss() does not reach it.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissCallback?.invoke()
    }
}
