/*
 * Shows one page of a week strip. The fragment reads the week offset from its arguments, builds
 * seven DayItem entries from Monday to Sunday for that week and shows them in a seven-column grid
 * through DayAdapter. create stores the offset under "weekOffset". A fragment built without
 * arguments shows the current week.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.databinding.ItemHdWeekBinding
import java.util.Calendar

/**
 * 横向日期条的一页：一周七天(周一到周日)，weekOffset 为相对本周的周数，0 为本周
 */
class TaskPageFragment : Fragment() {

    companion object {
        private val dayNames = arrayOf("一", "二", "三", "四", "五", "六", "日")

        fun create(weekOffset: Int) = TaskPageFragment().apply {
            arguments = Bundle().apply { putInt("weekOffset", weekOffset) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ItemHdWeekBinding.inflate(inflater, container, false)
        binding.weekRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.weekRecyclerView.adapter = DayAdapter(weekDays(arguments?.getInt("weekOffset") ?: 0))
        return binding.root
    }

    private fun weekDays(weekOffset: Int): List<DayItem> {
        val today = Calendar.getInstance()
        val day = today.clone() as Calendar
        // Back to this week's Monday (DAY_OF_WEEK runs Sunday=1 .. Saturday=7), then whole weeks.
        val sinceMonday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // On a Wednesday DAY_OF_WEEK is 4, so sinceMonday is (4+5)%7 = 2. With weekOffset 1 the
        // day moves 7-2 = 5 days ahead, to next Monday. A Sunday gives (1+5)%7 = 6, back to the
        // Monday before.
        day.add(Calendar.DAY_OF_MONTH, weekOffset * 7 - sinceMonday)
        // Each name reads the current day and then advances it by one, so labels and dates stay
        // paired in order. Today is matched by year and day of year, so a month change inside the
        // week does not matter.
        return dayNames.map { name ->
            val isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            val item = DayItem(name, day.get(Calendar.DAY_OF_MONTH).toString(), day.time, isToday)
            day.add(Calendar.DAY_OF_MONTH, 1)
            item
        }
    }
}
