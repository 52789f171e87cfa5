package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fentevan.health.ui.activity.news.NewsOriginalActivity

/** Opens a news item's original page in the app's web view; NewsOriginalActivity's companion is one. */
open class NewsOriginalNavigator {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, NewsOriginalActivity::class.java).putExtra("key_data", url)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
