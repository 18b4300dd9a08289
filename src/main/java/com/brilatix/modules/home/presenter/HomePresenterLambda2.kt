package com.brilatix.modules.home.presenter

/** The default-building step of the home chains, under the name its other callers use. */
internal typealias HomePresenterLambda2 = HomePresenterConsumer
