package app.routes.map;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Reflection;

import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/**
 * Shared set-up of the route-exploring tests: routes put on the stand-in server
 * through its HTTP API as the app's own upload does (POST route, POST route/{id}/stretch), a
 * fresh app injector, and a view that notes what the presenter tells it.
 */
public final class RouteSeed {
    private RouteSeed() {
    }

    /** A new anonymous user's token (POST auth/anonymous). */
    public static String token(String base) throws Exception {
        String answer = call("POST", base + "auth/anonymous", null, null, null);
        return field(answer, "token");
    }

    /** A public route with one stretch of the given distance (m) and duration (s); returns its id. */
    public static String route(String base, String token, String name, String category, double lat, double lon,
                               int distance, int duration, int difficulty) throws Exception {
        return route(base, token, name, category, lat, lon, distance, duration, difficulty, new byte[4]);
    }

    /** The same, with the stretch's points file ("ttk": an int header, then 44-byte points). */
    public static String route(String base, String token, String name, String category, double lat, double lon,
                               int distance, int duration, int difficulty, byte[] ttk) throws Exception {
        String boundary = "seed" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[][] fields = {{"type", "recorded"}, {"source", "android"}, {"date", "2024-05-01T10:00:00.000000Z"},
                {"latitude", "" + lat}, {"longitude", "" + lon}, {"isPublic", "true"}, {"category", category},
                {"name", name}, {"description", name + " described"}, {"difficulty", "" + difficulty}};
        for (String[] f : fields) {
            part(body, boundary, f[0], null, f[1].getBytes(StandardCharsets.UTF_8));
        }
        end(body, boundary);
        String id = field(call("POST", base + "route", token, "multipart/form-data; boundary=" + boundary, body.toByteArray()), "id");
        body = new ByteArrayOutputStream();
        String[][] stretch = {{"date", "2024-05-01T10:00:00.000000Z"}, {"duration", "" + duration},
                {"distance", "" + distance}, {"elevationUp", "100"}, {"elevationDown", "100"}, {"diffLevel", "" + difficulty}};
        for (String[] f : stretch) {
            part(body, boundary, f[0], null, f[1].getBytes(StandardCharsets.UTF_8));
        }
        part(body, boundary, "ttk", "points.ttk", ttk);
        end(body, boundary);
        call("POST", base + "route/" + id + "/stretch", token, "multipart/form-data; boundary=" + boundary, body.toByteArray());
        return id;
    }

