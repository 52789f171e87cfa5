/*
 * Static helpers, all on the companion, that join strings, fill StringBuilders with values, check
 * arguments for null and do small arithmetic. Several are thin aliases, such as concat2 over
 * concat and elementFromEnd over getFromEnd, so each pair gives the same result. Methods ending in
 * AndBuild append to a builder the caller passes in and change it. The others start a fresh
 * builder.
 */
package app.text

import kotlin.jvm.internal.Intrinsics

/**
 * Shared helpers for string building and argument checks.
 */
abstract class TextHelpersKt {
  companion object {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun concat2(first: String?, second: String?): String = concat(first, second)

    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String = concatThree(first, second, third)

    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size + offset]

    @JvmStatic
    fun appendInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun appendIntWithSuffix(prefix: String, value: Int, suffix: String?): String =
      StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun appendTwoInts(prefix: String, value: Int, middle: String?, part: Int, tail: String?): String =
      StringBuilder(prefix).append(value).append(middle).append(part).append(tail).toString()

    @JvmStatic
    fun appendLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun appendString(prefix: String, value: String?): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun appendTwoStrings(prefix: String, value: String?, tail: String?): String =
      StringBuilder(prefix).append(value).append(tail).toString()

    @JvmStatic
    fun appendCharChecked(builder: StringBuilder, value: Char, message: String?): String {
      builder.append(value)
      val result = builder.toString()
      Intrinsics.checkNotNullExpressionValue(result, message)
      return result
    }

    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Int, tail: String?): String {
      builder.append(value)
      builder.append(tail)
      return builder.toString()
    }

    @JvmStatic
    fun appendLongAndBuild(builder: StringBuilder, value: Long, tail: String?): String {
      builder.append(value)
      builder.append(tail)
      return builder.toString()
    }

    @JvmStatic
    fun appendStringsAndBuild(builder: StringBuilder, value: String?, tail: String?): String {
      builder.append(value)
      builder.append(tail)
      return builder.toString()
    }

    @JvmStatic
    fun appendBooleanAndBuild(builder: StringBuilder, value: Boolean, tail: String?): String {
      builder.append(value)
      builder.append(tail)
      return builder.toString()
    }

    @JvmStatic
    fun checkFourAndStart(
      first: CharSequence?, firstName: String?,
      second: CharSequence?, secondName: String?,
      third: CharSequence?, thirdName: String?,
      fourth: CharSequence?, fourthName: String?,
      start: CharSequence?
    ): StringBuilder {
      Intrinsics.checkNotNullParameter(first, firstName)
      Intrinsics.checkNotNullParameter(second, secondName)
      Intrinsics.checkNotNullParameter(third, thirdName)
      Intrinsics.checkNotNullParameter(fourth, fourthName)
      return StringBuilder().append(start)
    }

    @JvmStatic
    fun checkFourWithFunctionAndStart(
      first: CharSequence?, firstName: String?,
      second: CharSequence?, secondName: String?,
      third: CharSequence?, thirdName: String?,
      fourth: CharSequence?, fourthName: String?,
      function: Function2<*, *, *>?, functionName: String?,
      start: CharSequence?
    ): StringBuilder {
      Intrinsics.checkNotNullParameter(first, firstName)
      Intrinsics.checkNotNullParameter(second, secondName)
      Intrinsics.checkNotNullParameter(third, thirdName)
      Intrinsics.checkNotNullParameter(fourth, fourthName)
      Intrinsics.checkNotNullParameter(function, functionName)
      return StringBuilder().append(start)
    }

    @JvmStatic
    fun checkThreeWithFunctionAndStart(
      first: CharSequence?, firstName: String?,
      second: CharSequence?, secondName: String?,
      third: CharSequence?, thirdName: String?,
      function: Function2<*, *, *>?, functionName: String?,
      start: CharSequence?
    ): StringBuilder {
      Intrinsics.checkNotNullParameter(first, firstName)
      Intrinsics.checkNotNullParameter(second, secondName)
      Intrinsics.checkNotNullParameter(third, thirdName)
      Intrinsics.checkNotNullParameter(function, functionName)
      return StringBuilder().append(start)
    }

    @JvmStatic
    fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder =
      StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun builderWithTwoInts(prefix: String, value: Int, middle: String?, part: Int, tail: String?): StringBuilder =
      StringBuilder(prefix).append(value).append(middle).append(part).append(tail)

    @JvmStatic
    fun builderOf(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun builderOfThree(prefix: String, second: String?, third: String?): StringBuilder =
      StringBuilder(prefix).append(second).append(third)

    @JvmStatic
    fun invokeWithSum(first: Int, second: Int, function: (Int) -> Any?) {
      function.invoke(first + second)
    }

    @JvmStatic
    fun checkThreeNotNull(
      first: CharSequence?, firstName: String?,
      second: CharSequence?, secondName: String?,
      third: CharSequence?, thirdName: String?
    ) {
      Intrinsics.checkNotNullParameter(first, firstName)
      Intrinsics.checkNotNullParameter(second, secondName)
      Intrinsics.checkNotNullParameter(third, thirdName)
    }

    @JvmStatic
    fun requireNull(value: Any?) {
      if (value != null) {
        throw ClassCastException()
      }
    }

    @JvmStatic
    fun deviceTypeName(type: Int): String = when (type) {
      1 -> "ctv"
      2 -> "mobile"
      3 -> "other"
      else -> throw NullPointerException()
    }

    @JvmStatic
    fun sineScaled(angle: Double, scale: Double, offset: Double): Double = Math.sin(angle) * scale + offset

    @JvmStatic
    fun scaleDifference(value: Float, base: Float, scale: Float, offset: Float): Float = (value - base) * scale + offset

    @JvmStatic
    fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int = first + second + third + fourth

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun elementFromEnd(list: List<*>, offset: Int): Any? = getFromEnd(list, offset)

    @JvmStatic
    fun concatToBuilder(first: String?, second: String?): StringBuilder = builderOf(first, second)

    /** [from] moved toward [to] by [fraction], plus [offset] less [to]: (from - to) * fraction + offset. */
    @JvmStatic
    fun interpolate(from: Float, to: Float, fraction: Float, offset: Float): Float = scaleDifference(from, to, fraction, offset)

    /** Stops a submitted task before it runs when its token, a Future, was cancelled; no token (null) lets it run. */
    @JvmStatic
    fun checkCancellation(token: Any?) {
      if (token is java.util.concurrent.Future<*> && token.isCancelled) throw java.util.concurrent.CancellationException()
    }
  }
}
