// Stand-in for the safety SDK (com.dorralio), which is not served; written from its callers.
package com.dorralio.nxtenterprise.media

/**
 * A chat attachment: localPath is set only for media on this device.
 */
data class ChatMedia(val localPath: String?, val mediaId: String, val contentType: String)
