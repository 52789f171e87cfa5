package transcode

import decode.DecodeOptions
import resource.ImageResource

/** Turns one decoded resource into another form. */
interface ResourceTranscoder {
    fun transcode(resource: ImageResource?, options: DecodeOptions?): ImageResource?
}
