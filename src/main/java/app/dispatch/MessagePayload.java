/*
 * MessagePayload is one class that plays several unrelated roles, chosen by what its `target`
 * field holds. Each method casts `target` to the type it needs, so it works only on an object
 * built with a matching target; otherwise the cast throws ClassCastException. With a Bundle target
 * it reads notification fields, trying the "gcm.n." key first and then its "gcm.notification."
 * form. With a CompletableTask target it completes the task once. Other targets let it walk
 * visible ad-session views for inspection, rewind a ByteBuffer, query a key/value table, or pass
 * ad callbacks on to a rewarded ad or a Pangle native ad holder.
 */
package app.dispatch;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.internal.play_billing.zzai;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAdRewarded;
import listener.AdNativeListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import enums.EnumOrdinals;

import app.event.AdUtils;

public final class MessagePayload implements com.bumptech.glide.load.data.DataRewinder, listeners.ResultListener, tracking.view.ViewInspector, PAGNativeAdInteractionListener, com.jalvator.ads.optActualAd.impl.RelayedAdEventListener, functions.Consumer {
    /**
     * Selects the role chosen by the constructors. Of the methods, only toString reads it, and
     * only kind 6 changes its output.
     */
    public int kind;
    /**
     * Holds the object the methods cast and act on; its type has to match the methods that will be
     * called.
     */
    public Object target;

    /**
     * Kind 3 gets an empty CopyOnWriteArrayList and every other kind gets a fresh CompletableTask,
     * which setResult, setError and setCancelled then complete.
     */
    public MessagePayload(int kind) {
        this.kind = kind;

        switch (kind) {
            case 3:
                this.target = new CopyOnWriteArrayList();
                break;
            default:
                this.target = new CompletableTask();
                break;
        }
    }

