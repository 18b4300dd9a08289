/*
 * Zips a list source with a CompanyEntity into a new SegmentData that takes the company name from
 * the entity and keeps the user info, buildings, default building and cache flag from data, using
 * null and false when data is null.
 */
package com.brilatix.modules.splash.base.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import io.reactivex.functions.BiFunction

class SegmentPaymentsAndCompanyZipper(private val data: BaseSplashPresenter.SegmentData?, private val classId: Int) :
    BiFunction<Any, Any, BaseSplashPresenter.SegmentData> {
    override fun apply(first: Any, second: Any): BaseSplashPresenter.SegmentData {
        when (classId) {
            0 -> {
                // classId 0 takes the list directly and sets the sixth argument to true.
                val list = first as List<Nothing>
                val company = second as CompanyEntity
                return BaseSplashPresenter.SegmentData(data?.userInfoEntity,
                    list,
                    data?.buildings,
                    company.name,
                    data?.defaultBuildingEntity,
                    true,
                    data?.areBuildingsAndUserLoadedFromCache ?: false)
            }
            else -> {
                // Any other classId takes a Resource whose data may be null, passes that as the
                // list and sets the sixth argument to false.
                val resource = first as Resource<*>
                val company = second as CompanyEntity
                return BaseSplashPresenter.SegmentData(data?.userInfoEntity,
                    resource.data as List<Nothing>?,
                    data?.buildings,
                    company.name,
                    data?.defaultBuildingEntity,
                    false,
                    data?.areBuildingsAndUserLoadedFromCache ?: false)
            }
        }
    }
}
