/*
 * Exercises the route detail presenter's wishlist, follow, share, GPX export and gallery actions
 * end to end. It uses one server per class, seeding users, routes, pictures and points of interest
 * through the server's HTTP API with OkHttp. Each test gets a new app injector: the static
 * injector field is cleared after every test, and the application's onCreate runs again before the
 * next. open() obtains the presenter from l4.a.c.a, gives it one proxy as both view and router,
 * and waits for the route to load. The proxy notes every call in told and keeps lone Bundle
 * arguments in bundles, which tests hand to the next screen.
 */
package app.media.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonParser;
import com.jalbeto.android.Start;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.service.UserRepository;
import app.mapdetail.RemoveRouteKeyAction;
import app.mapdetail.ToggleWishlistAction;
import kotlin.jvm.internal.Reflection;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routes.map.RouteSeed;

import stubs.server.BackendServer;

/**
 * The wishlist, follow, share, GPX export and photo actions from the route
 * detail presenter the injector gives, on public routes seeded in the stand-in server over its
 * HTTP API; the screens it opens get the bundles it hands its router.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailActionsTest {
    private static BackendServer server;
    private static final OkHttpClient http = new OkHttpClient();
    /**
     * Holds the calls seen by the proxies, as "name" or "name:arg". Router calls are prefixed
     * "to." and share proxy calls "share.", which is what last() filters on.
     */
    private final List<String> told = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the Bundles passed as the only argument to the screen proxy, in call order. Tests take
     * the last one as what the next screen receives.
     */
    private final List<Bundle> bundles = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    /** A fresh app injector (the one of an earlier test holds its own server and database). */
    @Before
    public void freshInjector() throws Exception {
        // Clearing the field first means onCreate, run again on the same application object,
        // starts from an empty injector field.
        dropInjector();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void dropInjector() throws Exception {
        // The field is static, so set(null, null) clears it with no instance. setAccessible lets
        // reflection write it even if it is not public.
        java.lang.reflect.Field injector = l4.a.c.class.getDeclaredField("injector");
        injector.setAccessible(true);
        injector.set(null, null);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Cleared together with the server stop, so this property does not outlive this class's
        // server.
        System.clearProperty("jalbeto.url");
    }

    /**
     * Sends a raw request to a path under the server's base URL, with a "Token" Authorization
     * header only when a token is given, and returns the body text. Any unsuccessful status fails
     * the test with the method, path, code and body. Try-with-resources closes the response after
     * its body is read.
     */
    static String call(String method, String path, String token, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).method(method, body);
        if (token != null) request.header("Authorization", "Token " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            String text = response.body().string();
            assertTrue(method + " " + path + ": " + response.code() + " " + text, response.isSuccessful());
            return text;
        }
    }

    /** A public route of the token's user (of a new user when null); returns its key. */
    static String seedRoute(String name, String owner) throws Exception {
        // A null owner gets a fresh anonymous user, so the route belongs to nobody the app is
        // signed in as.
        if (owner == null) owner = newUser();
        // Builds the route fields as a multipart form, with isPublic set to true. No points file
        // is attached, unlike the route RouteSeed.route makes in the wishlist test.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "recorded").addFormDataPart("source", "app")
                .addFormDataPart("date", "2024-05-01T10:00:00.000000Z").addFormDataPart("latitude", "42.1")
                .addFormDataPart("longitude", "1.8").addFormDataPart("isPublic", "true")
                .addFormDataPart("category", "hiking").addFormDataPart("name", name)
                .addFormDataPart("description", "Up the hill").addFormDataPart("difficulty", "20").build();
        // The new route's key is the "id" field of the JSON reply.
        return JsonParser.parseString(call("POST", "route", owner, form)).getAsJsonObject().get("id").getAsString();
    }

    static String newUser() throws Exception {
        // Posts an empty body with no Authorization header and returns the "token" field of the
        // JSON reply.
        return JsonParser.parseString(call("POST", "auth/anonymous", null, RequestBody.create(new byte[0])))
                .getAsJsonObject().get("token").getAsString();
    }

    void await(String what, BooleanSupplier done) throws Exception {
        // Checks the condition every 20 ms of Start.idle for up to 20 seconds. A last check after
        // the loop decides, and its failure message lists everything in told.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Start.idle(20);
        assertTrue(what + ", the view was told " + told, done.getAsBoolean());
    }

    /** The presenter the screen gets, with a view and router that note what they are told. */
    RouteDetailPresenter open(String key) throws Exception {
        RouteDetailPresenter presenter = (RouteDetailPresenter) l4.a.c.a(Reflection.getOrCreateKotlinClass(RouteDetailPresenter.class), null);
        // One proxy implements both interfaces, so view and router calls land in the same list.
        // They are told apart only by the "to." prefix added for MapDetailView methods.
        Object screen = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RouteDetailView.class, MapDetailView.class}, (p, m, a) -> {
                    // A single non-Bundle argument is appended after a colon, so setEditable(true)
                    // is noted as "setEditable:true". Bundle arguments and calls with more than
                    // one argument are noted by name only.
                    told.add((m.getDeclaringClass() == MapDetailView.class ? "to." : "") + m.getName() + (a != null && a.length == 1 && !(a[0] instanceof Bundle) ? ":" + a[0] : ""));
                    if (a != null && a.length == 1 && a[0] instanceof Bundle) bundles.add((Bundle) a[0]);
                    // Boolean methods answer false, because a null cannot be unboxed to a
                    // primitive. All other methods return null.
                    return m.getReturnType() == boolean.class ? false : null;
                });
        presenter.setView((RouteDetailView) screen);
        presenter.setRouter((MapDetailView) screen);
        Bundle args = new Bundle();
        args.putString("routeKey", key);
        presenter.readArguments(args);
        // Loading starts in readArguments and ends asynchronously, so open() returns only once
        // presenter.route is set.
        await("the route never loaded", () -> presenter.route != null);
        return presenter;
    }

    @Test
    public void theWishlistToggleReachesTheServer() throws Exception {
        String key = RouteSeed.route(server.baseUrl(), newUser(), "Wish", "hiking", 42.1, 1.8, 1000, 600, 20); // with a points file
        // Signs the app in with its own anonymous session. That token is used below to read the
        // server-side wishlist, while the route belongs to another new user.
        String token = appSession();
        RouteDetailPresenter presenter = open(key);
        ToggleWishlistAction.INSTANCE.invoke(presenter);
        // RouteDetailScreen.setEditable paints the favorite icon.
        // pendingSave is set when the add and its sync have ended; a reload may paint the icon before.
        await("not added on the server", () -> presenter.pendingSave && wishlist(token).contains(key) && last("setEditable").equals("setEditable:true"));
        ToggleWishlistAction.INSTANCE.invoke(presenter);
        await("not removed on the server", () -> !presenter.pendingSave && !wishlist(token).contains(key) && last("setEditable").equals("setEditable:false"));
        ToggleWishlistAction.INSTANCE.invoke(presenter); // added again in the same visit
        await("not added again on the server", () -> wishlist(token).contains(key));
        // Add, remove, add leaves exactly one wishlist route in the app's RouteApi, so the re-add
        // in the same visit did not duplicate it.
        assertEquals(1, RouteSeed.inject(app.repository.RouteApi.class).getWishlistRoutes().blockingGet().size());
    }

    @Test
    public void followingARouteHandsItToTheRecorder() throws Exception {
        // With a null owner, a new user owns the route, so this is following someone else's route.
        String key = seedRoute("Theirs", null);
        RouteDetailPresenter presenter = open(key);
        presenter.onFollowClick();
        assertEquals("logged out: the log-in dialog", "to.showRouteMap", last("to."));
        UserRepository users = (UserRepository) l4.a.c.a(Reflection.getOrCreateKotlinClass(UserRepository.class), null);
        // Registering through the injected repository signs the app in as an unpaid user. The same
        // presenter instance is kept for all three taps.
        users.register(new app.model.dto.file.RegisterRequestDTO("eva@example.com", "Secret123!", "Eva", "Vila")).blockingAwait();
        presenter.onFollowClick();
        assertEquals("unpaid: the subscriptions screen", "to.showLoading", last("to."));
        presenter.settingsPreferences.setCanFollowRoute(true); // only a test makes the user paid
        presenter.onFollowClick();
        assertEquals("to.showRouteElevation", last("to."));
        // The Bundle handed to showRouteElevation is the newest captured one, and it carries the
        // route key under "routeKeyFollow".
        Bundle follow = bundles.get(bundles.size() - 1);
        assertEquals(key, follow.getString("routeKeyFollow"));
        // The record screen gets the bundle and draws the followed route.
        app.route.editor.RecordPresenter record = (app.route.editor.RecordPresenter)
                l4.a.c.a(Reflection.getOrCreateKotlinClass(app.route.editor.RecordPresenter.class), null);
        // This proxy for the record screen notes nothing and answers false or null, like the
        // detail proxy.
        Object screen = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.route.editor.MapView.class,
                app.route.editor.RecordView.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        record.setView((app.route.editor.MapView) screen);
        record.setRouter((app.route.editor.RecordView) screen);
        record.readArguments(follow);
        // activeTrack is filled asynchronously, so it is awaited rather than read at once. Its key
        // must be the followed route's key.
        record.observeRecording();
        await("the recorder follows no route", () -> record.activeTrack != null);
        assertEquals(key, record.activeTrack.key);
    }

    @Test
    public void aRouteIsSharedAsALinkAndExportedAsGpx() throws Exception {
        // The route is owned by the app's own session, so sharing and export act on the signed-in
        // user's route.
        String key = seedRoute("Ridge walk", appSession());
        RouteDetailPresenter wished = open(key);
        ToggleWishlistAction.INSTANCE.invoke(wished); // the wishlist keeps a local copy, with an id
        // pendingSave together with a painted favourite icon marks the local copy as saved before
        // the share action runs.
        await("no local copy", () -> wished.pendingSave && last("setEditable").equals("setEditable:true"));
        // A second presenter is opened on the same key and RemoveRouteKeyAction is invoked on it.
        // The router's last call must be showRouteShare, with the share Bundle captured.
        RemoveRouteKeyAction.INSTANCE.invoke(open(key));
        assertEquals("to.showRouteShare", last("to."));
        Bundle share = bundles.get(bundles.size() - 1);
        app.mvp.share.ShareScreen screen = (app.mvp.share.ShareScreen)
                l4.a.c.a(Reflection.getOrCreateKotlinClass(app.mvp.share.ShareScreen.class), null);
        // One proxy acts as both ShareView and SharePresenter. Each call is noted with a "share."
        // prefix and its first argument, and every call returns null.
        Object dialog = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.mvp.share.ShareView.class,
                app.mvp.share.SharePresenter.class}, (p, m, a) -> {
                    told.add("share." + m.getName() + (a == null ? "" : ":" + a[0]));
                    return null;
                });
        screen.setView((app.mvp.share.ShareView) dialog);
        screen.setRouter((app.mvp.share.SharePresenter) dialog);
        // The title, URL and enabled flag the screen pushes to the view after readArguments are
        // matched as exact strings below.
        screen.readArguments(share);
        assertTrue(told.toString(), told.contains("share.setTitle:Ridge walk"));
        assertTrue(told.toString(), told.contains("share.setUrl:https://maps.example/app/route?id=" + key));
        assertTrue(told.toString(), told.contains("share.setShareEnabled:true"));
        // The share dialog shows the link as a QR code.
        app.dialog.share.ShareDialog shown = new app.dialog.share.ShareDialog();
        shown.setArguments(share);
        // The fragment is attached before requireView is called, because requireView fails on a
        // fragment without a view.
        show(shown);
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) shown.requireView()
                .findViewById(com.jalbeto.android.R.id.dialog_share_qr_image)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row with a stride equal to the width.
        // That is the layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the rendered QR bitmap back to text, which must be exactly the link the
        // share screen was given.
        assertEquals("https://maps.example/app/route?id=" + key, new com.google.zxing.qrcode.QRCodeReader().decode(
                new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                        new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // GPX export: without the export entitlement the subscriptions screen opens; with it, a GPX file.
        screen.saveRoute();
        // Without the export entitlement, saveRoute calls prepareShare with an empty Bundle. It is
        // noted as "Bundle[{}]" because this proxy turns its first argument into a string.
        assertEquals("share.prepareShare:Bundle[{}]", last("share."));
        screen.settingsPreferences.setCanExport(true); // only a test makes the user paid
        screen.saveRoute();
        // The export finishes asynchronously, so the test waits for shareFile. Its argument is the
        // written file's path, which is read back after the prefix is cut off.
        await("no file shared", () -> told.stream().anyMatch(t -> t.startsWith("share.shareFile:")));
        String file = told.stream().filter(t -> t.startsWith("share.shareFile:")).findFirst().get();
        String gpx = new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(file.substring("share.shareFile:".length()))), "UTF-8");
        // Only the gpx root tag and the route name are checked, not the track content.
        assertTrue(gpx, gpx.contains("<gpx") && gpx.contains("Ridge walk"));
    }

    @Test
    public void theRoutesPhotosOpenFullScreen() throws Exception {
        // The owner's token authorizes the picture, point of interest and media uploads below.
        String owner = newUser();
        String key = seedRoute("Lake", owner);
        MediaType png = MediaType.parse("image/png");
        // Attaches one picture to the route itself with a PUT carrying a single-byte body typed
        // image/png.
        call("PUT", "route/" + key, owner, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("picture", "a.png", RequestBody.create(new byte[]{1}, png)).build());
        // Creates a "views" point of interest on the route and reads its id, so a second picture
        // can be uploaded to that point's media.
        String poi = JsonParser.parseString(call("POST", "route/" + key + "/poi", owner, new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("type", "views").addFormDataPart("latitude", "42.1")
                .addFormDataPart("longitude", "1.8").addFormDataPart("date", "2024-05-01T10:30:00.000000Z").build()))
                .getAsJsonObject().get("id").getAsString();
        call("POST", "poi/" + poi + "/media", owner, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "b.png", RequestBody.create(new byte[]{2}, png)).build());
        // Selecting tab 1 on the loaded presenter must route to showLandmarks. That call's Bundle
        // is the one handed to the gallery.
        new app.mapdetail.SelectTabAction(1).invoke(open(key));
        assertEquals("to.showLandmarks", last("to."));
        // RouteDetailScreen opens the gallery with that bundle.
        androidx.fragment.app.Fragment gallery = new ui.mediadetail.MediaDetailFragment();
        gallery.setArguments(bundles.get(bundles.size() - 1));
        show(gallery);
        // Gives the gallery time to fill its pager before the checks.
        Start.idle(100);
        androidx.viewpager.widget.ViewPager pager = gallery.requireView().findViewById(com.jalbeto.android.R.id.screen_media_detail_pager);
        android.widget.TextView number = gallery.requireView().findViewById(com.jalbeto.android.R.id.screen_media_detail_number);
        // Two items are expected, the route's picture and the point's picture. The pager opens on
        // index 1, the second item, and the counter shows it one-based as "2/2".
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", number.getText().toString());
    }

    /** Shows the screen in an activity, as the Navigator adds it. */
    static void show(androidx.fragment.app.Fragment screen) {
        // setup() drives the activity to resumed, and commitNow adds the fragment at once, so its
        // view exists as soon as this returns.
        org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
    }

    /** The last call noted that starts with the prefix ("to." for the router's). */
    String last(String prefix) {
        // Holds the list's lock while scanning, since proxies may append from other threads. The
        // scan runs from the newest entry back.
        synchronized (told) {
            for (int i = told.size() - 1; i >= 0; i--) if (told.get(i).startsWith(prefix)) return told.get(i);
        }
        // Returns an empty string when nothing matches, so the equals checks that callers run fail
        // instead of throwing.
        return "";
    }

    /** Logs the app in (anonymously, its own path); returns its token. */
    static String appSession() {
        UserRepository users = (UserRepository) l4.a.c.a(Reflection.getOrCreateKotlinClass(UserRepository.class), null);
        // blockingGet waits for the anonymous sign-in, and the token returned is the app's own
        // session token.
        return users.anonymous().blockingGet().getToken();
    }

    static String wishlist(String token) {
        try {
            return call("GET", "user/me/wishlist", token, null);
        } catch (Exception e) {
            // Wraps the checked exception so wishlist can be called inside the BooleanSupplier
            // lambdas passed to await.
            throw new AssertionError(e);
        }
    }
}
