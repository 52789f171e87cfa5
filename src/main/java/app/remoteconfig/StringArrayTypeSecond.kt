package app.remoteconfig

import com.google.gson.reflect.TypeToken

/**
 * Same target type as BannerBlockListType, kept as a separate class.
 */
class StringArrayTypeSecond : TypeToken<Array<String>>()
