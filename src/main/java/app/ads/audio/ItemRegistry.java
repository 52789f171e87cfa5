/*
 * Shared item lists: items receive mute changes, and otherItems receive kind-0 volume changes.
 */
package app.ads.audio;

import java.util.ArrayList;

public final class ItemRegistry {
    public static final ItemRegistry INSTANCE = new ItemRegistry();

    public final ArrayList items = new ArrayList();
    public final ArrayList otherItems = new ArrayList();
}
