package app.remoteconfig

import ca.a_2

/**
 * Fixes the type argument to Array<String>, the same pattern as PolyConfigType.
 */
class StringArrayType : a_2<Array<String>>()
