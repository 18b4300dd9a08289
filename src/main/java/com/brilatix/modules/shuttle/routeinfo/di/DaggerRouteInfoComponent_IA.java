/*
 * Declares an empty final class that holds no members.
 */
package com.brilatix.modules.shuttle.routeinfo.di;

public final class DaggerRouteInfoComponent_IA {
}
