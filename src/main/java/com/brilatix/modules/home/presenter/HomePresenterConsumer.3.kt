package com.brilatix.modules.home.presenter

import io.embrace.android.embracesdk.Embrace
import io.reactivex.functions.Consumer
import timber.log.Timber

// Shared Rx consumers used by several presenters; classId selects what gets logged.
class HomePresenterConsumer(private val classId: Int) : Consumer<Any> {

	/**
	 * Every branch except the two "OK" ones casts the argument to Throwable, so any other value
	 * throws ClassCastException. The "OK" branches ignore the value and accept anything.
	 */
	override fun accept(throwable: Any) {
		// Branches are matched on the companion instances' ids, and the first match wins. A
		// duplicate id would silently take the earlier branch's logging.
		when (classId) {
			homePresenterError.classId -> {
				Timber.e(throwable as Throwable)
			}

			universalArticleViewError.classId -> Timber.e(throwable as Throwable, "Unable to load amenity")
			buildingsError.classId -> Timber.e(throwable as Throwable)
			communityForumError.classId -> Timber.e(throwable as Throwable)
			// This branch and id 7 also report the error to Embrace, in addition to the Timber
			// log.
			communityForumEmailError.classId -> {
				Timber.e(throwable as Throwable)
				Embrace.getInstance().logError(throwable)
			}

			communityForumCreatePostError.classId -> Timber.e(throwable as Throwable)
			communityForumPostError.classId -> Timber.e(throwable as Throwable)
			communityForumPostEmbraceError.classId -> {
				Timber.e(throwable as Throwable)
				Embrace.getInstance().logError(throwable)
			}

			// This branch and ids 18 and 24 log at warning level rather than error.
			companyDetailsError.classId -> Timber.w(throwable as Throwable)
			emailError.classId -> Timber.e(throwable as Throwable)
			emailErrorSecond.classId -> Timber.e(throwable as Throwable)
			emailErrorThird.classId -> Timber.e(throwable as Throwable)
			eventRsvpError.classId -> Timber.e(throwable as Throwable)
			eventRsvpErrorSecond.classId -> Timber.e(throwable as Throwable)
			eventRsvpErrorThird.classId -> Timber.e(throwable as Throwable)
			farmsDialogError.classId -> Timber.e(throwable as Throwable)
			filtersError.classId -> Timber.e(throwable as Throwable)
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
	 * The ids must stay unique. Id 29 has no branch of its own and falls to the else branch, which
	 * logs it as an error.
	 */
	companion object {
		val homePresenterError = HomePresenterConsumer(0)
		val universalArticleViewError = HomePresenterConsumer(1)
		val buildingsError = HomePresenterConsumer(2)
		val communityForumError = HomePresenterConsumer(3)
		val communityForumEmailError = HomePresenterConsumer(4)
		val communityForumCreatePostError = HomePresenterConsumer(5)
		val communityForumPostError = HomePresenterConsumer(6)
		val communityForumPostEmbraceError = HomePresenterConsumer(7)
		val companyDetailsError = HomePresenterConsumer(8)
		val emailError = HomePresenterConsumer(9)
		val emailErrorSecond = HomePresenterConsumer(10)
		val emailErrorThird = HomePresenterConsumer(11)
		val eventRsvpError = HomePresenterConsumer(12)
		val eventRsvpErrorSecond = HomePresenterConsumer(13)
		val eventRsvpErrorThird = HomePresenterConsumer(14)
		val farmsDialogError = HomePresenterConsumer(15)
		val filtersError = HomePresenterConsumer(16)
		val homePresenterBuildingOk = HomePresenterConsumer(17)
		val homePresenterWarning = HomePresenterConsumer(18)
		val homePresenterError2 = HomePresenterConsumer(19)
		val homePresenterError3 = HomePresenterConsumer(20)
		val homePresenterError4 = HomePresenterConsumer(21)
		val homePresenterError5 = HomePresenterConsumer(22)
		val homePresenterBuildingOkSecond = HomePresenterConsumer(23)
		val homePresenterWarningSecond = HomePresenterConsumer(24)
		val homePresenterError6 = HomePresenterConsumer(25)
		val homePresenterError7 = HomePresenterConsumer(26)
		val startReaderScanningError = HomePresenterConsumer(27)
		val startReaderScanningErrorSecond = HomePresenterConsumer(28)
		val startReaderScanningErrorThird = HomePresenterConsumer(29)
	}
}
