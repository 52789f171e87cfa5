/*
 * Turns a tap on one of the morning news notification's controls into an action on the activity,
 * chosen by clickType.
 */
package app.notification.push

import android.view.View
import com.fentevan.health.notification.item.MorningNewsPushActivity

/**
 * 早安通知按钮
 *
 * */

class MorningNewsClickListener (private val activity: MorningNewsPushActivity, private val clickType: Int) : (View) -> Unit{


    override fun invoke(view: View) {
        // 0 exits, and 1 marks a general click (lock_click_type 0). 2 and 3 open news positions 0
        // and 1, and any other value, negative ones included, opens position 2. The extras are
        // written to the activity's intent before handleLockClick is called.
        when(clickType){
            0 -> {
                activity.run { finishOnStop = true; performExit(androidx.room.BoundLazyInitializer(activity, 10)) }
            }
            1 -> {
                activity.run { intent.putExtra("lock_click_type", 0); handleLockClick() }
            }
            2 -> {
                activity.run { intent.putExtra("lock_click_type", 1); intent.putExtra("lock_click_news_position", 0); handleLockClick() }
            }
            3 -> {
                activity.run { intent.putExtra("lock_click_type", 1); intent.putExtra("lock_click_news_position", 1); handleLockClick() }
            }
            else -> {
                activity.run { intent.putExtra("lock_click_type", 1); intent.putExtra("lock_click_news_position", 2); handleLockClick() }

            }
        }

    }



}
