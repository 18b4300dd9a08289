package com.brilatix.modules.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemNotificationBinding
import com.brilatix.entities.notification.NotificationsEntity

class NotificationsAdapter(
    private val onClick: (NotificationsEntity, Map<View, String>) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<NotificationsEntity>(NOTIFICATION_DIFF) {

    override fun submitList(list: MutableList<NotificationsEntity>?) {
        // Rows are sorted newest first by comparing createdAt as text. This matches time order
        // only while every value uses the same zero-padded "yyyy-MM-dd HH:mm:ss" layout. A null
        // list is passed on unchanged.
        super.submitList(list?.sortedWith(compareByDescending { it.createdAt }))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationsEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position)?.let { entity ->
            holder.itemView.setOnClickListener {
                // This cast holds because onCreateViewHolder only ever builds
                // NotificationViewHolder.
                val viewHolder = holder as NotificationViewHolder
                // Views shared with the notification details screen transition
                val sharedElements = mapOf<View, String>(
                    viewHolder.binding.date to viewHolder.binding.date.transitionName,
                    viewHolder.binding.notificationTitle to viewHolder.binding.notificationTitle.transitionName,
                    viewHolder.binding.type to viewHolder.binding.type.transitionName,
                )
                // These keys are the views whose transition names bindView set from item.id.
                onClick(entity, sharedElements)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding, primaryColor, fontsProvider, colorsProvider)
    }

    companion object {
        val NOTIFICATION_DIFF = object : DiffUtil.ItemCallback<NotificationsEntity>() {
            override fun areItemsTheSame(
                oldItem: NotificationsEntity,
                newItem: NotificationsEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: NotificationsEntity,
                newItem: NotificationsEntity
            ): Boolean {
                // Only the read state is compared, so a change in readAt makes the row rebind.
                return oldItem.readAt == newItem.readAt
            }
        }
    }
}
