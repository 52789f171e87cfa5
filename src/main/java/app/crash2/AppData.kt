package app.crash2

/** The app facts a crash report names: its package and build. */
class AppData(val packageName: String, val versionCode: String, val versionName: String, val buildId: String)
