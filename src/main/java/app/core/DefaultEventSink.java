/*
 * Shared single EventSink instance that declares no members itself.
 */
package app.core;

import app.events.EventSink;

public final class DefaultEventSink implements EventSink {
    public static final DefaultEventSink INSTANCE = new DefaultEventSink();
}
