/*
 * Shows the local date in the caption and a list of city times that is rebuilt every second.
 * Cities are first parsed from a JSON asset with Moshi and are replaced when AddWorldTimeDialog
 * returns a selection. refreshWorldTimeList turns cities into timeItems and hands them to the
 * adapter. A Timer posts that refresh to the UI thread until onDestroyView cancels it.
 */
package com.obrinex.androidbase.screen.world_time

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseViewBindingFragment
import app.ads.handlers.SwitchClickListener
import app.ui.binding.ThemeListBinding
import adapters.WorldTimeAdapter
import json.CityFactory
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.data.models.City
import com.obrinex.androidbase.data.models.ItemWorldTime
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@AndroidEntryPoint
class WorldTimeFragmentNew : BaseViewBindingFragment<ThemeListBinding>() {

    /**
     * A single list instance that the adapter also holds. Each refresh clears it and refills it in
     * place.
     */
    private val timeItems = ArrayList<ItemWorldTime>()

    private lateinit var worldTimeAdapter: WorldTimeAdapter

    private var cities: List<City>? = null

    /**
     * Assigned at the end of onViewCreated and cancelled in onDestroyView.
     */
    private lateinit var timer: Timer

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops further ticks so no refresh runs against the view after it is gone.
        timer.cancel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeListBinding {
        return ThemeListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val formatLocalTime = formatLocalTime(true)
        binding.captionText.text = formatLocalTime

        binding.rightIcon.setOnClickListener {
            // A null selection is ignored. A non-null one replaces cities and refreshes right away
            // instead of waiting for the next tick.
            AddWorldTimeDialog<List<City>?> { selectedCities ->
                selectedCities?.let {
                    cities = it
                    refreshWorldTimeList()
                }
            }.show(parentFragmentManager)
        }

        binding.leftIcon.setOnClickListener {
            SwitchClickListener(8, this).onClick(it)
        }

        worldTimeAdapter = WorldTimeAdapter(requireContext(), WorldTimeItemListener())
        // Reads the whole asset into a buffer sized by available(). On any exception the stack
        // trace is printed and listJson becomes null, so cities stays null.
        val listJson = try {
            val stream = requireContext().assets.open("list_time_first.txt")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Moshi needs the parameterized List<City> type to build a list adapter; CityFactory is
        // registered on the builder before the adapter is created.
        val mediaAdapter = Moshi.Builder().add(CityFactory()).build()
            .adapter<List<City>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    City::class.java
                )
            )
        cities = listJson?.let { mediaAdapter.fromJson(it) }
        Log.i("TAG", "initRcvWorldTime: listCity = ${cities?.size}")
        // Fills timeItems once before the adapter is attached, so the first frame already has
        // rows.
        refreshWorldTimeList()

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        worldTimeAdapter.items = timeItems
        worldTimeAdapter.notifyDataSetChanged()
        binding.listView.adapter = worldTimeAdapter

        // The task starts with no delay and repeats every 1000 ms on the Timer's own thread. It
        // therefore posts the refresh to the UI thread, and skips it when the fragment has no
        // activity.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { refreshWorldTimeList() }
                }
            }, 0, 1000)
        }
    }

    fun refreshWorldTimeList() {
        timeItems.clear()
        cities!!.forEach {
            val zoneName = it.zoneName
            val timeInCity = formatTimeInZone(
                zoneName, false
            )

            val dateInCity = formatTimeInZone(
                zoneName, true
            )

            // Keeps the text after the first slash and turns underscores into spaces. For example,
            // "Asia/Ho_Chi_Minh" has its slash at index 4, so substring(5) gives "Ho_Chi_Minh",
            // which becomes "Ho Chi Minh". A name with no slash gives -1 + 1 = 0 and is kept
            // whole.
            val i = zoneName.indexOf("/")
            var cityName = zoneName.substring(i + 1)
            if (cityName.contains("_")) {
                cityName = cityName.replace("_", " ")
            }

            timeItems.add(
                ItemWorldTime(
                    cityName, it.countryName, timeInCity, dateInCity
                )
            )
        }
        Log.i("TAG", "run: listWorldTime = ${timeItems.size}...$timeItems")
        worldTimeAdapter.items = timeItems
        worldTimeAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * On API 26 and above, the zone id goes through ZoneId.of, which throws for an unknown id.
         * Older versions use TimeZone.getTimeZone, which falls back to GMT. isDate selects a
         * weekday-and-date pattern; otherwise the result is hours and minutes.
         */
        fun formatTimeInZone(zoneId: String, isDate: Boolean): String {
            val pattern = if (isDate) {
                "EEEE, dd/MM/yyyy"
            } else {
                "HH:mm"
            }

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val now = LocalDateTime.now(ZoneId.of(zoneId))

                now.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
            } else {
                // Setting the Calendar's zone does not change the instant it holds. The conversion
                // to the city's time comes from the formatter's timeZone below.
                val now = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone(zoneId)
                }.time

                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone(zoneId)
                sdf.format(now)
            }
        }

        /**
         * Formats the current time in the device's default zone. Unlike formatTimeInZone, the time
         * pattern here includes seconds.
         */
        fun formatLocalTime(isDate: Boolean): String {
            val pattern = if (isDate) {
                "EEEE, dd/MM/yyyy"
            } else {
                "HH:mm:ss"
            }

            val now = Calendar.getInstance().time

            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            return sdf.format(now)
        }
    }

    class WorldTimeItemListener : OnItemListener<City> {

        override fun onItemClick(view: View, item: City, position: Int) {
            TODO("Not yet implemented")
        }

        override fun onMoreClick(view: View, item: City, position: Int) {
            TODO("Not yet implemented")
        }

        override fun onSelected(listItem: List<City>) {
            TODO("Not yet implemented")
        }
    }

}
