/*
 * Shows a contact bottom sheet whose developer and email lines join each localized label with a
 * fixed contact string. The close icon dismisses the sheet, and the copy button hands the click to
 * ContactUsClickListener with this dialog and 1.
 */
package com.fentevan.health.ui.dialog

import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogContactUsBinding
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.loading.setDebouncedClickListener as setSafeOnclickListener
import app.dialog.ContactUsClickListener

class ContactUsDialog : BaseVbBottomSheetDialogFragment<DialogContactUsBinding>() {

    override fun initViews(view: View) {
        binding?.apply {
            tvDeveloper.text = getString(R.string.blood_pressure_Developer) + "support@contact.example"
            tvEmail.text = getString(R.string.blood_pressure_Email) + "support@contact.example"
            ivClose.setSafeOnclickListener { dismissAllowingStateLoss() }
            tvCopyEmail.setSafeOnclickListener(ContactUsClickListener(this@ContactUsDialog, 1))
        }
    }
}
