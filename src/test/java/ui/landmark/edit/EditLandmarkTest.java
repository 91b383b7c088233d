/*
 * Drives EditLandmarkPresenter, and in one test EditLandmarkDialog itself, against the server
 * under an anonymous session taken for each test. open injects the presenter with recording view
 * and router stubs and passes the landmark under "landmark"; result waits for the router's first
 * putResult call and returns its Bundle. Outcomes are checked by reading the user's landmarks and
 * each landmark's endpoints with the same token. The create test also checks
 * RouteDetails.getPriority, which it expects to grow by one for each created landmark.
 */
package ui.landmark.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.service.UserRepository;
import app.data.prefs.RouteDetails;
import app.landmark.action.LandmarkLoadAction;
import app.landmarks.view.LandmarksTest;
import app.model.PlaceCategory;
import app.model.TrackStatus;
import app.model2.Landmark;
import app.model2.Media;
import app.repository.LandmarkRepository;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * Creating or editing a landmark with photos, and deleting it, on the edit dialog's presenter
 * from the injector, against the stand-in server; the stored landmark count follows.
 */
@RunWith(RobolectricTestRunner.class)
public class EditLandmarkTest {
    private static BackendServer server;
    /**
     * Recorded view and router calls share this list, so result can find putResult without knowing
     * which stub received it.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
    private String token;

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
        // An anonymous session; its token authorizes the direct server reads, so mine lists only
        // this test's landmarks.
        token = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getToken();
    }

    /** The dialog's presenter, opened with the landmark to edit (or none, to create one). */
    private EditLandmarkPresenter open(Landmark landmark) {
        EditLandmarkPresenter presenter = RouteSeed.inject(EditLandmarkPresenter.class);
        presenter.setView(RouteSeed.recorder(LandmarkEditMvpView.class, calls));
        presenter.setRouter(RouteSeed.recorder(LandmarkEditNavigator.class, calls));
        Bundle args = new Bundle();
        // Leaving out "landmark" opens the presenter in create mode.
        if (landmark != null) args.putSerializable("landmark", landmark);
        presenter.readArguments(args);
        return presenter;
    }

    private Bundle result() throws Exception {
        RouteSeed.await("the dialog gave no result: " + calls, () -> !RouteSeed.args(calls, "putResult").isEmpty());
        // The first argument of the first putResult call.
        return (Bundle) RouteSeed.args(calls, "putResult").get(0)[0];
    }

    private String mine() throws Exception {
        // Raw JSON of the landmarks owned by this session.
        return RouteSeed.call("GET", server.baseUrl() + "user/me/landmarks", token, null, null);
    }

    @Test
    public void aNewLandmarkIsCreatedWithItsPhoto() throws Exception {
        File photo = File.createTempFile("spring", ".jpg");
        // A tiny file is enough, because the test only checks that an upload took place.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        // The stored count before saving, compared with one more afterwards.
        int before = RouteSeed.inject(RouteDetails.class).getPriority();
        open(null).saveLandmark("Font del Ferro", PlaceCategory.REFUGE, 42.3, 2.1, "Cold water", "600000000",
                null, "font.example", Collections.singletonList(new Media(null, null, TrackStatus.OK, photo.getPath())));
        assertTrue(result().getBoolean("landmark_edited"));
        // The fresh anonymous user owns only this landmark, so the first id field is its id.
        String id = RouteSeed.field(mine(), "id");
        String saved = RouteSeed.call("GET", server.baseUrl() + "landmarks/" + id, token, null, null);
        assertTrue(saved, saved.contains("\"Font del Ferro\"") && saved.contains("\"refuge\"")
                && saved.contains("http://font.example"));
        String medias = RouteSeed.call("GET", server.baseUrl() + "landmarks/" + id + "/medias", token, null, null);
        assertTrue("the photo was not uploaded: " + medias, medias.contains("\"url\""));
        assertEquals(before + 1, RouteSeed.inject(RouteDetails.class).getPriority());
    }

