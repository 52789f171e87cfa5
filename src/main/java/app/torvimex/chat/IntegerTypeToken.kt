package app.torvimex.chat

import com.google.gson.reflect.TypeToken

/**
 * A named subclass of TypeToken with Int as its type argument.
 */
class IntegerTypeToken : TypeToken<Int>()
