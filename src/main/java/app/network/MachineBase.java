/*
 * Owns one ApiClient that the subclass sets up; runFirst forwards to executeWithRetry and
 * runSecond to requestData.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public abstract class MachineBase {
    public final ApiClient machine;

    public abstract void configure(ApiClient apiClient);

    public final Object runFirst(RequestState state, Function2 block, Continuation continuation) {
        return this.machine.executeWithRetry(state, block, continuation);
    }

    public final Object runSecond(RequestState state, Function2 block, Continuation continuation) {
        return this.machine.requestData(state, block, continuation);
    }

    public MachineBase() {
        ApiClient apiClient = new ApiClient();
        // configure runs before subclass field initializers and while machine is still null, so it
        // may use only the client passed to it.
        this.configure(apiClient);
        this.machine = apiClient;
    }
}
