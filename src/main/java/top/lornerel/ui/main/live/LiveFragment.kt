/*
 * Shows a pager of live-schedule pages for seven days centred on today, with tab titles that give
 * a relative day name or a short Vietnamese date. onViewCreated builds the midnight dates and
 * binds the adapter and tab mediator. It also lets the date picker insert extra dates through the
 * adapter and watches the view model's user state to show or hide the avatar. Two local broadcast
 * receivers are live only between onResume and onPause, and onResume also asks for the profile. A
 * hidden logo-tap counter, reset by a main-thread handler, sets a device preference flag and
 * notifies the host activity.
 */
package top.lornerel.ui.main.live

import android.app.Activity
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.R
import top.lornerel.databinding.FragmentLiveBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.ui.main.MainActivityBridge
import top.lornerel.ui.main.live.adapters.LiveDateFragmentAdapter
import top.lornerel.utils.State
import top.lornerel.utils.gone
import top.lornerel.utils.isTomorrow
import top.lornerel.utils.isToday
import top.lornerel.utils.isYesterday
import top.lornerel.utils.loadCircleImage
import top.lornerel.utils.openInternalBrowser
import top.lornerel.utils.show

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment() {
    /**
     * Inflates without attaching, so the container only supplies layout params.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLiveBinding {
        return FragmentLiveBinding.inflate(inflater, container, false)
    }

    /**
     * Created in onViewCreated; reading it before then throws.
     */
    lateinit var liveDateAdapter: LiveDateFragmentAdapter

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var devicePref: DevicePref

    private val viewModel by viewModels<LiveViewModel>()

    @Inject
    lateinit var userManager: UserManager

    /**
     * Counts logo taps toward the unlock; it goes back to 0 after 10 idle seconds or after a
     * successful unlock.
     */
    private var numOfClicks = 0
    /**
     * Bound to the main looper, so the reset runs on the same thread as the click listener that
     * changes the counter.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveDateAdapter = LiveDateFragmentAdapter(this)
        binding.datePager.adapter = liveDateAdapter
        // Swiping is off, so pages change only through tabs, the date picker or a broadcast.
        binding.datePager.isUserInputEnabled = false

        // Midnight three days ago: at 15:42 on the 10th this gives the 7th at 00:00.
        val dateNow = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            add(Calendar.DATE, -3)
        }

        val items = mutableListOf<Date>()
        // The inclusive range yields seven dates, the 7th through the 13th in that example, with
        // today at index 3.
        for (index in 0..6) {
            items.add(
                Calendar.getInstance()
                    .apply {
                        // Each item gets its own Calendar copied from dateNow, so every Date is a
                        // separate object.
                        time = dateNow.time
                        add(Calendar.DATE, index)
                    }
                    .time
            )
        }

        liveDateAdapter.setItems(items)

        // Index 3 is today in the list above, and it is selected without animation.
        binding.datePager.setCurrentItem(3, false)

        // Any page selection, including programmatic ones, runs this callback.
        binding.datePager.registerOnPageChangeCallback(pageChangeCallback)

        TabLayoutMediator(binding.tabLayout, binding.datePager) { tab, position ->
            tab.text = getPageTitle(liveDateAdapter.getItem(position))
        }.attach()

        binding.ivFilter.setOnClickListener { datePicker() }

        viewModel.userState.observe(viewLifecycleOwner) { state ->
            if (state is State.Success) {
                hideLoading()
                initAvatar()
            }
        }

        setUpIAUnlock()
    }

    /**
     * The picked day, month and year overwrite the current calendar, so the time of day stays at
     * now rather than midnight. addDate returns the position the pager then jumps to.
     */
    private fun datePicker() {
        val datePickerDialog =
            DatePickerDialog(requireContext(), R.style.DatePicker)
        datePickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            calendar[Calendar.MONTH] = month
            calendar[Calendar.YEAR] = year
            val date = calendar.time
            val index = liveDateAdapter.addDate(calendar.time)
            Timber.d(">> date $date ==> $index")
            binding.datePager.setCurrentItem(index, false)
        }
        datePickerDialog.show()
    }


    private val datePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // On RESULT_OK the Serializable "date" extra is added through the adapter. A
                // missing or non-Date extra is ignored, and the current page is left unchanged.
                val selectedDate = data?.extras?.getSerializable("date") as? Date
                if (selectedDate != null) {
                    liveDateAdapter.addDate(selectedDate)
                }
            }
        }


    // Tapping the logo 8 times in a row enables the advanced features;
    // the counter resets after 10 seconds without a tap.
    private fun setUpIAUnlock() {
        // Once the flag is already enabled, no tap listener is installed.
        if (devicePref.isEnableIA()) {
            return
        }

        binding.ivLogo.setOnClickListener {
            // Re-checked on every tap because the flag may have been set after the listener was
            // attached.
            if (devicePref.isEnableIA()) {
                return@setOnClickListener
            }

            // Tap 4 shows a message and returns before rescheduling, so the reset from tap 3 stays
            // pending. Taps 5 to 7 report 3, 2 and 1 taps left, and tap 8 unlocks.
            numOfClicks++
            if (numOfClicks == 4) {
                showToast("click thêm 4 lần nữa để kích hoạt tính năng")
                return@setOnClickListener
            } else if (numOfClicks >= 8) {
                Toast.makeText(
                    requireContext(),
                    "Bạn đã mở chức năng nâng cao",
                    Toast.LENGTH_LONG
                ).show()

                devicePref.ia = 1
                (requireActivity() as? MainActivityBridge)?.enabledIA()
                numOfClicks = 0
                return@setOnClickListener
            } else if (numOfClicks > 4) {
                showToast("click thêm ${8 - numOfClicks} lần nữa để kích hoạt tính năng")
            }
            // Each tap replaces the pending reset, so the 10 seconds count from the latest tap.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                numOfClicks = 0
            }, 10000)
        }
    }

    private fun initAvatar() {
        if (userManager.isLogged()) {
            binding.ivAvatar.apply {
                this.show()
                // A null avatar becomes an empty URL. The click only opens a browser when the
                // config has a profile URL.
                this.loadCircleImage(userManager.user?.avatar ?: "")
                this.setOnClickListener {
                    appConfigManager.config?.profileUrl?.let {
                        openInternalBrowser(requireContext(), it, title = "Tài khoản")
                    }
                }
            }
        } else {
            binding.ivAvatar.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so broadcasts only act while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(switchLiveTab, IntentFilter("ACTIVE_LIVE"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(switchAllTab, IntentFilter("ACTIVE_ALL"))

        // Runs on every resume; a Success state then hides loading and refreshes the avatar.
        viewModel.fetchUserProfile()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(switchLiveTab)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(switchAllTab)
    }

    /**
     * Only logs; it does not change the page.
     */
    private val switchLiveTab = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d(">> switchLiveTab")

        }

    }

    private val switchAllTab = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d(">> switchAllTab")
            // Goes to index 3, where today sits in the initial list.
            binding.datePager.setCurrentItem(3, false)
        }
    }

    private fun getPageTitle(date: Date): String {
        // Checks run in order: today, yesterday, tomorrow, and otherwise an abbreviated weekday
        // with day/month in the Vietnamese locale.
        return when {
            date.isToday() -> "Hôm nay"
            date.isYesterday() -> "Hôm qua"
            date.isTomorrow() -> "Ngày mai"
            else -> SimpleDateFormat("E dd/MM", Locale("vi")).format(date)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (requireActivity() as? MainActivityBridge)?.enableHomeTab()
        }
    }
}
