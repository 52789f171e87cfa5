package app.remoteconfig

import ca.a_2

/**
 * Same target type as StringArrayType, kept as a separate class.
 */
class StringArrayTypeSecond : a_2<Array<String>>()
