/*
 * Shows a bottom sheet of FAQ entries that TorviMexFaqViewModel loads into TorviMexFaqAdapter. The
 * list LiveData feeds the adapter. A tap on an entry, reported through the adapter's eventHolder,
 * closes the sheet and hands that entry's content to onSelectCallback.
 */
package com.fentevan.health.ui.dialog.torvimex

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.fentevan.health.databinding.DialogTorviMexFaqBinding
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter
import com.fentevan.health.ui.viewmodel.TorviMexFaqViewModel
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.tracking.Analytics
import app.ui.viewDpToPx

class TorviMexFaqDialog : BaseVbBottomSheetDialogFragment<DialogTorviMexFaqBinding>() {

    var onSelectCallback: ((Any?) -> Unit)? = null

    private val faqViewModel by lazy { TorviMexFaqViewModel() }

    val faqAdapter by lazy { TorviMexFaqAdapter() }

    override fun initViews(view: View) {
        Analytics.logEvent("AI_Chat_MoreFAQ_Show", false)
        faqAdapter.run {
            // The footer is an empty view, 1px wide and 12dp tall, that only adds space below the
            // last item.
            addFooterView(View(requireContext()).apply {
               layoutParams = ViewGroup.LayoutParams(1, viewDpToPx(12))
            })
        }
        binding?.run {
            rvFaq?.adapter = faqAdapter
        }
        // Loading is given the dialog's lifecycleScope, which is cancelled when the dialog is
        // destroyed.
        faqViewModel.load(lifecycleScope)

        faqViewModel.faqDetailState.faqList.observe(this) {
            faqAdapter.setList(it)
        }

        // 選択された項目を通知して閉じる
        faqAdapter.eventHolder.liveData.observe(this) {
            // The dialog closes first, then the caller receives the selected question's text.
            dismiss()
            // Each event value is cast to TorviMexFaqEntity, and a value of any other type would
            // throw here.
            onSelectCallback?.invoke((it as TorviMexFaqEntity).content)
        }
    }

    companion object {
        const val defaultCode = 0x0
    }
}
