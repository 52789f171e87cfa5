package navigation

import android.content.Context
import android.content.Intent
import app.breath.ScreenLauncher
import com.fentevan.health.ui.activity.news.NewsOriginalActivity

/** Opens a news item's original page in the app's web view; NewsOriginalActivity's companion is one. */
open class NewsOriginalNavigator {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            ScreenLauncher.start(context, Intent(context, NewsOriginalActivity::class.java).putExtra("key_data", url))
        }
    }
}
