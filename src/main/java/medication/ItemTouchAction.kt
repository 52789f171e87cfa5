package medication

import android.widget.TextView

/** Hands a tap on a row's nested list to the row's title view, whose click opens the row. */
class ItemTouchAction(private val title: TextView, private val list: Int) : () -> Unit {

    override fun invoke() {
        title.performClick()
    }
}
