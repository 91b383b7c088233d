package com.jalbeto.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.importer.ImportPresenterTest;
import com.jalbeto.android.main.MainContainer;
import com.jalbeto.android.splash.SplashContainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.BackendServer;

/**
 * The start command: Android's part, played by Robolectric, and no more. Robolectric creates the
 * Application from the manifest; this starts the launcher activity (with the file or link of
 * -Dstart.uri, as an "open with" or a tapped link would), lets the splash finish, starts the screen
 * it opens, taps the views named by -Dstart.tap (ids, comma-separated) in turn, and prints what each
 * screen shows (picture in target/start-&lt;screen&gt;.png). A screen's request for permissions is
 * allowed, as its user would; -Dstart.at=LAT,LON gives the device's last known position.
 * The app reaches the backend through its URL setting: -Djalbeto.url=..., else the stand-in
 * server started here.
 *
 *     mvn -q test -Dtest=Start [-Dstart.uri=route.gpx | -Dstart.uri=https://maps.example/app/route?id=K]
 *         [-Dstart.tap=drawer_record,drawer_settings,drawer_my_routes,drawer_profile] [-Dstart.at=41.39,2.16]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Robolectric has no native expat behind android.util.Xml.parse: a GPX file given is read with the JDK's parser.
@Config(shadows = ImportPresenterTest.ExpatXml.class)
public class Start {
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        if (System.getProperty("jalbeto.url") == null) {
            server = new BackendServer();
            server.start(0);
            System.setProperty("jalbeto.url", server.baseUrl());
        }
        System.out.println("backend: " + System.getProperty("jalbeto.url"));
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) {
            server.stop();
            System.clearProperty("jalbeto.url");
            server = null;
        }
    }

    @Test
    public void start() throws Exception {
        String at = System.getProperty("start.at");
        if (at != null) {
            // The device's last known position, as its GPS would hand it over.
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(Double.parseDouble(at.split(",")[0]));
            here.setLongitude(Double.parseDouble(at.split(",")[1]));
            here.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        }
        Activity splash = Robolectric.buildActivity(SplashContainer.class, launchIntent(System.getProperty("start.uri")))
                .setup().get();
        idle(200);
        show(splash);
        Intent next = nextScreen(splash, 30_000);
        if (next == null) {
            throw new AssertionError("the splash opened no screen within 30 s");
        }
        System.out.println("extras: " + next.getExtras());
        MainContainer main = Robolectric.buildActivity(MainContainer.class, next).setup().get();
        idle(1_000);
        allowPermissions(main);
        show(main);
        String taps = System.getProperty("start.tap", "");
        for (String name : taps.isEmpty() ? new String[0] : taps.split(",")) {
            List<Fragment> shown = main.getSupportFragmentManager().getFragments();
            View view = shown.get(shown.size() - 1).requireView()
                    .findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
            System.out.println("tap " + name + (view == null ? ": not on this screen" : ""));
            if (view != null) {
                view.performClick();
                idle(1_000);
                allowPermissions(main);
                show(main);
            }
        }
    }

    /** The launcher's intent; a file comes as a content:// URI of its own, as Android hands it over. */
    public static Intent launchIntent(String given) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        if (given != null && !given.isEmpty()) {
            File file = new File(given);
            Uri uri = Uri.parse(given);
            if (file.isFile()) {
                uri = Uri.parse("content://com.jalbeto.start.files/" + Uri.encode(file.getName()));
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                        .registerInputStream(uri, new FileInputStream(file));
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        return intent;
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** Answers the screen's last permission request as a user who allows it. */
    public static void allowPermissions(Activity activity) throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            idle(2_000);
        }
    }

    /** Runs the main looper until the activity starts another one (or the time is up). */
    public static Intent nextScreen(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            idle(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Runs the main looper for about the given real time, its clock moving on with the time that
     * passes, so delayed work runs when due (background work goes on).
     */
    public static void idle(long millis) throws InterruptedException {
        long last = System.currentTimeMillis(), end = last + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        } while (last < end);
    }

    /** Prints the texts the screen shows and writes its picture to target/start-<screen>.png. */
    public static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        if (activity instanceof FragmentActivity) {
            List<Fragment> shown = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            if (!shown.isEmpty()) {
                Fragment top = shown.get(shown.size() - 1);
                name = top.getClass().getSimpleName();
                if (top instanceof DialogFragment && ((DialogFragment) top).getDialog() != null) {
                    root = ((DialogFragment) top).getDialog().getWindow().getDecorView();
                }
            }
        }
        System.out.println("== " + name);
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-" + name + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getPath());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
