/*
 * Hosts the home screen: it picks one of two layouts from a launch argument, wraps the chosen
 * binding in a HomeFragmentViewHolder, and acts as the View for HomePresenter, which pushes
 * utility tiles, article categories, the promoted article, localized texts, theme data and banners
 * into it. Loading starts in onViewCreated, and the presenter's callbacks then fill the tiles
 * adapter, which is built on the first setModules, and the categories adapter, which grows page by
 * page as the scroll listener loads more. The app bar offset decides whether swipe-to-refresh is
 * enabled, and the lifecycle methods start and stop the presenter's reader scanning. Changing
 * building resets adapters, paging state and the promo tile before the presenter reloads.
 */
package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentHomeV1Binding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.modules.home.adapter.CategoriesAdapter
import com.brilatix.modules.home.adapter.HomeModuleAdapter
import com.brilatix.modules.home.adapter.HomeModuleV1Adapter
import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter
import com.brilatix.modules.home.adapter.getEmptyTraitsList
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.modules.home.di.DaggerHomeComponent
import com.brilatix.modules.home.di.HomeComponent
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.utils.entities.isConnectionRequired
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import com.brilatix.databinding.FragmentHomeBinding
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements AppBarLayout.OnOffsetChangedListener itself so onResume and onPause can add and
 * remove this same instance; the one-time listener added in setBuildingData is a separate object.
 */
