package com.fentevan.health.ui.activity.news

/** Posted by the news detail screen's voice buttons to start or stop reading the news aloud. */
class NewsVoiceControlEvent(val action: Action) {
    companion object {
        enum class Action { Play, Stop }
    }
}
