package decode

/** The options a decode or transcode runs with. */
class DecodeOptions
