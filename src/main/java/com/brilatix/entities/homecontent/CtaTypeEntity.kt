package com.brilatix.entities.homecontent

/**
 * What the call-to-action button of a universal content item does.
 */
enum class CtaTypeEntity {
    CLAIM,
    EXTERNAL_URL,
    INTERNAL_LINK,
    DEEP_LINK,
    NATIVE_LINK,
    MICRO_FRONTEND
}
