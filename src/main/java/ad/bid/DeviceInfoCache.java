/*
 * Caches carrier, package and screen values in one shared instance. Each synchronized getter asks
 * the system only while its field is still empty (strings) or not positive (ints), and after that
 * it returns the stored value.
 */
package ad.bid;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

public final class DeviceInfoCache {
    public static final DeviceInfoCache INSTANCE = new DeviceInfoCache();
    public String networkOperator;
    public String networkName;
    public String packageName;
    public int screenWidth;
    public int screenHeight;

    public synchronized String getNetworkOperator(Context context ) {
        // An empty answer, such as no carrier reported, is not kept as a value, so this lookup
        // runs again on every call until it returns text.
        if(TextUtils.isEmpty(networkOperator)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkOperator = tm.getNetworkOperator();
        }
        return networkOperator;
    }

    public synchronized String getNetworkOperatorName(Context context) {
        if(TextUtils.isEmpty(networkName)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkName = tm.getNetworkOperatorName();
        }
        return networkName;
    }

    public synchronized String getPackageName(Context context) {
        if(TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public synchronized int getScreenHeight() {
        if(screenHeight <= 0) {
            // System resources give display metrics without a Context. The first positive reading
            // is kept, so later display changes are not picked up.
            DisplayMetrics metrics = Resources.getSystem()
                    .getDisplayMetrics();
            screenHeight = metrics.heightPixels;
        }

        return screenHeight;
    }

    public synchronized int getScreenWidth( )  {
        if(screenWidth <= 0) {
            DisplayMetrics metrics = Resources.getSystem()
                    .getDisplayMetrics();
            screenWidth = metrics.widthPixels;
        }

        return screenWidth;
    }

}
