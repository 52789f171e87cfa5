package app.torvimex.chat

import ca.a_2

/**
 * A named subclass of a_2 with Int as its type argument.
 */
class IntegerTypeToken : a_2<Int>()
