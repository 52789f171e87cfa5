package startup

/** Created once, when SplashActivity's class is loaded. */
class StartupInitializer
