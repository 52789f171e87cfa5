package androidx.work.impl

// Branches of FiveSlotRunnable that ran the libraries' own lambdas (AppLovin kinds 1 and 2, Vungle's ad loader in the
// else branch), merged into FiveSlotRunnable by R8. The served jars use their own lambdas and no file here builds FiveSlotRunnable with
// these kinds, so they stay here verbatim, off the build (listed in excluded-sources.txt).

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.vungle.ads.internal.downloader.r_2
import com.vungle.ads.internal.executor.l_2
import com.vungle.ads.internal.load.k_2
import com.vungle.ads.internal.model.AdPayload
import com.vungle.ads.internal.util.u_2

object FiveSlotRunnableLibraryCopies {

    // AppLovin SDK internals (kinds 1 and 2) and Vungle's ad loader (the else branch, any other kind)
    fun kinds1and2AndElse(u: Any?, v: Any?, w: Any?, x: Any?, y: Any?, n_3: Int) {
        when (n_3) {
            1 -> com.applovin.impl.a1_2.a(u as com.applovin.impl.a1_2, v as View, w as FrameLayout, x as ViewTreeObserver, y as ViewTreeObserver.OnGlobalLayoutListener)
            2 -> com.applovin.impl.mediation.MediationServiceImpl.a(u as com.applovin.impl.mediation.MediationServiceImpl, v as com.applovin.impl.w2_2, w as com.applovin.impl.mediation.g_2, x as Activity, y as com.applovin.impl.mediation.ads.a_2.a_3)
            else -> com.vungle.ads.internal.load.m_2.a(u as k_2, v as AdPayload, w as u_2, x as r_2, y as l_2)
        }
    }
}
