/*
 * Keeps one shared mute flag. While the controller is active, each change is pushed to the audio
 * of every entry in ItemRegistry.items, and the VolumeController listener is told.
 */
package app.ads.audio;

import android.content.Context;

import entries.ItemEntry;

import java.util.Collections;
import java.util.Iterator;

import sound.SoundPolicy;

public final class AudioMuteController {
    public static final AudioMuteController INSTANCE = new AudioMuteController();

    public VolumeController listener;
    public Context context;
    public SoundPolicy soundPolicy;
    public boolean muted;
    public boolean active;

    /**
     * Does nothing when the flag is unchanged. While inactive it only stores the flag, and neither
     * the items nor the listener hear of it here. The listener gets !muted, so muting passes
     * false, which makes onMuteChanged stop its hub timer.
     */
    public static void setMuted(AudioMuteController controller, boolean muted) {
        if (controller.muted != muted) {
            controller.muted = muted;
            if (controller.active) {
                controller.applyMuteToAll();
                VolumeController listener = controller.listener;
                if (listener != null) {
                    listener.onMuteChanged(!controller.muted);
                }
            }
        }
    }

    public final void applyMuteToAll() {
        // Each item's setMuted takes the muted flag itself; only the listener gets its negation.
        boolean vol = this.muted;
        // Iterates a read-only view of the shared list, so this loop cannot change the registry.
        Iterator it = Collections.unmodifiableCollection(ItemRegistry.INSTANCE.items).iterator();
        while (it.hasNext()) {
            ItemEntry item = (ItemEntry) it.next();
            item.audio.setMuted(vol);
        }
    }
}
