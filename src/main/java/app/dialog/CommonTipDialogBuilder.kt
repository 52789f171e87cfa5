/*
 * Gathers the title, content, icon, button labels and callbacks for a CommonTipDialog, then copies
 * them onto a new dialog in createDialog. Resource ids are turned into strings through appContext
 * when a constructor or setter runs, so the builder holds only plain strings. Setters return the
 * builder through apply so calls can be chained. They must be called before createDialog or show2,
 * because the dialog gets only the values present when it is created.
 */
package app.dialog

import androidx.fragment.app.FragmentManager
import app.connection.AppContext.appContext
import com.fentevan.health.ui.dialog.CommonTipDialog

class CommonTipDialogBuilder {
    private val title: String
    private val content: String
    private val iconRes: Int?
    private var confirmText: String? = null
    private var confirmCallback: (() -> Unit)? = null
    private var closeText: String? = null
    private var closeCallback: (() -> Unit)? = null
    /**
     * No setter changes this, so every dialog built here is cancelable.
     */
    private var cancelable = true

    constructor(title: String, content: String, iconRes: Int?) {
        this.title = title
        this.content = content
        this.iconRes = iconRes
    }

    constructor(titleRes: Int, contentRes: Int, iconRes: Int?) {
        this.title = appContext().getString(titleRes)
        this.content = appContext().getString(contentRes)
        this.iconRes = iconRes
    }

    fun setConfirmButton(textRes: Int, callback: () -> Unit) = apply {
        this.confirmText = appContext().getString(textRes)
        this.confirmCallback = callback
    }

    fun setCloseButton(textRes: Int, callback: (() -> Unit)?) = apply {
        this.closeText = appContext().getString(textRes)
        this.closeCallback = callback
    }

    fun createDialog(): CommonTipDialog {
        return CommonTipDialog(title, content, iconRes).apply {
            this.confirmText = this@CommonTipDialogBuilder.confirmText
            this.onConfirmCallback = confirmCallback
            this.closeText =  this@CommonTipDialogBuilder.closeText
            this.onCloseCallback = closeCallback
            this.onDismissCallback = null
            this.isCancelable = this@CommonTipDialogBuilder.cancelable
        }
    }

    fun show2(fragmentManager: FragmentManager) {
        createDialog().show(fragmentManager, "")
    }
}
