/*
 * Gson type token preserving the ArrayList<NoticeTime> element type for Gson parsing.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.fentevan.health.model.NoticeTime
import java.util.ArrayList

class NoticeTimeListToken : TypeToken<ArrayList<NoticeTime>>()
