/*
 * Sends values from Rx streams to logging, choosing the log call by the integer id given at
 * construction. The companion holds thirty ready-made instances with ids 0 to 29, and accept
 * compares its own id against theirs, so a subscriber passes one of those instances as its
 * consumer. Most ids log the value as a Throwable at error level, while a few use warning or info
 * level or also report to Embrace.
 */
package com.brilatix.modules.home.presenter

import io.embrace.android.embracesdk.Embrace
import io.reactivex.functions.Consumer
import timber.log.Timber

// Shared Rx consumers used by several presenters; classId selects what gets logged.
class HomePresenterLogConsumer(private val classId: Int) : Consumer<Any> {

	/**
	 * Branches are tried top to bottom and the first companion id equal to classId wins, so ids
	 * must stay unique or a later branch becomes unreachable. Every branch except the two "OK"
	 * ones casts the value to Throwable, so any other type reaching them throws
	 * ClassCastException.
	 */
	override fun accept(throwable: Any) {
		when (classId) {
			homePresenterError.classId -> {
				Timber.e(throwable as Throwable)
			}

			universalArticleViewError.classId -> Timber.e(throwable as Throwable, "Unable to load amenity")
			buildingsError.classId -> Timber.e(throwable as Throwable)
			communityForumError.classId -> Timber.e(throwable as Throwable)
			communityForumEmailError.classId -> {
				Timber.e(throwable as Throwable)
				// After the cast on the line above, Kotlin smart-casts throwable to Throwable,
				// which lets it be passed to Embrace's logError here and for id 7.
				Embrace.getInstance().logError(throwable)
			}

			communityForumCreatePostError.classId -> Timber.e(throwable as Throwable)
			communityForumPostError.classId -> Timber.e(throwable as Throwable)
			communityForumPostEmbraceError.classId -> {
				Timber.e(throwable as Throwable)
				Embrace.getInstance().logError(throwable)
			}

			// Ids 8, 18 and 24 log at warning rather than error level.
			companyDetailsError.classId -> Timber.w(throwable as Throwable)
			emailError.classId -> Timber.e(throwable as Throwable)
			emailErrorSecond.classId -> Timber.e(throwable as Throwable)
			emailErrorThird.classId -> Timber.e(throwable as Throwable)
			eventRsvpError.classId -> Timber.e(throwable as Throwable)
			eventRsvpErrorSecond.classId -> Timber.e(throwable as Throwable)
			eventRsvpErrorThird.classId -> Timber.e(throwable as Throwable)
			farmsDialogError.classId -> Timber.e(throwable as Throwable)
			filtersError.classId -> Timber.e(throwable as Throwable)
			// Ids 17 and 23 never read the value and only log "OK" at info level, so they can
			// consume successful emissions of any type.
			homePresenterBuildingOk.classId -> Timber.i("OK")
			homePresenterWarning.classId -> Timber.w(throwable as Throwable)
			homePresenterError2.classId -> Timber.e(throwable as Throwable)
			homePresenterError3.classId -> Timber.e(throwable as Throwable)
			homePresenterError4.classId -> Timber.e(throwable as Throwable)
			homePresenterError5.classId -> Timber.e(throwable as Throwable)
			homePresenterBuildingOkSecond.classId -> Timber.i("OK")
			homePresenterWarningSecond.classId -> Timber.w(throwable as Throwable)
			homePresenterError6.classId -> Timber.e(throwable as Throwable)
			homePresenterError7.classId -> Timber.e(throwable as Throwable)
			startReaderScanningError.classId -> Timber.e(throwable as Throwable)
			startReaderScanningErrorSecond.classId -> Timber.e(throwable as Throwable)
			else -> Timber.e(throwable as Throwable)
		}
	}

	/**
	 * Ids follow declaration order from 0. A new instance needs an unused id and its own branch in
	 * accept, otherwise it falls to the else branch.
	 */
	companion object {
		val homePresenterError = HomePresenterLogConsumer(0)
		val universalArticleViewError = HomePresenterLogConsumer(1)
		val buildingsError = HomePresenterLogConsumer(2)
		val communityForumError = HomePresenterLogConsumer(3)
		val communityForumEmailError = HomePresenterLogConsumer(4)
		val communityForumCreatePostError = HomePresenterLogConsumer(5)
		val communityForumPostError = HomePresenterLogConsumer(6)
		val communityForumPostEmbraceError = HomePresenterLogConsumer(7)
		val companyDetailsError = HomePresenterLogConsumer(8)
		val emailError = HomePresenterLogConsumer(9)
		val emailErrorSecond = HomePresenterLogConsumer(10)
		val emailErrorThird = HomePresenterLogConsumer(11)
		val eventRsvpError = HomePresenterLogConsumer(12)
		val eventRsvpErrorSecond = HomePresenterLogConsumer(13)
		val eventRsvpErrorThird = HomePresenterLogConsumer(14)
		val farmsDialogError = HomePresenterLogConsumer(15)
		val filtersError = HomePresenterLogConsumer(16)
		val homePresenterBuildingOk = HomePresenterLogConsumer(17)
		val homePresenterWarning = HomePresenterLogConsumer(18)
		val homePresenterError2 = HomePresenterLogConsumer(19)
		val homePresenterError3 = HomePresenterLogConsumer(20)
		val homePresenterError4 = HomePresenterLogConsumer(21)
		val homePresenterError5 = HomePresenterLogConsumer(22)
		val homePresenterBuildingOkSecond = HomePresenterLogConsumer(23)
		val homePresenterWarningSecond = HomePresenterLogConsumer(24)
		val homePresenterError6 = HomePresenterLogConsumer(25)
		val homePresenterError7 = HomePresenterLogConsumer(26)
		val startReaderScanningError = HomePresenterLogConsumer(27)
		val startReaderScanningErrorSecond = HomePresenterLogConsumer(28)
		/**
		 * Id 29 has no branch of its own, so it reaches else and logs at error level, like ids 27
		 * and 28.
		 */
		val startReaderScanningErrorThird = HomePresenterLogConsumer(29)
	}
}
