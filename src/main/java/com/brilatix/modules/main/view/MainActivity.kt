package com.brilatix.modules.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.core.modules.view.activities.BaseActivity
import com.brilatix.modules.main.DeepLinkHandler
import com.brilatix.modules.splash.view.SplashFragment
import io.branch.referral.Branch
import timber.log.Timber

/**
 * The launcher: one fragment container in which the splash, the signed-out screens and the main screen
 * replace each other, and the deep-link session that hands its payload to [deepLinkHandler].
 */
class MainActivity : BaseActivity() {

    override val fragmentContainerId: Int = R.id.fragment_container

    var deepLinkHandler: DeepLinkHandler? = null

    /**
     * The link payload goes to the deep link handler when one is set; an error is only logged. (As the
     * dispatcher java9.util.function.PredicateExternalSyntheticLambda1, classId 6, does; that file can't be built.)
     */
    private val branchListener = Branch.BranchReferralInitListener { params, error ->
        val message = if (error == null) {
            deepLinkHandler?.onDeepLinkReceived(params)
            params.toString()
        } else {
            error.message
        }
        Timber.i(message)
    }

    private val progressView: View
        get() = findViewById(R.id.activity_progress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            navigateToFragment(SplashFragment.newInstance().apply { arguments = bundleOf("isFirstLoad" to true) })
        }
    }

    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(branchListener).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    override fun showActivityProgress(showProgress: Boolean, data: Any?) {
        progressView.isVisible = showProgress
    }

    override fun isActivityProgressShown(): Boolean = progressView.isVisible
}
