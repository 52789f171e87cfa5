/*
 * Holds an int mode and three untyped references, and run switches on the mode to do one job. The
 * jobs are: finish a MessagePayload from a Callable for CompletableTask.submit, set a window's
 * soft input mode, refresh or conditionally load native ads, start a scanning animation, queue a
 * crash report and back off, drive a WebView, or initialize the Mobile Ads SDK. Each mode casts
 * the fields to fixed types, so the creator must pair the mode with matching objects or run throws
 * ClassCastException.
 */
package app.dispatch;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import androidx.core.view.OneShotPreDrawListener;

import app.crash2.CrashReportRecord;
import app.heartrate.callbacks.ViewTask;
import app.kv.MmkvStore;
import static app.kv.MmkvStore.evaluateScript;
import app.ratelimit.RateLimiter;
import app.text.TextHelpersKt;

import com.fentevan.health.databinding.ActivityRecipeDetailBinding;
import com.fentevan.health.databinding.FragmentHealthBinding;
import com.fentevan.health.databinding.FragmentHeartRateMainBinding;
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity;
import com.fentevan.health.ui.fragment.heartrate.HeartRateMainFragment;
import com.fentevan.health.ui.fragment.home.HealthFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.jalvator.ads.adapter.admob.AdMobAdPlatform;

