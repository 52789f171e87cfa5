/*
 * Gson type token for Int, for Gson calls that take a Type.
 */
package app.settings

import com.google.gson.reflect.TypeToken

class IntegerTypeToken : TypeToken<Int>()
