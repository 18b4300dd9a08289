/*
 * Routes the splash screen; the injected SplashFragment is handed to BaseSplashRouter, which
 * carries the behavior behind SplashContract.Router.
 */
package com.brilatix.modules.splash.router

import com.brilatix.modules.splash.base.router.BaseSplashRouter
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.view.SplashFragment
import javax.inject.Inject

class SplashRouter @Inject constructor(
    fragment: SplashFragment
) : BaseSplashRouter(fragment), SplashContract.Router
