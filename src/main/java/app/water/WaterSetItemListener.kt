/*
 * Handles taps on reminder-time rows in WaterSetActivity. A row tap opens the time picker for that
 * item and position, and a child-view tap toggles the item on or off.
 */
package app.water

import android.view.View
import com.fentevan.health.ui.activity.water.WaterSetActivity
import com.fentevan.health.ui.viewmodel.WaterSetViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import l5.ChildClickListener
import l5.RowClickListener
import push.PushScheduler

class WaterSetItemListener: RowClickListener, ChildClickListener{

    private val adapter : WaterSetActivity.DrinkWaterTimeAdapter
    private val activity : WaterSetActivity

    constructor(adapter: WaterSetActivity.DrinkWaterTimeAdapter, activity: WaterSetActivity){
        this.adapter = adapter
        this.activity = activity
    }

    override fun onChildClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        val item = this.adapter.data[position]
        item.isOn = !item.isOn
        adapter.notifyItemChanged(position)
        val viewModel = activity.getViewModel()
        // The whole list is saved after each toggle, not just the changed item, and
        // PushScheduler.needInit is then set to true.
        WaterSetViewModel.setUserWaterTimes(this.adapter.data)
        PushScheduler.needInit = true
    }

    override fun onRowClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        val item = this.adapter.data[position]
        activity.showTimePicker(item, position)
    }

}
