/*
 * Binds one stop row in the shuttle stop list. It shows the stop name and an optional description,
 * then picks the schedule times still ahead of now to fill the time block. The first such time
 * gets a countdown if it is 1 to 10 minutes away, and a second one gets a "next at" line.
 * isFirstStop and isLastStop are separate from bindView and only toggle the connector lines above
 * and below the row.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.widget.TextView
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity
import java.util.Date
import java.util.concurrent.TimeUnit

class StopsViewHolder(
        val binding: ItemStopBinding,
        val localizedStrings: Map<String, String>?,
        val fontsProvider: FontsProvider,
        val colorsProvider: ColorsProvider
) : BaseViewHolder<StopEntity>(binding.root) {

    /**
     * Hides the connector line above a first stop; isLastStop does the same for the line below a
     * last stop.
     */
    fun isFirstStop(isFirst: Boolean) = binding.topLine.setVisible(!isFirst)
    fun isLastStop(isLast: Boolean) = binding.bottomLine.setVisible(!isLast)

    override fun bindView(item: StopEntity) {
        binding.title.text = item.name
        binding.description.text = item.description
        binding.description.setVisible(!item.description.isNullOrBlank())

        // Departure times still ahead of now
        val now = Date()
        // The filter keeps only entries where after(now) is true, so null parse results and past
        // times are dropped. The list keeps schedule order and is not sorted, so "first" means the
        // first in the list. A null customSchedule gives a null list.
        val timeList = item.customSchedule?.map { parseDate(it.time, "yyyy-MM-dd'T'HH:mm:ssZZ") }?.filter { it?.after(now) == true }

        // Both a null and an empty list mean no departures are left, so the time block is replaced
        // by the not-active label.
        if (timeList.isNullOrEmpty()) {
            binding.notActiveToday.setVisible(true)
            binding.timeBlock.setVisible(false)
        } else {
            binding.notActiveToday.setVisible(false)
            binding.timeBlock.setVisible(true)

            val time = timeList.first()
            binding.time.text = time?.formatUITimeWithoutTZOffset()

            // The delta is milliseconds until departure. For example, 7 min 30 s ahead is 450000
            // ms, which toMinutes truncates to 7.
            val delta = if (time == null) 0L else time.time - now.time
            val minutes = TimeUnit.MILLISECONDS.toMinutes(delta)
            // A departure less than a minute away truncates to 0, which falls outside the range
            // and hides the countdown.
            if (minutes in 1..10) {
                binding.arriveMinutes.setVisible(true)
                binding.arriveMinutes.text = itemView.context.getString(R.string.mins_format, minutes, localizedStrings?.get("shuttle_screen_min"))
            } else {
                binding.arriveMinutes.setVisible(false)
            }

            // The second remaining time in list order becomes the "next at" text.
            if (timeList.size > 1) {
                binding.nextTime.setVisible(true)
                binding.nextTime.text = itemView.context.getString(R.string.next_at_format, localizedStrings?.get("shuttle_screen_next_at"), timeList[1]?.formatUITimeWithoutTZOffset())
            } else {
                binding.nextTime.setVisible(false)
            }
        }

        // Set in both branches, so the label text is ready whenever it is made visible.
        binding.notActiveToday.text = localizedStrings?.get("shuttle_screen_not_active")

        applyToViews(fontsProvider.bodyFont, binding.title, binding.description, binding.notActiveToday, binding.time,
                binding.arriveMinutes, binding.nextTime)

        val textColor = colorsProvider.defaultTextColor
        setColorToViews(textColor, binding.title, binding.description, binding.notActiveToday,
                binding.time, binding.nextTime)
    }

    companion object
}
