/*
 * Lists one calendar card per month: the adapter holds the Date list, and each holder limits its
 * CalendarView to the month of its date and passes the user's pick on as a Date. addItems replaces
 * the whole list. onCreateViewHolder hands the adapter's current pickDateListener to each new
 * holder, so the listener must be set before holders are created for them to receive it.
 * setCardColor lets the caller dim every card except the centred one.
 */
package top.lornerel.ui.main.datepicker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

import top.lornerel.R

class MonthAdapter @Inject constructor(
) : RecyclerView.Adapter<MonthAdapter.VH>() {

    /**
     * One CalendarView card per holder. pickDateListener is read when a day is picked, so
     * replacing it on a holder affects later picks.
     */
    class VH(view: View, var pickDateListener: ((Date) -> Unit)? = null) : RecyclerView.ViewHolder(view) {

        private val calendarView: CalendarView = itemView.findViewById(R.id.calendarView)
        private val cardView: CardView = itemView.findViewById(R.id.cardView)

        fun setCardColor(isCenter: Boolean) {
            // The centred card gets the opaque colour. Other cards get the same colour string with
            // an alpha prefix, so they look faded.
            cardView.setCardBackgroundColor(if (isCenter) Color.parseColor("#2B2D32") else Color.parseColor("#802B2D32"))
        }

        fun bind(date: Date) {
            // The month holding date: its first day, and the day before the next month's first.
            val firstDate = Calendar.getInstance().apply {
                time = date
                set(Calendar.DATE, 1)
            }
            val lastDate = Calendar.getInstance().apply {
                time = date
                set(Calendar.DATE, 1)
                // Example: for 15 February, day 1 gives 1 February, adding a month gives 1 March,
                // and subtracting a day gives the last day of February (28 or 29, depending on the
                // year).
                add(Calendar.MONTH, 1)
                add(Calendar.DATE, -1)
            }
            calendarView.maxDate = lastDate.timeInMillis
            calendarView.minDate = firstDate.timeInMillis

            // This date is built from the current clock, not from the bound date.
            val defaultDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, -1)
            }.time

            calendarView.setDate(defaultDate.time, false, false)
        }

        init {

            calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                pickDateListener?.let {
                    // The picked year, month (zero-based, as Calendar uses) and day are set on a
                    // fresh Calendar, so the Date keeps the current time of day.
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.YEAR, year)
                    it(cal.time)
                }
            }


        }

        // Reads the private month-name view of the platform calendar via reflection
        private fun setMonthTitle(title: String) {
            try {
                val c = calendarView.getChildAt(0).javaClass
                val fields = c.declaredFields
                for (field in fields) {
                    Timber.d(">> field $field")
                }
                // If the lookup fails, for example because no field has this name, the catch block
                // runs and the title is left unchanged.
                val f = c.getDeclaredField("mMonthName")
                f.isAccessible = true
                (f[calendarView] as? TextView)?.let {
                     it.text = title
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Owned by the adapter and changed only through addItems.
     */
    private val items = arrayListOf<Date>()
    var pickDateListener: ((Date) -> Unit)? = null

    /**
     * Replaces every item with dates and reports them all as inserted from position 0.
     */
    fun addItems(dates: List<Date>) {
        this.items.clear()
        this.items.addAll(dates)
        notifyItemRangeInserted(0, items.size)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_calendar, parent, false),
            pickDateListener
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
