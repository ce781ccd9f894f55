/*
 * Stand-in for the app's PhalApi backend: serves ApiService's actions ("?s=App.Group.Action", answered as
 * {"code","msg","info"}) and the DemoEntity banner on 127.0.0.1, at the port of RetrofitClient.baseUrl, from its own
 * seed data (server/seed.json) kept in memory. It also serves the files its data points at: tiny blank images and
 * videos it makes itself under files/, uploads under uploads/, and the seed's pages under pages/. The SMS codes that
 * GetSmsCode issues are printed to standard output instead of being sent (and kept for getLastSmsCode).
 */
package server;

import com.branenor.jieshou.utils.net.RetrofitClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private static BackendServer running;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final String basePath;
    private final File uploadDir;

    /** Starts the server once per JVM (on daemon threads) and answers the running one. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen at " + RetrofitClient.baseUrl, e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in listening at " + RetrofitClient.baseUrl);
        Thread.currentThread().join();
    }

    private BackendServer() throws IOException {
        String base = RetrofitClient.baseUrl.endsWith("/") ? RetrofitClient.baseUrl : RetrofitClient.baseUrl + "/";
        URI uri = URI.create(base);
        basePath = uri.getPath().isEmpty() ? "/" : uri.getPath();
        uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        api = new Api(base, uploadDir);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        int port = uri.getPort() < 0 ? 80 : uri.getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        // the dispatcher thread takes its daemon flag from the thread that starts the server
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            pool.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    /** Test hook: the last SMS code issued to the mobile for the type ("register", "forgotPwd", "resetPwd"), or null. */
    public static String getLastSmsCode(String mobile, String type) {
        return Api.smsCodes.get(type + ":" + mobile);
    }

    /** Back to the seed data. */
    public void reset() {
        api.reset();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rel = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
            if (rel.startsWith("files/")) {
                boolean image = rel.matches("(?i).*\\.(png|jpe?g|gif|webp)");
                send(ex, 200, image ? "image/png" : "video/mp4", image ? PNG : MP4);
            } else if (rel.startsWith("uploads/")) {
                File f = new File(uploadDir, rel.substring("uploads/".length()));
                if (f.isFile() && f.getParentFile().equals(uploadDir)) {
                    String type = Files.probeContentType(f.toPath());
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (rel.startsWith("pages/")) {
                String page = api.html(rel.substring("pages/".length()).replaceAll("\\.html$", ""));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
            } else {
                Api.Req r = new Api.Req();
                parseForm(ex.getRequestURI().getRawQuery(), r.p);
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                    parseMultipart(body, type, r);
                } else if (body.length > 0) {
                    parseForm(new String(body, StandardCharsets.UTF_8), r.p);
                }
                // Only two requests reach the API: the banner path, and the base path itself with
                // the action in the s parameter. Query, urlencoded body and multipart fields all
                // feed the same map, and a body value replaces a query value with the same key.
                // Any other path gets 404.
                String action = rel.equals("action/apiv2/banner") ? "banner" : rel.isEmpty() ? r.p.get("s") : null;
                if (action == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", api.call(action, r).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure in an action becomes HTTP 500 with a JSON code of 500 whose msg is
            // the exception text, with backslashes doubled and double quotes turned into single
            // quotes.
            String json = "{\"code\":500,\"msg\":\"" + String.valueOf(e).replace("\\", "\\\\").replace("\"", "'") + "\"}";
            send(ex, 500, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** a=1&b=2 (query string or urlencoded body). */
    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** multipart/form-data: fields into r.p, parts with a filename into r.files. */
    private static void parseMultipart(byte[] body, String type, Api.Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) {
            return;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, blank, start);
            if (headersEnd >= 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = header(headers, "[;\\s]name=\"([^\"]*)\"");
                String filename = header(headers, "filename=\"([^\"]*)\"");
                if (filename != null) {
                    r.files.add(new Api.Upload(name, filename, content));
                } else if (name != null) {
                    r.p.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
