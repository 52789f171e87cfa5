package app.remoteconfig

import ca.a_2

/**
 * Fixes the type argument to Array<String>, the same pattern as PolyConfigType: the remote list of banner placements blocked.
 */
class BannerBlockListType : a_2<Array<String>>()
