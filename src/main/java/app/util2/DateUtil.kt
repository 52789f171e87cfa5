/*
 * Converts between epoch milliseconds, calendar fields and display strings, in the device's
 * default time zone unless a GMT offset is passed in. Clock times are moved onto 1 January 1970 by
 * withEpochDate and hourMinuteToMillis, so two times of day compare as plain longs whatever their
 * dates. Methods that need a Calendar or SimpleDateFormat create one per call, except
 * formatDateTime, which reuses the shared dateTimeFormat. The zone formatters catch their own
 * failures and return a placeholder, while getAge and getElapsedUnits can throw to the caller.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object DateUtil {

    /**
     * Keeps only the local hour and minute of millis and moves them onto 1 January 1970, with
     * seconds and milliseconds zeroed; e.g. 14:35:20.500 on any day becomes local 1970-01-01
     * 14:35:00.000.
     */
    fun withEpochDate(millis:Long):Long{
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        calendar[Calendar.YEAR] = 1970
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * The current local clock time as an hour and minute on 1 January 1970, so it compares
     * directly with values from hourMinuteToMillis.
     */
    fun getEpochNow():Long{
        return withEpochDate(System.currentTimeMillis())
    }

    /**
     * A null hour or minute keeps the 0 left by clear(), so (8, null) gives local 1970-01-01 08:00
     * and (null, null) gives local midnight of that day. Calendar is lenient by default, so hour
     * 25 rolls over into 2 January 01:00.
     */
    @JvmStatic
    fun hourMinuteToMillis(hour:Int?,minute:Int?):Long{
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = 1970
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        if(hour!=null){
            calendar[Calendar.HOUR_OF_DAY] = hour
        }
        if(minute!=null){
            calendar[Calendar.MINUTE] = minute
        }
        return calendar.timeInMillis
    }

    /**
     * clear() leaves the calendar on its default date and sets milliseconds to 0, so only
     * hourOfDay decides the result.
     */
    fun hourToMillis(hourOfDay:Int):Long{
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Truncates to local midnight of the day that contains dateTimeMillis. A null argument leaves
     * the cleared calendar on its default date, so the result is midnight of that date, not of
     * today.
     */
    fun startOfDay(dateTimeMillis:Long?):Long{
        val calendar = Calendar.getInstance()
        calendar.clear()
        if(dateTimeMillis!=null) {
            calendar.timeInMillis = dateTimeMillis
        }
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Keeps the date and sets the local time to hourOfDay:minute with seconds and milliseconds
     * zeroed. There is no clear() here, so null means today's date; e.g. (null, 9, 15) gives 09:15
     * today.
     */
    fun withTimeOfDay(dateTimeMillis:Long?, hourOfDay:Int, minute:Int):Long{
        val calendar = Calendar.getInstance()
        if(dateTimeMillis!=null) {
            calendar.timeInMillis = dateTimeMillis
        }
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // Monday is 1, Sunday is 7
    fun getDayOfWeek(dateTimeEpoch:Long):Int{
        val calendar = Calendar.getInstance()
        calendar.time = Date(dateTimeEpoch)
        // Calendar numbers Sunday as 1 through Saturday as 7. Shifting down by one and wrapping
        // Sunday to 7 turns Wednesday's 4 into 3.
        val t = calendar.get(Calendar.DAY_OF_WEEK)
        val weekStart = if(t==1) {
            7
        } else {
            t - 1
        }
        return weekStart
    }

    /**
     * One shared formatter in the default locale and time zone, used by formatDateTime.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Two instants count as the same local day only when era, year and day of year all match; e.g.
     * 23:59 and 00:01 of the next day differ in day of year and give false.
     */
    fun isSameDay(dateTime1:Long, dateTime2:Long):Boolean{
        val date1mil = Date(dateTime1)
        val date2mil = Date(dateTime2)
        val calendar = DateUtil.getCalendar()
        calendar.time = date1mil
        val calendar2 = DateUtil.getCalendar()
        calendar2.time = date2mil
        val era1 = calendar.get(Calendar.ERA)
        val day1 = calendar.get(Calendar.DAY_OF_YEAR)
        val year1 = calendar.get(Calendar.YEAR)
        val era2 = calendar2.get(Calendar.ERA)
        val day2 = calendar2.get(Calendar.DAY_OF_YEAR)
        val year2 = calendar2.get(Calendar.YEAR)
        return era1 == era2 && year1 == year2 && day1 == day2
    }

    /**
     * Today runs from this morning's local midnight up to, but not including, 86400000 ms (24
     * hours) later.
     */
    fun isToday(dateTime:Long):Boolean{
        val now = Calendar.getInstance()
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.MILLISECOND] = 0

        val startOfToday = now.timeInMillis
        val endOfToday = now.timeInMillis + 86400000

        return dateTime >= startOfToday && dateTime < endOfToday
    }

    /**
     * Locale.ENGLISH keeps the yyyy-MM-dd output independent of the device locale; the default
     * time zone still applies.
     */
    fun formatDay(date: Date?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return sdf.format(date)
    }

    fun getCalendar() = Calendar.getInstance()

    /**
     * Formats millis as HH:mm at a whole-hour GMT offset, with the ID built as GMT+8:00 or
     * GMT-3:00, so millis 0 with hourOfZone 8 gives 08:00. TimeZone.getTimeZone falls back to GMT
     * for an ID it cannot parse, and any exception returns -:-.
     */
    fun formatTimeInZone(hourOfZone:Int,millis:Long):String{
        return try {
            val formatter = SimpleDateFormat("HH:mm")
            val offset = "GMT"+(if(hourOfZone>=0) "+$hourOfZone" else "$hourOfZone")+":00"
            formatter.setTimeZone(TimeZone.getTimeZone(offset));
            formatter.format(millis)
        } catch (e:Exception){
            e.printStackTrace()
            "-:-"
        }
    }

    /**
     * Uses the same offset handling as formatTimeInZone but returns the hour 0 to 23 as an Int, or
     * 0 after an exception.
     */
    fun getHourInZone(hourOfZone:Int,millis:Long):Int{
        return try {
            val formatter = SimpleDateFormat("HH")
            val offset = "GMT"+(if(hourOfZone>=0) "+$hourOfZone" else "$hourOfZone")+":00"
            formatter.setTimeZone(TimeZone.getTimeZone(offset));
            formatter.format(millis).toInt()
        } catch (e:Exception){
            e.printStackTrace()
            0
        }
    }

    /**
     * Uses the default locale and time zone. A malformed pattern makes SimpleDateFormat throw
     * IllegalArgumentException to the caller.
     */
    fun formatDateWithPattern(date: Date, pattern: String):String{
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(date)
    }

    fun formatDateTime(millis:Long):String{
        return dateTimeFormat.format(Date(millis))
    }

    fun formatMillisWithPattern(millis:Long, pattern:String):String{
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(Date(millis))
    }

    /**
     * Minutes are not wrapped into hours, and each part is zero-padded to two digits; e.g. 125000
     * ms gives 02:05 and 3725000 ms gives 62:05.
     */
    fun formatMinutesSeconds(millis:Long):String{
        val seconds = millis/1000
        val minutes = seconds/60
        val remainingSeconds = seconds%60
        val mm = if(minutes<10){
            "0$minutes"
        } else {
            minutes
        }
        val rs = if(remainingSeconds<10){
            "0$remainingSeconds"
        } else {
            remainingSeconds
        }
        return "$mm:$rs"
    }

    /**
     * Picks the largest unit among day, hour and minute that fits, truncates the count and adds no
     * space before the label. For example, 90000000 ms gives 1 followed by dayText, 7200000 gives
     * 2Hours, and anything under one minute gives 1Min.
     */
    fun formatRelativeTime(millis:Long, dayText:String):String{
        val parts = listOf(dayText,"Hours","Min")
        if(millis<60000L){
            return "1Min"
        }
        val lengths = listOf(86400000L, 3600000L, 60000L)
        for(i in lengths.indices){
            val l = lengths[i]
            if(millis>=l){
                val number = millis/l
                return "$number${parts[i]}"
            }
        }
        return ""
    }

    /** The clock time hour:minute as "HH:mm", e.g. 8, 30 gives "08:30". */
    fun formatTime(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d", hour, minute)

    fun formatMillis(dateTime:Long, pattern:String):String{
        return formatDateWithPattern(Date(dateTime),pattern)
    }

    /**
     * Full weekday name in the default locale and time zone.
     */
    fun getWeekdayName(date: Date) = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)

    fun getHourOfMillis(millis: Long): Int {
        return getHourOfDate(Date(millis))
    }

    /**
     * Local hour of day, 0 to 23, in the default time zone.
     */
    fun getHourOfDate(date: Date):Int{
        val cal = DateUtil.getCalendar()
        cal.time = date
        return cal[Calendar.HOUR_OF_DAY]
    }

    fun getMinuteOfMillis(millis: Long): Int {
        return getMinuteOfDate(Date(millis))
    }

    fun getMinuteOfDate(date: Date):Int{
        val cal = DateUtil.getCalendar()
        cal.time = date
        return cal[Calendar.MINUTE]
    }

    /**
     * Counts whole years from local calendar fields. The year difference drops by one when now's
     * month is earlier than the birth month, or the month is the same and the day is earlier; e.g.
     * born 15 May with now on 14 May counts one year less. Throws IllegalArgumentException when
     * now is before birthDay.
     */
    fun getAge(birthDay: Date, now: Date): Int {
        val nowCalendar = Calendar.getInstance().apply {
            time = now
        }
        if(nowCalendar.time.before(birthDay)){
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }

        val yearNow = nowCalendar.get(Calendar.YEAR)
        val monthNow = nowCalendar.get(Calendar.MONTH)
        val dayOfMonthNow = nowCalendar.get(Calendar.DAY_OF_MONTH)

        // The now fields are read before this line because the same calendar is then reused for
        // birthDay.
        nowCalendar.time = birthDay

        val yearBirth = nowCalendar.get(Calendar.YEAR)
        val monthBirth = nowCalendar.get(Calendar.MONTH)
        val dayOfMonthBirth = nowCalendar.get(Calendar.DAY_OF_MONTH)

        var age = yearNow - yearBirth

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow == monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                }
            } else {
                // monthNow < monthBirth
                age--
            }
        }

        return age
    }

    /**
     * Returns the absolute elapsed time divided by size, truncated toward zero; e.g. size 60000
     * over 150000 ms gives 2. A size of 0 throws ArithmeticException.
     */
    fun getElapsedUnits(size:Int, startMillis:Long,endMillis:Long):Long{
        val startDateTime = Date(startMillis)
        val endDateTime = Date(endMillis)
        return abs((endDateTime.time - startDateTime.time)/size)
    }

}

/** Local midnight of the day this time falls on, as [DateUtil.startOfDay]. */
fun Long.getStartOfDay(): Long = DateUtil.startOfDay(this)
