/** Config-server stand-in for local runs: answers the app's api/queryConfigByKey from stubs/configserver/config.json. */
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * HTTP server on 127.0.0.1 answering GET or POST .../api/queryConfigByKey under any base path with
 * the data file's entry for the form field key. The data file is the system property
 * configserver.data, default stubs/configserver/config.json.
 */
public final class ConfigServer {
    private static final String MISSING = "{\"code\":404,\"msg\":\"no such key\"}";

    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Reads the data file and starts serving on port (0 = any free port). */
    public static ConfigServer start(int port) throws IOException {
        Path data = Path.of(System.getProperty("configserver.data", "stubs/configserver/config.json"));
        JsonObject config = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String query = exchange.getRequestURI().getRawQuery();
            String form = (query == null ? "" : query) + "&"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = null;
            for (String pair : form.split("&")) {
                if (pair.startsWith("key=")) {
                    key = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
            JsonElement entry = key == null ? null : config.get(key);
            byte[] body = (entry == null ? MISSING : entry.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new ConfigServer(server);
    }

    /** The port it listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops serving. */
    public void stop() {
        server.stop(0);
    }

    /** Starts on args[0] (default 8080) and prints the base URL to give as -Drxhttp.baseUrl. */
    public static void main(String[] args) throws IOException {
        ConfigServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.port() + "/m/");
    }
}
