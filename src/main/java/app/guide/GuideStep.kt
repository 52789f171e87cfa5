package app.guide

/**
 * Steps of the start-up guide queue (update check, notice guide, deep link, version update, push,
 * score, step goal, subscribe) and of the home pop-up queue (privacy, notification reminder,
 * health status), each shown at most once as its queue is consumed. MainEventHandler picks each
 * step's work by ordinal, so this order is fixed: the home pop-up steps hold the ordinals that
 * have no work there.
 */
enum class GuideStep {
    RESET_MAIN,
    CHECK_INIT,
    DEEPLINK,
    VER_UPDATE,
    PUSH,
    NOTICE_GUIDE,
    DataPrivacy,
    GUIDE_SUBSCRIBE,
    NotificationRemind,
    HealthStatus,
    SCORE,
    StepComplete
}
