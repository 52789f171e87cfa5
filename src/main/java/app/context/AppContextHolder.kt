package app.context

import android.content.Context
import android.content.Intent
import com.weather.ui.WeatherDetailActivity

/** Opens a page from a view that holds only its context. */
object AppContextHolder {

    /** Opens the weather details; [from] names the page it was opened from, for its show event. */
    @JvmStatic
    fun openPage(context: Context, from: String) {
        context.startActivity(Intent(context, WeatherDetailActivity::class.java).putExtra("from", from))
    }
}