class HomeFragment : BaseFragment<HomePresenter, HomeContract.View, FragmentHomeBinding>(),
    HomeContract.View,
    ParentFragmentCallback,
    AppBarLayout.OnOffsetChangedListener {

    // Binding inflater for fragment_home.xml layout.
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    // ViewHolder instance for storing references of views.
    private var _viewHolder: HomeFragmentViewHolder? = null

    /**
     * Non-null view of _viewHolder. The cast throws when read before onCreateView has set the
     * holder or after onDestroyView has cleared it, so it may only be used while the view exists.
     */
    val viewHolder: HomeFragmentViewHolder
        get() = _viewHolder as HomeFragmentViewHolder

    /**
     * Localized texts keyed by names such as those in getLocalizationKeys. This is null until
     * setLocalization runs, so every lookup either falls back to a string resource or yields null
     * text.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access with the localizedStrings and colors of that moment. If that happens
     * before setLocalization, the adapter starts with null texts and is updated later through its
     * localizedStrings property.
     */
    val categoryAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(
            CategoryItemClickListener(this),
            HomeFragmentCategoryViewAllClickHandler(this),
            primaryColor,
            fontsProvider,
            localizedStrings,
            colorsProvider
        )
    }

    // Parent fragment callback used to set up the toolbar and the drawer.
    var callback: ChildFragmentCallback? = null

    /**
     * Filled by component.inject in injectDependencies and only handed on to the tile adapters.
     */
    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    /**
     * Created from the application's component, so the host activity's application must be an
     * HqoApplication or the cast fails.
     */
    private val component: HomeComponent by lazy {
        DaggerHomeComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Set by the first setBuildingData so toolbar margins, listeners and the initial scroll
     * animation are set up once per instance. Without it, each theme update would add the status
     * bar height to the toolbar margin again.
     */
    private var tuneToolbar = false
    /**
     * Last offset given to scaleBackgroundImage, reused when onCreateView rebuilds the backdrop;
     * it is 0 until a scale has run.
     */
    private var lastVerticalOffset = 0
    /**
     * Kept so updateDefaultBuilding can clear its paging state; setCategories reports each load
     * result to it.
     */
    private var onScrollListener: NestedScrollViewOnScrollListenerAdapter? = null

    override val viewForBind: HomeContract.View
        get() = this

    // This adapter displays the utility buttons.
    private var traitsAdapter: BaseAdapter<TraitEntity>? = null
    /**
     * Tiles last passed to setModules, without the appended see-list entry, so setLocalization can
     * rebuild the list with a freshly labeled entry.
     */
    private var utilityButtons: List<TraitEntity> = listOf()

    override fun injectDependencies() = component.inject(this)

    /**
     * Builds the tiles adapter only on the first call after creation or after
     * updateDefaultBuilding has nulled it; later calls only submit items. The caller's items list
     * is mutated, because the see-list entry is appended to it when it has any element.
     */
    override fun setModules(items: MutableList<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean) {
        if (traitsAdapter == null) {
            val themeProviderFactory = ThemeProviderFactory(requireContext(), themeEntity)

            // A missing arguments bundle and a missing key both mean the V1 layout. onCreateView
            // uses the same rule to pick the layout, so the adapter and the layout agree.
            val isUsingV1 = arguments?.getBoolean("use-old-home-screen-ui", true) ?: true
            traitsAdapter =
                if (isUsingV1) {
                    // V1 tiles forward the fragment arguments to the presenter, while the other
                    // adapter passes null. Both pass an empty metadata map and the tile's own
                    // connection requirement.
                    val onClickCallback: (TraitEntity) -> Unit = {
                        val segmentMetadata = mutableMapOf<String, String>()
                        presenter.handleModuleClick(it, arguments, segmentMetadata, it.isConnectionRequired())
                    }
                    // The alternate utility background is used only when both conditions hold: the
                    // module_name_gecina resource equals a fixed name, ignoring case, and
                    // isGecinaBuilding is true.
                    val utilityBacground = if ("industrycity".equals(requireContext().getString(R.string.module_name_gecina), true) && isGecinaBuilding) {
                        themeProviderFactory.getUtilityBackgroundDrawableGecina()
                    } else {
                        themeProviderFactory.getUtilityBackgroundDrawable()
                    }
                    HomeModuleV1Adapter(
                        onClick = onClickCallback,
                        backgroundDrawable = utilityBacground,
                        iconColor = themeProviderFactory.getUtilityIconColor(),
                        fontsProvider = fontsProvider,
                        gecinaIconsProvider = gecinaIconsProvider,
                        isGecinaBuilding = isGecinaBuilding
                    )
                } else {
                    HomeModuleAdapter(
                        onClickCallback = {
                            val segmentMetadata = mutableMapOf<String, String>()
                            presenter.handleModuleClick(it, null, segmentMetadata, it.isConnectionRequired())
                        },
                        utilityBacground = themeProviderFactory.getUtilityBackgroundDrawable(),
                        utilityIconColor = themeProviderFactory.getUtilityIconColor(),
                        fontsProvider = fontsProvider,
                        gecinaIconsProvider = gecinaIconsProvider,
                        isGecinaBuilding = isGecinaBuilding
                    )
                }

            // Stable ids must be enabled before the adapter is attached, because
            // RecyclerView.Adapter throws if this is changed once observers are registered.
            traitsAdapter?.setHasStableIds(true)
            viewHolder.homeTopModulesList.adapter = traitsAdapter
        }

        // The copy is taken before the append below, so utilityButtons never holds the see-list
        // entry. Example: with three tiles, utilityButtons keeps three and the adapter gets four;
        // an empty list gets no entry.
        utilityButtons = items.toList()
        if (items.isNotEmpty()) {
            items.add(seeAllElementForV1)
        }
        traitsAdapter?.submitList(items)
    }

    /**
     * Each read builds a new TraitEntity with a random UUID, type V1_SEE_LIST_TYPE and a fixed
     * icon name. Its label is the localized Home_Screen_See_list text, or the string resource when
     * no localization has arrived.
     */
    private val seeAllElementForV1: TraitEntity
        get() {
            val seeAllUUID = UUID.randomUUID().toString()
            val seeListTraits = TraitEntity(
                seeAllUUID,
                "V1_SEE_LIST_TYPE",
                localizedStrings?.get("Home_Screen_See_list") ?: getString(R.string.Home_Screen_See_list),
                null,
                "fas_ellipsis_h",
                localizedStrings?.get("Home_Screen_See_list") ?: getString(R.string.Home_Screen_See_list),
                "V1_SEE_LIST_TYPE",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            return seeListTraits
        }

    /**
     * Inflates either the V1 binding directly or the base binding through super, then sets the
     * backdrop bitmap, scales it with the stored offset and starts the transition animation on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val isUsingV1 = arguments?.getBoolean("use-old-home-screen-ui", true) ?: true
        val rootView = if (isUsingV1) {
            FragmentHomeV1Binding.inflate(inflater, container, false).run {
                _viewHolder = HomeFragmentViewHolder.fromFragmentHomeV1Binding(this)
                root
            }
        } else {
            // This branch relies on super.onCreateView inflating binding, so binding is read only
            // after that call returns.
            super.onCreateView(inflater, container, savedInstanceState).also {
                _viewHolder = HomeFragmentViewHolder.fromFragmentHomeBinding(binding)
            }
        }

        rootView?.let { root ->
            val scalableImage = root.findViewById<ImageView>(R.id.home_backdrop)
            // Falls back to the cached default background when no bitmap was passed.
            arguments?.let { args ->
                args.getParcelable<Bitmap>(BACKGROUND_BITMAP)?.let { scalableImage.setImageBitmap(it) }
                    ?: requireContext().getBitmapFromInternalStorage("default_app_background.png")
                        ?.let { scalableImage.setImageBitmap(it) }
            } ?: requireContext().getBitmapFromInternalStorage("default_app_background.png")
                ?.let { scalableImage.setImageBitmap(it) }
            scalableImage.requestLayout()
            // Reuses lastVerticalOffset, so a recreated view starts from the offset last applied
            // instead of the fully expanded position.
            scaleBackgroundImage(scalableImage, lastVerticalOffset)
            executeTransitionAnimation(root.findViewById<View>(R.id.home_backdrop))
        }
        return rootView
    }

    override fun applyColors() {
        // Only the building apps title takes the default text color; the see-more link is colored
        // with primaryColor in setLocalization.
        setColorToViews(colorsProvider.defaultTextColor, viewHolder.buildingAppsTitle)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getBodyFont(), viewHolder.buildingAppsTitle, viewHolder.viewAllBuildingApps)
        fontsProvider.getBodyFont()?.let { viewHolder.promoTileView.setFont(it) }

        applyToCollapsingToolbar(fontsProvider, viewHolder.homeCollapsing)
    }

    /**
     * Animates a float from alphaFromValue to alphaToValue with easing out and hands each frame's
     * value to ViewAlphaOrYAnimatorListener for view. Callers add their own listeners and start
     * it.
     */
    private fun getCacheBannerAlphaAnimator(
        view: View,
        alphaFromValue: Float,
        alphaToValue: Float,
        duration: Long
    ): Animator {
        val animator = ValueAnimator.ofFloat(alphaFromValue, alphaToValue).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
        }

        animator.addUpdateListener(ViewAlphaOrYAnimatorListener(view, 0))

        return animator
    }

    /**
     * Appends a page of categories to what the adapter already shows. A null argument changes
     * nothing and does not notify the scroll listener. An empty list first tells the listener to
     * stop loading further pages and then marks the load as done.
     */
    override fun setCategories(categories: List<CategoryDataEntity>?) {
        val data = categoryAdapter.currentList.toMutableList()
        if (categories != null) {
            if (categories.isEmpty()) {
                onScrollListener?.stopLoadingOnEmptyResult()
            }
            onScrollListener?.dataLoaded()

            data.addAll(categories)
            // Keeps the first item for each uuid and drops items with null or empty contents.
            // Example: with [A, B] shown and [B2 sharing B's uuid, C with no contents] arriving,
            // the result is [A, B].
            val artData = data.distinctBy { it.uuid }.filter { !it.contents.isNullOrEmpty() }.toMutableList()
            categoryAdapter.submitList(artData)
        }
    }

    /**
     * Stores the texts for later lookups and pushes them to the categories adapter, then
     * re-submits the tiles so the see-list entry takes the new label.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        categoryAdapter.localizedStrings = localizedStrings
        viewHolder.viewAllBuildingApps?.run {
            // see_more is a format string wrapping the localized text; a missing key passes null
            // as the format argument.
            text = getString(R.string.see_more, texts["Home_Screen_see_more"])
            contentDescription = texts["Home_Screen_see_more"]
            setTextColor(primaryColor)
        }
        viewHolder.buildingAppsTitle?.run {
            text = texts["Viewall_title"]
            contentDescription = texts["Viewall_title"]
        }

        // The list is rebuilt from utilityButtons plus a new see-list entry. Before the first
        // setModules, traitsAdapter is null and nothing is submitted.
        traitsAdapter?.submitList(mutableListOf<TraitEntity>().apply {
            addAll(utilityButtons)
            add(seeAllElementForV1)
        })
    }

    /**
     * Shows the tile for a non-null article, with a transition name built from its uuid; a click
     * hands the tile to the presenter as a shared-element pair. A null article hides the tile, and
     * loading is hidden in both cases.
     */
    override fun setPromotedArticle(promotedArticle: CategoryInfoEntity?, update: Boolean) {
        promotedArticle?.let {
            viewHolder.promoTileView.transitionName = getString(R.string.transition_article_image, it.uuid)
            viewHolder.promoTileView.setPromotedArticle(it) { promotedArticle ->
                presenter.handlePromotedArticleClick(promotedArticle, mapOf(viewHolder.promoTileView.toTransitionPair()))
            }
            viewHolder.promoTileView.setVisible(true)
        } ?: run {
            viewHolder.promoTileView.setVisible(false)
        }
        hideLoading()
        // update resets the screen to its top: the content scrolls to 0, the app bar expands
        // without animation, and the logo's behavior recalculates against the new layout.
        if (update) {
            viewHolder.homeScreenContentList?.scrollTo(0, 0)
            viewHolder.homeAppbar?.setExpanded(true, false)
            viewHolder.homeAppbar?.invalidate()
            viewHolder.homeAppbar?.requestLayout()
            val p = viewHolder.homeScreenBuildingLogo.layoutParams as? CoordinatorLayout.LayoutParams
            (p?.behavior as? CollapsingImageBehavior)?.recalculation()
        }
    }

    /**
     * Theme drawables are applied on every call, while the toolbar setup inside the guard runs
     * once per fragment instance.
     */
    override fun setBuildingData(themeEntity: ThemeEntity) {
        val themeProviderFactory = ThemeProviderFactory(requireContext(), themeEntity)

        if (!tuneToolbar) {
            tuneToolbar = true
            // Each pair holds the expanded color first and the collapsed color second.
            val profileColor: Pair<Int, Int> = themeProviderFactory.getCollapsedColorsForIcons()
            val logoColor: Pair<Int, Int> = themeProviderFactory.getCollapsedColorsForLogo()
            val changeToolbar: Boolean = themeProviderFactory.isNeedChangeToolbar()
            val profileColorExpanded: Int = profileColor.first
            val profileColorCollapsed: Int = profileColor.second
            val logoColorExpanded: Int = logoColor.first
            val logoColorCollapsed: Int = logoColor.second

            val lp = viewHolder.homeScreenBuildingLogo.getLayoutParams() as? CoordinatorLayout.LayoutParams
            val cib = lp?.getBehavior() as? CollapsingImageBehavior
            // The logo's CollapsingImageBehavior reports scroll progress to the tuner, which gets
            // the logo colors and whether the toolbar must change. If the logo has any other
            // behavior, no tuner is set.
            cib?.setScrollProgressListener(
                HomeFragmentCollapsedToolbarTuner(changeToolbar, this, logoColorExpanded, logoColorCollapsed)
            )

            val lp1 = viewHolder.homeToolbar.getLayoutParams() as CollapsingToolbarLayout.LayoutParams
            // Pushes the toolbar below the status bar. The height is added to the current margin,
            // so running this twice would double the shift, and tuneToolbar prevents that.
            lp1.topMargin = requireContext().getStatusBarHeight() + lp1.topMargin
            viewHolder.homeToolbar.setLayoutParams(lp1)

            // The top logo receives the same LayoutParams object, so it shares the toolbar's
            // margins.
            viewHolder.homeTopLogo?.setLayoutParams(lp1)

            // The delay comes from the initial_scroll_animation_delay integer resource.
            scheduleOnMainThread(
                InitialScrollAnimation(this),
                resources.getLong(R.integer.initial_scroll_animation_delay)
            )

            viewHolder.homeAppbar.addOnOffsetChangedListener(
                HomeFragmentOffsetChangedListener(this)
            )
        }
        themeProviderFactory.setHeaderBackground(viewHolder.homeBackdrop)
        themeProviderFactory.setPortfolioLogoDrawable(viewHolder.homePortfolio)
        // The logo bitmap comes from the arguments first and from the cached default_app_logo.png
        // file otherwise; either source may give null.
        themeProviderFactory.setLogoDrawable(
            viewHolder.homeScreenBuildingLogo,
            viewHolder.circleCollapsedTarget,
            arguments?.getParcelable<Bitmap>(LOGO_BITMAP)
                ?: requireContext().getBitmapFromInternalStorage("default_app_logo.png")
        )
    }

    /**
     * Loading starts before the adapters are attached, and the presenter's later callbacks fill
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load home screen labels data.
        presenter.loadData(arguments)

        // The toolbar title is cleared only when a parent callback exists.
        callback?.let {
            it.enableHomeButton(viewHolder.homeToolbar)
            it.initDrawer(viewHolder.homeToolbar)
            viewHolder.homeToolbar?.title = ""
        }

        viewHolder.viewAllBuildingApps.setOnClickListener(SectionClickListener(this))
        viewHolder.articlesSectionsList?.adapter = categoryAdapter
        // traitsAdapter outlives onDestroyView, so an adapter kept from an earlier view is
        // attached to the new list.
        traitsAdapter?.let { viewHolder.homeTopModulesList.adapter = it }
        val llmBottom = LinearLayoutManager(requireContext())
        viewHolder.articlesSectionsList?.layoutManager = llmBottom

        // Store onScrollListener in order to clear the values on building change.
        onScrollListener = HomeScrollListener(this@HomeFragment)
        viewHolder.homeScreenContentList.setOnScrollChangeListener(onScrollListener)
        viewHolder.swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshListener(this))

        // onResume starts scanning again, so on first display the presenter receives both calls.
        presenter.startReaderScanning()
    }

    override fun onResume() {
        super.onResume()

        // Added here and removed in onPause, so the listener is registered only once while the
        // fragment is resumed.
        viewHolder.homeAppbar?.addOnOffsetChangedListener(this)
        presenter.startReaderScanning()
    }

    override fun onPause() {
        // Scanning keeps running in the background only when background location is granted;
        // otherwise it stops until onResume starts it again.
        if (!requireContext().isBackgroundLocationPermissionGranted()) {
            Timber.d("HomeFragment - No background permission. Stopping scanning service")
            presenter.stopScanning()
        }
        super.onPause()
        viewHolder.homeAppbar?.removeOnOffsetChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, reading viewHolder throws.
        _viewHolder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reader scanning stops only when the fragment itself is destroyed, not when just its view
        // is.
        presenter.stopReaderScanning()
    }

    /**
     * Both toggle the same activity progress indicator; setPromotedArticle also hides it.
     */
    override fun showLoading() = showActivityProgress(true)
    override fun hideLoading() = showActivityProgress(false)

    /**
     * Sets the text and icon from status, then animates. A banner that is already visible
     * cross-fades its card color to the status color over 300 ms; a hidden one gets the new color
     * at once and fades in from alpha 0. If updateCacheBanner is not a CardView, nothing happens.
     */
    override fun showCacheBanner(status: UpdateCachedDataStatus) {
        (viewHolder.updateCacheBanner as? CardView)?.run {
            viewHolder.bannerText.text = localizedStrings?.get(status.textKey)
            viewHolder.bannerImage.setImageResource(status.iconResId)
            viewHolder.updateCacheBannerContainer.setOnClickListener(CacheBannerClickListener(this@HomeFragment))

            val animator = if (this.isVisible) {
                ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    cardBackgroundColor.defaultColor,
                    resources.getColor(status.colorResId, null)
                ).apply {
                    duration = 300L
                    addUpdateListener(ColorOrBarHeightAnimatorListener(this@run))
                }
            } else {
                setCardBackgroundColor(resources.getColor(status.colorResId, null))
                getCacheBannerAlphaAnimator(this, 0.0f, 1f, 300L)
            }

            // The same CacheBannerAnimatorListener is attached in both cases.
            animator.addListener(CacheBannerAnimatorListener(this))
            animator.start()
        }
    }

    /**
     * Fades from alpha 1 to 0 over 300 ms and only sets the banner invisible in onAnimationEnd, so
     * it stays laid out while fading.
     */
    override fun hideCacheBanner() {
        getCacheBannerAlphaAnimator(viewHolder.updateCacheBanner, 1.0f, 0f, 300L).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    viewHolder.updateCacheBanner.setVisible(false)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }.start()
    }

    /**
     * Showing and hiding this dialog is delegated to the presenter together with the parent
     * fragment manager.
     */
    override fun showNoConnectionDialog(repeatCallback: () -> Unit) {
        presenter.handleShowNoConnectionDialog(parentFragmentManager, repeatCallback)
    }

    override fun hideNoConnectionDialog() {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }

    /**
     * Requires a parent fragment that implements ChildFragmentCallback; otherwise the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as ChildFragmentCallback
    }

    /**
     * Keys this view asks to have localized. Every literal key looked up in this class appears
     * here, while cache banner texts use status.textKey instead.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "Home_Screen_Home_screen_acceptances_description",
            "Home_Screen_Home_screen_acceptances_title",
            "Home_Screen_Home_screen_i_understand",
            "Home_Screen_See_list",
            "community_forum_terms_of_use",
            "auth_you_agree_to_our",
            "constants_Go_Back",
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "OK",
            "Home_Screen_see_more",
            "error_unable_to_update_home_screen",
            "cache_banner_success",
            "cache_banner_error",
            "cache_banner_warning",
            "cache_banner_info",
            "Viewall_title"
        )

    /**
     * Swipe-to-refresh is enabled only when the app bar is fully expanded at offset 0, so a pull
     * does not compete with collapsing the header.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, vOffset: Int) {
        viewHolder.swipeRefreshLayout?.isEnabled = (vOffset == 0)
    }

    /**
     * Scales and shifts the backdrop in a center-crop fashion, adding vOffset to the height used
     * for scaling and applying a parallax shift. Example: for a 1080x600 view and a 2000x1000
     * drawable at offset 0, 2000*600 > 1080*1000, so ratio is 0.6, dx is -60 and dy is 0.
     */
    fun scaleBackgroundImage(view: ImageView, vOffset: Int) {
        this.lastVerticalOffset = vOffset
        val matrix = Matrix(view.imageMatrix as Matrix)
        val vWidth = view.width - view.paddingLeft - view.paddingRight
        val vHeight = view.height - view.paddingTop - view.paddingBottom
        val drawableWidth = view.drawable.intrinsicWidth
        val drawableHeight = view.drawable.intrinsicHeight
        val ratio: Float
        val dx: Float
        val dy: Float

        // Requires the view to sit directly in a CollapsingToolbarLayout, or the cast throws. Its
        // parallax multiplier damps the vertical shift.
        val lp = view.getLayoutParams() as CollapsingToolbarLayout.LayoutParams
        val parallaxMultiplier = lp.parallaxMultiplier

        // Scale by height when the drawable is relatively wider than the view, otherwise by width.
        if (drawableWidth * vHeight > vWidth * drawableHeight) {
            ratio = (vHeight + vOffset).toFloat() / drawableHeight
            dx = (vWidth - drawableWidth * ratio) * 0.5f
            dy = -vOffset * (1 - parallaxMultiplier)
        } else {
            // Example: a 1000x1000 drawable in the 1080x600 view gives ratio 1.08, dx 0 and dy
            // (600-1080)*0.5 = -240, which centers it vertically.
            ratio = vWidth.toFloat() / drawableWidth
            dx = 0f
            dy = (vHeight - drawableHeight * ratio) * 0.5f
        }

        val drawableWidthScale = ratio * drawableWidth
        // Leaves the matrix unchanged when the scaled image would be narrower than the view.
        // Example: ratio 0.5 on a 2000-wide drawable gives 1000, which is below 1080, so it
        // returns.
        if (vWidth > drawableWidthScale.roundToInt()) return
        matrix.setScale(ratio, ratio)
        // Translations are rounded to whole pixels.
        matrix.postTranslate(dx.roundToInt().toFloat(), dy.roundToInt().toFloat())
        view.imageMatrix = matrix
    }

    /**
     * Builds the message from the dialog_acceptances_description format with the localized texts
     * and newVersion, makes the terms-of-use text a bold clickable link, and shows a dialog that
     * can only be left through its buttons.
     */
    override fun showDialogForAcceptances(acceptanceId: String?, newVersion: String?) {
        // Terms of use clickable span based on localized text key "community_forum_terms_of_use"
        val termsOfUse = localizedStrings?.get("community_forum_terms_of_use")

        val annotatedText = SpannableStringBuilder(
            getString(
                R.string.dialog_acceptances_description,
                localizedStrings?.get("Home_Screen_Home_screen_acceptances_description"),
                newVersion,
                localizedStrings?.get("auth_you_agree_to_our"),
                termsOfUse,
            )
        )

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).text.apply {
                    // Clears the selection that a tap leaves on the text before passing the
                    // terms_conditions_url resource to the presenter.
                    Selection.setSelection(this as Spannable, 0)
                }
                widget.invalidate()
                presenter.handleTermsOfUseClick(requireContext().getString(R.string.terms_conditions_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(requireContext(), R.color.view_all)
            }
        }

        termsOfUse?.also {
            // Only the first occurrence of the terms text becomes the link.
            annotatedText.indexOf(termsOfUse).also { start ->
                annotatedText.setSpan(
                    clickableSpan, start, start.plus(termsOfUse.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The message TextView gets LinkMovementMethod after show(), since the dialog's views
        // exist only from then; without it the span does not react to taps.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Home_Screen_Home_screen_acceptances_title"))
            .setIcon(R.drawable.ic_attention_blue)
            .setMessage(annotatedText)
            .setPositiveButton(localizedStrings?.get("Home_Screen_Home_screen_i_understand"), CacheBannerPositiveListener(this, acceptanceId))
            .setNegativeButton(localizedStrings?.get("constants_Go_Back"), HomeFragmentDismissListener.homeFragment)
            .setCancelable(false)
            .show().findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showDialogForNoConnection() {
        // Unlike the acceptances dialog, this one is cancelable, and OK uses a shared dismiss
        // listener.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK"), HomeFragmentDismissListener.homeFragment15)
            .setCancelable(true)
            .show()
    }
    /**
     * Resets the screen for a new building: categories are cleared, the old tiles adapter gets the
     * empty traits list, the promo tile and paging state are cleared, and the presenter starts
     * over as after view creation.
     */
    override fun updateDefaultBuilding() {
        categoryAdapter.submitList(null)
        traitsAdapter?.submitList(getEmptyTraitsList())
        // The next setModules builds the tiles' adapter again with the new building's theme.
        traitsAdapter = null
        viewHolder.promoTileView.setVisible(false)
        onScrollListener?.clear()
        presenter.onViewCreated()
    }

    /**
     * Each launcher first checks that some activity resolves the intent, and only then starts a
     * fresh equal intent, so a device without a handler does nothing instead of throwing.
     */
    override fun launchIntentForSms(number: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = "smsto:$number".toUri()
        }.resolveActivity(requireActivity().packageManager)?.let {
            startActivity(Intent(Intent.ACTION_SENDTO).apply {
                data = "smsto:$number".toUri()
            })
        }
    }

    override fun launchIntentForPhone(number: String) {
        Intent(Intent.ACTION_DIAL).apply {
            // The number string is parsed as the whole URI, so any scheme must already be part of
            // it.
            data = number.toUri()
        }.resolveActivity(requireActivity().packageManager)?.let {
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = number.toUri()
            })
        }
    }

    override fun launchIntentForEmail(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:".toUri()
            // The address goes in EXTRA_EMAIL, while the mailto URI has no recipient and limits
            // handlers to email apps.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }.resolveActivity(requireActivity().packageManager)?.let {
            startActivity(Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri()
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            })
        }
    }

    /**
     * Keys for values in the fragment arguments; this class reads BACKGROUND_BITMAP and
     * LOGO_BITMAP itself.
     */
    companion object {
        const val HOME_CONTENT_PARCELABLE = "homeContent"
        const val WALLET_PARCELABLE = "walletContent"
        const val SECONDARY_CONTENT_BUILDING_PARCELABLE = "secondaryContent"
        const val TRAITS_PARCELABLE = "traits"
        const val THEME_PARCELABLE = "themeContent"
        const val PROMOTED_ARTICLE_PARCELABLE = "promotedArticle"
        const val BACKGROUND_BITMAP = "backroundBitmap"
        const val LOGO_BITMAP = "logoBitmap"
        const val PAYMENTS_AND_COMPANY_LOADED_FROM_CACHE = "paymentsAndCompanyLoadedFromCache"
        const val BUILDINGS_AND_USER_LOADED_FROM_CACHE = "buildingsAndUserLoadedFromCache"
        const val HOME_CONTENT_LOADED_FROM_CACHE = "homeContentLoadedFromCache"
        const val GECINA_BUILDING = "isGecinaBuilding"
        const val BUILDING_UUID = "buildingUuid"
    }
}
