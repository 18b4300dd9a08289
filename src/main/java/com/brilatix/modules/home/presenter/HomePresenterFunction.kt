/*
 * Returns either a reactive source or updated home content for one untyped input, picked by the
 * classId fixed at construction. Each branch casts the input to the type it expects, so a
 * mismatched input throws ClassCastException. Branches 0 and else take a building, branch 1 fills
 * in the default building, and branch 2 builds the full content from eight repository sources
 * keyed by that default building. Branch 2 reads the defaultBuilding that branch 1 writes, so
 * chains that need building-specific data run branch 1's mapping first.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.home.contract.HomeScreenContentData

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Optional

/**
 * Shared [Function] for the reactive chains of [HomePresenter]; [classId] selects which mapping is applied.
 */
internal class HomePresenterFunction(
    private val presenter: HomePresenter,
    private val classId: Int
) : Function<Any, Any> {

    /**
     * The result is typed Any, so each caller must cast it to the source or content type its
     * branch produces.
     */
    override fun apply(method: Any): Any {
        return when (classId) {
            0 -> {
                presenter.run {
                    val building = method as BuildingEntity
                    // orEmpty turns a null building uuid into an empty string, so the repository
                    // is never called with null.
                    promotedArticleRepository.loadPromotedArticle(building.uuid.orEmpty())
                }
            }
            1 -> {
                presenter.run {
                    val content = method as HomeScreenContentData
                    // Errors from getDefaultBuilding become an empty Optional, so a missing
                    // default building leaves content without one instead of failing the chain.
                    buildingsPublicRepository.getDefaultBuilding()
                        .map { building -> Optional.of(building) }
                        .onErrorReturn { Optional.empty() }
                        .toObservable()
                        .map { optionalBuilding ->
                            content.apply {
                                // apply changes the passed-in content object in place and returns
                                // that same instance, unlike branch 2, which builds a new one with
                                // copy.
                                this.defaultBuilding = optionalBuilding
                            }
                        }
                }

            }
            // Branch 2 expects content already carrying a default building, as set by branch 1's
            // mapping.
            2 -> presenter.run {
                val content = method as HomeScreenContentData
                // When defaultBuilding is empty, orElse(null) yields null and orEmpty gives an
                // empty uuid, and every building-keyed source below receives that value.
                val defaultBuildingUuid =
                    content.defaultBuilding.orElse(null)?.uuid.orEmpty()

                    // zip waits for one item from each of the eight sources and pairs them by
                    // position. skipWhile drops loading items, so the first combined item
                    // carries loaded values. onErrorReturn swaps a failure for an error resource
                    // or an empty Optional, so one failing source doesn't fail the whole result. A
                    // source that completes while still loading ends the zip with no item.
                    Observable.zip(
                        paymentsRepository.getPaymentCards()
                            .skipWhile { resource -> resource.status == Status.LOADING }
                            .onErrorReturn { Resource.error(it, emptyList()) },
                        companiesRepository.getCompanyByUuid(content.userInfo.data?.companyUuid)
                            .map { company ->
                                Optional.of(
                                    company
                                )
                            }
                            .onErrorReturn { Optional.empty() }
                            .toObservable(),
                        themeRepository.loadTheme(defaultBuildingUuid)
                            .skipWhile { theme -> theme.status == Status.LOADING }
                            .onErrorReturn { Resource.error(it, null) },
                        utilityButtonsRepository.loadUtilityButtons(defaultBuildingUuid)
                            .skipWhile { listOfUtilityButtonEntities -> listOfUtilityButtonEntities.status == Status.LOADING }
                            .onErrorReturn { Resource.error(it, emptyList()) },
                        homeScreenContentRepository.loadFirstHomeScreenContent(
                            defaultBuildingUuid
                        )
                            .map { categoryDataEntity ->
                                Optional.of<List<CategoryDataEntity>>(
                                    categoryDataEntity
                                )
                            }
                            .onErrorReturn { Optional.empty() }
                            .toObservable(),
                        promotedArticleRepository.loadPromotedArticle(defaultBuildingUuid)
                            .skipWhile { articleEntity -> articleEntity.status == Status.LOADING }
                            .onErrorReturn { Resource.error(it, null) },
                        walletRepository.loadWallet()
                            .skipWhile { walletEntity -> walletEntity.status == Status.LOADING }
                            .onErrorReturn { Resource.error(it, null) },
                        homeScreenContentRepository.loadSpotlightItems(defaultBuildingUuid)
                            .map { categoryDataEntity ->
                                Optional.of<List<CategoryDataEntity>>(
                                    categoryDataEntity
                                )
                            }
                            .onErrorReturn { Optional.empty() }
                            .toObservable(),
                        { paymentCards, company, theme, utilityButtons, homeScreenContent, promotedArticle, wallet, spotlightItems ->
                            content.copy(
                                paymentCards = paymentCards,
                                company = company,
                                theme = theme,
                                utilityButtons = utilityButtons,
                                homeScreenContent = homeScreenContent,
                                promotedArticle = promotedArticle,
                                wallet = wallet,
                                spotlightItems = spotlightItems
                            )
                        }
                    )


                }

            else -> {
                // Any classId other than 0, 1 or 2, such as 3 or -1, lands here and is treated as
                // a building lookup.
                presenter.run {
                    val building = method as BuildingEntity
                    // The card status is requested with the building uuid, or an empty string when
                    // the uuid is null.
                    mobileAccessRepository.getCardStatus(
                        building.uuid.orEmpty()
                    )
                }
            }
        }
    }
}
