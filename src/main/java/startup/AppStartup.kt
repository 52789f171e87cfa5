package startup

import android.app.Application
import app.connection.AppContext

/**
 * The first step of application start: makes the application reachable for code without a context.
 */
object AppStartup {

    @JvmStatic
    fun initialize(app: Application) {
        AppContext.init(app)
    }
}
