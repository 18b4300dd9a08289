package com.brilatix.modules.viewall.view

/**
 * What a view-all screen lists.
 */
enum class ViewAllType {
    MODULES
}
