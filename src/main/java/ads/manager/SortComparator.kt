/*
 * One comparator whose ordering is chosen by the mode fixed at construction. Each branch casts
 * both arguments to one type, so a mode must only be used on lists of that type, or compare throws
 * ClassCastException. Modes 0, 1 and 18 put ads with the higher ecpm first. Modes 2, 5 to 9, 11,
 * 13 and 16 sort by a time field, earliest first. Mode 3 uses time of day only, and mode 4 puts
 * unread items first. Mode 10 sorts orderNum largest first, and modes 12 and 14 sort pairs by
 * their first value. Mode 15 puts the newest file first, and mode 17 uses natural order. Every
 * other mode compares strings from index 4 on.
 */
package ads.manager

import android.os.Message
import app.util2.DateUtil
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.SleepClassifyEventEntity
import com.fentevan.health.model.NoticeTime
import com.fentevan.health.model.PushType
import com.fentevan.health.network.entity.resp.SleepArticles
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import com.jalvator.ads.optAdApi.ad.OptNative
import java.io.File
import java.util.Comparator
import java.util.Date
import kotlin.math.min

/**
 * 按mode区分的多功能比较器
 */
@Suppress("UNCHECKED_CAST")
class SortComparator(private val mode: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        when (mode) {
            0 -> {
                val item1: OptInterstitial = o1 as OptInterstitial
                val item2: OptInterstitial = o2 as OptInterstitial
                // The arguments are swapped to sort descending, and an ad whose isReady() is null
                // counts as 0.0. For example, a ready ad at 1.2 against one not ready gives
                // 0.0.compareTo(1.2) = -1, so the ready ad comes first.
                return (item2.isReady()?.ecpm ?: 0.0).compareTo(item1.isReady()?.ecpm ?: 0.0)
            }
            1 -> {
                val item1: OptNative = o1 as OptNative
                val item2: OptNative = o2 as OptNative
                return (item2.isReady()?.ecpm ?: 0.0).compareTo(item1.isReady()?.ecpm ?: 0.0)
            }
            2 -> {
                val item1: MedicationTimeEntity = o1 as MedicationTimeEntity
                val item2: MedicationTimeEntity = o2 as MedicationTimeEntity
                var res: Int = 0
                // Ascending by time. Equal times return 0, and a stable sort keeps their input
                // order.
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            3 -> {
                val item1: PushType = o1 as PushType
                val item2: PushType = o2 as PushType
                // Only the hour and minute are compared, and the date and seconds are ignored. For
                // example, 23:10 yesterday sorts after 08:00 today.
                val hour1: Int = DateUtil.getHourOfDate(Date(item1.time))
                val hour2: Int = DateUtil.getHourOfDate(Date(item2.time))
                var res = hour1.compareTo(hour2)
                if (res == 0) {
                    val min1: Int = DateUtil.getMinuteOfDate(Date(item1.time))
                    val min2: Int = DateUtil.getMinuteOfDate(Date(item2.time))
                    res = min1.compareTo(min2)
                }
                return res
            }
            4 -> {
                val item1: ArticlesEntity = o1 as ArticlesEntity
                val item2: ArticlesEntity = o2 as ArticlesEntity
                var res: Int = 0
                // Items whose isRead is anything other than 1 count as unread and go before read
                // ones. Two items in the same group return 0.
                if (item1.isRead != 1 && item2.isRead == 1) {
                    res = -1
                } else if (item1.isRead == 1 && item2.isRead != 1) {
                    res = 1
                }
                return res
            }
            5 -> {
                // Modes 5 to 8 share the same ascending order by time.
                val item1: NoticeTime = o1 as NoticeTime
                val item2: NoticeTime = o2 as NoticeTime
                var res: Int = 0
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            6 -> {
                val item1: NoticeTime = o1 as NoticeTime
                val item2: NoticeTime = o2 as NoticeTime
                var res: Int = 0
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            7 -> {
                val item1: NoticeTime = o1 as NoticeTime
                val item2: NoticeTime = o2 as NoticeTime
                var res: Int = 0
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            8 -> {
                val item1: NoticeTime = o1 as NoticeTime
                val item2: NoticeTime = o2 as NoticeTime
                var res: Int = 0
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            9 -> {
                val item1: SleepClassifyEventEntity = o1 as SleepClassifyEventEntity
                val item2: SleepClassifyEventEntity = o2 as SleepClassifyEventEntity
                var res: Int = 0
                // Ascending by timestamp, earliest first.
                if (item1.timestamp > item2.timestamp) {
                    res = 1
                } else if (item1.timestamp < item2.timestamp) {
                    res = -1
                }
                return res
            }
            10 -> {
                val item1: SleepArticles = o1 as SleepArticles
                val item2: SleepArticles = o2 as SleepArticles
                var res: Int = 0
                // Comparing negated values sorts descending. For example, orderNum 5 against 3
                // gives -5 < -3, which returns -1, so 5 comes first.
                if (-item1.orderNum > -item2.orderNum) {
                    res = 1
                } else if (-item1.orderNum < -item2.orderNum) {
                    res = -1
                }
                return res
            }
            11 -> {
                val item1: MedicationTimeEntity = o1 as MedicationTimeEntity
                val item2: MedicationTimeEntity = o2 as MedicationTimeEntity
                var res: Int = 0
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            12 -> {
                val item1: Pair<Int, String> = o1 as Pair<Int, String>
                val item2: Pair<Int, String> = o2 as Pair<Int, String>
                var res: Int = 0
                // Only the first value of the pair is compared. Pairs with equal first values
                // return 0, whatever their strings hold.
                if (item1.first > item2.first) {
                    res = 1
                } else if (item1.first < item2.first) {
                    res = -1
                }
                return res
            }
            13 -> {
                val item1: MedicationTimeEntity = o1 as MedicationTimeEntity
                val item2: MedicationTimeEntity = o2 as MedicationTimeEntity
                var res: Int = 0
                if (item1.time > item2.time) {
                    res = 1
                } else if (item1.time < item2.time) {
                    res = -1
                }
                return res
            }
            14 -> {
                val item1: Pair<Int, String> = o1 as Pair<Int, String>
                val item2: Pair<Int, String> = o2 as Pair<Int, String>
                var res: Int = 0
                if (item1.first > item2.first) {
                    res = 1
                } else if (item1.first < item2.first) {
                    res = -1
                }
                return res
            }
            15 -> {
                val first: java.io.File? = o1 as File?
                val two: java.io.File? = o2 as File?
                val diff: Long = two!!.lastModified() - first!!.lastModified()
                return if (diff == 0L) 0 else if (diff >= 0) 1 else -1
            }
            16 -> {
                val first: android.os.Message = o1 as Message
                val two: android.os.Message = o2 as Message
                var res: Int = 0
                // Ascending by each message's scheduled when time.
                if (first.`when` > two.`when`) {
                    res = 1
                } else if (first.`when` < two.`when`) {
                    res = -1
                }
                return res
            }
            17 -> {
                // Uses the element's own compareTo, so o1 must implement Comparable and must not
                // be null.
                return (o1 as Comparable<Any?>).compareTo(o2)
            }
            18 -> {
                val first = o1 as OptAdInfoInner?
                val two = o2 as OptAdInfoInner?
                val score1 = first?.weightEcpm ?: 0.0
                // Higher weightEcpm comes first, and a null item counts as 0.0. For example, 1.0
                // against 3.0 gives diff 2.0, which returns 1, so the second item sorts ahead. A
                // NaN diff returns 0.
                val diff = (two?.weightEcpm ?: 0.0) - score1
                return if (diff > 0.0) 1 else if (!(diff < 0.0)) 0 else -1
            }
            else -> {
                val o1 = o1 as String
                val o2 = o2 as String
                var res: Int = 0
                val maxLen = min(o1.length, o2.length)
                //java的字符不同就比较ascii码
                var v = 4
                // Characters before index 4 are skipped. For example, "abcdX" against "zzzzA"
                // compares X with A at index 4 and returns 1. Characters are compared by UTF-16
                // code unit.
                while (v < maxLen) {
                    if (o1[v] != o2[v]) {
                        res = if (o1[v] < o2[v]) {
                            -1
                        } else {
                            1
                        }
                        return res
                    }
                    v++
                }
                //以上比较还不够就比较字符串长度
                res = if (o1.length == o2.length) {
                    0
                } else {
                    if (o1.length < o2.length) {
                        -1
                    } else {
                        1
                    }
                }
                return res
            }
        }
    }
}
