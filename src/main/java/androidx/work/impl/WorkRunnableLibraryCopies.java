package androidx.work.impl;

// Branches of WorkRunnable that ran the libraries' own runnables (kind 0: WorkManager's Processor; 1-3: AppLovin's
// deferred task runner and ad listener notices; 4: Firebase Messaging's notification delegate setup), merged into it
// by R8. No file here builds WorkRunnable with these kinds, so they stay here verbatim, off the build
// (excluded-sources.txt).

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import androidx.work.impl.model.WorkGenerationalId;
import com.applovin.impl.AdListenerNotifier;
import com.applovin.impl.DeferredTaskRunner;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.source.mediaparser.NotificationDelegateCompat;
import com.google.android.gms.tasks.TaskCompletionSource;

final class WorkRunnableLibraryCopies {
    final void run(int i, Object firstValue, Object secondValue, boolean z) {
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
        }
    }
}
