/*
 * Shows binding.maskView when an image finishes loading and hides it again on onAttach, whatever
 * lifecycle state is passed in.
 */
package app.sleep

import android.view.View
import com.fentevan.health.databinding.ActivitySleepMusicPlayerBinding
import app.result.ResultCallback
import app.lifecycle.LifecycleState

class VoiceMaskListener(private val binding: ActivitySleepMusicPlayerBinding) : ResultCallback {
    override fun onImageLoaded(resource: Any) {
        binding.maskView.visibility = View.VISIBLE
    }

    override fun onAttach(state: LifecycleState) {
        binding.maskView.visibility = View.GONE
    }
}
