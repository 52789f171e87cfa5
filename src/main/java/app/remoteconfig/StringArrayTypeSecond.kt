package app.remoteconfig

import ca.a_2

/**
 * Same target type as BannerBlockListType, kept as a separate class.
 */
class StringArrayTypeSecond : a_2<Array<String>>()
