package app.settings

import ca.a_2

/**
 * The subclass fixes Int as its supertype's type argument, readable at runtime.
 */
class IntegerToken : a_2<Int>()
