package app.remoteconfig

import com.google.gson.reflect.TypeToken

/**
 * Fixes the type argument to Array<String>, the same pattern as PolyConfigType: the remote list of banner placements blocked.
 */
class BannerBlockListType : TypeToken<Array<String>>()
