package app.torvimex.chat

import ca.a_2

/**
 * TypeToken for a String.
 */
class StringTypeToken3 : a_2<String>()