    /** A points file as the recorder writes it: per point its time, elapsed time and distance, position, speed, altitude, accuracy. */
    public static byte[] points(double[][] latLonAlt) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeInt(1);
        for (int i = 0; i < latLonAlt.length; i++) {
            out.writeLong(1714557600000L + i * 60_000L);
            out.writeInt(i * 60);
            out.writeInt(i * 500);
            out.writeDouble(latLonAlt[i][0]);
            out.writeDouble(latLonAlt[i][1]);
            out.writeFloat(1.5f);
            out.writeFloat((float) latLonAlt[i][2]);
            out.writeFloat(5f);
        }
        return bytes.toByteArray();
    }

    /** Sends a request and gives the answer's body; fails on an HTTP error. */
    public static String call(String method, String url, String token, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        if (type != null) c.setRequestProperty("Content-Type", type);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int status = c.getResponseCode();
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (status >= 400) throw new AssertionError(method + " " + url + " -> " + status + " " + answer);
        return answer;
    }

    /** The first string value of the key in a JSON text. */
    public static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!m.find()) throw new AssertionError("no " + key + " in " + json);
        return m.group(1);
    }

    private static void part(ByteArrayOutputStream out, String boundary, String name, String file, byte[] data) throws Exception {
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (file == null ? "" : "; filename=\"" + file + "\"\r\nContent-Type: application/octet-stream") + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(data);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static void end(ByteArrayOutputStream out, String boundary) throws Exception {
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in server on a free port, with the app's URL setting pointed at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer();
        server.start(0);
        System.setProperty("jalbeto.url", server.baseUrl());
        return server;
    }

    /** Stops the server, drops the URL setting and the injector built on it. */
    public static void stopServer(BackendServer server) throws Exception {
        server.stop();
        System.clearProperty("jalbeto.url");
        resetInjector();
    }

    /** Per test: the stand-in server, the app pointed at it with a fresh injector, Rx on the calling thread. */
    public static final class Backend extends org.junit.rules.ExternalResource {
        public BackendServer server;

        @Override
        protected void before() throws Throwable {
            server = startServer();
            freshInjector(RuntimeEnvironment.getApplication());
            RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }

        @Override
        protected void after() {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
            try {
                stopServer(server);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Drops the app's one injector, so the next use builds a new one (reads jalbeto.url anew). */
    public static void resetInjector() throws Exception {
        Field f = l4.a.c.class.getDeclaredField("injector");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A fresh injector holding the Application as JalbeToApplication.onCreate registers it. */
    public static void freshInjector(android.app.Application app) throws Exception {
        resetInjector();
        app.onCreate();
    }

    public static <T> T inject(Class<T> type) {
        return type.cast(l4.a.c.a(Reflection.getOrCreateKotlinClass(type), null));
    }

    /** A view (or router) of the given interface that notes each call as "name" with its arguments. */
    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, List<Map.Entry<String, Object[]>> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 1 : type.getName();
            }
            synchronized (calls) {
                calls.add(new java.util.AbstractMap.SimpleEntry<>(m.getName(), a == null ? new Object[0] : a));
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            return null;
        });
    }

    public static final class HostPresenter extends app.mvp.BasePresenter<Object, Object> {
        @Override
        public String pageName() {
            return "Host";
        }

        @Override
        public void readArguments(android.os.Bundle bundle) {
        }
    }

    /** An activity that hosts the screens, as MainContainer does (start it after freshInjector). */
    public static final class Host extends app.core.ui.base.BasePresenterActivity<HostPresenter> {
        @Override
        public int getLayoutId() {
            return com.jalbeto.android.R.layout.container;
        }

        @Override
        public kotlin.reflect.KClass<HostPresenter> getViewModelClass() {
            return Reflection.getOrCreateKotlinClass(HostPresenter.class);
        }

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.jalbeto.android.R.style.AppTheme);
            cc.privilix.PriviLixKt.priviLix().addInjectable(new HostPresenter());
            super.onCreate(savedInstanceState);
        }
    }

    /** The screen or dialog shown last in the activity. */
    public static androidx.fragment.app.Fragment top(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** A new Host showing the screen or dialog with the arguments; gives the screen's view. */
    public static android.view.View show(Class<? extends androidx.fragment.app.Fragment> screen, android.os.Bundle args) {
        Host host = org.robolectric.Robolectric.buildActivity(Host.class).setup().get();
        host.navigateTo(Reflection.getOrCreateKotlinClass(screen), args);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return top(host).requireView();
    }

    /** Runs the main looper until done holds (or 20 s pass), then asserts it. */
    public static void await(String what, java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) com.jalbeto.android.Start.idle(20);
        org.junit.Assert.assertTrue(what, done.getAsBoolean());
    }

    /** Runs the main looper until the view got a call of the given name (or 10 s pass); gives its calls. */
    public static List<Object[]> await(List<Map.Entry<String, Object[]>> calls, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (args(calls, name).isEmpty() && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return args(calls, name);
    }

    /** The arguments of each call of the given name, in order. */
    public static List<Object[]> args(List<Map.Entry<String, Object[]>> calls, String name) {
        List<Object[]> found = new ArrayList<>();
        synchronized (calls) {
            for (Map.Entry<String, Object[]> c : calls) {
                if (c.getKey().equals(name)) found.add(c.getValue());
            }
        }
        return found;
    }
}
