/*
 * attempts starts at 0 and may change, while the final fields finished and onFailure stay false
 * and null.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class RequestState {
    public int attempts;
    public final boolean finished;
    public final Function0 onFailure;

    public RequestState() {
        this.attempts = 0;
        this.onFailure = null;
        this.finished = false;
    }
}
