/*
 * Drives ad audio in three variants chosen by kind, each a lazily created singleton: 0 from
 * getDefault, 1 from getSecondary and 2 from getTertiary. setVolume stores the level and pushes it
 * to the items, web-view sources or ad sessions in its variant's registry. onMuteChanged starts or
 * stops the matching hub timer. init must run before start or stop, because it creates the
 * VolumeReceiver that they register and unregister. start also binds a PlaybackController with
 * this instance as listener, and stop empties the hub and unbinds that controller.
 */
package app.ads.audio;

import android.content.Context;
import android.os.Handler;

import app.connection.AppContext;

import clock.ClockHub;

import content.TextItem;

import db.PlaybackController;
import db.PlaybackHub;
import db.SourceRegistry;
import db.VolumeListener;

import app.dispatch.DispatchRunnable;

import entries.ItemEntry;

import java.util.Collections;
import java.util.Iterator;

import player.PlayerState;

import provider.MuteListener;
import provider.ProviderController;
import provider.ProviderRegistry;

import providerhub.ProviderHub;

import reporter.ReporterHub;

import adsession.AdSessionImpl;

import sources.SourceFactory;

import app.kv.MmkvStore;

import volume.CityLocationManager;
import volume.VolumeReceiver;

public final class VolumeController implements VolumeListener, MuteListener {
    /**
     * Filled on the first call of getDefault, getTertiary and getSecondary respectively, and
     * reused afterwards.
     */
    public static VolumeController defaultInstance;
    public static VolumeController thirdInstance;
    public static VolumeController secondInstance;
    /**
     * CityLocationManager for kind 0 and SourceFactory for kinds 1 and 2. init casts it to match.
     */
    public final Object strategy;
    /**
     * AppContext for kind 0 and CityLocationManager for kinds 1 and 2.
     */
    public final Object config;
    public final int kind;

    @Override
    public final void onMuteChanged(boolean active) {
        // Kind 0 drives ClockHub, kind 1 ReporterHub and any other kind ProviderHub. true starts
        // the hub. false removes the pending timer callback and nulls the handler, so a second
        // stop finds null and does nothing.
        switch (this.kind) {
            case 0:
                if (active) {
                    ClockHub.start();
                } else {
                    Handler handler = ClockHub.timerHandler;
                    if (handler != null) {
                        handler.removeCallbacks(ClockHub.timerRunnable);
                        ClockHub.timerHandler = null;
                    }
                }
                break;
            case 1:
                if (active) {
                    ReporterHub.start();
                } else {
                    Handler handler = ReporterHub.timerHandler;
                    if (handler != null) {
                        handler.removeCallbacks(ReporterHub.timerRunnable);
                        ReporterHub.timerHandler = null;
                    }
                }
                break;
            default:
                if (active) {
                    ProviderHub.start();
                } else {
                    Handler handler = ProviderHub.timerHandler;
                    if (handler != null) {
                        handler.removeCallbacks(ProviderHub.timerRunnable);
                        ProviderHub.timerHandler = null;
                    }
                }
                break;
        }
    }

    /**
     * Last level given to setVolume. getVolume returns this field for every kind.
     */
    public float volume = 0.0f;
    /**
     * Null until init runs, yet start and stop dereference it.
     */
    public VolumeReceiver receiver;
    /**
     * Registry that setVolume caches on its first call for this instance: ItemRegistry,
     * SourceRegistry or ProviderRegistry, by kind.
     */
    public Object volumeTarget;

    public VolumeController(int kind, Object strategy, Object config) {
        this.kind = kind;
        this.strategy = strategy;
        this.config = config;
    }

    public static VolumeController getSecondary() {
        if (secondInstance == null) {
            CityLocationManager locationManager = new CityLocationManager(1);
            SourceFactory sourceFactory = new SourceFactory(1);
            secondInstance = new VolumeController(1, sourceFactory, locationManager);
        }
        return secondInstance;
    }

    public static VolumeController getTertiary() {
        if (thirdInstance == null) {
            CityLocationManager locationManager = new CityLocationManager(3);
            SourceFactory sourceFactory = new SourceFactory(3);
            // Kind 2, yet both helpers are built with argument 3.
            thirdInstance = new VolumeController(2, sourceFactory, locationManager);
        }
        return thirdInstance;
    }

    public static VolumeController getDefault() {
        if (defaultInstance == null) {
            AppContext appContext = AppContext.INSTANCE;
            CityLocationManager locationManager = new CityLocationManager(0);
            // Uses CityLocationManager as strategy and AppContext as config, unlike the
            // SourceFactory and CityLocationManager pair of the other two.
            defaultInstance = new VolumeController(0, locationManager, appContext);
        }
        return defaultInstance;
    }

