package app.settings

import ca.a_2
import com.fentevan.health.model.NoticeTime
import java.util.ArrayList

/**
 * The subclass fixes ArrayList<NoticeTime> as its supertype's type argument, readable at runtime.
 */
class NoticeTimesType : a_2<ArrayList<NoticeTime>>()
