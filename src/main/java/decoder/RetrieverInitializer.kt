package decoder

import android.media.MediaMetadataRetriever

/** Points a media retriever at the data a video frame is decoded from. */
interface RetrieverInitializer {
    fun initialize(mediaMetadataRetriever: MediaMetadataRetriever?, obj: Any?)
}
