package event;

import com.fentevan.health.model.VoiceBean;

/**
 * Posted when the sleep sound's volume bar moves.
 */
public final class VoiceChangeEvent {

    public final VoiceBean voice;

    public VoiceChangeEvent(VoiceBean voice) {
        this.voice = voice;
    }

}
