/*
 * A Gson type token for String, made by subclassing TypeToken.
 */
package app.torvimex.chat

import com.google.gson.reflect.TypeToken

class ShowedDreamTypeToken : TypeToken<String>()
