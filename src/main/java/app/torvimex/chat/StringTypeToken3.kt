package app.torvimex.chat

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for a String.
 */
class StringTypeToken3 : TypeToken<String>()
