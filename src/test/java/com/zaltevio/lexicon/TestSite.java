/*
 * Runs a loopback HTTP server whose pages are system properties keyed by "lexicon.page:" plus the
 * raw request path. It also installs a JVM-wide URL handler factory that sends http and https URLs
 * for hosts ending in eudic.net or frdic.com to that server; other http(s) URLs go through the JDK
 * handlers. start clears all stored pages on every call but builds the server and factory just
 * once, because URL.setURLStreamHandlerFactory throws an Error when called a second time in one
 * JVM.
 */
package com.zaltevio.lexicon;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/**
 * Serves the tests' own pages on this machine and sends the app's site hosts (dict.eudic.net,
 * api.frdic.com) there inside the JVM, so the app's URLs stay as written.
 */
public final class TestSite {
    /**
     * Set once the server is up; its presence is what makes later start calls skip setup.
     */
    private static final String PORT = "lexicon.test.port";

    /** Pages live in the system properties, which every Robolectric sandbox shares. */
    public static void serve(String path, String html) {
        System.setProperty("lexicon.page:" + path, html);
    }

    public static void start() throws Exception {
        System.getProperties().keySet().removeIf(k -> k.toString().startsWith("lexicon.page:"));
        if (System.getProperty(PORT) != null) {
            return;
        }
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw path excludes the query, so a request for /search?q=x looks up the page
            // served as /search, and keys must be written in encoded form.
            String page = System.getProperty("lexicon.page:" + exchange.getRequestURI().getRawPath());
            byte[] body = (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(PORT, String.valueOf(server.getAddress().getPort()));
        // The JDK handlers are fetched before the factory is installed and are passed explicitly
        // below, so rebuilt URLs never re-enter the factory and loop.
        URLStreamHandler http = handler("http");
        URLStreamHandler https = handler("https");
        // Returning null for other protocols keeps the JDK's default handler for them.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                String host = u.getHost();
                if (host.endsWith("eudic.net") || host.endsWith("frdic.com")) {
                    int port = Integer.parseInt(System.getProperty(PORT));
                    return new URL("http", "127.0.0.1", port, u.getFile(), http).openConnection();
                }
                return new URL(null, u.toString(), "https".equals(u.getProtocol()) ? https : http).openConnection();
            }
        });
    }

    private static URLStreamHandler handler(String protocol) throws Exception {
        return (URLStreamHandler) Class.forName("sun.net.www.protocol." + protocol + ".Handler")
                .getConstructor().newInstance();
    }
}
