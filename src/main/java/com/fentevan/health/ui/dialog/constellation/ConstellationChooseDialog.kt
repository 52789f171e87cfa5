/*
 * Shows twelve constellation entries in a three-column grid and marks as selected the one whose
 * index matches the stored selection. Tapping an entry launches ConstellationSelectAction in the
 * dialog's lifecycle scope. That call gets the adapter, the tapped position and this dialog, looks
 * up the entry's index, and then reports it through onSelected. The close icon dismisses the
 * dialog.
 */
package com.fentevan.health.ui.dialog.constellation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogConstellationChooseBinding
import com.fentevan.health.model.ConstellationBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import app.loading.setDebouncedClickListener as onClickListener
import kotlinx.coroutines.launch
import app.kv.MmkvStore

class ConstellationChooseDialog :
    BaseVbDialogFragment<DialogConstellationChooseBinding>() {

    /**
     * Built at the start of initViews, before the list setup below dereferences it with !!.
     */
    var adapter: RvConstellationAdapter? = null

    /**
     * Receives the chosen entry's index, from 1 to 12, on the main dispatcher. It stays null, and
     * nothing is called, unless the host sets it.
     */
    var onSelected: ((Int) -> Unit)? = null

    companion object {
        const val NO_SELECTION_INDEX = 0
    }

    override fun initViews(view: View) {
        adapter = RvConstellationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                lifecycleScope.launch {
                    ConstellationSelectAction(this@apply, position, this@ConstellationChooseDialog)
                }
            }
        }

        binding?.rvConstellationChoose?.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@ConstellationChooseDialog.adapter
            val tmp = mutableListOf<ConstellationBean>().apply {
                // A failed read yields -1, which equals no index from 1 to 12, so no entry starts
                // selected.
                val mmkv = try {
                    MmkvStore.getIntDefault(-1, "key_constellation_select_index", false)
                } catch (t: Exception) {
                    t.printStackTrace()
                    -1 // fallback to no selection
                }
                // Each bean gets its index and a flag that is true only for the stored index. For
                // example, a stored 5 selects only the fifth entry.
                for (i in 1 .. 12) { add(ConstellationBean(i, mmkv == i)) }
            }
            this@ConstellationChooseDialog.adapter!!.setList(tmp)
        }

        binding?.ivConstellationClose?.onClickListener {
            this.dismiss()
        }
    }

    class RvConstellationAdapter :
        BaseQuickAdapter<ConstellationBean, BaseViewHolder>(R.layout.item_constellation, null) {

        override fun convert(holder: BaseViewHolder, item: ConstellationBean) {
            item.run {
                holder.setText(R.id.tvConstellationName, getConstellationName())
                holder.setText(R.id.tvDate, getConstellationDate())
                holder.setImageResource(R.id.ivConstellation, getConstellationIcon())
                // The row container's selected state follows the bean's flag on every bind.
                holder.getView<View>(R.id.llyConstellation).isSelected = isSelect
            }
        }
    }
}
