// Stands in for the app's backend: the white-label runtime configuration file.
package backend;

import java.util.Map;

/**
 * The runtime configuration names this server as the API domain, so the base url the app stores
 * from it keeps pointing here.
 */
final class ConfigRoutes implements Area {

    @Override
    public void register(Router router, State state) {
        router.add("GET", "runtime-config/**", request ->
                Map.of("INDUSTRYCITY", "{\"apiDomain\":\"" + Backend.BASE_URL + "\"}"));
    }
}
