package app.engine

/** A loaded resource that a [app.transcode.Transcoder] turns into another. */
interface Resource
