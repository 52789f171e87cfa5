/*
 * Shows the constellation image at once with no animation, the path used when it already animated
 * today.
 */
package constellation

import androidx.core.view.isVisible
import com.fentevan.health.ui.view.constellation.ConstellationImageView

internal fun ConstellationImageView.ShowConstellationView() {
    val componentNew = this
    val llAnimContainer = componentNew.binding.ivConstellation

    llAnimContainer.isVisible = true


}
