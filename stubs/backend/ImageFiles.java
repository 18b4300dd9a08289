// Stands in for the app's image host: serves the placeholder pictures under stubs/backend/images
// (on the class path as backend/images/) and the uploaded avatars at /images/<path>, the address
// default_image_url_builder names.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * GET /images/{path}: the bytes of the uploaded avatar or bundled picture of that path as image/png;
 * 404 when there is none.
 */
final class ImageFiles implements HttpHandler {
    private final State state;

    ImageFiles(State state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = state.avatars.get(path.substring("/images/".length()));
        if (bytes == null && !path.contains("..")) {
            try (InputStream in = ImageFiles.class.getResourceAsStream("/backend" + path)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + path + " -> " + (bytes == null ? 404 : 200));
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