    /**
     * 实时设置所有广告音量
     *
     * @param volume 音量
     */
    public void setVolume(float volume) {
        switch (this.kind) {
            case 0:
                // Kind 0 sets the volume on ItemRegistry.otherItems, not on the items list that
                // muting uses.
                this.volume = volume;
                if (volumeTarget == null) {
                    volumeTarget = ItemRegistry.INSTANCE;
                }
                ItemRegistry itemRegistry = (ItemRegistry) volumeTarget;
                Iterator itemIterator = Collections.unmodifiableCollection(itemRegistry.otherItems).iterator();
                while (itemIterator.hasNext()) {
                    ItemEntry item = (ItemEntry) itemIterator.next();
                    item.audio.setVolume(volume);
                }
                break;
            case 1:
                this.volume = volume;
                if (volumeTarget == null) {
                    volumeTarget = SourceRegistry.INSTANCE;
                }
                SourceRegistry sourceRegistry = (SourceRegistry) volumeTarget;
                Iterator sourceIterator = sourceRegistry.getAll().iterator();
                while (sourceIterator.hasNext()) {
                    TextItem item = (TextItem) sourceIterator.next();
                    PlayerState state = item.state;
                    // Kind 1 sends the level as setDeviceVolume through
                    // MmkvStore.primary.callOmidBridge, to each source's web view with its bridge
                    // args.
                    MmkvStore.primary.callOmidBridge(state.getWebView(), "setDeviceVolume", volume, state.bridgeArgs);
                }
                break;
            default:
                this.volume = volume;
                if (volumeTarget == null) {
                    volumeTarget = ProviderRegistry.INSTANCE;
                }
                ProviderRegistry providerRegistry = (ProviderRegistry) volumeTarget;
                Iterator providerIterator = providerRegistry.getAll().iterator();
                while (providerIterator.hasNext()) {
                    AdSessionImpl s = (AdSessionImpl) providerIterator.next();
                    // Other kinds pass the level to each ad session's sessionDriver.
                    s.sessionDriver.setVolume(volume);
                }
                break;
        }
    }

    public float getVolume() {
        float f;
        switch (this.kind) {
            case 1:
                f = this.volume;
                break;
            default:
                f = this.volume;
                break;
        }
        return f;
    }

    public void start() {
        switch (this.kind) {
            case 1:
                // Kind 1 binds PlaybackHub.controller and starts ReporterHub. Every other kind, 0
                // included, binds ProviderController.controller and starts ProviderHub.
                PlaybackController controller = PlaybackHub.controller;
                controller.listener = this;
                controller.bind();
                ReporterHub.start();
                // Throws NullPointerException if init has not created the receiver.
                receiver.register();
                break;
            default:
                PlaybackController providerController = ProviderController.controller;
                providerController.listener = this;
                providerController.bind();
                ProviderHub.start();
                receiver.register();
                break;
        }
    }

    public void stop() {
        switch (this.kind) {
            case 1: {
                ReporterHub hub = ReporterHub.INSTANCE;
                Handler handler = ReporterHub.timerHandler;
                if (handler != null) {
                    handler.removeCallbacks(ReporterHub.timerRunnable);
                    ReporterHub.timerHandler = null;
                }
                // Entries are cleared synchronously before the dispatch task is posted, so the
                // task later runs on the main thread against an empty hub.
                hub.entries.clear();
                ReporterHub.mainHandler.post(new DispatchRunnable(hub, 20));
                PlaybackController controller = PlaybackHub.controller;
                // Unbinding clears bound and listener directly, so the controller no longer calls
                // back into this instance.
                controller.bound = false;
                controller.listener = null;
                receiver.unregister();
                break;
            }
            default: {
                ProviderHub hub = ProviderHub.INSTANCE;
                Handler handler = ProviderHub.timerHandler;
                if (handler != null) {
                    handler.removeCallbacks(ProviderHub.timerRunnable);
                    ProviderHub.timerHandler = null;
                }
                hub.entries.clear();
                ProviderHub.mainHandler.post(new DispatchRunnable(hub, 21));
                PlaybackController controller = ProviderController.controller;
                controller.bound = false;
                controller.listener = null;
                receiver.unregister();
                break;
            }
        }
    }

    public void init(Context context) {
        // Each kind builds its VolumeReceiver on a new Handler tied to the calling thread's
        // looper. init must therefore run on a thread that has a Looper, or the Handler
        // constructor throws.
        switch (this.kind) {
            case 0: {
                ((AppContext) config).getClass();
                com.facebook.login.j volumeSource = new com.facebook.login.j(29);
                // The casts and getClass calls throw if strategy or config is null or not of the
                // type expected for this kind.
                CityLocationManager locationManager = (CityLocationManager) strategy;
                Handler handler = new Handler();
                locationManager.getClass();
                receiver = new VolumeReceiver(handler, context, volumeSource, this);
                break;
            }
            case 1: {
                ((CityLocationManager) config).getClass();
                SourceFactory volumeSource = new SourceFactory(0);
                SourceFactory sourceFactory = (SourceFactory) strategy;
                Handler handler = new Handler();
                sourceFactory.getClass();
                receiver = new VolumeReceiver(handler, context, volumeSource, this);
                break;
            }
            default: {
                ((CityLocationManager) config).getClass();
                SourceFactory volumeSource = new SourceFactory(2);
                SourceFactory sourceFactory = (SourceFactory) strategy;
                Handler handler = new Handler();
                sourceFactory.getClass();
                // Kind 2 and above use the five-argument VolumeReceiver constructor, passing 0
                // last.
                receiver = new VolumeReceiver(handler, context, volumeSource, this, 0);
                break;
            }
        }
    }
}
