package unnamed

import java.util.Calendar
import java.util.Date

/**
 * Description 日期条目
 */
data class DayItem(var dayName: String = "", var dayNumber: String = "", var date: Date = Calendar.getInstance().time, var isToday: Boolean = false)
