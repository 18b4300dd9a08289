package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * The action part of a post: what its CTA opens. Callers read it through get functions.
 */
data class PostDataEntity(
    private val uuid: String?,
    private val ctaUrl: String?,
    private val ctaLabel: String?,
    private val attachableType: String?,
    private val attachable: PostAttachableEntity?
) : Serializable {
    fun getUuid(): String? = uuid

    fun getCtaUrl(): String? = ctaUrl

    fun getCtaLabel(): String? = ctaLabel

    fun getAttachableType(): String? = attachableType

    fun getAttachable(): PostAttachableEntity? = attachable
}
