package app.remoteconfig

import ca.a_2

/**
 * Same target type as BannerBlockListType: the remote list of interstitial placements blocked.
 */
class InterBlockListType : a_2<Array<String>>()
