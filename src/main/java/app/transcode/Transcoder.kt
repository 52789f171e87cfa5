package app.transcode

import app.engine.Resource
import app.load.Options

/** Turns a loaded resource into the form it is shown in. */
interface Transcoder {
    fun transcode(resource: Resource, options: Options): Resource
}
