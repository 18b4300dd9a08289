package com.brilatix.entities.homecontent

/**
 * Kinds of object a post can be attached to. Callers compare the server's attachable_type string
 * with these constant names, so the names themselves are the contract.
 */
enum class PostAttachableType {
    Offer,
    EventPost,
    Company,
    Amenity,
    SecondaryContent,
    OfficeCapacity,
    CommunityForum,
    Service,
    Deeplink,
    NativeLink
}
