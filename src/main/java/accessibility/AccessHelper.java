/*
 * Picks one shared way to make reflective members accessible, once at class load:
 * LegacyAccessHelper when f.a is below 9, otherwise ReflectionAccessHelper.
 */
package accessibility;

import com.google.gson.internal.f;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
    public static final AccessHelper instance;
    static {
        AccessHelper helper;
        if (f.a < 9) {
            helper = new LegacyAccessHelper();
        } else {
            helper = new ReflectionAccessHelper();
        }
        instance = helper;
    }

    public abstract void makeAccessible(AccessibleObject p0);
}
