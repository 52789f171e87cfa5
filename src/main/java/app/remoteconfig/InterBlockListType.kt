package app.remoteconfig

import com.google.gson.reflect.TypeToken

/**
 * Same target type as BannerBlockListType: the remote list of interstitial placements blocked.
 */
class InterBlockListType : TypeToken<Array<String>>()
