package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver. It answers each path with the file stubs/answers/PATH (an image) or
 * stubs/answers/PATH.json (for a request with a page parameter above 1, PATH.pageN.json when it
 * exists; for one with given parameters, PATH.key=value.json when it exists), and any other path with a plain success ({"code":10000,...}), so writes succeed. Each request (method, path,
 * parameters) goes to its log and to {@link #requests()}. The app reaches it through the system
 * property "lmtram.backend" (see OkHttpUtils.url).
 */
public class Backend {
    private static final String OK = "{\"code\":10000,\"msg\":\"success\",\"data\":{}}";
    private final HttpServer server;
    private final Path answers;
    private final PrintWriter log;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public Backend(int port, Path answers, Path logFile) throws IOException {
        this.answers = answers;
        Files.createDirectories(logFile.toAbsolutePath().getParent());
        this.log = new PrintWriter(Files.newBufferedWriter(logFile, StandardCharsets.UTF_8), true);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to put in the "lmtram.backend" property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request so far as "METHOD /path {param=value, ...}". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
        log.close();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String line = exchange.getRequestMethod() + " " + path + " " + params;
        requests.add(line);
        log.println(line);
        Path file = answers.resolve(path.substring(1));
        boolean image = Files.isRegularFile(file);
        byte[] body = image ? Files.readAllBytes(file) : answer(path, params).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", image ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, Map<String, String> params) throws IOException {
        Path file = answers.resolve(path.substring(1) + ".json");
        // PATH.key=value[.key=value].json answers the requests with those parameters; the most specific one wins
        String variant = file.getFileName().toString().replace(".json", ".");
        if (Files.isDirectory(file.getParent())) {
            try (Stream<Path> files = Files.list(file.getParent())) {
                file = files.filter(f -> matches(f.getFileName().toString(), variant, params))
                        .max(Comparator.comparingInt(f -> f.getFileName().toString().length())).orElse(file);
            }
        }
        String page = params.get("page");
        if (page != null && page.matches("\\d+") && Integer.parseInt(page) > 1
                && Files.isRegularFile(answers.resolve(path.substring(1) + ".page" + page + ".json"))) {
            file = answers.resolve(path.substring(1) + ".page" + page + ".json");
        }
        return Files.isRegularFile(file) ? Files.readString(file).replace("${backend}", url()) : OK;
    }

    private static boolean matches(String name, String variant, Map<String, String> params) {
        if (!name.startsWith(variant) || !name.endsWith(".json") || !name.contains("=")) {
            return false;
        }
        for (String pair : name.substring(variant.length(), name.length() - 5).split("\\.")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length < 2 || !keyValue[1].equals(params.get(keyValue[0]))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
