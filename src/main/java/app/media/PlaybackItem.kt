package app.media

/** What a MediaPlayerCore is told to play (message 107): the path or URL of the media. */
class PlaybackItem(val path: String)
