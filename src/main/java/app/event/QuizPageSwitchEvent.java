/*
 * Event telling whether the quiz moves to the next page, with an optional dismiss flag that
 * defaults to false.
 */
package app.event;

public final class QuizPageSwitchEvent {


    public final boolean isNext;
    /** Set when the answering screen is to close. */
    public final boolean dismiss;

    public QuizPageSwitchEvent(boolean isNext){
        this(isNext, false);
    }

    public QuizPageSwitchEvent(boolean isNext, boolean dismiss){
        this.isNext = isNext;
        this.dismiss = dismiss;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj) return true;
        if(!(obj instanceof QuizPageSwitchEvent)) return false;
        // Equality ignores dismiss, so (true,false) equals (true,true).
        return isNext == ((QuizPageSwitchEvent)obj).isNext;
    }

    @Override
    public int hashCode(){
        // Same values as Boolean.hashCode, consistent with equals by using isNext alone.
        return isNext ? 1231 : 1237;
    }

    @Override
    public String toString(){
        return "QuizPageSwitchEvent(isNext=" + isNext + ")";
    }
}