    @Test
    public void onATurkishDeviceTheCategoryIsSentAndReadBackAsItIs() throws Exception {
        Locale device = Locale.getDefault();
        // Under a Turkish locale, default-locale case conversion turns "I" into a dotless "ı", so
        // "CAMPING" would become "campıng"; the test requires "camping" to be sent and CAMPING to
        // be read back.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            open(null).saveLandmark("Kamp alani", PlaceCategory.CAMPING, 42.3, 2.1, null, null, null, null,
                    new ArrayList<>());
            assertTrue(result().getBoolean("landmark_edited"));
            String id = RouteSeed.field(mine(), "id");
            String saved = RouteSeed.call("GET", server.baseUrl() + "landmarks/" + id, token, null, null);
            assertTrue(saved, saved.contains("\"camping\""));
            assertEquals(PlaceCategory.CAMPING, RouteSeed.inject(LandmarkRepository.class).getLandmark(id).blockingGet().type);
        } finally {
            // Restored in finally so a failure cannot leave other tests running under the Turkish
            // locale.
            Locale.setDefault(device);
        }
    }

    @Test
    public void anEditRenamesTheLandmarkAndDropsTheRemovedPhoto() throws Exception {
        // The landmark and one photo are created through direct server helpers, and the next lines
        // confirm the photo exists before the edit.
        String id = LandmarksTest.landmark(server.baseUrl(), token, "Refugi vell", "refuge", 42.4, 2.2);
        LandmarksTest.photo(server.baseUrl(), token, id);
        Landmark landmark = RouteSeed.inject(LandmarkRepository.class).getLandmark(id).blockingGet();
        assertEquals(1, landmark.medias.size());
        // An empty media list is passed, so the test expects the existing photo to be removed on
        // the server.
        open(landmark).saveLandmark("Refugi nou", PlaceCategory.REFUGE, 42.4, 2.2, null, null, null, null,
                new ArrayList<>());
        assertTrue(result().getBoolean("landmark_edited"));
        assertTrue(mine(), mine().contains("\"Refugi nou\""));
        // Whitespace is stripped so that how the empty array is formatted does not matter.
        assertEquals("[]", RouteSeed.call("GET", server.baseUrl() + "landmarks/" + id + "/medias", token, null, null)
                .replaceAll("\\s", ""));
    }

    @Test
    public void savedFromTheDialogAnEmptiedWebsiteIsCleared() throws Exception {
        String id = LandmarksTest.landmark(server.baseUrl(), token, "Refugi vell", "refuge", 42.4, 2.2);
        // The website is set first through the repository, so the dialog opens with a non-empty
        // value to clear.
        RouteSeed.inject(LandmarkRepository.class).editLandmark(new app.model2.CreateLandmarkRequest("Refugi vell",
                PlaceCategory.REFUGE, 42.4, 2.2, null, null, null, "refugi.example"), id).blockingGet();
        Bundle args = new Bundle();
        args.putSerializable("landmark", RouteSeed.inject(LandmarkRepository.class).getLandmark(id).blockingGet());
        android.view.View dialog = RouteSeed.show(app.landmark.action.EditLandmarkDialog.class, args);
        ((android.widget.EditText) dialog.findViewById(com.jalbeto.android.R.id.dialog_edit_landmark_name)).setText("Refugi nou");
        ((android.widget.EditText) dialog.findViewById(com.jalbeto.android.R.id.dialog_edit_landmark_website)).setText("");
        dialog.findViewById(com.jalbeto.android.R.id.dialog_edit_landmark_save).performClick();
        // Polls the server, treating a failed call as not yet saved.
        RouteSeed.await("not saved", () -> { try { return mine().contains("Refugi nou"); } catch (Exception e) { return false; } });
        // The cleared website must be stored as an empty string; if it were left unchanged, the
        // old "refugi.example" value would remain.
        assertTrue(mine(), mine().contains("\"website_url\":\"\""));
    }

    @Test
    public void deleteRemovesTheLandmarkAndClosesWithDelete() throws Exception {
        String id = LandmarksTest.landmark(server.baseUrl(), token, "A esborrar", "shop", 42.5, 2.3);
        Landmark landmark = RouteSeed.inject(LandmarkRepository.class).getLandmark(id).blockingGet();
        // The presenter is handed LandmarkLoadAction, and the test expects this to delete the
        // landmark and put a result with "delete" set to true.
        LandmarkLoadAction.INSTANCE.invoke(open(landmark));
        assertTrue(result().getBoolean("delete"));
        assertFalse(mine(), mine().contains(id));
    }
}
