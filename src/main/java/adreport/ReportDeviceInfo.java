/*
 * Takes a snapshot of device and app properties for the report's property block and for the signed
 * text that toString produces. Stable or costly values are cached: the model string in a static
 * field, the brand in AdUtils.cachedString, app language and channel on AgentConfig.instance, and
 * total memory and storage in DebugUtils long prefs. Carrier is read only when phone-state
 * permission is granted. The permission and network checks are skipped when context is null,
 * leaving their defaults. Field order in toString follows the JSON keys that ReportBuilder writes.
 */
package adreport;

import analytics.AgentConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import debug.DebugUtils;

import device.DeviceIdProvider;

import app.event.DimenUtils;

import java.io.File;
import java.util.Locale;

import settings.Prefs;

import app.text.TextHelpersKt;

import app.util4.AdUtils;

// ---------------------------------------------------------------------------
// Device properties sent in the "property" block of a report
// ---------------------------------------------------------------------------
public final class ReportDeviceInfo {

    /**
     * This value is static, so it is computed once per process. While it is empty, each new
     * instance computes it again.
     */
    public static String deviceModel = "";
    public final String deviceId;
    public final String guid;
    public final String userId;
    public final String brand;
    public String carrier = "";
    public final String sysLang;
    public final String networkType;
    public final String appLang;
    public final String sysVersion;
    public String appVersion;
    public final int screenWidth;
    public final int screenHeight;
    public final String memory;
    public final String storage;
    public final String channel;

    public ReportDeviceInfo(Context context) {
        this.deviceId = DeviceIdProvider.getDeviceId(context);
        AgentConfig agentConfig0 = AgentConfig.instance;
        this.guid = DeviceIdProvider.getGuid(context);
        this.userId = AgentConfig.getUserId();
        if (TextUtils.isEmpty(deviceModel)) {
            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
                String brand = Build.BRAND;
                // The brand is prefixed only when the model does not already contain it, compared
                // case-insensitively. For example, model "Redmi Note" with brand "Redmi" is kept
                // as it is and then lowercased to "redmi note".
                if (!model.toLowerCase().contains(brand.toLowerCase())) {
                    model = TextHelpersKt.concat3(brand, " ", model);
                }
            } else {
                model = "";
            }
            deviceModel = model.toLowerCase();
        }
        // The lowercased brand is cached in AdUtils and shared. If Build.BRAND is null, the cache
        // stays empty and each construction tries again.
        if (TextUtils.isEmpty(AdUtils.cachedString)) {
            if (Build.BRAND != null) {
                AdUtils.cachedString = Build.BRAND.toLowerCase();
            }
        }
        this.brand = AdUtils.cachedString;
        String permission = "android.permission.READ_PHONE_STATE";
        boolean granted = false;
        if (context != null) {
            int result;
            try {
                // API 26 and above uses ContextCompat and older versions use PermissionChecker.
                // Any exception counts as -1, and only 0 (PERMISSION_GRANTED) is treated as
                // granted.
                result = Build.VERSION.SDK_INT >= 26 ? ContextCompat.checkSelfPermission(context, permission)
                        : PermissionChecker.checkSelfPermission(context, permission);
            } catch (Exception e) {
                e.printStackTrace();
                result = -1;
            }
            granted = result == 0;
        }
        if (granted) {
            try {
                final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // carrier holds getNetworkOperatorName(). If the lookup fails, it keeps the "" default.
                @SuppressLint("MissingPermission") String operator = manager.getNetworkOperatorName();
                this.carrier = operator == null ? "" : operator;

            } catch (Exception e) {

            }
        }
        Locale currentLocale = AdUtils.getCurrentLocale();
        String language = "";
        // A null locale leaves sysLang as "".
        if (currentLocale != null) {
            String lang = currentLocale.getLanguage();
            if ("zh".equals(lang)) {
                String country = AdUtils.getCurrentLocale().getCountry();
                // Chinese locales are chosen by script suffix before country. For example,
                // Locale.toString "zh_HK_#Hant" gives "zh_TW" and "zh_SG_#Hans" gives "zh_CN".
                // Chinese without a script, and every other language, go through
                // DimenUtils.formatLocale with the country, and a null result becomes "".
                if (currentLocale.toString().endsWith("_#Hant")) {
                    language = TextHelpersKt.concat2(lang, "_TW");
                } else if (currentLocale.toString().endsWith("_#Hans")) {
                    language = TextHelpersKt.concat2(lang, "_CN");
                } else {
                    language = DimenUtils.formatLocale(lang, country);
                }
            } else {
                language = DimenUtils.formatLocale(lang, AdUtils.getCurrentLocale().getCountry());
            }
            language = language == null ? "" : language;
        }

