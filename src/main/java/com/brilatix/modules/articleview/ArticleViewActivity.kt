/*
 * Opens a full-screen article screen for one CategoryInfoEntity. navigate stores the entity in the
 * intent extras and can add shared-element transition options, and onCreate reads the entity back.
 * A boolean flag then decides which of two article fragments receives the entity. The fragment
 * goes into the container given by getFragmentContainerId. The enter transition is postponed in
 * onCreate and is not resumed anywhere in this class.
 */
package com.brilatix.modules.articleview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat

import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment

class ArticleViewActivity : BaseContentActivity() {

    companion object {
        /**
         * navigate stores the entity under this key and onCreate reads it back, so both sides must
         * use the same key.
         */
        const val ARTICLE_ENTITY = "article_entity"

        fun navigate(
            activity: Activity?,
            entity: CategoryInfoEntity,
            sharedElements: Map<View, String> = mapOf()
        ) {
            // A null activity makes navigate do nothing.
            activity?.let {
                val intent = Intent(it, ArticleViewActivity::class.java)
                intent.putSerializableExtra(entity, ARTICLE_ENTITY)

                // With no shared elements the options bundle is null and the default transition is
                // used. Otherwise each map entry, such as a view mapped to "header", becomes a
                // Pair for makeSceneTransitionAnimation.
                val bundle = if (sharedElements.isEmpty()) {
                    null
                } else {
                    ActivityOptionsCompat
                        .makeSceneTransitionAnimation(it, *sharedElements.map {
                            val pair = androidx.core.util.Pair(it.key, it.value)
                            pair
                        }.toTypedArray())
                        .toBundle()
                }
                it.startActivity(intent, bundle)
            }
        }
    }

    override fun isFullScreenActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            // A null flag client falls back to false, so ArticleViewFragment is shown unless the
            // flag evaluates to true.
            val isUniversal = (application as HqoApplication).launchDarkly?.boolVariation(
                    "content_service", false
            ) ?: false

            val fragment = if (isUniversal) {
                // If the intent has no extras, this passes null to newInstance unchanged.
                UniversalArticleViewFragment.newInstance(intent.extras?.getSerializableExtra(CategoryInfoEntity::class.java, ARTICLE_ENTITY))
            } else {
                ArticleViewFragment.newInstance(intent.extras?.getSerializableExtra(CategoryInfoEntity::class.java, ARTICLE_ENTITY))
            }
            replaceFragment(
                getFragmentContainerId(),
                fragment
            )
        }
    }
}
