/*
 * Adapts one RxJava Function to four owners, each picked by a public constructor that fixes an
 * internal branch number. apply casts the stored owner and the input to the types for that branch,
 * then calls one loader with the stored page. Branch 0 passes a Pair to BleOtaUpdater.onPair. The
 * other branches read a BuildingEntity's uuid, using an empty string when it is null, and pass it
 * to a repository.
 */
package co.rallaro.sdk.services

import androidx.core.util.Pair

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.modules.home.presenter.HomePresenter

import io.reactivex.functions.Function

class BleOtaUpdaterLambda2 : Function<Any?, Any?> {
    /**
     * Only the typed public constructors call this one, so the classId always matches the owner's
     * real type, and the casts in apply hold for the owner.
     */
    private constructor(classId: Int, owner: Any, page: Int){
        this.classId = classId
        this.owner = owner
        this.page = page
    }

    constructor(owner: BleOtaUpdater, page:Int) : this(0, owner, page)
    constructor(owner: AmenitiesPresenter, page:Int) : this(1, owner, page)
    constructor(owner: CommunityForumPresenter, page:Int) : this(2, owner, page)
    constructor(owner: HomePresenter, page:Int) : this(3, owner, page)

    private val classId: Int
    private val owner: Any
    private val page: Int

    /**
     * The input is cast without a check. Input of the wrong type for the branch throws
     * ClassCastException, which RxJava delivers as onError.
     */
    override fun apply(t: Any?): Any? {
        return when(classId){
            0 -> BleOtaUpdater.onPair(this.owner as BleOtaUpdater, page, t as Pair<*, *>)
            1 -> (owner as AmenitiesPresenter).amenitiesRepository.loadAmenitiesByCategory((t as BuildingEntity).uuid.orEmpty(), page)
            2 -> {
                val buildingUuid = (t as BuildingEntity).uuid.orEmpty()
                // When selectedCategory is null, categoryUuid is null and passes both checks, but
                // the name read through ?. is still null, so no filter is sent.
                val categoryUuid = (owner as CommunityForumPresenter).selectedCategory?.uuid
                // Categories with these ids are not passed on as a filter
                val categoryName = if (categoryUuid != "111" && categoryUuid != "222") owner.selectedCategory?.name else null
                owner.communityForumRepository.loadPosts(buildingUuid, page, categoryName)
            }
            else -> (owner as HomePresenter).homeScreenContentRepository.loadHomeScreenContent((t as BuildingEntity).uuid.orEmpty(), page)
        }
    }
}
