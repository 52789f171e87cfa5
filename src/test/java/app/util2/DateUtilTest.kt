package app.util2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The once-a-day guides (notice, score, subscribe) decide "already shown today" with isSameDay. */
class DateUtilTest {

    @Test
    fun sameDayFollowsTheLocalCalendarDay() {
        val lateEvening = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 23, 59, 0) }.timeInMillis
        val earlyMorning = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 0, 1, 0) }.timeInMillis
        assertTrue(DateUtil.isSameDay(lateEvening, earlyMorning))
        // Two minutes later is already the next day, and a year later is another day too.
        assertFalse(DateUtil.isSameDay(lateEvening, lateEvening + 2 * 60_000L))
        val nextYear = Calendar.getInstance().apply { set(2027, Calendar.MARCH, 5, 23, 59, 0) }.timeInMillis
        assertFalse(DateUtil.isSameDay(lateEvening, nextYear))
    }
}
