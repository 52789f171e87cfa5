@file:JvmName("u_2")

package kotlin.text

/**
 * Parses this string as a decimal [UInt] and returns it,
 * or `null` if the string is empty, has a character that is not a digit, or overflows.
 */
public fun String.a(): UInt? {
    checkRadix(10)

    val length = length
    if (length == 0) return null

    var index: Int = 0
    var limit: UInt = UInt.MAX_VALUE
    // Starts with the radix-36 bound and is narrowed to the radix-10 bound only when needed.
    var limitBeforeMul: UInt = limit / 36u

    val firstChar = this[index]
    // Any char below '0' is taken as a sign. Only '+' is accepted, and a lone "+" is rejected.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        index++
    }

    var result: UInt = 0u
    while (index < length) {
        // Character.digit also accepts non-ASCII decimal digits.
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        // If the bound was already narrowed, exceeding it means overflow. Otherwise it is narrowed
        // to UInt.MAX_VALUE / 10 = 429496729 and tested again.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limit / 36u) return null
            limitBeforeMul = (limit.toULong() / 10u).toUInt()
            if (result > limitBeforeMul) return null
        }
        val newResult: UInt = result * 10u

        result = (newResult + digit.toUInt())

        // Catches a wrap from the added digit: 429496729 * 10 + 6 wraps to 0, which is below
        // 4294967290.
        if (result < newResult) return null
        index++
    }
    return result
}

/**
 * Parses this string as a decimal [ULong] and returns it,
 * or `null` if the string is empty, has a character that is not a digit, or overflows.
 */
public fun String.b(): ULong? {
    checkRadix(10)

    val length = length
    if (length == 0) return null

    var index: Int = 0
    var limit: ULong = ULong.MAX_VALUE
    // Starts with the radix-36 bound and is narrowed to the radix-10 bound only when needed.
    var limitBeforeMul: ULong = limit / 36u

    val firstChar = this[index]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        index++
    }

    var result: ULong = 0u
    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        // Same check with the ULong bound ULong.MAX_VALUE / 10 = 1844674407370955161.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limit / 36u) return null
            limitBeforeMul = (limit.toULong() / 10u).toULong()
            if (result > limitBeforeMul) return null
        }
        val newResult: ULong = result * 10u

        result = (newResult + digit.toUInt())

        if (result < newResult) return null
        index++
    }
    return result
}

/** The standard library's own check is internal to it; this is the same check for the parsers above. */
private fun checkRadix(radix: Int): Int {
    require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}" }
    return radix
}
