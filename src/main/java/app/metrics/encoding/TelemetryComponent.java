/*
 * Builds a chain of collaborators from an Android Context and closes its event store on close. The
 * constructor wraps factories with r7.a_2.a and feeds the results into later factories, so the
 * assignments must stay in order: appContext before appContextProvider, uploaderConfig before the
 * eventStore factory, and eventStore before the worker and transport factories.
 */
package app.metrics.encoding;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import app.ads.bridge.AdEventRelay;
import app.ads3.AdCallbackAdapter;
import app.connection.AppContext;
import app.core2.DispatchHolder;
import app.event.AdUtils;
import app.event.DimenUtils;
import app.launch.CoroutineLauncher;

public final class TelemetryComponent implements Closeable {
    /**
     * Field initializers run before the constructor body, so stateMachine is already set when the
     * constructor reads it into stateProvider.
     */
    public rg.a_2 stateMachine = r7.a_2.a(e6.f.a);
    public r7.c_2 appContext;
    public rg.a_2 appContextProvider;
    public q7.e uploaderConfig;
    public rg.a_2 eventStore;
    public rg.a_2 transportFactory;

    public TelemetryComponent(Context context) {
        // A null Context fails fast with NullPointerException before any provider is built.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        r7.c_2 contextInstance = new r7.c_2(context);
        this.appContext = contextInstance;

        com.facebook.login.j login = DimenUtils.loginInstance;
        AppContext piHolder = AdUtils.defaultPiHolder;
        q7.e contextFactory = new q7.e(contextInstance, login, piHolder, 0);
        this.appContextProvider = r7.a_2.a(new DispatchHolder(14, contextInstance, contextFactory));

        r7.c_2 ac = this.appContext;
        AppContext time = e6.f.b;
        com.facebook.login.j dispatch = CoroutineLauncher.loginInstance;
        this.uploaderConfig = new q7.e(ac, time, dispatch, 1);
        rg.a_2 ads = r7.a_2.a(new AdCallbackAdapter(ac, 4));

        AppContext config = i8.b.b_3;
        q7.e uploader = this.uploaderConfig;

        // This provider, mapData, is reused in several argument positions of the later factories,
        // so they all share one event store provider.
        rg.a_2 mapData = r7.a_2.a(new GlucoseRange(login, piHolder, config, uploader, ads, 2));
        this.eventStore = mapData;

        AdEventRelay relay = new AdEventRelay(login, 10);
        r7.c_2 currentContext = this.appContext;
        t7.c_2 workerFactory = new t7.c_2(currentContext, mapData, relay, piHolder, 0);

        rg.a_2 stateProvider = this.stateMachine;
        rg.a_2 contextProvider = this.appContextProvider;
        GlucoseRange innerRange = new GlucoseRange(stateProvider, contextProvider, workerFactory, mapData, mapData, 1);
        w4.a_2 initializerFactory = new w4.a_2(currentContext, contextProvider, mapData, workerFactory, stateProvider, mapData, mapData);
        t7.c_2 secondWorkerFactory = new t7.c_2(stateProvider, mapData, workerFactory, mapData, 1);

        this.transportFactory = r7.a_2.a(new GlucoseRange(login, piHolder, innerRange, initializerFactory, secondWorkerFactory, 0));
    }

    @Override
    public final void close() throws IOException {
        // Delegates to closeStore, which fetches the value from the eventStore provider, casts it
        // to v7.d and closes it; an IOException from there propagates.
        closeStore();
    }

    public final void closeStore() throws IOException {
        ((v7.d) this.eventStore.get()).close();
    }
}
