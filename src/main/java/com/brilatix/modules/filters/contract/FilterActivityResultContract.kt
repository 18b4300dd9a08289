package com.brilatix.modules.filters.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.modules.filters.adapter.FilterOption

/**
 * Opens the filters screen with the current selections and gives back the selected categories and
 * content types; a cancelled screen gives back null, leaving the active filters as they were.
 */
class FilterActivityResultContract : ActivityResultContract<Bundle, Pair<List<FilterOption>?, List<FilterOption>?>?>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent().setClassName(context, FILTERS_ACTIVITY).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<List<FilterOption>?, List<FilterOption>?>? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Pair(
            intent.getParcelableArrayListExtra<FilterOption>("selected_filter_categories"),
            intent.getParcelableArrayListExtra<FilterOption>("selected_filter_content_types")
        )
    }

    private companion object {
        const val FILTERS_ACTIVITY = "com.brilatix.modules.filters.view.FiltersActivity"
    }
}
