package com.brilatix.app.data.homecontent.entities

/**
 * The promoted items of a building, first one first.
 */
typealias PromotedArticleContentData = List<CategoryInfo>
