package com.brilatix.modules.articleview.typed

/**
 * Kinds of article the article view loads. typeName is the content type as the server sends it,
 * lowercased (e.g. "EventPost" gives "eventpost"), since callers compare lowercased types.
 */
enum class ArticleType(val typeName: String) {
    POST("post"),
    EVENT_POST("eventpost"),
    OFFER("offer")
}
