/*
 * Loads three sound-effect categories for the sleep home screen one after another. Each category's
 * list is bound into its own recycler view and more row through the activity. A category whose
 * load reports an error has both of its views hidden, and the later categories are still tried.
 */
package app.sleep

import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import com.fentevan.health.databinding.LayoutSleepHomeBinding
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import android.view.View.GONE

object SleepHomeMusicLoadCoroutine {

    //音乐单独放在这加载
    suspend fun loadSleepHomeMusic(activity: SleepHomeActivity, binding: LayoutSleepHomeBinding) {
        // Local helper shared by the three categories; prefix is passed through to bindMusicList
        // unchanged.
        suspend fun bindCategory(
            prefix: String,
            rv: RecyclerView,
            llMore: LinearLayout,
            category: MusicCategory
        ) {
            val result = activity.getViewModel().loadSoundEffects(category)
            // A success with a null value binds nothing and leaves the views as they were.
            if (result.error == null) {
                val soundEffectResp = result.value as com.fentevan.health.network.entity.resp.SoundEffectResp?
                if (soundEffectResp != null) {
                    activity.bindMusicList(
                        prefix,
                        rv,
                        llMore,
                        soundEffectResp.list,
                        category
                    )
                }
            }
            // An error hides only this category's list and more row; the calls that follow still
            // run.
            if (result.error != null) {
                rv.visibility = GONE
                llMore.visibility = GONE
            }
        }
        // The calls run in sequence in this coroutine, so each load waits for the one before it.
        // The third call pairs the Focus views with MusicCategory.ASMR.
        bindCategory("SleepHomeMusicList1_", binding.rvNoise, binding.llMoreNoise, MusicCategory.NOISE)
        bindCategory("SleepHomeMusicList2_", binding.rvSoothing, binding.llMoreSoothing, MusicCategory.SOOTHING)
        bindCategory("SleepHomeMusicList3_", binding.rvFocus, binding.llMoreFocus, MusicCategory.ASMR)
    }
}
