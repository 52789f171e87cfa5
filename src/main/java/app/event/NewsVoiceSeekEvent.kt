package app.event

import com.fentevan.health.model.VoiceBean

/** Posted when the read-aloud news moves; [progress] is where it is now. */
class NewsVoiceSeekEvent(val voice: VoiceBean) {
    val progress: Int get() = voice.progress
}
