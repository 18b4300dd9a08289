// Stands in for the app's backend: a small HTTP server on 127.0.0.1 that serves the routes the
// app's API services call, with its state in memory, seeded from seed.json.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts and stops the stand-in. Each start builds a fresh state from the seed, so a restart in
 * the same JVM begins from the seeded data again. Routes are added per area: each area class
 * registers its routes in {@link #AREAS}; the shared state and the token check live in
 * {@link State} and {@link Request}.
 */
public final class Backend {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    public static final String BASE_URL = "http://" + HOST + ":" + PORT;

    /** One entry per area of the app; a new area adds its class here. */
    static final List<Area> AREAS = List.of(
            new ConfigRoutes(),
            new AuthRoutes(),
            new UserRoutes(),
            new DirectoryRoutes(),
            new SsoRoutes(),
            new MobileAccessRoutes(),
            new OrderAheadRoutes(),
            new MiniAppRoutes(),
            new ConfigDataRoutes(),
            new PaymentRoutes(),
            new ShuttleRoutes(),
            new OfficeRoutes(),
            new HomeContentRoutes()
    );

    private static Backend running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final Router router;

    private Backend(State state) throws IOException {
        this.state = state;
        this.router = new Router(state);
        for (Area area : AREAS) {
            area.register(router, state);
        }
        server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", router);
        server.createContext("/images/", new ImageFiles(state));
    }

    /** Starts the stand-in with a fresh seeded state; a running one is stopped first. */
    public static synchronized Backend start() throws IOException {
        stop();
        running = new Backend(State.seeded());
        running.server.start();
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public State state() {
        return state;
    }

    /** The last request the stand-in received, for checking what the app sent. */
    public Request lastRequest() {
        return router.lastRequest();
    }

    /** Runs the stand-in until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend stand-in listening on " + BASE_URL);
        Thread.currentThread().join();
    }
}