import listener.AdInitError;
import listener.AdPlatformInitListener;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 8 have their own case; any other value, negatives included, runs the ad SDK
     * initialization under default.
     */
    public int mode;
    /**
     * Cast per mode to an Activity, View, crash record, WebView or Context; mode 0 only passes it
     * to checkCancellation, and submit leaves it null.
     */
    public final Object subject;
    /**
     * Depending on mode this is the payload, the soft input mode, a fragment, a completion source,
     * a URL or script, or the init listener.
     */
    public final Object argument;
    public final Object owner;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object owner = this.owner;
        Object subject = this.subject;
        Object argument = this.argument;
        switch (i) {
            case 0:
                // Called outside the try, so anything it throws leaves run before the callable is
                // invoked and the payload stays untouched.
                TextHelpersKt.checkCancellation(subject);
                // A returned value becomes the payload result, a CancellationException marks it
                // cancelled, and any other Exception becomes its error; Errors are not caught
                // here.
                try {
                    ((MessagePayload) argument).setResult(((Callable) owner).call());
                    return;
                } catch (CancellationException unused) {
                    ((MessagePayload) argument).setCancelled();
                    return;
                } catch (Exception e) {
                    ((MessagePayload) argument).setError(e);
                    return;
                }
            case 1:
                // A failed cast or any other Exception is ignored, and a null window is skipped,
                // so no Exception leaves this mode.
                try {
                    Window window = ((Activity) subject).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) argument).intValue());
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                RecipeBaseDetailActivity.Companion.refreshNativeAd((ActivityRecipeDetailBinding) owner);
                return;
            case 3: {
                View view = (View) subject;
                HeartRateMainFragment fragment = (HeartRateMainFragment) argument;
                FragmentHeartRateMainBinding viewBinding = fragment.getBinding();
                // The tip view's work waits on a one-shot pre-draw listener, so ViewTask mode 0
                // runs once just before that view next draws; a missing binding or view skips it.
                if (viewBinding != null) {
                    View tipView = viewBinding.heightView;
                    if (tipView != null) {
                        OneShotPreDrawListener.add(tipView, new ViewTask(tipView, fragment, 0));
                    }
                }
                int height = view.getHeight();
                FragmentHeartRateMainBinding binding = (FragmentHeartRateMainBinding) owner;
                // For example, a 600 px container and a 100 px icon give 500, so the icon slides
                // down 500 px and back in each 1500 ms pass.
                int distance = height - binding.scanAnimIcon.getHeight();
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.scanAnimIcon, View.TRANSLATION_Y, 0.0f, distance, 0.0f);
                // Repeats without end at constant speed; only this local holds the animator.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(1500L);
                animator.start();
                return;
            }
            case 4: {
                HealthFragment fragment = (HealthFragment) argument;
                FragmentHealthBinding binding = (FragmentHealthBinding) owner;
                Rect rect = new Rect();
                binding.scrollView.getHitRect(rect);
                // getLocalVisibleRect overwrites rect with the visible part of the banner
                // container, so the scroll view's hit rect is only a starting buffer.
                // The native ad loads only when some of its container is on screen.
                if (binding.adPlaceholder.rlAd.getLocalVisibleRect(rect)) {
                    fragment.loadNativeAd();
                }
                return;
            }
            case 5: {
                RateLimiter rateLimiter = (RateLimiter) owner;
                // The record and its completion source go to the limiter first; then the on-demand
                // dropped counter is reset to 0.
                rateLimiter.enqueue((CrashReportRecord) subject, (TaskCompletionSource) argument);
                ((AtomicInteger) rateLimiter.logger.getOnDemandDropped()).set(0);
                // Spreads maxBurst events over one minute: a maxBurst of 10 gives 6000 ms.
                double interval = 60000.0 / rateLimiter.maxBurst;
                double exponent = rateLimiter.updateLevel();
                // The delay grows as refillRate to the power of the level from updateLevel, capped
                // at 3,600,000 ms; refillRate 2 at level 3 gives 8 × 6000 = 48000 ms.
                double delay = Math.min(3.6E06, Math.pow(rateLimiter.refillRate, exponent) * interval);
                String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
                Log.isLoggable("FirebaseCrashlytics", 3);
                // The thread running this sleeps for the whole delay, up to an hour; an interrupt
                // ends the sleep early and run returns.
                long millis = (long) delay;
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                }
                return;
            }
            // Modes 6 to 8 read subject as a WebView and argument as a String: mode 6 loads it as
            // a URL, and modes 7 and 8 pass it to the two MmkvStore script helpers.
            case 6:
                ((WebView) subject).loadUrl((String) argument);
                return;
            case 7:
                MmkvStore.executeJs((WebView) subject, (String) argument);
                return;
            case 8:
                evaluateScript((WebView) subject, (String) argument);
                return;
            default:
                // MobileAds is initialized with subject as the Context before the platform's mute
                // and extra setup, and the listener gets the platform id on success. Any
                // Throwable, Errors included, becomes onInitFailure with the id, " init fail:" and
                // the throwable's message, which reads "null" when the throwable has none.
                try {
                    MobileAds.initialize((Context) subject);
                    ((AdMobAdPlatform) owner).initAppMuted();
                    ((AdMobAdPlatform) owner).initializeExtras((Context) subject);
                    ((AdPlatformInitListener) argument).onInitSuccess(((AdMobAdPlatform) owner).getAdPlatformId());
                    return;
                } catch (Throwable th) {
                    ((AdPlatformInitListener) argument).onInitFailure(((AdMobAdPlatform) owner).getAdPlatformId(), AdInitError.create(((AdMobAdPlatform) owner).getAdPlatformId() + " init fail:" + th.getMessage()));
                    return;
                }
        }
    }

    /**
     * Puts the View, or null, in subject and the last argument in owner; CompletableTask.submit
     * builds mode 0 this way.
     */
    public ActionRunnable(View view, Object obj, int i, Object obj2) {
        this.mode = i;
        this.subject = view;
        this.argument = obj;
        this.owner = obj2;
    }

    /**
     * Takes owner first and mode last; the RateLimiter constructor delegates here with mode 5.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.subject = obj2;
        this.argument = obj3;
    }

    public ActionRunnable(RateLimiter rateLimiter, CrashReportRecord crashReportRecord, TaskCompletionSource taskCompletionSource) {
        this(rateLimiter, crashReportRecord, taskCompletionSource, 5);
    }
}
