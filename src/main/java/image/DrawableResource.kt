package image

import android.content.res.Resources
import resource.ImageResource

/** [resource] to be shown as a drawable with [resources]. */
class DrawableResource(@JvmField val resources: Resources, @JvmField val resource: ImageResource) : ImageResource
