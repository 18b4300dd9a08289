package java9.util.function

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.splash.base.presenter.BaseSplashPresenter
import io.reactivex.functions.BiFunction

/**
 * Zips the cached buildings and user into the splash screen's segment data; payments, company and
 * default building are filled in later. Same as LambdaDispatcher's id 5.
 */
class SplashSegmentDataZipper private constructor() :
    BiFunction<List<BuildingEntity>, UserInfoEntity, BaseSplashPresenter.SegmentData> {

    override fun apply(buildings: List<BuildingEntity>, userInfo: UserInfoEntity): BaseSplashPresenter.SegmentData =
        BaseSplashPresenter.SegmentData(userInfo, null, buildings, null, null, false, true)

    companion object {
        @JvmField
        val INSTANCE = SplashSegmentDataZipper()
    }
}
