package app.sleep

import android.view.View
import com.fentevan.health.databinding.ActivitySleepMusicPlayerBinding
import loader.ResultCallback
import state.LifecycleState

class VoiceMaskListener(private val binding: ActivitySleepMusicPlayerBinding) : ResultCallback {
    /**
     * The mask is shown on success and removed from layout on failure.
     */
    override fun onSuccess(result: Any?) {
        binding.maskView.visibility = View.VISIBLE
    }

    override fun onFailure(result: LifecycleState) {
        binding.maskView.visibility = View.GONE
    }
}
