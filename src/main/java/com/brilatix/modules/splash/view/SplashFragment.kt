/*
 * Shows the splash screen and hands control to the next screen. onViewCreated takes a background,
 * a logo, a first-load flag and deeplink parameters from the arguments, or falls back to the
 * background saved on disk, then asks the presenter to start loading. The presenter calls back
 * into this view to set themed images, play a logo GIF and run the bottom-logo animation, whose
 * end returns control to the presenter with the shared views. Each background and logo that is set
 * is also written to internal storage, so a later launch without arguments can show the last one
 * at once.
 */
package com.brilatix.modules.splash.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.deleteFileFromInternalStorage
import com.brilatix.databinding.FragmentSplashBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.base.view.BaseSplashFragment
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.di.DaggerSplashComponent
import com.brilatix.modules.splash.di.SplashComponent
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class SplashFragment: BaseSplashFragment<SplashPresenter, SplashContract.View, FragmentSplashBinding>(), SplashContract.View {

    /**
     * Last background shown by setSplashBackground; onStartLoaded passes it to the presenter, so
     * it stays null there if no background was set before then.
     */
    private var backgroundBitmap: Bitmap? = null

    /**
     * Read from the "deeplink_params" argument and forwarded unchanged to both presenter calls.
     */
    private var deeplinkParams: String? = null

    /**
     * Comes from the FIRST_LOAD argument and is false when there are no arguments.
     */
    private var isFirstLoad = false

    /**
     * Set to true only by checkSavedImage, which tells the presenter that no background arrived in
     * the arguments.
     */
    private var needLoadTheme = false

    companion object {
        const val FIRST_LOAD = "isFirstLoad"

        /**
         * Creates the fragment with no arguments, so onViewCreated takes the saved-image path.
         */
        fun newInstance(): SplashFragment = SplashFragment()
    }

    /**
     * Built on first access and needs an attached activity whose application is HqoApplication, or
     * the cast throws.
     */
    private val component: SplashComponent by lazy {
        DaggerSplashComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
        get() = FragmentSplashBinding::inflate

    override val viewForBind: SplashContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The isFirstLoad used here is the parameter, not the field. The map pairs each shared view
     * with its transition name from resources.
     */
    override fun onStartLoaded(isFirstLoad: Boolean) {
        // backgroundBitmap is still null here if no source has set a background yet.
        presenter.loadContent(
            backgroundBitmap,
            mapOf(
                binding.splashBottomLogo to getString(R.string.transition_app_logo),
                binding.splashBgImage to getString(R.string.transition_screen_background)
            ),
            deeplinkParams,
            isFirstLoad
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The outer elvis runs only when arguments is null, because the let block ends in an
        // assignment and so yields Unit. The inner elvis also calls checkSavedImage when a bitmap
        // is present but the image view is not found.
        arguments?.let { bundle ->
            bundle.getParcelable<Bitmap>("backroundBitmap")?.let { bImage ->
                view.findViewById<ImageView>(R.id.splash_bg_image)?.let {
                    setSplashBackground(it, bImage)
                }
            } ?: checkSavedImage(view)

            bundle.getParcelable<Bitmap>("logoBitmap")?.let { logoBitmap ->
                setSplashBottomLogo(logoBitmap)
            }

            isFirstLoad = bundle.getBoolean(FIRST_LOAD, false)
            // Keeps the "deeplink_params" value, or null if that argument is absent.
            deeplinkParams = arguments?.getString("deeplink_params")
        } ?: checkSavedImage(view)

        // Clearing the arguments means that if this fragment's view is created again, the bundle
        // is empty, no bitmap is found and checkSavedImage runs.
        arguments?.clear()

        // Called last, so the presenter receives the flags and deeplink set above.
        presenter.startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, deeplinkParams)
    }
    private fun checkSavedImage(view: View?) {
        // Set even when no saved file exists, so the presenter is told to load a theme in either
        // case.
        needLoadTheme = true
        requireContext().getBitmapFromInternalStorage("default_app_background.png")?.let { savedImageBitmap ->
            view?.findViewById<ImageView>(R.id.splash_bg_image)?.let {
                // setSplashBackground writes the same bitmap back to the same file it was read
                // from.
                setSplashBackground(it, savedImageBitmap)
            }
        }
    }

    override fun startLogoAnimation(logoUrl: String) {
        // This layout is shown until the GIF has played once or failed to load.
        binding?.gifLayout?.visibility = View.VISIBLE
        Glide.with(requireActivity())
            .asGif()
            .load(logoUrl)
            .addListener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide sets no error
                    // drawable. gifLayout is hidden here, as no animation end will follow.
                    binding?.gifLayout?.visibility = View.GONE
                    return true
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // With a loop count of 1 the GIF plays one time, and the end callback below
                    // then hides the layout.
                    resource?.setLoopCount(1)
                    resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            binding?.gifLayout?.visibility = View.GONE
                        }
                    })
                    // Returning false lets Glide put the drawable into binding.logo itself.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.logo)
    }

    /**
     * When entity is null, only the default background is set and the logo is left as it is. The
     * header URL is first formatted into the default_image_url_builder string.
     */
    override fun setDefaultThemeWithBuilding(entity: ThemeEntity?, buildingId: Int) {
        entity?.let { themeEntity ->
            themeEntity.homeHeaderImageUrl?.let { url ->
                runNotEmpty(url) { imgUrl ->
                    requireContext().loadImageAsBitmap(
                        resources.getString(R.string.default_image_url_builder, imgUrl),
                        onStartLoading = {},
                        onImageLoaded = { bitmap ->
                            // The image may arrive after the splash has handed over and its view is gone.
                            if (view != null) setSplashBackground(
                                binding?.splashBgImage,
                                bitmap
                            )
                        },
                        onFailed = {}
                    )
                }
            } ?: run {
                // A theme without a header URL falls back to the bundled default background.
                setSplashBackground(
                    binding?.splashBgImage,
                    BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg)
                )
            }

            // The logo is set only while the view still exists; a null bitmap deletes the saved
            // logo file.
            requireContext().let { context ->
                ThemeProviderFactory(context, themeEntity).getLogoBitmap { bitmap ->
                    if (view != null) setSplashBottomLogo(bitmap)
                }
            }
        } ?: run {
            setSplashBackground(
                binding?.splashBgImage,
                BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg)
            )
        }
    }

    /**
     * Runs the logo fade and resize, then hands the shared views and bundle to the presenter.
     */
    override fun animateBottomLogo(duration: Long, sharedElements: Map<View, String>, bundle: Bundle) {
        // The spinner is hidden before the logo animation starts.
        binding?.progressBar?.visibility = View.GONE

        // create the entire animation
        val bottomLogoAnimatorSet = AnimatorSet()
        // An AnimatorSet applies its duration and interpolator to its children, including the
        // nested set, so each child runs for the full duration.
        bottomLogoAnimatorSet.duration = duration
        bottomLogoAnimatorSet.interpolator = LinearInterpolator()

        // animate alpha of the bottom logo
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Alpha runs from 0 to 1 over the whole duration.
                binding?.splashBottomLogo?.alpha = it.animatedValue as Float
                binding?.splashBottomLogo?.requestLayout()
            }
        }

        // animate logo width and height
        val widthAnimator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.splash_building_logo_width),
                resources.getDimensionPixelSize(R.dimen.splash_building_logo_home_width)).apply {
            addUpdateListener {
                // Width changes from the splash size to the home size, in pixels from dimension
                // resources.
                binding?.splashBottomLogo?.layoutParams?.width = it.animatedValue as Int
                binding?.splashBottomLogo?.requestLayout()
            }
        }

        val heightAnimator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.splash_building_logo_height),
                resources.getDimensionPixelSize(R.dimen.splash_building_logo_height)).apply {
            addUpdateListener {
                binding?.splashBottomLogo?.layoutParams?.height = it.animatedValue as Int
                binding?.splashBottomLogo?.requestLayout()
            }
        }

        // place width and height animation into a set to be played only when delay passes
        // @ 0.33f of the whole duration
        val setOfWidthAndHeightAnimation = AnimatorSet()
        // Because the nested set's children also get the full duration, with a duration of 900 the
        // size change runs from 297 ms to 1197 ms, and the set ends then.
        setOfWidthAndHeightAnimation.startDelay = (0.33f * duration).toLong()
        setOfWidthAndHeightAnimation.playTogether(widthAnimator, heightAnimator)

        bottomLogoAnimatorSet.playTogether(alphaAnimator, setOfWidthAndHeightAnimation)

        bottomLogoAnimatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                // The logo is made visible as soon as the set starts, so the fade-in from alpha 0
                // can be seen.
                binding?.splashBottomLogo?.setVisible(true)
            }
        })

        bottomLogoAnimatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Android calls onAnimationEnd after a cancel as well, so the presenter is reached
                // either way.
                presenter.handleAnimationEnd(sharedElements, bundle)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })

        bottomLogoAnimatorSet.start()
    }

    private fun setSplashBackground(view: ImageView?, backgroundBitmap: Bitmap) {
        view?.setImageBitmap(backgroundBitmap)
        // The field is updated even when the view is null, so onStartLoaded still gets this
        // bitmap.
        this.backgroundBitmap = backgroundBitmap
        // This is the file checkSavedImage reads on the next launch that has no arguments.
        requireContext().saveBitmapToInternalStorage(
            backgroundBitmap,
            "default_app_background.png"
        )
    }

    private fun setSplashBottomLogo(logoBitmap: Bitmap?) {
        binding?.splashBottomLogo?.setImageBitmap(logoBitmap)
        if (logoBitmap != null) {
            requireContext().saveBitmapToInternalStorage(
                logoBitmap,
                "default_app_logo.png"
            )
        } else {
            // A null logo clears the saved file, so no earlier logo is kept on disk.
            requireContext().deleteFileFromInternalStorage("default_app_logo.png")
        }
    }
}
