package app.remoteconfig

import com.google.gson.reflect.TypeToken
import com.ads.base.model.PolyConfig

/**
 * Type token used to parse a [PolyConfig] from JSON.
 */
class PolyConfigType : TypeToken<PolyConfig>()
