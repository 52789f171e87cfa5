package androidx.work.impl;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import ads.core.AdInitReporter;

import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.AdListenerNotifier;
import com.applovin.impl.DeferredTaskRunner;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.source.mediaparser.NotificationDelegateCompat;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WorkRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    /**
     * The three constructors differ only in parameter order. All of them fill the same four
     * fields.
     */
    public WorkRunnable(Object first, Object second, boolean z, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.flag = z;
    }

    public WorkRunnable(boolean z, Object first, Object second, int i) {
        this.kind = i;
        this.flag = z;
        this.first = first;
        this.second = second;
    }

    public WorkRunnable(Object first, boolean z, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.flag = z;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Each kind casts first, second and flag differently, so a runnable must be built with the
        // argument types its kind expects.
        switch (i) {
            case 0:
                Processor.notifyExecuted((Processor) firstValue, (WorkGenerationalId) secondValue, z);
                return;
            case 1:
                DeferredTaskRunner.runTask((DeferredTaskRunner) firstValue, z, (Runnable) secondValue);
                return;
            case 2:
                AdListenerNotifier.notifyRevenuePaid(z, (MaxAdRevenueListener) firstValue, (MaxAd) secondValue);
                return;
            case 3:
                AdListenerNotifier.notifyAdRequestStarted(z, (MaxAdRequestListener) firstValue, (String) secondValue);
                return;
            case 4: {
                Context context = (Context) firstValue;
                TaskCompletionSource source = (TaskCompletionSource) secondValue;
                // The finally block completes the task source even when the caller is rejected or
                // configuration throws. Anything waiting on that task therefore always finishes.
                try {
                    // Only the app's own process may change its notification delegate.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        Context applicationContext = context.getApplicationContext();
                        // Falls back to the given context when it has no application context.
                        SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                                .getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        // apply() writes asynchronously. The flag is recorded before the delegate
                        // is changed, so it is set even if the step after it throws.
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // When disabled, the delegate is cleared only if Google Play services
                        // currently holds it. A delegate held by any other package is left
                        // untouched.
                        if (z) {
                            NotificationDelegateCompat.enableDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegateCompat.clearDelegate(notificationManager);
                        }
                    }
                } finally {
                    // trySetResult does nothing on an already completed task, so completing it
                    // here cannot throw.
                    source.trySetResult(null);
                }
                return;
            }
            default:
                ((AdInitReporter) firstValue).report((Context) secondValue, z);
                return;
        }
    }
}