    /**
     * Returns true when either "gcm.n.e" or "gcm.notification.e" holds exactly "1". For example, a
     * bundle with only gcm.notification.e="1" counts, while "true" does not. A null bundle throws
     * NullPointerException.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void userFriendlyKey(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Looks for a text in three steps: the literal value under key, then a string resource named
     * by the value under key+"_loc_key", and finally that resource formatted with the entries
     * under key+"_loc_args". It returns null when there is no literal value, no _loc_key, no
     * resource with that name (identifier 0), or too few arguments for the format.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String string = getString(key);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        String localizedKey = getLocalizedKey(key);
        if (!TextUtils.isEmpty(localizedKey)) {
            int identifier = resources.getIdentifier(localizedKey, "string", packageName);
            if (identifier == 0) {
                userFriendlyKey(key.concat("_loc_key"));
            } else {
                Object[] localizedArgs = getLocalizedArgs(key);
                if (localizedArgs == null) {
                    return resources.getString(identifier);
                }
                try {
                    // A format such as "%1$s of %2$s" given one argument throws
                    // MissingFormatArgumentException, and the method then returns null.
                    return resources.getString(identifier, localizedArgs);
                } catch (MissingFormatArgumentException e) {
                    userFriendlyKey(key);
                    Arrays.toString(localizedArgs);
                }
            }
        }
        return null;
    }

    /**
     * Reads a string from the Bundle target. A missing "gcm.n.title" falls back to
     * "gcm.notification.title" if that key is present. Keys without the prefix, or keys found
     * directly, are read as they are, and a key absent under both forms gives null.
     */
    public final String getString(String key) {
        BaseBundle data = (Bundle)target;
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");

            if (((Bundle)target).containsKey(altKey)) {
                key = altKey;
            }
        }
        return data.getString(key);
    }

    /**
     * Needs at least two entries, so ["100","300"] gives {100, 300} and ["100"] gives null. An
     * entry that is not a number becomes 0 through optLong.
     */
    public final long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }

            int length = jsonArray.length();
            long[] timings = new long[length];

            for (int i = 0; i < length; i++) {
                timings[i] = jsonArray.optLong(i);
            }

            return timings;
        } catch (JSONException | NumberFormatException e) {
            jsonArray.toString();

            return null;
        }
    }

    /**
     * True for "1" or for "true" in any letter case. A missing key gives null, which parseBoolean
     * turns into false.
     */
    public final boolean getBoolean(String str) {
        String string = getString(str);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Returns a copy that keeps only "from" and the keys starting with "google.c.a.". The loop
     * walks the target's key set and removes only from the copy, so removals never change the set
     * being iterated.
     */
    public final Bundle filterBundle() {
        Bundle bundle = new Bundle((Bundle)target);
        Iterator it = ((Bundle)target).keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            boolean z = key.startsWith("google.c.a.") || key.equals("from");
            if (!z) {
                bundle.remove(key);
            }
        }

        return bundle;
    }

    /**
     * With no conditions it reads every KEY,VALUE row of table_core. Otherwise the condition
     * strings are joined with " AND " into the WHERE part. The target must be the report database
     * helper.
     */
    public final ArrayList queryKeyValues(String... conditions) {
        if (conditions.length == 0) {
            return ((storage.db.ReportDatabaseHelper)target).queryRows(String.format("SELECT %s FROM %s",
                    "KEY,VALUE", "table_core"));
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT KEY,VALUE FROM table_core WHERE ");
            for (int i = 0; i < conditions.length; i++) {
                sb.append(conditions[i]);
                if (i != conditions.length - 1) {
                    sb.append(" AND ");
                }
            }
            return ((storage.db.ReportDatabaseHelper)target).queryRows(String.format("SELECT %s FROM %s WHERE %s",
                    "KEY,VALUE", "table_core", sb.toString()));
        }
    }

    /**
     * Cancels the task only if nothing completed it yet; on a completed task it throws.
     */
    public final void setCancelled() {
        if (!((CompletableTask)target).trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * The first completion wins. Under the task's lock it marks the task completed, stores the
     * error, wakes waiting threads and runs callbacks, all before releasing the lock. A second
     * call finds completed already set and throws IllegalStateException.
     */
    public final void setError(Exception exc) {
        CompletableTask task = (CompletableTask)target;
        boolean set;
        synchronized (task.lock) {
            if (task.completed) {
                set = false;
            } else {
                task.completed = true;
                task.error = exc;
                // notifyAll has to be called while holding task.lock, which is why it sits inside
                // the synchronized block.
                task.lock.notifyAll();
                task.runCallbacks();
                set = true;
            }
        }
        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public MessagePayload(int kind, Object value) {
        this.kind = kind;
    }

    /**
     * Same one-shot rule as setError: a second result, or a result after an error or a cancel,
     * throws.
     */
    public final void setResult(Object obj) {
        if (!((CompletableTask)target).trySetResult(obj)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Builds a view state with all four geometry values at 0 and adds "noOutputDevice". Only the
     * television UI mode consults the stored TV output status, and every other mode uses the fixed
     * value 2.
     */
    @Override
    public final JSONObject inspect(View view) {
        boolean noOutput = false;
        JSONObject json = viewstate.ViewStates.create(0, 0, 0, 0);
        UiModeManager uiModeManager = device.DeviceModes.uiModeManager;

        int fallback = 2;
        int modeCategory = 3;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            // UI mode type 1 (UI_MODE_TYPE_NORMAL) maps to category 2, type 4
            // (UI_MODE_TYPE_TELEVISION) maps to 1, and any other type, or no UiModeManager, stays
            // at 3.
            if (currentModeType == 1) {
                modeCategory = 2;
            } else if (currentModeType == 4) {
                modeCategory = 1;
            }
        }
        int n = modeCategory == 1 ? util.OutputState.tvOutputStatus : fallback;
        // The status goes through an ordinal lookup table, and only an entry equal to 1 marks the
        // device as having no output.
        switch (viewstate.OutputStatusMap.values[EnumOrdinals.ordinal(n)]) {
            case 1:
                noOutput = true;
                break;
            default:
                break;
        }
        try {
            // If the put fails, the error is logged and the JSON is returned without the field.
            json.put("noOutputDevice", noOutput);
        } catch (JSONException e) {
            AdUtils.logOmidError("Error with setting output device status", e);
        }
        return json;
    }

    public MessagePayload(int kind, int variant) {
        this.kind = kind;
    }

    /**
     * Kind 15 is the notification reader. Copying the bundle means later puts or removes on the
     * caller's bundle are not seen here, and a null bundle is rejected at once.
     */
    public MessagePayload(Bundle bundle) {
        kind = 15;

        if (bundle == null) {
            throw new NullPointerException("data");
        }

        target = new Bundle(bundle);
    }

    /**
     * Wraps the throwable and hands it to the request callback's onFailure. If no callback is set,
     * the error is dropped.
     */
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        net.RequestCallback callback = (net.RequestCallback) target;
        if (callback != null) {
            callback.onFailure(net.RequestError.wrap(error));
        }
    }

    /**
     * Sets the position back to 0 so each call returns the same buffer ready to be read from its
     * first byte.
     */
    @Override
    public final Object rewindAndGet() {
        ((Buffer)((ByteBuffer)target)).position(0);
        return (ByteBuffer)target;
    }

    /**
     * Takes the relay's target as a zzai, so a relay holding any other type fails here with
     * ClassCastException.
     */
    public MessagePayload(adnetwork.AdEventRelay adEventRelay) {
        this.kind = 2;
        this.target = (zzai)adEventRelay.target;
    }

    @Override
    public final void i(int first, int second) {
        ActualAdRewarded ad = (ActualAdRewarded)target;
        AdNativeListener listener = ad.callback;
        // The ad's callback hears of the reward before the ad itself handles it.
        if (listener != null) {
            int adType = ad.adType;
            int platformId = ad.platform;
            String adId = ad.adId;
            listener.onRewardEarned(adType, first, ad);
        }

        ((ActualAdRewarded)target).w(first, second);
    }

    @Override
    public final void j() {
        ((ActualAdRewarded)target).r();
        ((ActualAdRewarded)target).destroy();
    }

    @Override
    public final void collect(View view, JSONObject state, tracking.view.ChildVisitor visitor, boolean isMainFrame, boolean deep) {
        ArrayList list = new ArrayList<>();
        omstate.SessionRegistry registry = omstate.SessionRegistry.instance;
        if (registry != null) {
            Collection collection = registry.sessions();
            int capacity = collection.size() * 2 + 3;
            IdentityHashMap map = new IdentityHashMap<>(capacity);
            for (adsession.AdSessionImpl session : (Collection<adsession.AdSessionImpl>) collection) {
                View sessionView = session.adViewRef.get();
                if (sessionView != null) {
                    // visible only when attached, shown and no ancestor is fully transparent
                    boolean visible = false;
                    if (sessionView.isAttachedToWindow() && sessionView.isShown()) {
                        visible = true;
                        View current = sessionView;
                        // Climbs the parents until one is not a View, typically the window's root.
                        // One fully transparent ancestor is enough to skip the session.
                        while (current != null) {
                            if (current.getAlpha() == 0.0F) {
                                visible = false;
                                break;
                            }
                            ViewParent parent = current.getParent();
                            current = parent instanceof View ? (View) parent : null;
                        }
                    }
                    if (visible) {
                        View rootView = sessionView.getRootView();
                        // A root shared by several sessions is added once. The IdentityHashMap
                        // compares roots by reference, not by equals.
                        if (rootView != null && !map.containsKey(rootView)) {
                            map.put(rootView, rootView);
                            float z = rootView.getZ();
                            // keep the roots ordered by elevation
                            int size = list.size();
                            // Insertion sort by elevation. With Z values [0, 2, 5] and a new root
                            // at 3, size steps down past 5 and stops at 2, giving [0, 2, 3, 5]. A
                            // root with equal Z goes after the existing ones.
                            while (size > 0 && ((View) list.get(size - 1)).getZ() > z) {
                                size--;
                            }
                            list.add(size, rootView);
                        }
                    }
                }
            }
        }
        // Roots are visited from lowest to highest Z. The visitor must be a TreeWalker and the
        // target a ViewInspector.
        for (View rootView : (ArrayList<View>) list) {
            tracking.view.ViewInspector inspector = (tracking.view.ViewInspector) target;
            ((walker.TreeWalker) visitor).visit(rootView, inspector, state, deep);
        }
    }

    /**
     * Like i, the listener hears of the reward before the ad's own v handler runs.
     */
    @Override
    public final void l(int first) {
        ActualAdRewarded ad = (ActualAdRewarded)target;
        AdNativeListener listener = ad.callback;
        if (listener != null) {
            int adType = ad.adType;
            int platformId = ad.platform;
            String adId = ad.adId;
            listener.onRewardEarned(adType, first, ad);
        }

        ((ActualAdRewarded)target).v(first);
    }

    @Override
    public final void a() {
        ((ActualAdRewarded)target).i();
    }

    @Override
    public final void onAdShowed() {
        // Only logs the show; target must be the Pangle native interaction holder.
        ads.pangle.PangleNativeInteractionHolder pangleNativeInteractionHolder = (ads.pangle.PangleNativeInteractionHolder) target;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [原生] show成功，adId："),
                pangleNativeInteractionHolder.adId, "third");
        // The flag is cleared before the owner is notified, so reportComplete and reportAdEvent run
        // once per registration even if the ad is shown again.
        if (pangleNativeInteractionHolder.showStarted) {
            ads.pangle.PangleNativeInteractionHolder pangleNativeInteractionHolder2 = (ads.pangle.PangleNativeInteractionHolder) target;
            pangleNativeInteractionHolder2.showStarted = false;
            com.jalvator.ads.optActualAd.impl.NativeAdapter owner = pangleNativeInteractionHolder2.owner;
            if (owner != null) {
                owner.reportComplete();
                owner.reportAdEvent();
            }
        }
    }

    public MessagePayload(Object header) {
        this(22, (Object)null);
    }

    /**
     * Returns null when the value is missing, empty, or not valid JSON array text.
     */
    public final JSONArray getJsonArray(String str) {
        String string = getString(str);
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                userFriendlyKey(str);
                return null;
            }
        }
        return null;
    }

    /**
     * Expects exactly three entries: a color string and two integers. For example, ["#FF0000",
     * 100, 200] gives {0xFFFF0000, 100, 200}. A wrong length, an unparseable color, or a color
     * equal to -16777216 gives null.
     */
    public final int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArray.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            int optInt = jsonArray.optInt(1);
            int optInt2 = jsonArray.optInt(2);
            return new int[] {parseColor, optInt, optInt2};
        } catch (JSONException e) {
            jsonArray.toString();
            return null;
        } catch (IllegalArgumentException e2) {
            jsonArray.toString();
            e2.getMessage();
            return null;
        }
    }

    /**
     * Only kind 6 adds the held fragment to the text; every other kind uses Object's default form.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment)target + "}";
        }
        return super.toString();
    }

    /**
     * Prefers "gcm.n.link_android" and falls back to "gcm.n.link". It returns null when both are
     * empty.
     */
    public final Uri getLink() {
        String string = getString("gcm.n.link_android");
        if (TextUtils.isEmpty(string)) {
            string = getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(string)) {
            return Uri.parse(string);
        }
        return null;
    }

    /**
     * Turns every entry into a string with optString, so ["3", 4] becomes {"3", "4"} for use as
     * format arguments.
     */
    public final Object[] getLocalizedArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    public final String getLocalizedKey(String str) {
        return getString(str.concat("_loc_key"));
    }

    public MessagePayload() {
        this(10, (Object)null);
    }

    /**
     * The general constructor, used when the caller supplies the target itself, such as a rewarded
     * ad, a Pangle holder or a buffer.
     */
    public MessagePayload(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This and the other one-line overrides below pass the call on unchanged to the rewarded ad
     * held in target, using the ad's own method names.
     */
    @Override
    public final void A(int first, int second, String str) {
        ((ActualAdRewarded)target).g(first, second, str);
    }

    @Override
    public final void D() {
        ((ActualAdRewarded)target).k();
    }

    @Override
    public final void G() {
        ((ActualAdRewarded)target).s();
    }

    @Override
    public final void b(double d) {
        ((ActualAdRewarded)target).m(d);
    }

    @Override
    public final void c(double d) {
        ((ActualAdRewarded)target).o(d);
    }

    @Override
    public final void cleanup() {
        /* no-op */
    }

    @Override
    public final void d() {
        ((ActualAdRewarded)target).n();
    }

    @Override
    public final void n(AdPaid adPaid) {
        ((ActualAdRewarded)target).j(adPaid);
    }

    @Override
    public final void o(int first) {
        ((ActualAdRewarded)target).q(first);
    }

    /**
     * "42" gives 42, while an empty value, " 42" (parseInt does not trim) or a value beyond int
     * range gives null.
     */
    public final Integer getInteger(String str) {
        String string = getString(str);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (NumberFormatException e) {
                userFriendlyKey(str);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onAdDismissed() {
        /* no-op */
    }

    @Override
    public final void q() {
        ((ActualAdRewarded)target).p();
    }

    /**
     * Reports the impression and then the loaded event to the owner. Each report reads the owner
     * field again, and nothing is reported when it is null.
     */
    @Override
    public final void onAdClicked() {
        ads.pangle.PangleNativeInteractionHolder pangleNativeInteractionHolder = (ads.pangle.PangleNativeInteractionHolder) target;
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(new StringBuilder("[Pangle] [原生] 点击，adId："),
                pangleNativeInteractionHolder.adId, "third");
        com.jalvator.ads.optActualAd.impl.NativeAdapter owner = pangleNativeInteractionHolder.owner;
        if (owner != null) {
            owner.reportImpression();
        }

        com.jalvator.ads.optActualAd.impl.NativeAdapter owner2 = pangleNativeInteractionHolder.owner;
        if (owner2 != null) {
            owner2.reportLoaded();
        }

    }

    @Override
    public final void s(int first, int second, String str) {
        ((ActualAdRewarded)target).x(first, second, str);
    }

    @Override
    public final void t(int first) {
        ((ActualAdRewarded)target).t(first);
    }

    @Override
    public final void v(double d) {
        ((ActualAdRewarded)target).u(d);
    }

    @Override
    public final void x(int first) {
        ((ActualAdRewarded)target).l(first);
    }

    @Override
    public final void y(AdPaid adPaid) {
        ((ActualAdRewarded)target).z(adPaid);
    }
}
