package app.guide

/**
 * Steps of the start-up guide queue (update check, notice guide, deep link, version update, push,
 * score, step goal, subscribe) and of the home pop-up queue (privacy, notification reminder,
 * health status), each shown at most once as its queue is consumed.
 */
enum class GuideStep {
    CHECK_INIT,
    NOTICE_GUIDE,
    DEEPLINK,
    VER_UPDATE,
    PUSH,
    SCORE,
    StepComplete,
    GUIDE_SUBSCRIBE,
    DataPrivacy,
    NotificationRemind,
    HealthStatus,
    RESET_MAIN
}
