/*
 * Event carrying an int conversation id, compared by that id alone.
 */
package app.event;

public final class TorviMexConversationDeleteEvent {


    public final int conversationId;

    @Override
    public String toString(){
        return "TorviMexConversationDeleteEvent(conversationId=" + conversationId + ")";
    }

    @Override
    public int hashCode(){
        // The id itself is the hash, so equal events always share it.
        return conversationId;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj) return true;
        // Null or any other type fails the instanceof test and returns false.
        if(!(obj instanceof TorviMexConversationDeleteEvent)) return false;
        return conversationId == ((TorviMexConversationDeleteEvent)obj).conversationId;
    }

    public TorviMexConversationDeleteEvent(int conversationId){
        this.conversationId = conversationId;
    }
}
