/*
 * Pairs one chat media item with a mutable selection flag that starts unselected.
 */
package com.dorralio.nxtenterprise.media.fullscreenmediascreen

import com.dorralio.nxtenterprise.media.ChatMedia

data class ChatMediaThumbnail(
    var selected: Boolean = false,
    val media: ChatMedia
)
