package com.fentevan.health.ui.adapter

import androidx.appcompat.widget.SwitchCompat
import app.ui.callbacks.ActionHandler
import app.ui.callbacks.NoticeSwitchListener
import app.ui.callbacks.NoticeTimeCallback
import app.loading.setDebouncedClickListener
import com.fentevan.health.R
import com.fentevan.health.model.NoticeTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util2.DateUtil

/**
 * Lists notice times, each with a HH:mm label and an on/off switch.
 */
class NoticeTimeAdapter(private var bottomOpen: Boolean = false) : BaseQuickAdapter<NoticeTime, BaseViewHolder>(R.layout.item_notice_time) {
    var listener: ActionHandler? = null

    /** bottomOpen: the medicine (take) part below the list is open; edit: rows are in edit mode. */
    private var edit = false

    /** The list is shown as it is, so later changes to it are the adapter's data too; given again, it is redrawn. */
    @Suppress("UNCHECKED_CAST")
    fun setDataList(list: ArrayList<Any>) {
        setNewInstance(list as MutableList<NoticeTime>) // which ignores the list it holds already
        notifyDataSetChanged()
    }

    fun setBottomOpen(open: Boolean) {
        bottomOpen = open
        notifyDataSetChanged()
    }

    fun setEdit(edit: Boolean) {
        this.edit = edit
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NoticeTime) {
        //读取时间戳，转换成时间格式赋值
        holder.setText(R.id.tv_time, DateUtil.formatMillis(item.time, "HH:mm"))
        val switchCompat = holder.getView<SwitchCompat>(R.id.switch_view)
        switchCompat.isChecked = item.switch//设置开关状态

        // The position is captured at bind time and passed to both listeners. It stays fixed until
        // the row is bound again.
        val pos = getItemPosition(item)
        switchCompat.setOnCheckedChangeListener(NoticeSwitchListener(item, this, pos))
        holder.itemView.setDebouncedClickListener(NoticeTimeCallback(item, this, holder, pos))
    }
}
