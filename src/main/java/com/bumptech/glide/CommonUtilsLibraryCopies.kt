package com.bumptech.glide

// The first commit's copies of library internals that object CommonUtils held (Guava's filtered/difference
// set views, Lottie's animatable-value parsing, ExoPlayer and i8 helpers). No caller reaches them and
// the classes they name are the libraries' own hidden ones, so they stay here, off the build, as they were.

import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.google.common.collect.j1_2
import com.google.common.collect.m2_2
import com.google.common.collect.n2_2
import com.google.common.collect.o2_2
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet

object CommonUtilsLibraryCopies {

    // Filters a set; an already filtered set gets both predicates combined
    @JvmStatic
    fun e(
        unfiltered: Set<*>,
        predicate: com.google.android.exoplayer2.upstream.e
    ): n2_2 {
        if (unfiltered is SortedSet<*>) {
            val sortedUnfiltered = unfiltered
            return if (sortedUnfiltered is n2_2) {
                // Wraps the underlying set n once more with both predicates joined, so repeated
                // filtering does not nest wrappers.
                val combined = d8.l_2(
                    Arrays.asList<d8.k_2>(Objects.requireNonNull(sortedUnfiltered.u), predicate)
                )
                o2_2(sortedUnfiltered.n as SortedSet<*>, combined)
            } else {
                o2_2(Objects.requireNonNull(sortedUnfiltered), predicate)
            }
        }
        return if (unfiltered is n2_2) {
            val combined = d8.l_2(
                Arrays.asList<d8.k_2>(Objects.requireNonNull(unfiltered.u), predicate)
            )
            n2_2(unfiltered.n as Set<*>, combined)
        } else {
            n2_2(Objects.requireNonNull(unfiltered), predicate)
        }
    }

    @JvmStatic
    fun q(set1: j1_2?, set2: Set<*>?): m2_2 {
        // Explicit checks put the argument name in the exception message.
        if (set1 == null) {
            throw NullPointerException("set1")
        }
        if (set2 == null) {
            throw NullPointerException("set2")
        }
        return m2_2(set1, set2)
    }

    @JvmStatic
    @Throws(s3.JsonReadException::class)
    fun r(json: x.c_2, compose: q.l_2): AnimatableColorValue {
        return AnimatableColorValue(w.q_2.a(json, compose, 1f, mg.p_2.y, false))
    }

    @JvmStatic
    @Throws(s3.JsonReadException::class)
    fun s(
        json: x.JsonReader,
        compose: q.l_2,
        isDp: Boolean
    ): AnimatableFloatValue {
        val f = if (isDp) y.g_2.c() else 1f
        return AnimatableFloatValue(
            w.q_2.a(json, compose, f, mg.q_2.n, false)
        )
    }

    @JvmStatic
    @Throws(s3.JsonReadException::class)
    fun t(
        json: x.c_2,
        compose: q.l_2
    ): AnimatableIntegerValue {
        return AnimatableIntegerValue(
            w.q_2.a(
                json, compose, 1f / 1, pj.a_2.v, false
            )
        )
    }

    @JvmStatic
    @Throws(s3.JsonReadException::class)
    fun u(json: x.c_2, compose: q.l_2): AnimatablePointValue = AnimatablePointValue(
        w.q_2.a(
            json,
            compose,
            y.g_2.c(),
            v5.f.w_3,
            true
        )
    )

    @JvmStatic
    fun g(): i8.g_2 {
        return i8.g_2.c()
    }


    // Removes matching elements after end, then every element in [start, end)
    @JvmStatic
    fun MutableList<Any?>.x(predicate: d8.k_2, start: Int, end: Int) {
        var i = size
        // Walking down from the end keeps lower indices valid while removing. Index end itself is
        // neither tested nor removed.
        while (--i > end) {
            if (predicate.apply(get(i))) {
                removeAt(i)
            }
        }
        for (j in end downTo start + 1) {
            // Removes indices end - 1 down to start. Nothing is removed when end <= start.
            removeAt(j - 1)
        }
    }

}
