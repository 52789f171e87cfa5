/*
 * Describes an image swap as a mode number plus a cross-fade flag: apply lays the new drawable
 * over the view's current one in a TransitionDrawable that runs for mode milliseconds, and
 * isBefore orders two instances by mode. The same instance also does one-time setup through
 * initialize, where mode picks one of three groups of static holders and receivers, and
 * crossFadeEnabled doubles as the done-once marker. Because initialize sets that flag, calling it
 * on a shared constant such as STANDARD also turns cross-fading on for every later apply and
 * changes isBefore results.
 */
package app.event;

import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.ads.audio.AudioMuteController;
import app.ads.audio.VolumeController;
import broadcast.ScreenStateReceiver;
import checks.ContextChecks;
import devicemode.DeviceModeHolder;
import display.DisplayHolder;
import metrics.DisplayMetricsHolder;
import monitor.MonitorInitializer;
import monitor.MonitorScreenState;
import monitor.MonitorStateHolder;
import receiver.HdmiAudioReceiver;
import screen.ScreenMetrics;
import session.AppContextHolder;
import session.ScreenStateHolder;
import session.SessionInitializer;
import session.SessionStateHolder;
import session.StateObserver;
import target.ImageTarget;
import transition.DrawableTransition;
import transition.TransitionTarget;
import uimode.UiModeHolder;
import validation.ArgumentChecks;

public final class ImageTransition implements DrawableTransition {
    /**
     * Shared default with mode 2 and cross-fade off; it is mutable, so initialize or
     * enableCrossFade on it changes it for every user.
     */
    public static final ImageTransition STANDARD = new ImageTransition(2, false);
    /**
     * Serves both as the transition length in milliseconds and as the branch selector in
     * checkApplicationContext and initialize.
     */
    public final int mode;
    /**
     * Not final: besides the visual cross-fade setting it records that initialize has already run
     * for this instance.
     */
    public boolean crossFadeEnabled;

    /**
     * Leaves cross-fade off, the boolean default.
     */
    public ImageTransition(int type) {
        mode = type;
    }

    /**
     * Mode 0 gives a zero-millisecond transition and routes initialize to its default branch.
     */
    public ImageTransition(boolean enableCrossFade) {
        mode = 0;
        this.crossFadeEnabled = enableCrossFade;
    }

    public ImageTransition(int type, boolean enableCrossFade) {
        mode = type;
        crossFadeEnabled = enableCrossFade;
    }

    /**
     * True when this mode is lower, or the modes tie and this one has cross-fade off or is LAST;
     * e.g. (2,false) is before (2,true), (3,true) is not before (3,true), and LAST is before any
     * mode-9 instance.
     */
    public boolean isBefore(ImageTransition other) {
        return (mode < other.mode) || (((!crossFadeEnabled) || (LAST == this)) && (mode == other.mode));
    }


