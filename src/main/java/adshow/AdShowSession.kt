package adshow

/** One showing of an ad; a canceled one reports nothing more to its callback. */
class AdShowSession {
    var isCanceled = false
}
