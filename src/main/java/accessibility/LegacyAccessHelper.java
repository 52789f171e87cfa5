/*
 * Makes a reflective member accessible by calling setAccessible(true) on it directly.
 */
package accessibility;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessHelper extends AccessHelper {
    @Override
    public final void makeAccessible(AccessibleObject target) {
        target.setAccessible(true);
    }
}
