/*
 * A single class serves as many unrelated callback and helper objects: the int kind picks the role
 * and the Object target holds the state that role works on. The constructors set both. The file
 * constructor opens a RandomAccessFile, the Field constructor makes the field accessible, and the
 * (int, int) constructor allocates a map, a one-count latch or a two-int buffer for kinds 2, 9 and
 * 11. Methods that use target cast it to the type they expect, so a mismatched target fails with
 * ClassCastException. Ad events go either to an AbstractAdLoader's listener or straight to an
 * ActualAdAppOpen, and Pangle events split on kind 3 between a native ad and a banner.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

import ads.pangle.PangleBannerAd;

import childviews.ChildViewProcessor;
import childviews.ChildViewVisitor;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdAppOpen;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;
import com.jalvator.ads.optActualAd.impl.AdEventListener;
import com.jalvator.ads.optLib.net.ResponseTransformer;

import encoder.AdPlatformUtils;
import encoder.EncoderContext;

import events.EventReceiver;

import fileio.SemaphoreConstants;

import functions.Consumer;

import inject.ContextProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import listener.AdListener;

import ads.creator.AbstractAdLoader;

import listener.AdNativeListener;

import org.json.JSONObject;

import provision.InstanceProvider;

import app.ads.audio.ItemRegistry;

import rootviews.RootViewProcessor;
import rootviews.RootViewVisitor;

import rx.Subscription;

import service.ApiService;

import adsession.AdSessionImpl;

import threading.MainThread;

import traversal.ChildTreeWalker;

import viewgeometry.ViewBounds;

import viewstate.ViewStates;

import walker.TreeWalker;

public final class AdCallbackAdapter implements PAGNativeAdInteractionListener, ApiService, InstanceProvider, EventReceiver, OnSuccessListener, OnFailureListener, OnCanceledListener, RootViewProcessor, ChildViewProcessor, PAGBannerAdInteractionListener, AdEventListener, AdNativeListener, Consumer, io.reactivex.functions.Function {
    /**
     * Created by getInstance with double-checked locking; volatile makes the fully built adapter
     * visible to threads that read it without taking the lock.
     */
    public static volatile AdCallbackAdapter instance;
    /**
     * Role selector read by the switch statements: 10, 13 and 3 pick the alternate branches, and
     * the constructors use 1, 2, 6, 9 and 11.
     */
    public int kind;
    /**
     * Holds whatever the role works on. Its runtime type must match the cast each called method
     * makes, and it stays null for kinds the (int, int) constructor does not fill.
     */
    public Object target;

    /**
     * Kind 1 opens the file in the given RandomAccessFile mode, such as "r" or "rw". A file that
     * cannot be opened is rethrown wrapped in SemaphoreConstants; pair this constructor with
     * syncAndClose.
     */
    public AdCallbackAdapter(File file, String str) throws SemaphoreConstants {
        kind = 1;
        try {
            target = new RandomAccessFile(file, str);
        } catch (FileNotFoundException e) {
            throw new SemaphoreConstants(e);
        }
    }

    /**
     * Goes through the (int, int) constructor with kind 9, which creates the one-count latch that
     * the task listeners release.
     */
    public AdCallbackAdapter() {
        this(9, 0);
        kind = 9;
    }

    /**
     * Kind 6: setAccessible(true) lifts Java access checks so that reflective reads and writes of
     * a non-public field work.
     */
    public AdCallbackAdapter(Field field) {
        kind = 6;
        target = field;
        field.setAccessible(true);
    }

    /**
     * Whatever int is passed, kind ends as 6.
     */
    public AdCallbackAdapter(Field field, int kind) {
        this(field);
        this.kind = 6;
    }

    /**
     * General form: the caller picks the kind and supplies a target of the matching type, for
     * example an AbstractAdLoader for the loader callbacks or an ActualAdAppOpen with kind 13.
     */
    public AdCallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    /**
     * Kinds other than 2, 9 and 11 leave target null, so the kind-0 singleton starts with no
     * target and runOnMainThread can create its Handler on first use.
     */
    public AdCallbackAdapter(int kind, int unused) {
        this.kind = kind;
        // the kind decides which helper object backs this adapter
        switch (kind) {
            case 2:
                target = new ConcurrentHashMap();
                break;
            case 9:
                target = new CountDownLatch(1);
                break;
            case 11:
                target = new int[2];
                break;
        }
    }

    /**
     * The unlocked read avoids synchronizing once the instance exists, and the second check inside
     * the lock stops two racing threads from both building one. The singleton has kind 0.
     */
    public static AdCallbackAdapter getInstance() {
        if (instance == null) {
            synchronized (AdCallbackAdapter.class) {
                if (instance == null) {
                    instance = new AdCallbackAdapter(0, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Forwards to the app-open ad's onLoadFailed with the code, sub-code and message unchanged.
     */
    @Override
    public void onShowError(int code, int subCode, String message) {
        ((ActualAdAppOpen) target).onLoadFailed(code, subCode, message);
    }

    /**
     * Passes the failure, including the instance id, to the loader's notifyError unchanged.
     */
    @Override
    public void onAdLoadFailed(int instanceId, int code, int subCode, String message) {
        ((AbstractAdLoader) target).notifyError(instanceId, code, subCode, message);
    }

    /**
     * Calls close() only when a listener is registered; the loader's and the ad's info objects are
     * read but not passed on.
     */
    @Override
    public void onAdClosed(int instanceId, ActualAd actualAd) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            OptAdInfoInner actualAdInfo = actualAd.adInfoInner;
            adEventListener.close();
        }
    }

    /**
     * Completion maps to the app-open ad's onShowSuccess.
     */
    @Override
    public void onComplete2() {
        ((ActualAdAppOpen) target).onShowSuccess();
    }

    /**
     * Logs the bundle as event "_ae" with origin "clx". Target must be the AnalyticsConnectorImpl
     * behind the interface, or the second cast fails.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) ((AnalyticsConnector) target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Stamps lastCallbackTime before notifying, so the timestamp updates even when no listener is
     * set. getClass() dereferences target first, so a null target throws NullPointerException
     * before anything is written.
     */
    @Override
    public void onAdLoaded(int instanceId, int status, ActualAd actualAd) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        abstractAdLoader.getClass();
        abstractAdLoader.lastCallbackTime = System.currentTimeMillis();
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded(abstractAdLoader.adInfo);
        }
    }

    /**
     * Forwards to the app-open ad's onLoadSuccess.
     */
    @Override
    public void onClose() {
        ((ActualAdAppOpen) target).onLoadSuccess();
    }

    /**
     * Kind 1 counterpart of the file constructor. sync() forces buffered writes to the device, the
     * finally block closes the file even when sync fails, and every Throwable from either step is
     * swallowed, so callers get no failure signal. A null target is skipped.
     */
    public void syncAndClose() {
        RandomAccessFile randomAccessFile = (RandomAccessFile) target;
        Handler handler = MainThread.handler;
        if (randomAccessFile != null) {
            try {
                try {
                    randomAccessFile.getFD().sync();
                } finally {
                    randomAccessFile.close();
                }
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Returns the encoded text; if encode throws IOException, the partial output written so far is
     * returned instead of the error.
     */
    public String encodeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            encode(obj, stringWriter);
            return stringWriter.toString();
        } catch (IOException unused) {
            return stringWriter.toString();
        }
    }

    /**
     * Builds a fresh EncoderContext on each call from the target's encoder tables, fallback
     * encoder and null-value setting, so calls share no encoding state. finish() runs before
     * flush() so the flush includes everything finish wrote.
     */
    public void encode(Object obj, Writer writer) throws IOException {
        AdPlatformUtils adPlatformUtils = (AdPlatformUtils) target;
        EncoderContext encoderContext = new EncoderContext(writer, adPlatformUtils.objectEncoders, adPlatformUtils.valueEncoders, adPlatformUtils.fallbackEncoder, adPlatformUtils.ignoreNullValues);
        encoderContext.add(obj);
        encoderContext.finish();
        encoderContext.writer.flush();
    }

    /**
     * Runs the runnable inline when already on the main thread, so it may finish before this
     * method returns; otherwise it posts to the main looper and returns at once.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            // The Handler is created on the first call from another thread and reused afterwards.
            // A target that is neither null nor a Handler fails the cast here.
            if (((Handler) target) == null) {
                target = new Handler(Looper.getMainLooper());
            }
            ((Handler) target).post(runnable);
        }
    }

    /**
     * Kind 10 returns an all-zero state without touching the view. Other kinds need the int[2]
     * target of kind 11: getLocationOnScreen writes x to index 0 and y to index 1, which together
     * with width and height give the bounds. Example: a 300x200 view at screen (40, 120) gives
     * ViewBounds.create(40, 120, 300, 200). A null view yields zero bounds.
     */
    @Override
    public final JSONObject getViewState(View view) {
        switch (this.kind) {
            case 10:
                return ViewStates.create(0, 0, 0, 0);
            default:
                JSONObject state;
                if (view == null) {
                    state = ViewBounds.create(0, 0, 0, 0);
                } else {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // The buffer is shared across calls and overwritten each time; its two values
                    // are read straight afterwards.
                    view.getLocationOnScreen((int[]) target);
                    int[] location = (int[]) target;
                    state = ViewBounds.create(location[0], location[1], width, height);
                }
                return state;
        }
    }

    /**
     * Kind 13 sends the start to the app-open ad; every other kind goes to the loader's listener,
     * if one is set.
     */
    @Override
    public void onAdLoadStart() {
        switch (this.kind) {
            case 13:
                ((ActualAdAppOpen) target).onAdLoadStart();
                break;
            default:
                AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
                AdListener adEventListener = abstractAdLoader.listener;
                if (adEventListener != null) {
                    adEventListener.onAdLoadStart();
                    break;
                }
                break;
        }

    }

    /**
     * Kind 15: the request chain's map stage. The response goes on as it is; its callback reads
     * the code and the data itself.
     */
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    /**
     * Records each Subscription in the transformer's subscriptions collection; obj must be a
     * Subscription.
     */
    @Override
    public final void accept(Object obj) {
        Subscription subscription = (Subscription) obj;
        ((ResponseTransformer) target).subscriptions.add(subscription);
    }

    /**
     * Same kind split as onAdLoadStart, with the ecpm value passed through unchanged.
     */
    @Override
    public void onEcpmUpdate(double ecpm) {
        switch (this.kind) {
            case 13:
                ((ActualAdAppOpen) target).onEcpmUpdate(ecpm);
                break;
            default:
                AdListener adEventListener = ((AbstractAdLoader) target).listener;
                if (adEventListener != null) {
                    adEventListener.onEcpmUpdate(ecpm);
                    break;
                }
                break;
        }
    }

    /**
     * Kind 13 gives the price to the app-open ad; other kinds give it to the loader listener, if
     * present.
     */
    @Override
    public void onPriceLoaded(double price) {
        switch (this.kind) {
            case 13:
                ((ActualAdAppOpen) target).onPriceLoaded(price);
                break;
            default:
                AdListener adEventListener = ((AbstractAdLoader) target).listener;
                if (adEventListener != null) {
                    adEventListener.onPriceLoaded(price);
                    break;
                }
                break;
        }
    }

    /**
     * Expiry follows the same kind split.
     */
    @Override
    public void onAdExpired() {
        switch (this.kind) {
            case 13:
                ((ActualAdAppOpen) target).onAdExpired();
                break;
            default:
                AdListener adEventListener = ((AbstractAdLoader) target).listener;
                if (adEventListener != null) {
                    adEventListener.onAdExpired();
                    break;
                }
                break;
        }
    }

    /**
     * A late load reaches the listener as onAdReady, not onAdLoaded, and lastCallbackTime is left
     * unchanged.
     */
    @Override
    public final void onAdLoadedLate() {
        AdListener adEventListener = ((AbstractAdLoader) target).listener;
        if (adEventListener != null) {
            adEventListener.onAdReady();
        }
    }

    /**
     * Stores the given eCPM in the loader's cache directly, whereas onEcpmUpdated derives it from
     * the ad info.
     */
    @Override
    public void onAdmobEcpmUpdated(double ecpm) {
        ((AbstractAdLoader) target).setCacheEcpm(ecpm);
    }

    /**
     * Builds the list of distinct visible root views that host registered ad sessions, then hands
     * each one to the visitor with target as owner. With no registry, nothing is visited.
     */
    @Override
    public final void visitRootViews(View view, JSONObject jSONObject, RootViewVisitor visitor, boolean zOrdered) {
        View transparentView;
        ArrayList arrayList = new ArrayList();
        ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
        if (itemRegistry != null) {
            Collection<AdSessionImpl> unmodifiableCollection = Collections.unmodifiableCollection(itemRegistry.otherItems);
            // The identity map removes duplicate roots by reference when several sessions share
            // one root. Its capacity is sized from the session count.
            IdentityHashMap identityHashMap = new IdentityHashMap((unmodifiableCollection.size() * 2) + 3);
            for (AdSessionImpl session : unmodifiableCollection) {
                // Sessions whose view reference returns null are skipped.
                View sessionView = session.adViewRef.get();
                if (sessionView != null) {
                    // a view counts as visible only if neither it nor any ancestor is fully transparent
                    View current = sessionView;
                    while (true) {
                        if (current == null) {
                            transparentView = null;
                            break;
                        } else if (current.getAlpha() == 0.0f) {
                            transparentView = current;
                            break;
                        } else {
                            ViewParent parent = current.getParent();
                            current = parent instanceof View ? (View) parent : null;
                        }
                    }
                    // A root is taken only when the loop found no transparent view and the view is
                    // attached and isShown reports it visible.
                    if (transparentView == null && sessionView.isAttachedToWindow() && sessionView.isShown()) {
                        View rootView = sessionView.getRootView();
                        if (rootView != null && !identityHashMap.containsKey(rootView)) {
                            identityHashMap.put(rootView, rootView);
                            float rootZ = rootView.getZ();
                            // keep the root views ordered by their Z value
                            int size = arrayList.size();
                            // Insertion step that walks back past roots with a higher Z, so roots
                            // with equal Z keep their arrival order. Example: with Z list [0, 2]
                            // and a new root of Z 1, size drops from 2 to 1 and the root lands at
                            // index 1, giving [0, 1, 2].
                            while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > rootZ) {
                                size--;
                            }
                            arrayList.add(size, rootView);
                        }
                    }
                }
            }
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            View rootViewItem = (View) iterator.next();
            // Target must implement RootViewProcessor and visitor must be a TreeWalker, or the
            // casts fail.
            RootViewProcessor owner = (RootViewProcessor) target;
            ((TreeWalker) visitor).visit(rootViewItem, owner, jSONObject);
        }
    }

    /**
     * Returns the package name; requireNonNull throws NullPointerException with the given message
     * if the context returns null.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((ContextProvider) target).get()).getPackageName();
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    /**
     * Reports the failing ad's own info when it has one and falls back to the loader's info. An ad
     * whose adInfoInner is null is reported with the loader's adInfo.
     */
    @Override
    public void onAdShowFailed(int instanceId, int code, int subCode, String message, ActualAd actualAd) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            OptAdInfoInner actualAdInfo = actualAd.adInfoInner;
            OptAdInfoInner reportedInfo = optAdInfoInner;
            if (actualAdInfo != null) {
                reportedInfo = actualAdInfo;
            }
            adEventListener.onAdShowFailed(reportedInfo);
        }
    }

    /**
     * Reward instance id and amount go to onRewardWithInstance.
     */
    @Override
    public void onEvent2(int instanceId, int amount) {
        ((ActualAdAppOpen) target).onRewardWithInstance(instanceId, amount);
    }

    /**
     * Calls onClose on the app-open ad first, then destroy.
     */
    @Override
    public void onClick() {
        ((ActualAdAppOpen) target).onClose();
        ((ActualAdAppOpen) target).destroy();
    }

    /**
     * Visits each direct child of a ViewGroup with this adapter as processor, passing deep on
     * unchanged; a view that is not a ViewGroup is left alone.
     */
    @Override
    public final void visitChildViews(View view, JSONObject jSONObject, ChildViewVisitor visitor, boolean zOrdered, boolean deep) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (zOrdered) {
                // group the children by Z value and visit them from the lowest Z upwards
                HashMap hashMap = new HashMap();
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    // Children are grouped under their boxed Z value, and children with equal Z
                    // share one list in child-index order.
                    ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
                    }
                    arrayList.add(childAt);
                }
                ArrayList<Float> zValues = new ArrayList<>(hashMap.keySet());
                // The ascending sort puts the lowest Z first. Example: children with Z 1, 0 and 1
                // are visited as child 1, then child 0, then child 2.
                Collections.sort(zValues);
                for (Float zValue : zValues) {
                    ArrayList children = (ArrayList) hashMap.get(zValue);
                    ChildTreeWalker walker = (ChildTreeWalker) visitor;
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        walker.visit((View) iterator.next(), this, jSONObject, deep);
                    }
                }
                return;
            }
            // Without zOrdered, children go in index order.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                ((ChildTreeWalker) visitor).visit(viewGroup.getChildAt(i), this, jSONObject, deep);
            }
        }
    }

    /**
     * The amount is forwarded to onReward.
     */
    @Override
    public void onLoadFailure(int amount) {
        ((ActualAdAppOpen) target).onReward(amount);
    }

    /**
     * Calls onAdPaid with no arguments; the AdPaid value and both info objects are not passed on.
     */
    @Override
    public void onAdPaid(AdPaid adPaid, ActualAd actualAd) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            OptAdInfoInner actualAdInfo = actualAd.adInfoInner;
            adEventListener.onAdPaid();
        }
    }

    /**
     * Passes the AdPaid record to reportPaid.
     */
    @Override
    public void onPaidEvent(AdPaid adPaid) {
        ((ActualAdAppOpen) target).reportPaid(adPaid);
    }

    /**
     * Forwards the instance id to onClickWithInstance.
     */
    @Override
    public void onReward(int instanceId) {
        ((ActualAdAppOpen) target).onClickWithInstance(instanceId);
    }

    /**
     * Kind 3 reports the click to the native ad's mediation callback when z is set. Other kinds
     * log the banner's adId with the tag "third" and then call reportImpression.
     */
    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 3:
                MediationAdCallback mediationAdCallback = ((PangleNativeAd) target).z;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                    return;
                }
                return;
            default:
                PangleBannerAd pangleBannerAd = (PangleBannerAd) target;
                StringBuilder message = new StringBuilder("[Pangle] [Banner] 点击，adId：");
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(message, pangleBannerAd.adId, "third");
                ((PangleBannerAd) target).reportImpression();
                return;
        }
    }

    /**
     * Kind 3 ignores dismissal; banners log the adId and call reportClick.
     */
    @Override
    public void onAdDismissed() {
        switch (this.kind) {
            case 3:
                return;
            default:
                PangleBannerAd pangleBannerAd = (PangleBannerAd) target;
                StringBuilder message = new StringBuilder("[Pangle] [Banner] 关闭，adId：");
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(message, pangleBannerAd.adId, "third");
                ((PangleBannerAd) target).reportClick();
                return;
        }
    }

    /**
     * The banner branch reports only while showed is true and clears it first, so repeated show
     * callbacks call reportComplete and reportAdEvent once until showed is set again.
     */
    @Override
    public void onAdShowed() {
        switch (this.kind) {
            case 3:
                MediationAdCallback mediationAdCallback = ((PangleNativeAd) target).z;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdImpression();
                    return;
                }
                return;
            default:
                PangleBannerAd pangleBannerAd = (PangleBannerAd) target;
                StringBuilder message = new StringBuilder("[Pangle] [Banner] show成功，adId：");
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(message, pangleBannerAd.adId, "third");
                PangleBannerAd bannerAd = (PangleBannerAd) target;
                if (bannerAd.showed) {
                    bannerAd.showed = false;
                    bannerAd.reportComplete();
                    ((PangleBannerAd) target).reportAdEvent();
                    return;
                }
                return;
        }
    }

    /**
     * All three task outcomes count the one-count latch down, so whichever arrives first releases
     * the waiting threads; later calls leave the count at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * A failure releases waiters just as a success does, and the exception is dropped.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * The click is reported without any ad info.
     */
    @Override
    public void onAdClicked(int instanceId, ActualAd actualAd) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            OptAdInfoInner actualAdInfo = actualAd.adInfoInner;
            adEventListener.onAdClicked();
        }
    }

    /**
     * Dismissal goes to the app-open ad's onClick.
     */
    @Override
    public void onDismiss() {
        ((ActualAdAppOpen) target).onClick();
    }

    /**
     * Prefers the ad's own adInfoInner over the loader's, as onAdShowFailed does.
     */
    @Override
    public void onAdShowSuccess(int instanceId, ActualAd actualAd) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            OptAdInfoInner actualAdInfo = actualAd.adInfoInner;
            OptAdInfoInner reportedInfo = optAdInfoInner;
            if (actualAdInfo != null) {
                reportedInfo = actualAdInfo;
            }
            adEventListener.onAdShown(reportedInfo);
        }
    }

    /**
     * Play errors go to onShowFailed with code, sub-code and message unchanged.
     */
    @Override
    public void onPlayError(int code, int subCode, String message) {
        ((ActualAdAppOpen) target).onShowFailed(code, subCode, message);
    }

    /**
     * Forwards the instance id to onLoadSuccessWithInstance.
     */
    @Override
    public void onCallback(int instanceId) {
        ((ActualAdAppOpen) target).onLoadSuccessWithInstance(instanceId);
    }

    /**
     * Refreshes the cached eCPM from adInfo's weighted eCPM, so adInfo must be non-null.
     */
    @Override
    public final void onEcpmUpdated() {
        final AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        abstractAdLoader.setCacheEcpm(abstractAdLoader.adInfo.getWeightEcpm());
    }

    /**
     * The floor price goes to updateEcpm.
     */
    @Override
    public void onFloorPrice(double ecpm) {
        ((ActualAdAppOpen) target).updateEcpm(ecpm);
    }

    /**
     * Notifies the listener without the native ad object.
     */
    @Override
    public void onNativeAdLoaded(ActualAdNative actualAdNative) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            adEventListener.onNativeAdLoaded();
        }
    }

    /**
     * Forwards the instance id to onShowSuccessWithInstance.
     */
    @Override
    public void onErrorCode(int instanceId) {
        ((ActualAdAppOpen) target).onShowSuccessWithInstance(instanceId);
    }

    /**
     * Passes the AdPaid record to onAdmobPingBack.
     */
    @Override
    public void onPaid(AdPaid adPaid) {
        ((ActualAdAppOpen) target).onAdmobPingBack(adPaid);
    }

    /**
     * The reward notification carries neither the amount nor any info object.
     */
    @Override
    public void onRewardEarned(int instanceId, int amount, ActualAdRewarded actualAdRewarded) {
        AbstractAdLoader abstractAdLoader = (AbstractAdLoader) target;
        AdListener adEventListener = abstractAdLoader.listener;
        if (adEventListener != null) {
            OptAdInfoInner optAdInfoInner = abstractAdLoader.adInfo;
            OptAdInfoInner actualAdInfo = actualAdRewarded.adInfoInner;
            adEventListener.onUserEarnedReward();
        }
    }

    // The adapter's price, show-start and impression reports reach the same handlers as the
    // loader's events of those kinds.
    @Override
    public void onEcpm(double price) {
        // Through onPriceLoaded, kind 13 sends the price to the app-open ad and other kinds to the
        // loader listener.
        onPriceLoaded(price);
    }

    @Override
    public void onBidPrice(double price) {
        // Through onEcpmUpdate, the bid price follows the same kind split.
        onEcpmUpdate(price);
    }

    @Override
    public void onShow() {
        // The show report is handled by onAdExpired's kind split.
        onAdExpired();
    }

    @Override
    public void onImpression() {
        // The impression report takes onAdLoadStart's path.
        onAdLoadStart();
    }
}
