package com.brilatix.testing

import backend.Backend
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource

/**
 * Runs the backend stand-in (stubs/backend) on its fixed port for one test, freshly seeded, and
 * runs the repositories' io and main-thread work on the calling thread.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend
        private set

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = Backend.start()
    }

    override fun after() {
        Backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
