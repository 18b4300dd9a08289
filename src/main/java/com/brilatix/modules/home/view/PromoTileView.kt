/*
 * Shows a promotional tile with a title, a description and an optional rounded image, and reports
 * taps on it together with the article it currently shows. setPromotedArticle fills the text and
 * image from a CategoryInfoEntity, stores that entity and registers the tap callback. The click
 * handler set up at construction reads both stored fields at tap time.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewPromoTileBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class PromoTileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the tile layout directly to this ConstraintLayout.
     */
    private val binding = ViewPromoTileBinding.inflate(LayoutInflater.from(context), this)

    private var articleEntity: CategoryInfoEntity? = null
    private var onClickListener: ((CategoryInfoEntity) -> Unit)? = null

    init {
        isClickable = true
        // A tap does nothing until both an article and a listener are stored, so a tile before
        // setPromotedArticle, or after it gets null, ignores clicks.
        setOnClickListener {
            articleEntity?.let { entity ->
                onClickListener?.invoke(entity)
            }
        }
    }

    fun loadImage(url: String) {
        var imageUrl = url
        if (!URLUtil.isValidUrl(imageUrl)) {
            // Treat a non-URL value as an image id and build the full URL from it
            imageUrl = resources.getString(R.string.default_image_url_builder, imageUrl)
        }
        imageUrl?.let { articleImageUrl ->
            if (articleImageUrl.isNotEmpty() && URLUtil.isValidUrl(articleImageUrl)) {
                // Converted to whole pixels because loadImage takes an Int radius.
                val corner = resources.getDimension(R.dimen.module_tile_image_corners_radius).toInt()
                binding.promoTileImage.loadImage(articleImageUrl, corner, R.drawable.loading_image_progress_medium)
                binding.promoTileImage.setVisible(true)
            } else {
                // An empty or still invalid URL falls through here, and the null result makes the
                // following run block hide the image view.
                null
            }
        }.run {
            if (this == null) {
                binding.promoTileImage.setVisible(false)
            }
        }
    }

    fun setArticleClickListener(listener: (CategoryInfoEntity) -> Unit) {
        onClickListener = listener
    }

    fun setFont(font: Typeface) {
        binding.promoTileTitle.applyTypeface(font)
        binding.promoTileDescription.applyTypeface(font)
    }

    /**
     * A null entity clears the stored article but leaves the old title, description and image on
     * screen, while the listener is still replaced.
     */
    fun setPromotedArticle(articleEntity: CategoryInfoEntity?, listener: (CategoryInfoEntity) -> Unit) {
        this.articleEntity = articleEntity
        articleEntity?.run {
            title?.let { setTitle(it) }
            subTitle?.let { setSubTitle(it) }
            // A null imageUrl skips loading, so any earlier image stays as it was.
            imageUrl?.let {
                var imageUrl = it
                if (!URLUtil.isValidUrl(imageUrl)) {
                    imageUrl = resources.getString(R.string.default_image_url_builder, imageUrl)
                }
                loadImage(imageUrl)
            }
        }
        setArticleClickListener(listener)
    }

    fun setTitle(title: String?) {
        binding.promoTileTitle.text = title
        // A blank title is still assigned as text, but the view is hidden.
        binding.promoTileTitle.setVisible(!title.isNullOrBlank())
    }

    fun setSubTitle(subTitle: String?) {
        binding.promoTileDescription.text = subTitle
        binding.promoTileDescription.setVisible(!subTitle.isNullOrBlank())
    }
}
