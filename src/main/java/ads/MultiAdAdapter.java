/*
 * Adapts one object to many unrelated callback and factory interfaces by forwarding each call to
 * delegate, cast to the type that the adapter's kind expects. The constructors fix kind and
 * delegate, so the right constructor must run before any method of that kind is called. Ad
 * callbacks relay to a rewarded interstitial, a Pangle rewarded ad or an app-open ad's mediation
 * callback, and billing callbacks drive a BillingConnection through setup, queued requests and
 * delayed retries. Other methods use delegate as a buffer, queue, preferences store or converter,
 * or ignore it.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.billing.BillingConnection;
import app.billing.PurchaseManager;
import app.connection.AppContext;
import app.dispatch.CompletableTask;
import app.http.HttpTask;
import app.requests.BillingRequest;

import viewstate.ViewStates;

import cache.DigestHolder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.module.GlideModule;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAdRewardedInterstitial;
import com.jalvator.ads.optActualAd.impl.RelayedAdEventListener;

import net.eltaria.Converter;

import functional.Mapper;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.ResponseBody;

import inject.InstanceSource;

import mathfn.DoubleMapping;

import permission.PermissionCallback;
import permission.PermissionHandler;
import permission.PermissionRequester;

import pool.PoolFactory;

import pooling.PooledItem;

import provider.ContextComponent;
import scheduling.ContextProvider;

import reactive.ReactiveStream;
import io.reactivex.internal.operators.observable.ObservableJust;

import tracking.view.ChildVisitor;
import tracking.view.ViewInspector;

import walker.TreeWalker;

import util.CharTable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import ads.pangle.PangleRewardedAd2;

/**
 * One class serves many roles. kind picks what delegate holds, and each method casts delegate to
 * the type it expects. Calling a method meant for another kind fails with a ClassCastException, or
 * with a NullPointerException when delegate was never set. Kind 21 is a BillingConnection's setup
 * listener (onBillingSetupFinished, retryConnection).
 */
