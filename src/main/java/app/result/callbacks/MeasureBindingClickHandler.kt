/*
 * Forwards a click to another view in the measure result layout: clickType 0 clicks the explain
 * text view, and any other value clicks the index lock.
 */
package app.result.callbacks

import android.view.View
import com.fentevan.health.databinding.ActivityMeasureResultBinding

class MeasureBindingClickHandler(val binding: ActivityMeasureResultBinding,val clickType:Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when(clickType){
            0 ->{
                it as View
                binding.tvViewExplain.performClick()
            }
            else ->{
                it as View
                binding.viewIndex.clLock.performClick()
            }
        }
    }


}
