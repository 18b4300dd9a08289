package com.brilatix.modules.notifications.adapter

import android.graphics.PorterDuff

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.formatUIDate
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemNotificationBinding
import com.brilatix.entities.notification.NotificationType
import com.brilatix.entities.notification.NotificationsEntity

class NotificationViewHolder(
    val binding: ItemNotificationBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<NotificationsEntity>(binding.root) {

    override fun bindView(item: NotificationsEntity) {
        binding.apply {

            notificationTitle.transitionName = itemView.context.getString(R.string.transition_notification_content, item.id)
            date.transitionName = itemView.context.getString(R.string.transition_notification_date, item.id)
            type.transitionName = itemView.context.getString(R.string.transition_notification_type, item.id)

            notificationTitle.text = item.text
            notificationTitle.setVisible(!item.text.isNullOrBlank())
            // The "?." means a createdAt that parseDate cannot read with this pattern leaves the
            // date text empty instead of failing.
            date.text = item.createdAt.parseDate("yyyy-MM-dd HH:mm:ss")?.formatUIDate()
            badge.setColorFilter(primaryColor)
            // A null or blank readAt counts as unread: the badge shows, the type text uses the
            // action color, and the medium font is used.
            badge.setVisible(item.readAt.isNullOrBlank())
            type.setTextColor(ContextCompat.getColor(
                itemView.context,
                if (item.readAt.isNullOrBlank()) R.color.action_button else R.color.default_secondary_text
            ))

            fontsProvider.getBodyFont().applyToViews(type, notificationTitle, date)
            // One font is chosen per row and shared by the type and title, so both switch weight
            // together as the read state changes.
            val font = ResourcesCompat.getFont(
                itemView.context,
                if (item.readAt.isNullOrBlank()) R.font.roboto_medium else R.font.roboto_regular
            )
            type.typeface = font
            notificationTitle.typeface = font

            // A null type leaves the label empty.
            type.text = item.type?.uppercase()
            // Any type string other than these two, including null, falls back to the event icon.
            val notificationType = when (item.type) {
                "BuildingAnnouncementNotification" -> NotificationType.ANNOUNCEMENT
                "MobileAccessReadyForActivationNotification" -> NotificationType.REWARD
                else -> NotificationType.EVENT
            }

            icon.setImageResource(notificationType.iconResId)
            icon.drawable.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.readAt.isNullOrBlank()) R.color.default_text else R.color.default_secondary_text
                ), PorterDuff.Mode.SRC_IN
            )

            colorsProvider.getDefaultTextColor().setColorToViews(notificationTitle)
        }
    }
}
