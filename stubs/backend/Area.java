// Stands in for the app's backend: one area's routes (see Backend.AREAS).
package backend;

/**
 * A group of routes of one area of the app, registered on the router at start.
 */
interface Area {
    void register(Router router, State state);
}
