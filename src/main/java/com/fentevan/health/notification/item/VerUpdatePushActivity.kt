/*
 * Shows a version update card whose close icon and back press both run onStopped and then
 * slideOut. onStopped ignores its flag. It parses the version info from the intent and posts a
 * notification under the fixed VER_UPDATE push object only when the update is forced.
 */
package com.fentevan.health.notification.item

import android.view.View
import androidx.viewbinding.ViewBinding
import app.loading.setDebouncedClickListener
import app.msg.JsonParser
import app.navigation.notificationManager
import app.notification.push.MultiNotifyItem
import app.push.BasePushActivity
import com.fentevan.health.databinding.NotifyVerUpdateNormalBinding
import com.fentevan.health.model.CheckVersionInfo
import com.fentevan.health.model.PushObject

class VerUpdatePushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyVerUpdateNormalBinding

    override fun createBinding(): ViewBinding {
        mViewBind = NotifyVerUpdateNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onContentReady() {

        mViewBind.closeIcon.visibility = View.VISIBLE
        mViewBind.closeIcon.setDebouncedClickListener {
            onStopped(true)
            slideOut()
        }
    }

    override fun onStopped(isIntentData: Boolean) {
        // Without the content extra there is no version info, so nothing is posted.
        val json = intent?.getStringExtra("key_push_content") ?: return
        val info: CheckVersionInfo = JsonParser.getInstance().fromJson(CheckVersionInfo::class.java, json)

        // Only forced updates are posted as a notification.
        if (info.isNotForce) {
            return
        }

        val notification = MultiNotifyItem(this, info).buildNotification(PushObject.VER_UPDATE, isRemind = false, "100000").second

        val manager = this.notificationManager ?: return
        manager.notify(PushObject.VER_UPDATE.notifyId, notification)
    }

    /**
     * super is not called, so the default back handling does not run; the screen leaves through
     * slideOut instead.
     */
    override fun onBackPressed() {
        onStopped(false)
        slideOut()
    }

    companion object {
    }
}
