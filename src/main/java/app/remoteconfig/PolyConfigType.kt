package app.remoteconfig

import ca.a_2
import com.ads.base.model.PolyConfig

/**
 * Type token used to parse a [PolyConfig] from JSON.
 */
class PolyConfigType : a_2<PolyConfig>()
