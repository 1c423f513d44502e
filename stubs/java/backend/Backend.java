package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP/1.1 server on a plain
 * socket (one request a connection; header names go out as written, which Aliyun's OSS SDK
 * needs). It answers each path with the file stubs/answers/PATH (an image) or
 * stubs/answers/PATH.json (PATH.key=value[.key=value].json, the most specific that exists, for a
 * request with those parameters, a later page too, e.g. PATH.page=2.json; without a login
 * token, PATH.no-token.json when it exists), Aliyun OSS's multipart upload (see oss), and any other
 * path with a plain success ({"code":10000,...}), so writes succeed. A write whose
 * stubs/answers/PATH.required (or PATH.key=value.required) lists a field (one "field=message"
 * a line) that it sends empty is refused with that message (code 10001). Each request (method, path, parameters) goes to its log and to
 * {@link #requests()}. The app reaches it through the system property "lmtram.backend" (see
 * OkHttpUtils.url).
 */
public class Backend {
    private static final String OK = "{\"code\":10000,\"msg\":\"成功\",\"data\":{}}";
    private final ServerSocket server;
    private final ExecutorService threads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "backend");
        thread.setDaemon(true);
        return thread;
    });
    private final Path answers;
    private final PrintWriter log;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public Backend(int port, Path answers, Path logFile) throws IOException {
        this.answers = answers;
        Files.createDirectories(logFile.toAbsolutePath().getParent());
        this.log = new PrintWriter(Files.newBufferedWriter(logFile, StandardCharsets.UTF_8), true);
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        threads.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    threads.execute(() -> serve(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** The base URL to put in the "lmtram.backend" property. */
    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** Each request so far as "METHOD /path {param=value, ...}". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // closing anyway
        }
        threads.shutdownNow();
        log.close();
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] request = line(in).split(" ");
            int length = 0;
            boolean token = false;
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                }
                token |= header.toLowerCase().startsWith("authorization:");
            }
            handle(request[0], URI.create(request[1]), in.readNBytes(length), token, socket.getOutputStream());
        } catch (IOException | RuntimeException e) {
            log.println("backend: " + e);
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private void handle(String method, URI uri, byte[] sent, boolean token, OutputStream out) throws IOException {
        String path = uri.getPath();
        Map<String, String> params = parse(uri.getRawQuery());
        boolean oss = params.containsKey("uploads") || params.containsKey("uploadId");
        params.putAll(oss ? Map.of() : parse(new String(sent, StandardCharsets.UTF_8)));
        String line = method + " " + path + " " + params;
        requests.add(line);
        log.println(line);
        Path file = answers.resolve(path.substring(1));
        boolean image = Files.isRegularFile(file);
        StringBuilder headers = new StringBuilder();
        byte[] body = oss ? oss(headers, path, params) : image ? Files.readAllBytes(file) : answer(path, params, token).getBytes(StandardCharsets.UTF_8);
        headers.append("Content-Type: ").append(oss ? "application/xml" : image ? "image/png" : "application/json; charset=utf-8");
        out.write(("HTTP/1.1 200 OK\r\n" + headers + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /**
     * Aliyun OSS's multipart upload, for the app's video uploads (the SDK addresses
     * /bucket/key): starting one gives an upload id, a part is taken with an ETag, completing gives
     * the object's key.
     */
    private byte[] oss(StringBuilder headers, String path, Map<String, String> params) {
        String bucket = path.substring(1, path.indexOf('/', 1));
        String key = path.substring(path.indexOf('/', 1) + 1);
        String xml;
        if (params.containsKey("uploads")) {
            xml = "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><UploadId>upload-" + requests.size() + "</UploadId></InitiateMultipartUploadResult>";
        } else if (params.containsKey("partNumber")) {
            // Real OSS keeps the part's bytes and answers with the part's MD5 as its ETag. Here
            // the bytes are read and dropped, and the ETag only echoes the part number, which
            // completion never checks.
            headers.append("ETag: \"part-").append(params.get("partNumber")).append("\"\r\n");
            return new byte[0];
        } else {
            xml = "<CompleteMultipartUploadResult><Location>" + url() + path + "</Location><Bucket>" + bucket
                    + "</Bucket><Key>" + key + "</Key><ETag>\"" + params.get("uploadId") + "\"</ETag></CompleteMultipartUploadResult>";
        }
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8);
    }

    private String answer(String path, Map<String, String> params, boolean token) throws IOException {
        Path required = variant(path, params, ".required", answers.resolve(path.substring(1) + ".required"));
        for (String rule : Files.isRegularFile(required) ? Files.readAllLines(required) : List.<String>of()) {
            String[] field = rule.split("=", 2);
            if (params.getOrDefault(field[0], "").trim().isEmpty()) {
                return "{\"code\":10001,\"msg\":\"" + field[1] + "\",\"data\":{}}";
            }
        }
        Path file = answers.resolve(path.substring(1) + ".json");
        if (!token && Files.isRegularFile(answers.resolve(path.substring(1) + ".no-token.json"))) {
            file = answers.resolve(path.substring(1) + ".no-token.json");
        }
        file = variant(path, params, ".json", file);
        return Files.isRegularFile(file) ? Files.readString(file).replace("${backend}", url()) : OK;
    }

    /**
     * stubs/answers/PATH.key=value[.key=value] + ext for a request that carries those parameters,
     * the most specific one that exists; otherwise the given file.
     */
    private Path variant(String path, Map<String, String> params, String ext, Path otherwise) throws IOException {
        Path base = answers.resolve(path.substring(1));
        String prefix = base.getFileName() + ".";
        if (!Files.isDirectory(base.getParent())) {
            return otherwise;
        }
        try (Stream<Path> files = Files.list(base.getParent())) {
            return files.filter(f -> matches(f.getFileName().toString(), prefix, ext, params))
                    .max(Comparator.comparingInt(f -> f.getFileName().toString().length())).orElse(otherwise);
        }
    }

    private static boolean matches(String name, String prefix, String ext, Map<String, String> params) {
        if (!name.startsWith(prefix) || !name.endsWith(ext) || !name.contains("=")) {
            return false;
        }
        for (String pair : name.substring(prefix.length(), name.length() - ext.length()).split("\\.")) {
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