        this.sysLang = language;

        String networkType = null;
        if (context != null) {
            final ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo[] info = connManager.getAllNetworkInfo();
                if (info != null) {
                    // Every network is scanned, and the type name of the last one in CONNECTED
                    // state wins. The value stays null when none is connected or context is null,
                    // and toString then prints "null".
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            networkType = info[i].getTypeName();
                        }
                    }
                }
            }
        }
        this.networkType = networkType;
        AgentConfig agentConfig = AgentConfig.instance;
        // Same cache rule as the other AgentConfig fields: null means not loaded, and a failed
        // read stores "", which is kept.
        if (agentConfig.languageCache == null) {
            String language2 = "";
            try {
                language2 = Prefs.getString("language");
            } catch (Throwable th) {
            }
            agentConfig.languageCache = language2;
        }
        this.appLang = agentConfig.languageCache;
        this.sysVersion = String.valueOf(Build.VERSION.SDK_INT);
        // These are the default display's metrics from system Resources, independent of the given
        // context.
        this.screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        this.screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        long totalMem = DebugUtils.getLongPref("memory", 0L);
        // A stored value of 0 means memory has not been recorded yet. A nonzero reading from
        // AdUtils is persisted, so later instances skip the lookup.
        if (totalMem == 0) {
            try {
                totalMem = AdUtils.getTotalMemory();
                if (totalMem != 0) {
                    //写入首次获得的值
                    DebugUtils.putLongPref("memory", totalMem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long totalStorage = DebugUtils.getLongPref("storage", 0L);
        if (totalStorage == 0) {
            try {
                // -1 marks storage as unavailable, either because external storage is not mounted
                // or because an exception occurred. Since -1 is nonzero it is persisted as well,
                // and later instances reuse it.
                totalStorage = -1L;
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File sdcardDir = Environment.getExternalStorageDirectory();
                    StatFs sf = new StatFs(sdcardDir.getPath());
                    long blockSize = sf.getBlockSizeLong();
                    long totalCounts = sf.getBlockCountLong();
                    // Total bytes equal block count times block size. For example, 1,000,000
                    // blocks of 4096 bytes give 4,096,000,000 bytes.
                    totalStorage = totalCounts * blockSize;
                }
            } catch (Exception e) {
                totalStorage = -1L;
            }
            if (totalStorage != 0) {
                //写入首次获得的值
                try {
                    DebugUtils.putLongPref("storage", totalStorage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String totalMemory = "";
        try {
            // Bytes are divided by 1024³ and printed with two decimals. Locale.ENGLISH keeps a dot
            // as the decimal separator, so 4294967296 bytes becomes "4.00".
            totalMemory = String.format(Locale.ENGLISH, "%.2f", Double.valueOf(totalMem / 1.073741824E09));
        } catch (Throwable th2) {

        }
        this.memory = totalMemory;
        String totalPhoneStorage = "";
        try {
            totalPhoneStorage = String.format(Locale.ENGLISH, "%.2f", Double.valueOf(totalStorage / 1.073741824E09));
        } catch (Throwable th2) {
        }
        this.storage = totalPhoneStorage;
        AgentConfig agentConfig2 = AgentConfig.instance;
        // Channel uses the same null-means-unloaded cache on AgentConfig.instance.
        if (agentConfig2.channelCache == null) {
            String channel = "";
            try {
                channel = Prefs.getString("channel");
            } catch (Throwable th) {
            }
            agentConfig2.channelCache = channel;
        }
        this.channel = agentConfig2.channelCache;
    }

    @Override
    public final String toString() {
        // Produces the text placed inside property={...} in the signed string. Keys run without
        // separators in the same order as the JSON, os is fixed at 1, ip is empty, and null fields
        // print as "null". Reordering keys here changes the signature.
        return "os=1device_id=" + deviceId + "guid=" + guid + "user_id=" + userId + "ip=device_model=" + deviceModel
                + "brand=" + brand + "carrier=" + carrier + "sys_lang=" + sysLang + "network_type=" + networkType
                + "app_lang=" + appLang + "sys_version=" + sysVersion + "app_version=" + appVersion
                + "screen_width=" + screenWidth + "screen_height=" + screenHeight + "memory=" + memory
                + "storage=" + storage + "channel=" + channel;
    }

}
