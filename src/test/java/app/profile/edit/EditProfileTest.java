/*
 * Saves profile edits through the profile presenter and checks the result on the test server by
 * reading GET user/me with the stored session token. The server runs once for the class, while
 * each test gets a fresh injector and a newly registered account whose address includes
 * System.nanoTime, so registrations on the shared server do not collide. save() is the single
 * path: it drives the presenter, waits for the router's putResult and returns the server's profile
 * JSON for the assertions.
 */
package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.RouteDetails;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import com.jalbeto.android.R;
import stubs.server.BackendServer;

/**
 * Editing my profile (names and picture) on the presenter the injector gives and its dialog,
 * against the stand-in server (POST user/me/picture, DELETE user/me/picture, PUT user/me).
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private static BackendServer server;
    /**
     * Calls on the recorded view and router, cleared at each save so a wait sees only that save's
     * putResult.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void signIn() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna" + System.nanoTime() + "@example.com",
                "secret123").blockingAwait();
    }

    private String save(String first, String last, String picture) throws Exception {
        calls.clear();
        EditProfilePresenter presenter = RouteSeed.inject(EditProfilePresenter.class);
        presenter.setView(RouteSeed.recorder(EditProfileView.class, calls));
        presenter.setRouter(RouteSeed.recorder(EditProfileModel.class, calls));
        presenter.saveProfile(first, last, picture);
        // The router's putResult is taken as the end of the save; reading the server any earlier
        // could return the old profile.
        RouteSeed.await("the dialog gave no result: " + calls, () -> !RouteSeed.args(calls, "putResult").isEmpty());
        // getLabel holds the session token stored when the account was registered.
        String token = RouteSeed.inject(RouteDetails.class).getLabel();
        return RouteSeed.call("GET", server.baseUrl() + "user/me", token, null, null);
    }

    @Test
    public void theNamesAndAPickedPictureAreSavedThenThePictureRemoved() throws Exception {
        File picked = File.createTempFile("picked", ".jpg");
        // Any small file serves as the picked picture; the test only checks that the server
        // returns a URL for it.
        Files.write(picked.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        String profile = save("Anna Maria", "Puig i Vila", picked.getPath());
        assertEquals("Anna Maria", RouteSeed.field(profile, "first_name"));
        assertEquals("Puig i Vila", RouteSeed.field(profile, "last_name"));
        String picture = RouteSeed.field(profile, "picture");
        RouteDetails stored = RouteSeed.inject(RouteDetails.class);
        // The stored details must follow the save: getUrl returns the new first name.
        assertEquals("Anna Maria", stored.getUrl());
        assertTrue(picture, picture.startsWith("http"));

        // A null picture on the second save removes the picture, so the earlier URL must be gone
        // from the profile while the names stay.
        profile = save("Anna Maria", "Puig i Vila", null);
        assertTrue(profile, !profile.contains(picture));
        assertEquals("Anna Maria", RouteSeed.field(profile, "first_name"));

        // The dialog: an emptied first name is flagged under the first name, not under the surname.
        View dialog = RouteSeed.show(app.image.picker.EditProfileDialog.class, new Bundle());
        ((EditText) dialog.findViewById(R.id.dialog_edit_profile_name)).setText("");
        // The error is visible right after setText with no other step, so validation runs as the
        // text changes, and only the first-name error is shown.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_edit_profile_error_name).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.dialog_edit_profile_error_surname).getVisibility());
    }
}
