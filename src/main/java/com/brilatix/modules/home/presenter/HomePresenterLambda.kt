/*
 * Holds stateless Rx callbacks as enum constants, so presenters can hand a constant such as
 * mainPresenter2 to any Rx operator that takes a Predicate or a BiFunction. Every entry receives
 * untyped inputs and casts them, so a stream emitting an unexpected type throws
 * ClassCastException. The predicate entries reduce to two rules: status equals LOADING, or data is
 * null or status equals LOADING. The combiner entries wrap their two inputs, or the data inside a
 * Resource, in a Pair for the subscriber to destructure.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

/**
 * Rx predicates and combiners shared by several presenters.
 * Each entry implements either [test] or [apply]; the other falls back to the shared default.
 */
internal enum class HomePresenterLambda : Predicate<Any>, BiFunction<Any, Any, Any> {
    /**
     * Because the enum implements both interfaces, each entry carries both methods; an entry that
     * overrides only test still answers apply with the shared company-pairing default at the end
     * of the class.
     */
    homePresenter() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            // The double negation reduces to status == LOADING: a LOADING resource yields true,
            // and any other status yields false whatever data holds.
            return !(resource.status != Status.LOADING)
        }
    },
    mainPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.status != Status.LOADING)
        }
    },
    mainPresenter1() {
        // Pairs the whole wallet Resource rather than its data, so the subscriber still sees the
        // wallet's status next to the BuildingEntity.
        override fun apply(t: Any, u: Any): Any {
            val wallet = t as Resource<*>
            val defaultBuilding = u as BuildingEntity
            return Pair(wallet, defaultBuilding)
        }
    },
    mainPresenter2() {
        override fun test(t: Any): Boolean {
            val userInfo = t as Resource<*>
            // By De Morgan this is data == null || status == LOADING; any LOADING resource yields
            // true, a non-LOADING resource with null data yields true, and a non-LOADING resource
            // with data yields false.
            return !(userInfo.data != null && userInfo.status != Status.LOADING)
        }
    },
    mainPresenter3() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    mainPresenter4() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.status != Status.LOADING)
        }
    },
    mainPresenter5() {
        override fun test(t: Any): Boolean {
            val userInfo = t as Resource<*>
            return !(userInfo.data != null && userInfo.status != Status.LOADING)
        }
    },
    mainPresenter6() {
        override fun apply(t: Any, u: Any): Any {
            // The cast accepts any List, but the match below casts each element to CompanyEntity,
            // so a list holding other types throws.
            val companies = t as List<*>
            val userInfo = u as Resource<*>
            // Picks the company the current user belongs to
            val company = companies.firstOrNull {
                (it as CompanyEntity).uuid == (userInfo.data as UserInfoEntity?)?.companyUuid
            }
            // company is null when the list is empty or no uuid equals the user's companyUuid; the
            // second element is the raw user info data, which may itself be null.
            return Pair(company, userInfo.data)
        }
    },
    microFrontendPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    microFrontendPresenter1() {
        override fun apply(t: Any, u: Any): Any {
            val defaultBuilding = t as BuildingEntity
            val userInfo = u as Resource<*>
            // The building arrives as a plain BuildingEntity, while the user info is unwrapped to
            // its data, which drops that Resource's status.
            return Pair(defaultBuilding, userInfo.data)
        }
    },
    officeCapacityCreatePresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    officeCapacityCreatePresenter1() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    officeCapacityCreatePresenter2() {
        override fun apply(t: Any, u: Any): Any {
            val defaultBuilding = t as BuildingEntity
            val userInfo = u as Resource<*>
            return Pair(defaultBuilding, userInfo.data)
        }
    },
    officeCapacityCreatePresenter3() {
        override fun apply(t: Any, u: Any): Any {
            val priorities = t as List<*>
            val agreements = u as List<*>
            // Both lists pass through untouched and in input order; neither is filtered or checked
            // for emptiness.
            return Pair(priorities, agreements)
        }
    },
    officeCapacityPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    officeCapacityPresenter1() {
        override fun apply(t: Any, u: Any): Any {
            val defaultBuilding = t as BuildingEntity
            val userInfo = u as Resource<*>
            return Pair(defaultBuilding, userInfo.data)
        }
    },
    officeCapacityPresenter2() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    passwordPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    paymentsPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    paymentsPresenter1() {
        override fun apply(t: Any, u: Any): Any {
            val defaultBuilding = t as BuildingEntity
            val userInfo = u as Resource<*>
            return Pair(defaultBuilding, userInfo.data)
        }
    },
    paymentsPresenter2() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    paymentsPresenter3() {
        override fun apply(t: Any, u: Any): Any {
            val defaultPaymentId = t as Long
            val paymentCards = u as Resource<*>
            // The output reverses the input order: the cards' data comes first and the default
            // payment id second, so subscribers must destructure in that order.
            return Pair(paymentCards.data, defaultPaymentId)
        }
    },
    profilePresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            // The operands are swapped relative to the other entries, but && has no side effects
            // here, so the result is the same data == null || status == LOADING rule.
            return !(resource.status != Status.LOADING && resource.data != null)
        }
    },
    profilePresenter1() {
        override fun apply(t: Any, u: Any): Any {
            val defaultPaymentId = t as Long
            val paymentCards = u as Resource<*>
            return Pair(paymentCards.data, defaultPaymentId)
        }
    },
    profilePresenter2() {
        override fun test(t: Any): Boolean {
            val userInfo = t as Resource<*>
            return !(userInfo.data != null && userInfo.status != Status.LOADING)
        }
    },
    /**
     * No body, so this entry uses the class-level test and apply: its combiner is the company
     * pairing, and its predicate is the plain LOADING check.
     */
    profilePresenter3,
    settingsPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.status != Status.LOADING && resource.data != null)
        }
    },
    routesPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.data != null && resource.status != Status.LOADING)
        }
    },
    baseSplashPresenter0() {
        override fun test(t: Any): Boolean {
            val resource = t as Resource<*>
            return !(resource.status != Status.LOADING)
        }
    },
    /**
     * Also bodiless, so the class-level test makes it pass only LOADING resources.
     */
    baseSplashPresenter1,
    ;

    // Default predicate (used by baseSplashPresenter1): passes while the resource is loading
    override fun test(t: Any): Boolean {
        val resource = t as Resource<*>
        return !(resource.status != Status.LOADING)
    }

    // Default combiner (used by profilePresenter3): pairs the user's company with the user info
    override fun apply(t: Any, u: Any): Any {
        val companies = t as List<*>
        val userInfo = u as Resource<*>
        // userInfo.data is cast to a nullable UserInfoEntity, so when data is null the comparison
        // uses a null companyUuid instead of throwing.
        val company = companies.firstOrNull {
            (it as CompanyEntity).uuid == (userInfo.data as UserInfoEntity?)?.companyUuid
        }
        // The Pair of company and user data is returned typed as Any, so callers must cast it back
        // before destructuring.
        return Pair(company, userInfo.data)
    }
}
