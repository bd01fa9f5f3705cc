/*
 * Shows a fixed list of DayItem entries in a RecyclerView, one inflated item_hd_day row each,
 * painting both the name and number text red for the entry flagged as today and black otherwise.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvedex.f_station.R

class DayAdapter(private val days: List<DayItem>) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hd_day, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        holder.dayName.text = day.dayName
        holder.dayNumber.text = day.dayNumber

        // Both colors are set on every bind because holders are recycled; without the else branch
        // a reused row could keep the red of an earlier today entry.
        if (day.isToday) {
            holder.dayName.setTextColor(Color.RED)
            holder.dayNumber.setTextColor(Color.RED)
        } else {
            holder.dayName.setTextColor(Color.BLACK)
            holder.dayNumber.setTextColor(Color.BLACK)
        }
    }

    override fun getItemCount() = days.size

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the inflated layout lacks either id.
         */
        val dayName: TextView = itemView.findViewById<TextView>(R.id.tvDayName)!!
        val dayNumber: TextView = itemView.findViewById<TextView>(R.id.tvDayNumber)!!
    }
}
