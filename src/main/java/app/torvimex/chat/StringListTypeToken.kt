/*
 * Gson type token that captures ArrayList<String> for generic deserialization.
 */
package app.torvimex.chat

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<java.util.ArrayList<String>>()