    @Override
    public boolean apply(Object size, TransitionTarget dataSource) {
        // The incoming drawable arrives as the untyped first argument and the target must wrap an
        // ImageView; other types fail these casts with ClassCastException.
        Drawable source = (Drawable) size;
        ImageTarget mySource = (ImageTarget) dataSource;
        Drawable firstLayer = ((ImageView) mySource.view).getDrawable();
        // An empty view gets a transparent first layer so the TransitionDrawable always has two
        // layers to blend.
        if (firstLayer == null)
            firstLayer = new ColorDrawable(Color.TRANSPARENT);
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{firstLayer, source});
        // With cross-fade off the old layer stays drawn under the fading-in new one; with it on
        // the old layer fades out at the same time.
        drawable.setCrossFadeEnabled(crossFadeEnabled);
        // mode is passed as the duration in milliseconds, so STANDARD runs for 2 ms and mode 0
        // shows the new image at once.
        drawable.startTransition(mode);
        ((ImageView) mySource.view).setImageDrawable(drawable);
        // Always reports the transition as handled.
        return true;
    }


    public void checkApplicationContext(Context context) {
        // Each mode group uses its own null-check helper, all with the same message.
        switch (mode) {
            case 1:
                ContextChecks.requireNonNull(context, "Application Context cannot be null");
                return;
            case 2:
                ArgumentChecks.requireNonNull(context, "Application Context cannot be null");
                return;
            default:
                NullChecks.requireNonNull(context, "Application Context cannot be null");
                return;
        }
    }

    public void enableCrossFade() {
        crossFadeEnabled = true;
    }

    /**
     * Runs the mode's setup at most once per instance, while crossFadeEnabled is still false; an
     * instance built with cross-fade on, such as LAST, only gets the context check.
     */
    public void initialize(Context context) {
        switch (mode) {
            case 1:
                checkApplicationContext(context);
                // The flag is set before the setup work, so a step that throws still leaves the
                // instance marked as done.
                if (!isCrossFade()) {
                    enableCrossFade();
                    VolumeController.getDefault().init(context);
                    // The holders keep the application context rather than the context passed in.
                    AudioMuteController.INSTANCE.context = context.getApplicationContext();
                    WindowManager currentWindowManager = DisplayHolder.windowManager;
                    DisplayHolder.density = context.getResources().getDisplayMetrics().density;
                    DisplayHolder.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    AppContextHolder.PRIMARY.context = context.getApplicationContext();
                }
                return;
            case 2:
                checkApplicationContext(context);
                if (!isCrossFade()) {
                    enableCrossFade();
                    VolumeController.getSecondary().init(context);
                    SessionInitializer.INSTANCE.init(context);
                    if (context != null) {
                        UiModeHolder.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager currentWindowManager = ScreenMetrics.windowManager;
                    if (context != null) {
                        ScreenMetrics.density = context.getResources().getDisplayMetrics().density;
                        ScreenMetrics.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    }
                    IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // The HDMI receiver is built with 2 here and 3 in the default branch.
                    context.registerReceiver(new HdmiAudioReceiver(2), hdmiFilter);
                    AppContextHolder.SECONDARY.context = context.getApplicationContext();
                    SessionStateHolder stateHolder = SessionStateHolder.INSTANCE;
                    // The session holder has its own initialized flag, so its observer is
                    // registered only once even if several mode-2 instances run initialize.
                    if (!stateHolder.initialized) {
                        StateObserver observer = stateHolder.observer;
                        // Registration, listener hookup and refresh all come before
                        // observer.active is read, so the stored state reflects the refreshed
                        // value.
                        observer.register(context);
                        observer.listener = stateHolder;
                        observer.refresh();
                        boolean active;
                        switch (observer.kind) {
                            case 0:
                                active = observer.active;
                                break;
                            default:
                                active = observer.active;
                                break;
                        }
                        stateHolder.active = active;
                        stateHolder.initialized = true;
                    }
                    ScreenStateHolder screenState = ScreenStateHolder.INSTANCE;
                    // A WeakReference keeps the screen-state holder from holding the context alive
                    // by itself.
                    screenState.contextRef = new WeakReference<>(context);
                    // One receiver covers both the screen-off and screen-on actions.
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    context.registerReceiver(new ScreenStateReceiver(screenState, 6), screenFilter);
                }
                return;
            // Every mode other than 1 and 2 lands here, including 0 and 3 through 10, and sets up
            // the monitor group of holders.
            default:
                checkApplicationContext(context);
                if (!isCrossFade()) {
                    enableCrossFade();
                    VolumeController.getTertiary().init(context);
                    MonitorInitializer.INSTANCE.init(context);
                    if (context != null) {
                        DeviceModeHolder.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager currentWindowManager = DisplayMetricsHolder.windowManager;
                    if (context != null) {
                        DisplayMetricsHolder.density = context.getResources().getDisplayMetrics().density;
                        DisplayMetricsHolder.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    }
                    IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new HdmiAudioReceiver(3), hdmiFilter);
                    AppContextHolder.TERTIARY.context = context.getApplicationContext();
                    MonitorStateHolder stateHolder = MonitorStateHolder.INSTANCE;
                    // Same once-only guard as the session branch, kept on the monitor state
                    // holder.
                    if (!stateHolder.initialized) {
                        StateObserver observer = stateHolder.observer;
                        observer.register(context);
                        observer.listener = stateHolder;
                        observer.refresh();
                        boolean active;
                        switch (observer.kind) {
                            case 0:
                                active = observer.active;
                                break;
                            default:
                                active = observer.active;
                                break;
                        }
                        stateHolder.active = active;
                        stateHolder.initialized = true;
                    }
                    MonitorScreenState screenState = MonitorScreenState.INSTANCE;
                    screenState.contextRef = new WeakReference<>(context);
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    context.registerReceiver(new ScreenStateReceiver(screenState, 7), screenFilter);
                }
                return;
        }
    }

    public boolean isCrossFade() {
        return crossFadeEnabled;
    }



    /**
     * Mode 4 with cross-fade off; declared before ALL so the array receives this instance rather
     * than null.
     */
    public static final ImageTransition FADE_ONLY = new ImageTransition(4, false);
    /**
     * Mode 9 with cross-fade on; isBefore gives it the equal-mode tie-break that other cross-fade
     * instances lack.
     */
    public static final ImageTransition LAST = new ImageTransition(9, true);
    /**
     * Twelve entries where the index equals the mode for 0 through 10 and index 11 holds a second
     * mode-10 instance with cross-fade on; it reuses STANDARD, FADE_ONLY and LAST, which must be
     * initialized above it.
     */
    public static final ImageTransition[] ALL = new ImageTransition[]{
            new ImageTransition(0, false), new ImageTransition(1, true), STANDARD, new ImageTransition(3, true),
            FADE_ONLY, new ImageTransition(5, true), new ImageTransition(6, false), new ImageTransition(7, true),
            new ImageTransition(8, false), LAST, new ImageTransition(10, false), new ImageTransition(10, true)};

}
