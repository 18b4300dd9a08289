/*
 * Builds a single-choice list in code from the farms in its intent, checks the row at the given
 * position and titles the screen with the current farm's name. A tap returns that row's index with
 * RESULT_OK and finishes; leaving with back returns RESULT_CANCELED, which the dialog ignores.
 */
package com.brilatix.modules.farms.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.entities.farm.FarmEntity

/**
 * The farm selector screen: one row per farm, the current one checked; the tapped row's position
 * goes back to the farm picker as the result.
 */
class FarmsSelectorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val farms = intent.getSerializableExtra(EXTRA_FARMS) as? ArrayList<FarmEntity> ?: arrayListOf()
        title = intent.getStringExtra(EXTRA_CURRENT_FARM_NAME) ?: title
        val list = ListView(this)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice,
            farms.map { it.description ?: it.name ?: it.url.orEmpty() })
        list.setItemChecked(intent.getIntExtra(EXTRA_POSITION, -1), true)
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_POSITION, position))
            finish()
        }
        setContentView(list)
    }

    companion object {
        const val EXTRA_POSITION = "FarmsSelectorActivity.EXTRA_POSITION"
        private const val EXTRA_FARMS = "FarmsSelectorActivity.EXTRA_FARMS"
        private const val EXTRA_CURRENT_FARM_NAME = "FarmsSelectorActivity.EXTRA_CURRENT_FARM_NAME"

        fun intent(context: Context, farms: List<FarmEntity>, currentPosition: Int, currentFarmName: String?): Intent =
            Intent(context, FarmsSelectorActivity::class.java)
                .putExtra(EXTRA_FARMS, ArrayList(farms))
                .putExtra(EXTRA_POSITION, currentPosition)
                .putExtra(EXTRA_CURRENT_FARM_NAME, currentFarmName)
    }
}
