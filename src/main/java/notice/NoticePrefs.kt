package notice

import app.kv.MmkvStore
import app.settings.AppPrefs

/** The notification guide's record: that it was shown, and when it was last shown. */
object NoticePrefs {
    fun markShown() = MmkvStore.putBoolean("key_notice_guide_shown", true, false)

    fun setLastShowTime(time: Long) {
        AppPrefs.lastShowNoticeGuideTime = time
    }
}
