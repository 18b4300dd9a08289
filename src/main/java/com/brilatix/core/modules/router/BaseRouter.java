package com.brilatix.core.modules.router;

/**
 * Navigation out of a screen. finish() leaves the screen the router belongs to.
 */
public interface BaseRouter {
    void finish();
}
