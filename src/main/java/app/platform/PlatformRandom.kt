package app.platform

import java.util.Random

/** A Kotlin Random backed by the java.util.Random that a subclass supplies. */
abstract class PlatformRandom : kotlin.random.Random() {
    abstract fun getRandom(): Random

    /** A number from [from] (inclusive) to [until] (exclusive). */
    open fun nextInt2(from: Int, until: Int): Int = from + getRandom().nextInt(until - from)

    override fun nextBits(bitCount: Int): Int = getRandom().nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
}
