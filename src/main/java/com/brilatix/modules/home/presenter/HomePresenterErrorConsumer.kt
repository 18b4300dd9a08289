package com.brilatix.modules.home.presenter

import io.reactivex.functions.Consumer

/** Logs a failed step of the home presenter's chains (the home presenter's error log consumer). */
internal class HomePresenterErrorConsumer : Consumer<Any> by HomePresenterLogConsumer.homePresenterError
