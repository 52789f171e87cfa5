package locationerror

/** Why no position could be had; None when nothing went wrong. */
enum class ErrorCode {
    None,
    permissionDenied,
    locationServicesDisabled,
    errorWhileAcquiringPosition
}