public final class MultiAdAdapter
        implements PoolFactory, AdViewParentApi, PAGAppOpenAdInteractionListener, InstanceSource, SuccessContinuation, PermissionHandler, ViewInspector, PAGRewardedAdInteractionListener, RelayedAdEventListener, Mapper, DoubleMapping, Converter, io.reactivex.functions.Function<Object, io.reactivex.ObservableSource<Object>> {
    /**
     * Created lazily by getInstance with kind 0 and no delegate; volatile so a thread that skips
     * the lock still sees a fully constructed adapter.
     */
    public static volatile MultiAdAdapter instance;
    // Selects which kind of wrapped object and callbacks this adapter serves.
    public final int kind;
    /**
     * Assigned only in the constructors, so a wrong pairing of kind and delegate stays for the
     * adapter's whole lifetime.
     */
    public Object delegate;

    /**
     * Accepts any delegate with any kind without checking that they match; a mismatch first shows
     * at a cast inside a method call.
     */
    public MultiAdAdapter(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiAdAdapter(final int kind) {
        this.kind = kind;
        // Kind 4 gets an empty queue for recycle and kind 14 a two-element buffer for
        // inspect. Kind 8 is explicitly null, and any other kind leaves delegate null.
        if (kind != 4) {
            if (kind != 8) {
                if (kind != 14) {
                    return;
                }
                this.delegate = new int[2];
            } else {
                this.delegate = null;
            }
        } else {
            final char[] chars = CharTable.chars;
            this.delegate = new ArrayDeque<>(0);
        }
    }

    /**
     * Kind 19: both task fields must hold double arrays, or the casts throw ClassCastException
     * before fromArrays runs.
     */
    public MultiAdAdapter(final HttpTask httpTask) {
        this.kind = 19;
        this.delegate = AppContext.fromArrays((double[]) httpTask.extra, (double[]) httpTask.payload);
    }

    /**
     * Kind 12 wraps a private-mode preferences file; delegate is assigned before checkForRestore
     * because that method reads it as SharedPreferences.
     */
    public MultiAdAdapter(final Context context) {
        this.kind = 12;
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.checkForRestore(context);
    }

    /**
     * Loads the class by name, then calls its no-argument constructor and returns the instance. An
     * unknown name becomes an IllegalArgumentException, and reflection failures and an instance
     * that is no GlideModule become RuntimeExceptions that name the class.
     */
    public static GlideModule instantiateModule(String str) {
        Object o;
        Class clazz;
        try {
            clazz = Class.forName(str);
            o = clazz;
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", ex);
        }
        try {
            // Finds any declared no-argument constructor; if it is not accessible newInstance
            // throws IllegalAccessException, and an exception thrown by the constructor arrives
            // wrapped as InvocationTargetException.
            o = clazz.getDeclaredConstructor().newInstance();
        }
        catch (InstantiationException ex) {
            throwModuleError(clazz, ex);
            // throwModuleError always throws, so this statement is never reached; it ends the
            // branch so that o is definitely assigned after the try.
            throw null;
        }
        catch (IllegalAccessException ex) {
            throwModuleError(clazz, ex);
            throw null;
        }
        catch (NoSuchMethodException ex) {
            throwModuleError(clazz, ex);
            throw null;
        }
        catch (InvocationTargetException ex) {
            throwModuleError(clazz, ex);
            throw null;
        }
        // A class that loads and constructs but does not implement GlideModule is rejected here,
        // with the instance's toString in the message.
        if (!(o instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + o);
        }
        return (GlideModule) o;
    }

    /**
     * Double-checked locking: the unlocked first test keeps later calls lock-free, and the second
     * test inside the lock stops two racing threads from each creating an adapter.
     */
    public static MultiAdAdapter getInstance() {
        if (MultiAdAdapter.instance == null) {
            synchronized (MultiAdAdapter.class) {
                if (MultiAdAdapter.instance == null) {
                    MultiAdAdapter.instance = new MultiAdAdapter(0);
                }
            }
        }
        return MultiAdAdapter.instance;
    }

    /**
     * Declared void but never returns normally; the wrapped cause keeps the original reflective
     * failure.
     */
    public static void throwModuleError(final Class clazz, final ReflectiveOperationException ex) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, ex);
    }

    /**
     * A and the other one- or two-letter overrides each pass their arguments unchanged to one
     * method of the kind's ActualAdRewardedInterstitial and add no logic, except j, which calls r
     * and then destroy.
     */
    @Override
    public final void A(final int i, final int i2, final String s) {
        ((ActualAdRewardedInterstitial) this.delegate).g(i, i2, s);
    }

    @Override
    public final void D() {
        ((ActualAdRewardedInterstitial) this.delegate).k();
    }

    @Override
    public final void G() {
        ((ActualAdRewardedInterstitial) this.delegate).s();
    }

    @Override
    public final void a() {
        ((ActualAdRewardedInterstitial) this.delegate).i();
    }

    @Override
    public final JSONObject inspect(final View view) {
        // A missing view reports zero position and size rather than throwing.
        if (view == null) {
            return ViewStates.create(0, 0, 0, 0);
        }
        final int width = view.getWidth();
        final int height = view.getHeight();
        // Reuses the kind-14 two-element buffer, which getLocationOnScreen fills with x then y in
        // screen pixels and which is overwritten on every call. Example: a 300 by 200 view at
        // screen point (40, 120) yields create(40, 120, 300, 200).
        view.getLocationOnScreen((int[]) this.delegate);
        final int[] location = (int[]) this.delegate;
        return ViewStates.create(location[0], location[1], width, height);
    }

    @Override
    public final io.reactivex.ObservableSource<Object> apply(final Object o) {
        // ObservableJust emits exactly one non-null item, so null is rejected up front; onAssembly
        // lets any installed RxJava assembly hook wrap the new source.
        if (o == null) {
            throw new NullPointerException("item is null");
        }
        return RxJavaPlugins.onAssembly(new ObservableJust<Object>(o));
    }

    @Override
    public final void b(final double n) {
        ((ActualAdRewardedInterstitial) this.delegate).m(n);
    }

    @Override
    public final void c(final double n) {
        ((ActualAdRewardedInterstitial) this.delegate).o(n);
    }

    @Override
    public final void collect(final View view, final JSONObject jsonObject, final ChildVisitor visitor, final boolean b, final boolean b2) {
        // A view that is not a ViewGroup has no children, so nothing is visited.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup viewGroup = (ViewGroup)view;
        int i = 0;
        // When b is set, children are visited in ascending Z order, and children sharing a Z keep
        // their index order because each bucket is filled by increasing index. Example: A at z 2,
        // B at z 0, C at z 2 are visited as B, A, C.
        if (b) {
            final HashMap hashMap = new HashMap();
            while (i < viewGroup.getChildCount()) {
                final View child = viewGroup.getChildAt(i);
                ArrayList list;
                // getZ autoboxes to Float, so the map keys are Floats, which the sort and the
                // later Float cast rely on.
                if ((list = (ArrayList) hashMap.get(child.getZ())) == null) {
                    list = new ArrayList();
                    hashMap.put(child.getZ(), list);
                }
                list.add(child);
                ++i;
            }
            final ArrayList list2 = new ArrayList(hashMap.keySet());
            Collections.sort(list2);
            final Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                final Iterator<View> iterator2 = ((ArrayList<View>) hashMap.get((Float) iterator.next())).iterator();
                while (iterator2.hasNext()) {
                    ((TreeWalker)visitor).visit(iterator2.next(), this, jsonObject, b2);
                }
            }
            return;
        }
        // Without b, children are visited in plain index order; b2 passes through to every visit
        // unchanged, and visitor must be a TreeWalker or the cast throws.
        while (i < viewGroup.getChildCount()) {
            ((TreeWalker)visitor).visit(viewGroup.getChildAt(i), this, jsonObject, b2);
            ++i;
        }
    }

    @Override
    public final Object convert(final Object o) throws IOException {
        // o must be a ResponseBody; the delegate's result is wrapped so a null conversion becomes
        // an empty Optional, and an IOException from the delegate propagates.
        final ResponseBody body = (ResponseBody) o;
        return Optional.ofNullable(((Converter) this.delegate).convert(body));
    }

    @Override
    public final void d() {
        ((ActualAdRewardedInterstitial) this.delegate).n();
    }

    @Override
    public final double evaluate(final double n) {
        return ((com.android.billingclient.api.i) this.delegate).e(n);
    }

    @Override
    public final Object create() {
        try {
            // Each holder gets its own new digest; SHA-256 must be present on every Java platform,
            // so the catch only turns the checked exception into an unchecked one.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        }
        catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Every kind ends by running the superclass finalizer; for kind 1 it sits in finally so it
        // runs even if the cast of delegate throws.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 1: {
                try {
                    if (((CompletableTask) this.delegate) != null) {
                        ExecutorService executor = CompletableTask.executor;
                    }
                }
                finally {
                    super.finalize();
                }
                return;
            }
        }
    }

    @Override
    public final void onDenied(final Activity activity, final ArrayList list, final ArrayList list2, final boolean b, final PermissionCallback callback) {
        // Only the second list, the flag and the callback are passed on; activity and the first
        // list are not used.
        com.mbridge.msdk.video.signal.communication.CommonUtils.reportDenied(list2, b, callback);
    }

    public final void checkForRestore(final Context context) {
        // Android leaves the no-backup directory out of backup and restore, so this marker is
        // absent on a fresh install or a restored device even when restored preferences exist.
        final File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        final File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means the check already ran, so the preferences are left alone.
        if (file.exists()) {
            return;
        }
        try {
            // Only the call that actually creates the marker may clear; if createNewFile returns
            // false because the file appeared meanwhile, nothing is cleared.
            if (file.createNewFile()) {
                boolean empty;
                // Locks the same monitor as the synchronized clearPreferences while reading.
                synchronized (this) {
                    empty = ((SharedPreferences) this.delegate).getAll().isEmpty();
                }
                // Non-empty preferences without a marker are wiped once; empty ones need no write.
                if (!empty) {
                    this.clearPreferences();
                }
            }
        }
        catch (IOException ex) {
            // An IOException leaves the marker missing and the preferences untouched, so the same
            // check runs again on the next construction; the message is read only when debug
            // logging is on for that tag, and is not written anywhere.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                ex.getMessage();
            }
        }
    }

    @Override
    public final void i(final int i, final int j) {
        ((ActualAdRewardedInterstitial) this.delegate).w(i, j);
    }

    @Override
    public final void j() {
        ((ActualAdRewardedInterstitial) this.delegate).r();
        ((ActualAdRewardedInterstitial) this.delegate).destroy();
    }

    @Override
    public final void l(final int i) {
        ((ActualAdRewardedInterstitial) this.delegate).v(i);
    }

    @Override
    public final void request(final Activity activity, final ArrayList list, final PermissionCallback callback) {
        // Passes a copy of the list, so the caller and the requester never see each other's later
        // changes to it, and passes this adapter as the handler.
        PermissionRequester.request(activity, new ArrayList(list), this, callback);
    }

    @Override
    public final void n(final AdPaid adPaid) {
        ((ActualAdRewardedInterstitial) this.delegate).j(adPaid);
    }

    @Override
    public final void o(final int n) {
        ((ActualAdRewardedInterstitial) this.delegate).q(n);
    }

    @Override
    public final void onAdClicked() {
        // Kind 7 routes to the app-open ad; every other kind first logs the ad id and then
        // notifies the rewarded ad.
        switch (this.kind) {
            default: {
                // Every kind except 7 holds a PangleRewardedAd2 here.
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 点击，adId："), ((PangleRewardedAd2) this.delegate).adId, "third");
                ((PangleRewardedAd2) this.delegate).reportImpression();
                return;
            }
            case 7: {
                final PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd)this.delegate;
                final MediationAdCallback z = pangleAppOpenAd.z;
                // The mediation callback may still be unset, and then the click is dropped without
                // any report.
                if (z == null) {
                    return;
                }
                z.reportAdClicked();
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            default: {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 关闭，adId："), ((PangleRewardedAd2) this.delegate).adId, "third");
                ((PangleRewardedAd2) this.delegate).reportClick();
                return;
            }
            case 7: {
                final PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd)this.delegate;
                final MediationAdCallback z = pangleAppOpenAd.z;
                // With no mediation callback the close is not reported.
                if (z == null) {
                    return;
                }
                z.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            default: {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] show成功，adId："), ((PangleRewardedAd2) this.delegate).adId, "third");
                final PangleRewardedAd2 pangleRewardedAd = (PangleRewardedAd2) this.delegate;
                // Only the first showed event after showStarted is set reports anything; clearing
                // the flag before reporting makes a repeated callback do nothing, and
                // reportComplete runs before reportAdEvent.
                if (pangleRewardedAd.showStarted) {
                    pangleRewardedAd.showStarted = false;
                    pangleRewardedAd.reportComplete();
                    ((PangleRewardedAd2) this.delegate).reportAdEvent();
                }
                return;
            }
            case 7: {
                final PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd)this.delegate;
                final MediationAdCallback z = pangleAppOpenAd.z;
                // With no callback neither the open nor the impression is reported; otherwise
                // onAdOpened is signaled before reportAdImpression.
                if (z == null) {
                    return;
                }
                z.onAdOpened();
                ((PangleAppOpenAd) this.delegate).z.reportAdImpression();
            }
        }
    }

    public final void onBillingSetupFinished(final BillingResult result) {
        final int responseCode = result.getResponseCode();
        // 0 is the Play Billing OK response code; any other code counts as a failed connection.
        if (responseCode == 0) {
            final PurchaseManager manager = ((BillingConnection) this.delegate).purchaseManager;
            final HashMap hashMap = new HashMap();
            // Starts an asynchronous query of subscription purchases whose results go to the
            // listener built from the manager and a fresh map; this method does not wait for it.
            final QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            manager.billingClient.queryPurchasesAsync(builder.build(), new androidx.health.platform.client.impl.ItemClickDispatch(10, manager, hashMap));
            ((BillingConnection) this.delegate).retryCount = 0;
            ((BillingConnection) this.delegate).connected = true;
            ((BillingConnection) this.delegate).connecting = false;
            // By now the retry count is reset and the connection is marked connected and not
            // connecting, before any queued request is replayed.
            final BillingConnection connection = (BillingConnection) this.delegate;
            final ArrayList pending = connection.pendingRequests;
            final Iterator<BillingRequest> iterator = pending.iterator();
            // Replays the queued requests in list order, skipping null entries, then empties the
            // list and signals readiness only after all of them were handled.
            while (iterator.hasNext()) {
                final BillingRequest request = iterator.next();
                if (request != null) {
                    connection.handleRequest(request);
                }
            }
            pending.clear();
            connection.onReady();
            return;
        }
        ((BillingConnection) this.delegate).purchaseManager.onPayFailed(null, -1, responseCode, "google pay connect fail = " + result.getDebugMessage());
        // A failed setup is reported with -1 and the response code, and only then is a retry
        // considered.
        this.retryConnection();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        // Passes the configuration on to the wrapped AdView through its static accessor.
        AdView.access$001((AdView) this.delegate, configuration);
    }

    @Override
    public final void onUserEarnedReward(final PAGRewardItem pagRewardItem) {
        // Logs the ad id, then calls reportLoadFailure with 1; nothing is read from the reward
        // item.
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [激励] 获奖，adId："), ((PangleRewardedAd2) this.delegate).adId, "third");
        ((PangleRewardedAd2) this.delegate).reportLoadFailure(1);
    }

    /**
     * Reward failures are neither logged nor passed on.
     */
    @Override
    public final void onUserEarnedRewardFail(final int n, final String s) {
    }

    @Override
    public final void onGranted(final Activity activity, final ArrayList list, final ArrayList list2, final boolean b, final PermissionCallback callback) {
        // Only the flag b reaches the callback, and a null callback makes the grant do nothing.
        if (callback != null) {
            callback.onResult(b);
        }
    }

    @Override
    public final void q() {
        ((ActualAdRewardedInterstitial) this.delegate).p();
    }

    @Override
    public final void s(final int i, final int n, final String s) {
        ((ActualAdRewardedInterstitial) this.delegate).x(i, n, s);
    }

    @Override
    public final void t(final int n) {
        ((ActualAdRewardedInterstitial) this.delegate).t(n);
    }

    /**
     * commit writes synchronously and its result is not checked; synchronized on this, like the
     * read in checkForRestore.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences)this.delegate).edit().clear().commit();
    }

    public final synchronized void recycle(final PooledItem item) {
        // Clears both references before queuing, so a pooled item keeps nothing reachable;
        // synchronized because ArrayDeque is not thread-safe. Requires kind 4, whose queue has no
        // capacity limit.
        item.target = null;
        item.payload = null;
        ((Queue) this.delegate).offer(item);
    }

    @Override
    public final Task then(final Object o) {
        // Ignores its input and always returns an already completed task holding true.
        return Tasks.forResult(Boolean.TRUE);
    }

    public final void retryConnection() {
        final BillingConnection connection = (BillingConnection) this.delegate;
        // The connection is marked down even when no retry follows.
        connection.connected = false;
        connection.connecting = false;
        // At most three retries: counts 0, 1 and 2 each schedule one and become 1, 2 and 3; at 3
        // this returns early until a successful setup resets the count to 0.
        if (connection.retryCount >= 3L) {
            return;
        }
        connection.retryCount = 1 + connection.retryCount;
        ((BillingConnection)this.delegate).purchaseManager.mainHandler.removeCallbacks(((BillingConnection)this.delegate).reconnectTask);
        // Removing the pending reconnect first keeps at most one copy of reconnectTask waiting on
        // the main handler; the next attempt runs 5000 ms later.
        final BillingConnection current = (BillingConnection) this.delegate;
        current.purchaseManager.mainHandler.postDelayed(current.reconnectTask, 5000L);
    }

    @Override
    public final Object get() {
        // Builds a new ContextComponent on each call from the provider's current context; a null
        // context throws instead.
        Context value = ((ContextProvider) this.delegate).getContextHolder().getContext();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextComponent(value);
    }

    public final ReactiveStream getReactiveStream() {
        // Returns delegate itself, cast; the cast is the only check on its type.
        return (ReactiveStream) this.delegate;
    }

    @Override
    public final void v(final double n) {
        ((ActualAdRewardedInterstitial) this.delegate).u(n);
    }

    @Override
    public final void x(final int n) {
        ((ActualAdRewardedInterstitial) this.delegate).l(n);
    }

    @Override
    public final void y(final AdPaid adPaid) {
        ((ActualAdRewardedInterstitial) this.delegate).z(adPaid);
    }
}
