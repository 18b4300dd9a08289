package com.brilatix.modules.home.contract

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity
import java.util.Optional

/**
 * Everything the home screen shows for the user's default building, gathered in one pass: the
 * user and building first, then each source's result (an error resource or an empty Optional
 * where that source failed).
 */
data class HomeScreenContentData(
    val userInfo: Resource<UserInfoEntity>,
    var defaultBuilding: Optional<BuildingEntity> = Optional.empty(),
    val paymentCards: Resource<List<PaymentCardEntity>>? = null,
    val company: Optional<CompanyEntity> = Optional.empty(),
    val theme: Resource<ThemeEntity>? = null,
    val utilityButtons: Resource<List<TraitEntity>>? = null,
    val homeScreenContent: Optional<List<CategoryDataEntity>> = Optional.empty(),
    val promotedArticle: Resource<CategoryInfoEntity>? = null,
    val wallet: Resource<WalletDataEntity>? = null,
    val spotlightItems: Optional<List<CategoryDataEntity>> = Optional.empty()
)
