/*
 * Shows a scrolling list of month calendars and sends the picked date back to the calling
 * activity. The adapter is filled in by field injection during attach, which happens before
 * onViewCreated reads it.
 */
package top.lornerel.ui.main.datepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import top.lornerel.databinding.FragmentDatePickerBinding

/**
 * Month calendars of the past year up to this month; a picked day goes back to the caller as the
 * "date" extra with RESULT_OK.
 */
@AndroidEntryPoint
class DatePicker2Fragment : Hilt_DatePicker2Fragment() {

    @Inject
    lateinit var monthAdapter: MonthAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentDatePickerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the adapter is attached and filled. setResult has to run
        // before finish() for the caller to receive the date under RESULT_OK.
        monthAdapter.pickDateListener = { date ->
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("date", date))
            requireActivity().finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = monthAdapter
        // Offsets -12 through 0 give thirteen dates, oldest first, each one the current moment
        // moved by that many months. For example, on 31 March an offset of -1 lands on the last
        // day of February, because Calendar.add clamps the day.
        monthAdapter.addItems((-12..0).map { offset ->
            Calendar.getInstance().apply { add(Calendar.MONTH, offset) }.time
        })
    }
}
