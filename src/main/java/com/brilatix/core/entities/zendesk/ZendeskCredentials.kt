/*
 * Desk settings plus the user's names and email; the user fields may be null.
 */
package com.brilatix.core.entities.zendesk

data class ZendeskCredentials(
    val zendeskUrl: String,
    val zendeskAppId: String,
    val zendeskClientId: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?
)
