package com.brilatix.testing

import backend.Backend

/**
 * Runs the backend stand-in (stubs/backend) on its fixed port for one test, freshly seeded, and
 * runs the repositories' io and main-thread work on the calling thread.
 */
class BackendRule : ImmediateSchedulersRule() {
    lateinit var backend: Backend
        private set

    override fun before() {
        super.before()
        backend = Backend.start()
    }

    override fun after() {
        Backend.stop()
        super.after()
    }
}
