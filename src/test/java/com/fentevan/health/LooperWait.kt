package com.fentevan.health

import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Idles the main looper a second at a time (at most 200 times) until [done]: Room and API work ends on other threads. */
fun waitFor(done: () -> Boolean) {
    for (i in 0 until 200) {
        if (done()) return
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(20)
    }
}
