/*
 * Event holding a boxed conversation id, which may be null.
 */
package app.event;

public final class ConversationIdEvent {

    public final Long conversationId;

    public ConversationIdEvent(Long conversationId) {
        this.conversationId = conversationId;
    }


}
