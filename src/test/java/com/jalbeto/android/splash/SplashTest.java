package com.jalbeto.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routes.map.RouteSeed;

import stubs.server.BackendServer;

/**
 * The app starts as Android starts it, and the splash hands over to MainContainer. The app
 * talks to the stand-in server through a pass-through that notes each call ("GET user/me").
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Synchronized because the pass-through's handler thread adds entries while the test thread
     * reads them.
     */
    private static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private static BackendServer server;
    private static HttpServer passThrough;

    @BeforeClass
    public static void backend() throws Exception {
        server = new BackendServer();
        server.start(0);
        String target = server.baseUrl();
        // Port 0 lets the system choose a free port; the real one is read back when the URL is
        // built.
        passThrough = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        passThrough.createContext("/", exchange -> forward(exchange, target));
        passThrough.start();
        // From here on the app's requests go through forward, which records them.
        System.setProperty("jalbeto.url", "http://127.0.0.1:" + passThrough.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        // The pass-through stops first, so no call is relayed to a server that has already
        // stopped.
        passThrough.stop(0);
        server.stop();
        System.clearProperty("jalbeto.url");
    }

    @Before
    public void freshApp() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashHandsOverToMainContainerAfterTheStartCalls() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashContainer.class, Start.launchIntent(null)).setup().get();
        Intent next = Start.nextScreen(splash, 30_000);
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainContainer.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The handover can happen before these calls arrive, so each one is awaited for up to 10
        // s, one after the other.
        for (String call : Arrays.asList("GET user/me", "GET user/me/subscription", "POST devices")) {
            long end = System.currentTimeMillis() + 10_000;
            while (!calls.contains(call) && System.currentTimeMillis() < end) {
                Start.idle(20);
            }
            assertTrue("the server saw no " + call + " (saw " + calls + ")", calls.contains(call));
        }
        MainContainer main = Robolectric.buildActivity(MainContainer.class, next).setup().get();
        assertTrue(main.getWindow().getDecorView().isShown());
    }

    @Test
    public void anIncomingGpxFileReachesMainContainersBundle() throws Exception {
        File gpx = File.createTempFile("trip", ".gpx");
        String content = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"test\"><trk><name>Trip</name><trkseg>"
                + "<trkpt lat=\"42.1\" lon=\"1.8\"/><trkpt lat=\"42.2\" lon=\"1.9\"/></trkseg></trk></gpx>";
        Files.write(gpx.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // launchIntent registers the file under a content URI, so the splash reads it the way a
        // file opened from another app is read.
        Activity splash = Robolectric.buildActivity(SplashContainer.class, Start.launchIntent(gpx.getPath()))
                .setup().get();
        Intent next = Start.nextScreen(splash, 30_000);
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainContainer.class.getName(), next.getComponent().getClassName());
        String uri = next.getExtras().getString("uri");
        assertNotNull("no uri in MainContainer's bundle", uri);
        // The bundle carries the path of a copy: its name starts with "import" and ends with the
        // original name, and its bytes are the same.
        File copy = new File(uri);
        assertTrue(copy.getName(), copy.getName().startsWith("import") && copy.getName().endsWith(gpx.getName()));
        assertEquals(content, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    /** Notes the call, then hands it to the server and its answer back. */
    private static void forward(HttpExchange exchange, String target) throws java.io.IOException {
        // Leading and trailing slashes are removed, so "/user/me/" is recorded and relayed as
        // "user/me"; target already ends with a slash.
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        calls.add(exchange.getRequestMethod() + " " + path);
        String query = exchange.getRequestURI().getRawQuery();
        HttpURLConnection connection = (HttpURLConnection) new URL(target + path + (query == null ? "" : "?" + query))
                .openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        // Every header value is copied, including repeated headers, so the backend sees what the
        // app sent.
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            for (String value : header.getValue()) {
                connection.addRequestProperty(header.getKey(), value);
            }
        }
        // The body is forwarded only when there is one, because HttpURLConnection turns a GET with
        // output enabled into a POST.
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        // For statuses of 400 and above, getInputStream throws, so the error stream is read
        // instead; it may be null, which gives an empty answer.
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in == null ? new byte[0] : in.readAllBytes();
        String type = connection.getContentType();
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        // A length of -1 tells HttpServer there is no body, which 204 needs, and so does any empty
        // answer.
        exchange.sendResponseHeaders(status, status == 204 || answer.length == 0 ? -1 : answer.length);
        if (answer.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }
}
