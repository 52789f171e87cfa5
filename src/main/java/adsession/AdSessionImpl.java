/*
 * Measurement session that ties a partner, a creative context and one ad view together. The
 * constructor picks an HTML or native driver by creative type, initializes it, registers the
 * session and injects the driver's script. start() marks the session active and passes volume,
 * timestamp and impression to the driver, and end() tears this down once. SessionRegistry holds
 * all live sessions and the active ones. The first session to become active starts the shared
 * VolumeController, and the last active one to end stops it.
 */
package adsession;

import android.view.View;

import partner.ListUtil;

import app.crash2.PayContext;
import bridge.OmidJsBridge;
import app.ads.audio.VolumeController;

import viewref.AdViewRef;

import omstate.ObstructionList;
import omstate.SessionRegistry;
import omstate.TimestampHolder;

import driverimpl.HtmlSessionDriver;
import driverimpl.NativeSessionDriver;

import driver.AdSessionDriver;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

public final class AdSessionImpl extends AdSession {

    public final ListUtil context;       // 主体
    public final PayContext adContext;                        // 创意
    public AdViewRef adViewRef;

    public AdSessionDriver sessionDriver;             // 广告创意驱动

    public final String sessionId;                             // 唯一的广告会话ID
    public boolean isEnabled;
    public boolean isReady;

    /* 标识该会话是否已开始{@link #start()}或终止{@link #end()}。 */
    public boolean started = false;
    public boolean finished = false;

    public final ObstructionList obstructions =  new ObstructionList();

    /**
     * 会话关联{@link ListUtil}和{@link PayContext}，并根据创意类型创建{@link #sessionDriver}。
     */
    public AdSessionImpl(ListUtil context, PayContext creative) {
        // A random UUID, so every session gets its own id, which both driver kinds receive.
        this.sessionId = UUID.randomUUID().toString();
        this.context = context;
        this.adContext = creative;
        this.adViewRef = new AdViewRef(null);

        AdSessionDriver sessionDriver;
        CreativeType creativeType = (CreativeType) creative.creativeType;
        // HTML and JAVASCRIPT creatives use HtmlSessionDriver. NATIVE, and a null type, fall to
        // NativeSessionDriver with the owner and the verification scripts.
        if (creativeType == CreativeType.HTML || creativeType == CreativeType.JAVASCRIPT) {
            sessionDriver = new HtmlSessionDriver(sessionId, creative.getCustomReferenceData());
        } else {
            sessionDriver = new NativeSessionDriver(sessionId,creative.getOwner(), creative.verifications);
        }
        this.sessionDriver = sessionDriver;

        // 初始化并注入Session。
        this.sessionDriver.initialize();

        // Added to sessions here, but to activeSessions only in start().
        SessionRegistry.instance.sessions.add(this);

        OmidJsBridge.instance.injectScript(this.sessionDriver.getWebView(),
                "init", 
                context.getPartner(), 
                (String) this.sessionDriver.injectionScript);
    }

    @Override
    public final void start() {
        // Repeat calls do nothing. A null driver, as end() leaves it, blocks a start after ending.
        if (started || sessionDriver == null) {
            return;
        }
        started = true;

        SessionRegistry registry = SessionRegistry.instance;
        // The size is read before adding. Example: with sessions A and B started in turn, only A's
        // start finds the set empty and starts the volume controller.
        boolean wasSessionActive = registry.activeSessions.size() > 0;
        registry.activeSessions.add(this);
        if (!wasSessionActive) {
            VolumeController.getTertiary().start();
        }

        float currentMediaVolume = VolumeController.getTertiary().getVolume();
        sessionDriver.setVolume(currentMediaVolume);

        Date date = TimestampHolder.instance.timestamp;
        // The shared timestamp is cloned so the driver gets its own Date copy; null passes
        // through.
        sessionDriver.setTimestamp(date != null ? (Date)date.clone() : null);

        sessionDriver.registerImpression(this, adContext);
    }
    
    @Override
    public final void end() {
        if (finished) {
            return;
        }
        adViewRef.clear();
        if (!finished) {
            obstructions.items.clear();
        }

        finished = true;
        sessionDriver.endSession();

        SessionRegistry adSessionRegistry = SessionRegistry.instance;
        // Stops the controller only when this removal empties activeSessions. Ending a session
        // that never started leaves the others running and stops nothing.
        boolean wasSessionActive = adSessionRegistry.activeSessions.size() > 0;
        adSessionRegistry.sessions.remove(this);
        adSessionRegistry.activeSessions.remove(this);
        if (wasSessionActive && adSessionRegistry.activeSessions.size() <= 0) {
            VolumeController.getTertiary().stop();
        }

        sessionDriver.release();
        sessionDriver = null;
    }

    /**
     *
     * ************************************************************************
     * 视图注册
     * ************************************************************************
     */

    @Override
    public final void registerAdView(View adView) {
        // An ended session ignores views, and registering the current view again skips the driver
        // callback.
        if (finished) {
            return;
        }
        if (adViewRef.get() == adView) {
            return;
        }
        adViewRef = new AdViewRef(adView);
        sessionDriver.onViewChanged();

        Collection<AdSessionImpl> sessions = Collections.unmodifiableCollection(SessionRegistry.instance.sessions);
        // A view stays with at most one session: any other registered session holding the same
        // view has its reference cleared.
        for (AdSessionImpl thisAdSession : sessions) {
            if (thisAdSession != this && thisAdSession.adViewRef.get() == adView) {
                thisAdSession.adViewRef.clear();
            }
        }
    }


}
