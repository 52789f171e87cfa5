/*
 * Handles a tap on a ContactUsDialog by index: 0 only dismisses, and any other index dismisses and
 * copies a fixed support address to the clipboard as plain text.
 */
package app.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import app.msg.ToastUtil
import com.fentevan.health.R
import com.fentevan.health.ui.dialog.ContactUsDialog

class ContactUsClickListener(private val dialog: ContactUsDialog, private val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                val cmb = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // When setting the clip board text.
                cmb.setPrimaryClip(ClipData.newPlainText("", "support@mail.example"))
                // Android 13 (API 33) and later show a system confirmation for clipboard copies;
                // this toast appears only below that level.
                if (Build.VERSION.SDK_INT <= 32) {
                    ToastUtil.show(R.string.blood_pressure_CopySeccess)
                }
            }
        }
    }
}
