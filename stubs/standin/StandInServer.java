// Stand-in for the vendor's server, which cannot be had: serves the app on 127.0.0.1, answering each
// request path (sapiv1/authorize/authn, capiv1/...) with the JSON file of that path from a data folder,
// and logging each request with its parameters. "${server}" in a file stands for the server's own
// address, as the login answer's "uri" names it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers every request, whatever its method or parameters, with a fixed JSON file chosen by the
 * trimmed path alone, or a 404 with a reason when no file exists. Query and form-encoded body
 * parameters are only decoded and recorded, so requests() can show what the app sent and busy()
 * whether a handler is still running.
 */
public class StandInServer {

    /** One request as the server received it: its path and its form and query parameters. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return path + " " + params;
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final AtomicInteger answering = new AtomicInteger();

    /** Starts serving dataDir on 127.0.0.1; port 0 takes a free one. */
    public StandInServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address, ending with a slash, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Whether a request is being read or answered right now. */
    public boolean busy() {
        return answering.get() > 0;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = in.readAllBytes();
            if (contentType == null || contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
        }
        Request request = new Request(path, params);
        requests.add(request);
        System.out.println("stand-in server: " + exchange.getRequestMethod() + " " + request);

        File file = new File(dataDir, path + ".json");
        boolean found = !path.contains("..") && file.isFile();
        String text = found ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${server}", url())
                : "{\"reason\":\"no answer for " + path + "\"}";
        byte[] answer = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Usage: StandInServer DATA_FOLDER [PORT] */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in server: serving " + args[0] + " at " + server.url());
    }
}
