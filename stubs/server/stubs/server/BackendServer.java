/*
 * Every request goes through serve. It parses the request into a Req and picks the first
 * registered Endpoint whose segment pattern and method both match: a path that matches only under
 * another method gives 405, and a path that matches nothing gives 404. The handler then runs while
 * holding the store's lock, so handlers and the test-only setters never run at once. Handlers read
 * and change the Store and build JSON replies; a thrown HttpError becomes its status and body, and
 * any other RuntimeException becomes a 500. Lists come back twenty at a time, behind an offset
 * cursor written into the next and previous URLs.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * BackendServer: a stand-in for the app's backend REST API, which can't be had.
 *
 * It serves, on the JDK's HTTP server, exactly the endpoints that the app's Retrofit interfaces
 * (app/api/service2/*.kt) call, with the JSON and multipart shapes of the app's DTOs and the
 * "Authorization: Token &lt;token&gt;" header of AuthLanguageInterceptor. It keeps real state in
 * memory (see {@link Store}) and answers from it; errors come as ErrorHandlingCallAdapterFactory
 * reads them (400 with {"field": ["message"]}, 401, 403, 404). Only federations and insurances
 * are seeded, since the app has no way to create them.
 *
 * Start it from the project directory:
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.BackendServer -Dexec.args=8080
 * It listens on 127.0.0.1 at the given port (default 8080); point the app's URL setting at
 * http://127.0.0.1:8080/ . Tests start it themselves: new BackendServer().start(0), then baseUrl().
 */
public final class BackendServer {

    private static final int PAGE_SIZE = 20;
    /** Password-reset mails carry a link of the form the app opens (AndroidManifest: /user/.../reset/...). */
    private static final String RESET_LINK_BASE = "https://maps.example/user/";
    private static final List<String> ROUTE_TYPES = List.of("recorded", "imported", "gr", "pr", "sl");
    private static final List<String> POI_TYPES = List.of("views", "summit", "cross", "water", "building", "nature",
            "waterfall", "bridge", "cave", "parking", "station", "refuge", "camping", "picnic", "landform", "alert",
            "other", "image", "pause");

    private final Store store = new Store();
    private final List<Endpoint> endpoints = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        store.seed();
        registerEndpoints();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer();
        backend.start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl() + " (Ctrl-C stops it)");
        // serve until the process is stopped
        Thread.currentThread().join();
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            return port();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- For tests only: what the server's own back office would do. Not reachable over HTTP. ----

    /** The password-reset mails the server would have sent, oldest first. */
    public List<String> sentMails() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }


    /** Sets a user's publishing role (user, approved, channel, racc, admin), as staff would. */
    public void setUserRole(String userId, String role) {
        synchronized (store) {
            Store.User user = store.users.get(userId);
            if (user == null) {
                throw new IllegalArgumentException("no user " + userId);
            }
            user.role = role;
        }
    }

    /**
     * Gives a user a store subscription (GET user/me/subscription answers it), as the store's
     * notice to the server would. Tests only: it is how a test makes a user "paid"; null removes it.
     */
    public void setSubscription(String userId, String planName, String status, int maxPinned, int maxLandmarks,
                                int maxImports) {
        synchronized (store) {
            Store.User user = store.users.get(userId);
            if (user == null) {
                throw new IllegalArgumentException("no user " + userId);
            }
            Store.Subscription s = null;
            if (planName != null) {
                s = new Store.Subscription();
                s.planId = "plan-" + planName.toLowerCase(Locale.ROOT).replace(' ', '-');
                s.planName = planName;
                s.maxNumPinned = maxPinned;
                s.maxNumLandmarks = maxLandmarks;
                s.maxNumImportedRoutes = maxImports;
                s.platform = "google-play";
                s.status = status;
                s.startsAt = Store.formatDate(new Date());
                s.expiresAt = Store.formatDate(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
            }
            user.subscription = s;
        }
    }

    /** Adds a licence to a federation's register (the seeded ones run to 2099), as the federation would. Tests only. */
    public void addLicence(String federationId, String dni, String code, String expiresAt) {
        synchronized (store) {
            store.federations.get(federationId).licences.put(dni, new Store.Licence(code, "Club Demo", "Licence C", expiresAt));
        }
    }

    /**
     * Marks a policy paid, with its invoice number, as Stripe's notice to the server would. Tests
     * only: a policy asked for (POST insurances/{id}/purchase) is listed in user/me/policies only once paid.
     */
    public void payPolicy(String policyId) {
        synchronized (store) {
            Store.Policy policy = store.policies.get(policyId);
            if (policy == null) {
                throw new IllegalArgumentException("no policy " + policyId);
            }
            policy.paid = true;
            policy.invoice = "INV-" + policyId;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Endpoints, in the order of app/api/service2: Auth, Device, Federation, Insurance,
    // Landmark, Route, User. Literal paths come before the ones with an id in the same place.
    // ---------------------------------------------------------------------------------------
    private void registerEndpoints() {
        // AuthApi
        on("POST", "auth/anonymous", this::anonymousLogin);
        on("POST", "auth/anonymous/register", this::register);
        on("POST", "auth/login", this::login);
        on("POST", "auth/logout", this::logout);
        // DeviceApi
        on("POST", "devices", this::registerDevice);
        on("POST", "devices/{}", this::updateDevice);
        // FederationApi
        on("GET", "federations", (r, p) -> {
            JsonArray list = new JsonArray();
            for (Store.Federation f : store.federations.values()) {
                list.add(federationJson(f));
            }
            return Reply.json(200, list);
        });
        on("POST", "federations/{}/link", this::linkFederation);
        on("DELETE", "federations/{}/link", this::unlinkFederation);
        // InsuranceApi
        on("GET", "insurances", (r, p) -> {
            JsonArray list = new JsonArray();
            for (Store.Insurance i : store.insurances.values()) {
                list.add(insuranceJson(r, i));
            }
            return Reply.json(200, list);
        });
        on("POST", "insurances/{}/purchase", this::purchaseInsurance);
        // LandmarkApi
        on("GET", "landmarks", this::searchLandmarks);
        on("POST", "landmarks", this::createLandmark);
        on("GET", "landmarks/{}", (r, p) -> Reply.json(200, landmarkJson(r, landmark(p.get(0)))));
        on("PATCH", "landmarks/{}", this::updateLandmark);
        on("DELETE", "landmarks/{}", this::deleteLandmark);
        on("GET", "landmarks/{}/medias", (r, p) -> {
            JsonArray list = new JsonArray();
            for (Store.Media m : landmark(p.get(0)).medias) {
                list.add(mediaJson(r, m));
            }
            return Reply.json(200, list);
        });
        on("POST", "landmarks/{}/medias", this::addLandmarkMedia);
        on("DELETE", "landmarks/{}/medias/{}", this::deleteLandmarkMedia);
        on("GET", "user/me/landmarks", (r, p) -> {
            Store.User me = r.auth();
            List<JsonElement> items = new ArrayList<>();
            store.landmarks.values().stream().filter(l -> l.ownerId.equals(me.id))
                    .sorted(Comparator.comparingLong((Store.Landmark l) -> l.seq).reversed())
                    .forEach(l -> items.add(landmarkJson(r, l)));
            return Reply.json(200, page(r, items));
        });
        // RouteApi
        on("GET", "routes", this::searchRoutes);
        on("POST", "route", this::createRoute);
        on("GET", "route/{}", (r, p) -> Reply.json(200, routeJson(r, visibleRoute(r, p.get(0)))));
        on("PUT", "route/{}", this::updateRoute);
        on("DELETE", "route/{}", this::deleteRoute);
        on("POST", "route/{}/stretch", this::createStretch);
        on("POST", "route/{}/poi", this::createPoi);
        on("GET", "route/{}/reviews", this::listReviews);
        on("POST", "route/{}/review", this::postReview);
        on("PUT", "poi/{}", this::updatePoi);
        on("DELETE", "poi/{}", this::deletePoi);
        on("POST", "poi/{}/media", this::addPoiMedia);
        on("DELETE", "poi-media/{}", this::deletePoiMedia);
        // the points files and pictures that the JSON links to
        on("GET", "files/{}", (r, p) -> {
            Store.StoredFile file = store.files.get(p.get(0));
            if (file == null) {
                throw HttpError.notFound();
            }
            return new Reply(200, file.contentType, file.data);
        });
        // UserApi: user/me first
        on("GET", "user/me", (r, p) -> Reply.json(200, profileJson(r, r.auth())));
        on("PUT", "user/me", this::updateMe);
        on("POST", "user/me/picture", this::uploadPicture);
        on("DELETE", "user/me/picture", (r, p) -> {
            r.auth().picture = null;
            return Reply.noContent();
        });
        on("GET", "user/me/subscription", (r, p) -> {
            Store.User me = r.auth();
            if (me.subscription == null) {
                throw HttpError.notFound();
            }
            return Reply.json(200, subscriptionJson(me.subscription));
        });
        on("GET", "user/me/routes", (r, p) -> {
            Store.User me = r.auth();
            JsonArray list = new JsonArray();
            for (Store.Route route : store.routes.values()) {
                if (route.ownerId.equals(me.id)) {
                    list.add(routeBasicJson(route));
                }
            }
            return Reply.json(200, list);
        });
        on("GET", "user/me/wishlist", (r, p) -> {
            JsonArray list = new JsonArray();
            for (String id : r.auth().wishlist) {
                Store.Route route = store.routes.get(id);
                if (route != null) {
                    list.add(routeBasicJson(route));
                }
            }
            return Reply.json(200, list);
        });
        on("POST", "user/me/wishlist/{}", (r, p) -> {
            Store.User me = r.auth();
            me.wishlist.add(visibleRoute(r, p.get(0)).id);
            return Reply.noContent();
        });
        on("DELETE", "user/me/wishlist/{}", (r, p) -> {
            Store.User me = r.auth();
            if (!me.wishlist.remove(p.get(0))) {
                throw HttpError.notFound();
            }
            return Reply.noContent();
        });
        on("GET", "user/me/following", (r, p) -> {
            Store.User me = r.auth();
            List<JsonElement> items = new ArrayList<>();
            for (String id : me.following) {
                items.add(userJson(r, store.users.get(id)));
            }
            return Reply.json(200, page(r, items));
        });
        on("GET", "user/me/followed-by", (r, p) -> {
            Store.User me = r.auth();
            List<JsonElement> items = new ArrayList<>();
            for (Store.User u : store.users.values()) {
                if (u.following.contains(me.id)) {
                    items.add(userJson(r, u));
                }
            }
            return Reply.json(200, page(r, items));
        });
        on("GET", "user/me/following/routes", (r, p) -> {
            Store.User me = r.auth();
            List<JsonElement> items = new ArrayList<>();
            newestFirst(store.routes.values()).stream()
                    .filter(route -> route.isPublic && me.following.contains(route.ownerId))
                    .forEach(route -> items.add(routeSummaryJson(r, route)));
            return Reply.json(200, page(r, items));
        });
        on("GET", "user/me/policies", (r, p) -> {
            Store.User me = r.auth();
            List<JsonElement> items = new ArrayList<>();
            store.policies.values().stream().filter(policy -> policy.userId.equals(me.id) && policy.paid)
                    .sorted(Comparator.comparingLong((Store.Policy policy) -> policy.seq).reversed())
                    .forEach(policy -> items.add(policyJson(r, policy)));
            return Reply.json(200, page(r, items));
        });
        on("POST", "user/me/password/forgot", this::forgotPassword);
        on("GET", "user/search", this::searchUsers);
        // then user/{user-id}
        on("GET", "user/{}", (r, p) -> Reply.json(200, userJson(r, user(p.get(0)))));
        on("GET", "user/{}/routes", (r, p) -> {
            Store.User owner = user(p.get(0));
            Store.User viewer = r.optionalUser();
            boolean own = viewer != null && viewer.id.equals(owner.id);
            List<JsonElement> items = new ArrayList<>();
            newestFirst(store.routes.values()).stream()
                    .filter(route -> route.ownerId.equals(owner.id) && (route.isPublic || own))
                    .forEach(route -> items.add(routeSummaryJson(r, route)));
            return Reply.json(200, page(r, items));
        });
        on("GET", "user/{}/relationship", (r, p) -> {
            Store.User me = r.auth();
            Store.User other = user(p.get(0));
            JsonArray connections = new JsonArray();
            if (me.following.contains(other.id)) {
                connections.add("following");
            }
            if (other.following.contains(me.id)) {
                connections.add("followed_by");
            }
            JsonObject o = new JsonObject();
            o.add("connections", connections);
            return Reply.json(200, o);
        });
        on("POST", "user/{}/follow", (r, p) -> {
            Store.User me = r.auth();
            Store.User other = user(p.get(0));
            if (other.id.equals(me.id)) {
                throw HttpError.badRequest("detail", "You cannot follow yourself.");
            }
            me.following.add(other.id);
            return Reply.noContent();
        });
        on("DELETE", "user/{}/follow", (r, p) -> {
            Store.User me = r.auth();
            Store.User other = user(p.get(0));
            if (!me.following.remove(other.id)) {
                throw HttpError.notFound();
            }
            return Reply.noContent();
        });
        on("POST", "user/{}/password/reset/{}", this::resetPassword);
    }

    // ---- AuthApi ----

    private Reply anonymousLogin(Req r, List<String> p) {
        Store.User user = new Store.User(store.newId("u"));
        store.users.put(user.id, user);
        return Reply.json(200, authJson(r, user, store.issueToken(user)));
    }

    private Reply register(Req r, List<String> p) {
        Store.User me = r.auth();
        JsonObject body = r.json();
        String email = text(body, "email");
        String password = text(body, "password");
        String firstName = text(body, "first_name", "firstName");
        String lastName = text(body, "last_name", "lastName");
        Errors errors = new Errors();
        checkEmail(errors, email);
        checkPassword(errors, password);
        errors.requireText("first_name", firstName);
        errors.requireText("last_name", lastName);
        if (errors.isEmpty() && store.userByEmail(email) != null) {
            errors.add("email", "A user with that email already exists.");
        }
        errors.throwIfAny();
        if (!me.anonymous) {
            throw new HttpError(403, detail("This account is already registered."));
        }
        me.anonymous = false;
        me.email = email.trim();
        me.password = password;
        me.firstName = firstName;
        me.lastName = lastName;
        return Reply.json(201, profileJson(r, me));
    }

    private Reply login(Req r, List<String> p) {
        JsonObject body = r.json();
        String email = text(body, "email");
        String password = text(body, "password");
        Errors errors = new Errors();
        errors.requireText("email", email);
        errors.requireText("password", password);
        errors.throwIfAny();
        Store.User user = store.userByEmail(email.trim());
        if (user == null || !password.equals(user.password)) {
            throw HttpError.badRequest("detail", "Unable to log in with provided credentials.");
        }
        return Reply.json(200, authJson(r, user, store.issueToken(user)));
    }

    private Reply logout(Req r, List<String> p) {
        r.auth();
        store.tokens.remove(r.token());
        return Reply.noContent();
    }

    // ---- DeviceApi ----

    private Reply registerDevice(Req r, List<String> p) {
        JsonObject body = r.json();
        String platform = text(body, "platform");
        String pushToken = text(body, "push_token", "pushToken");
        String appVersion = text(body, "app_version", "appVersion");
        Errors errors = new Errors();
        errors.requireText("platform", platform);
        errors.requireText("push_token", pushToken);
        errors.throwIfAny();
        Store.Device device = null;
        for (Store.Device d : store.devices.values()) {
            if (d.pushToken.equals(pushToken)) {
                device = d;
            }
        }
        if (device == null) {
            device = new Store.Device(store.newId("d"));
            store.devices.put(device.id, device);
        }
        Store.User owner = r.optionalUser();
        if (owner != null) {
            device.ownerId = owner.id;
        }
        device.platform = platform;
        device.pushToken = pushToken;
        device.appVersion = appVersion;
        // DeviceApi.registerDevice reads the body as a String through Gson: a JSON string
        return Reply.json(201, new JsonPrimitive(device.id));
    }

    private Reply updateDevice(Req r, List<String> p) {
        Store.Device device = store.devices.get(p.get(0));
        if (device == null) {
            throw HttpError.notFound();
        }
        JsonObject body = r.json();
        String platform = text(body, "platform");
        String pushToken = text(body, "push_token", "pushToken");
        String appVersion = text(body, "app_version", "appVersion");
        if (platform != null) {
            device.platform = platform;
        }
        if (pushToken != null) {
            device.pushToken = pushToken;
        }
        if (appVersion != null) {
            device.appVersion = appVersion;
        }
        Store.User owner = r.optionalUser();
        if (owner != null) {
            device.ownerId = owner.id;
        }
        JsonObject o = new JsonObject();
        o.addProperty("owner_id", device.ownerId);
        o.addProperty("platform", device.platform);
        o.addProperty("push_token", device.pushToken);
        o.addProperty("app_version", device.appVersion);
        return Reply.json(200, o);
    }

    // ---- FederationApi ----

    private Reply linkFederation(Req r, List<String> p) {
        Store.User me = r.auth();
        Store.Federation federation = store.federations.get(p.get(0));
        if (federation == null) {
            throw HttpError.notFound();
        }
        JsonObject body = r.json();
        String dni = text(body, "dni");
        String code = text(body, "code");
        Errors errors = new Errors();
        errors.requireText("dni", dni);
        errors.requireText("code", code);
        errors.throwIfAny();
        Store.Licence licence = federation.licences.get(dni.trim().toUpperCase(Locale.ROOT));
        if (licence == null || !licence.code.equalsIgnoreCase(code.trim())) {
            throw HttpError.badRequest("detail", "No licence of this federation matches this DNI and code.");
        }
        me.federations.removeIf(link -> link.federationId.equals(federation.id));
        me.federations.add(new Store.FederationLink(federation.id, licence));
        return Reply.noContent();
    }

    private Reply unlinkFederation(Req r, List<String> p) {
        Store.User me = r.auth();
        if (!store.federations.containsKey(p.get(0))
                || !me.federations.removeIf(link -> link.federationId.equals(p.get(0)))) {
            throw HttpError.notFound();
        }
        return Reply.noContent();
    }

    // ---- InsuranceApi ----

    private Reply purchaseInsurance(Req r, List<String> p) {
        Store.User me = r.auth();
        Store.Insurance insurance = store.insurances.get(p.get(0));
        if (insurance == null) {
            throw HttpError.notFound();
        }
        JsonObject body = r.json();
        JsonObject insured = body.has("insured") && body.get("insured").isJsonObject()
                ? body.getAsJsonObject("insured") : new JsonObject();
        String initialDate = text(body, "initialDate", "initial_date");
        String firstName = text(insured, "firstName", "first_name");
        String lastName = text(insured, "lastName", "last_name");
        String document = text(insured, "documentNumber", "document_number", "documentId", "document_id");
        String email = text(insured, "email");
        String birthDate = text(insured, "birthDate", "birth_date");
        String phone = text(insured, "phone");
        Errors errors = new Errors();
        if (!body.has("insured")) {
            errors.add("insured", "This field is required.");
        }
        errors.requireText("first_name", firstName);
        errors.requireText("last_name", lastName);
        errors.requireText("dni", document);
        checkEmail(errors, email);
        if (birthDate == null || Store.parseDate(birthDate) == null) {
            errors.add("birth_date", "Date has wrong format. Use yyyy-MM-dd.");
        }
        Date since = new Date();
        if (initialDate != null) {
            since = Store.parseDate(initialDate);
            if (since == null) {
                errors.add("initialDate", "Datetime has wrong format.");
            }
        }
        errors.throwIfAny();
        Store.Policy policy = new Store.Policy(store.newId("pol"), me.id, insurance, store.nextSeq());
        policy.validSince = Store.formatDate(since);
        policy.validUntil = Store.formatDate(new Date(since.getTime() + insurance.durationDays * 24L * 3600 * 1000));
        policy.clientSecret = "pi_" + store.newSecret(12) + "_secret_" + store.newSecret(12);
        policy.firstName = firstName;
        policy.lastName = lastName;
        policy.documentNumber = document;
        policy.birthDate = birthDate;
        policy.email = email;
        policy.phone = phone;
        store.policies.put(policy.id, policy);
        // PurchasePolicyResponse: the policy id and the client secret the app confirms with Stripe
        JsonObject o = new JsonObject();
        o.addProperty("id", policy.id);
        o.addProperty("validSince", policy.validSince);
        o.addProperty("validUntil", policy.validUntil);
        o.addProperty("clientSecret", policy.clientSecret);
        o.addProperty("amount", insurance.price);
        o.addProperty("currency", insurance.currency);
        return Reply.json(201, o);
    }

    // ---- LandmarkApi ----

    private Reply searchLandmarks(Req r, List<String> p) {
        Box box = Box.of(r);
        List<String> types = lower(r.queryAll("types"));
        List<JsonElement> items = new ArrayList<>();
        store.landmarks.values().stream()
                .filter(l -> box.contains(l.latitude, l.longitude))
                .filter(l -> types.isEmpty() || types.contains(l.type))
                .sorted(Comparator.comparingLong((Store.Landmark l) -> l.seq).reversed())
                .forEach(l -> items.add(landmarkJson(r, l)));
        return Reply.json(200, page(r, items));
    }

    private Reply createLandmark(Req r, List<String> p) {
        Store.User me = r.auth();
        Store.Landmark landmark = new Store.Landmark(store.newId("l"), me.id, store.nextSeq());
        applyLandmark(r.json(), landmark, true);
        store.landmarks.put(landmark.id, landmark);
        return Reply.json(201, landmarkJson(r, landmark));
    }

    private Reply updateLandmark(Req r, List<String> p) {
        Store.Landmark landmark = ownLandmark(r, p.get(0));
        applyLandmark(r.json(), landmark, false);
        return Reply.json(200, landmarkJson(r, landmark));
    }

    /** Reads CreateLandmarkRequest(DTO) / LandmarkRequestDTO fields; on create, the first four are required. */
    private void applyLandmark(JsonObject body, Store.Landmark l, boolean create) {
        String name = text(body, "name");
        String type = text(body, "type", "category");
        Double latitude = number(body, "latitude");
        Double longitude = number(body, "longitude");
        Errors errors = new Errors();
        if (create || body.has("name")) {
            errors.requireText("name", name);
        }
        if (create || type != null) {
            errors.requireText("type", type);
        }
        if (create && latitude == null) {
            errors.add("latitude", "A valid number is required.");
        }
        if (create && longitude == null) {
            errors.add("longitude", "A valid number is required.");
        }
        errors.throwIfAny();
        if (name != null) {
            l.name = name;
        }
        if (type != null) {
            l.type = type.trim().toLowerCase(Locale.ROOT);
        }
        if (latitude != null) {
            l.latitude = latitude;
        }
        if (longitude != null) {
            l.longitude = longitude;
        }
        if (create || body.has("description")) {
            l.description = text(body, "description");
        }
        if (create || body.has("phone")) {
            JsonElement phone = body.get("phone");
            l.phone = phone != null && phone.isJsonObject() ? text(phone.getAsJsonObject(), "number") : text(body, "phone");
        }
        if (create || body.has("schedule")) {
            l.schedule = text(body, "schedule");
        }
        if (create || body.has("website_url") || body.has("website")) {
            l.website = text(body, "website_url", "website");
        }
    }

    private Reply deleteLandmark(Req r, List<String> p) {
        Store.Landmark landmark = ownLandmark(r, p.get(0));
        store.landmarks.remove(landmark.id);
        return Reply.noContent();
    }

    private Reply addLandmarkMedia(Req r, List<String> p) {
        Store.Landmark landmark = ownLandmark(r, p.get(0));
        Store.Media media = storeMedia(r);
        landmark.medias.add(media);
        return Reply.json(201, mediaJson(r, media));
    }

    private Reply deleteLandmarkMedia(Req r, List<String> p) {
        Store.Landmark landmark = ownLandmark(r, p.get(0));
        if (!landmark.medias.removeIf(m -> m.id.equals(p.get(1)))) {
            throw HttpError.notFound();
        }
        return Reply.noContent();
    }

    // ---- RouteApi ----

    private Reply searchRoutes(Req r, List<String> p) {
        Box box = Box.of(r);
        Integer minDistance = intQuery(r, "min_distance");
        Integer maxDistance = intQuery(r, "max_distance");
        Integer minDuration = intQuery(r, "min_duration");
        Integer maxDuration = intQuery(r, "max_duration");
        List<String> categories = lower(r.queryAll("categories"));
        List<String> roles = lower(r.queryAll("roles"));
        String term = r.query("term");
        String termLower = term == null || term.isBlank() ? null : term.trim().toLowerCase(Locale.ROOT);
        String highlighted = r.query("is_highlighted");
        List<JsonElement> items = new ArrayList<>();
        for (Store.Route route : newestFirst(store.routes.values())) {
            if (!route.isPublic || !box.contains(route.latitude, route.longitude)) {
                continue;
            }
            if ((minDistance != null && route.distance() < minDistance) || (maxDistance != null && route.distance() > maxDistance)
                    || (minDuration != null && route.duration() < minDuration) || (maxDuration != null && route.duration() > maxDuration)) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(route.category)) {
                continue;
            }
            if (!roles.isEmpty() && !roles.contains(store.users.get(route.ownerId).role)) {
                continue;
            }
            if (termLower != null && !(contains(route.name, termLower) || contains(route.description, termLower))) {
                continue;
            }
            if (highlighted != null && Boolean.parseBoolean(highlighted) != route.highlighted) {
                continue;
            }
            items.add(routeSummaryJson(r, route));
        }
        return Reply.json(200, page(r, items));
    }

    private Reply createRoute(Req r, List<String> p) {
        Store.User me = r.auth();
        Store.Route route = new Store.Route(store.newId("r"), me.id, store.nextSeq());
        applyRoute(r, me, route, true);
        store.routes.put(route.id, route);
        return Reply.json(201, routeJson(r, route));
    }

    private Reply updateRoute(Req r, List<String> p) {
        Store.Route route = ownRoute(r, p.get(0));
        applyRoute(r, r.auth(), route, false);
        route.version++;
        return Reply.json(200, routeJson(r, route));
    }

    /** Reads the parts of RouteDTO.toMultipartBody; on create, all but parentId, description and picture are required. */
    private void applyRoute(Req r, Store.User me, Store.Route route, boolean create) {
        Multipart form = r.multipart();
        Errors errors = new Errors();
        String type = form.field("type");
        String source = form.field("source");
        String date = form.field("date");
        Double latitude = errors.number("latitude", form.field("latitude"), create);
        Double longitude = errors.number("longitude", form.field("longitude"), create);
        Boolean isPublic = errors.bool("isPublic", form.field("isPublic"), create);
        String category = form.field("category");
        String name = form.field("name");
        Boolean highlighted = errors.bool("is_highlighted", form.field("is_highlighted"), false);
        Integer difficulty = errors.integer("difficulty", form.field("difficulty"), create);
        if (create || type != null) {
            errors.choice("type", type, ROUTE_TYPES);
        }
        if (create || date != null) {
            errors.date("date", date);
        }
        if (create || category != null) {
            errors.requireText("category", category);
        }
        if (create || name != null) {
            errors.requireText("name", name);
        }
        if (create && source == null) {
            errors.add("source", "This field is required.");
        }
        if (difficulty != null && (difficulty < 0 || difficulty > 100)) {
            errors.add("difficulty", "Ensure this value is between 0 and 100.");
        }
        if (Boolean.TRUE.equals(highlighted) && !route.highlighted) {
            long pinned = store.routes.values().stream().filter(x -> x.ownerId.equals(me.id) && x.highlighted).count();
            int allowed = store.hasActiveSubscription(me) ? me.subscription.maxNumPinned : 0;
            if (allowed >= 0 && pinned >= allowed) {
                errors.add("is_highlighted", "Your plan does not allow more highlighted routes.");
            }
        }
        errors.throwIfAny();
        String parentId = form.field("parentId");
        if (parentId != null) {
            route.parentId = parentId;
        }
        if (type != null) {
            route.type = type.toLowerCase(Locale.ROOT);
        }
        if (source != null) {
            route.source = source;
        }
        if (date != null) {
            route.date = date;
        }
        if (latitude != null) {
            route.latitude = latitude;
        }
        if (longitude != null) {
            route.longitude = longitude;
        }
        if (isPublic != null) {
            route.isPublic = isPublic;
        }
        if (category != null) {
            route.category = category.trim().toLowerCase(Locale.ROOT);
        }
        if (name != null) {
            route.name = name;
        }
        String description = form.field("description");
        if (description != null || create) {
            route.description = description;
        }
        if (highlighted != null) {
            route.highlighted = highlighted;
        }
        if (difficulty != null) {
            route.difficulty = difficulty;
        }
        Multipart.Part picture = form.file("picture");
        if (picture != null) {
            route.picture = storeFile(picture);
        }
    }

    private Reply deleteRoute(Req r, List<String> p) {
        Store.Route route = ownRoute(r, p.get(0));
        store.routes.remove(route.id);
        for (Store.User u : store.users.values()) {
            u.wishlist.remove(route.id);
        }
        return Reply.noContent();
    }

    /** Reads the parts of StretchDTO.toMultipartBody; the "ttk" part is the points file the app records. */
    private Reply createStretch(Req r, List<String> p) {
        Store.Route route = ownRoute(r, p.get(0));
        Multipart form = r.multipart();
        Errors errors = new Errors();
        String date = form.field("date");
        errors.date("date", date);
        Integer duration = errors.integer("duration", form.field("duration"), true);
        Integer distance = errors.integer("distance", form.field("distance"), true);
        Integer elevationUp = errors.integer("elevationUp", form.field("elevationUp"), true);
        Integer elevationDown = errors.integer("elevationDown", form.field("elevationDown"), true);
        Integer diffLevel = errors.integer("diffLevel", form.field("diffLevel"), true);
        Multipart.Part ttk = form.file("ttk");
        if (ttk == null) {
            errors.add("ttk", "No file was submitted.");
        } else if (!isPointsFile(ttk.data)) {
            errors.add("ttk", "Not a points file: a 4-byte header then 44-byte points.");
        }
        errors.throwIfAny();
        Store.Stretch stretch = new Store.Stretch(store.newId("s"));
        stretch.date = date;
        stretch.duration = duration;
        stretch.distance = distance;
        stretch.elevationUp = elevationUp;
        stretch.elevationDown = elevationDown;
        stretch.diffLevel = diffLevel;
        stretch.pointsFileId = storeFile(new Multipart.Part(ttk.name, ttk.fileName, "application/octet-stream", ttk.data));
        route.stretches.add(stretch);
        route.version++;
        return Reply.json(201, stretchJson(r, stretch));
    }

    /**
     * The points file as app.tracking.PoiItem reads it: an int header, then records of a long,
     * two ints, two doubles and three floats (44 bytes each).
     */
    private static boolean isPointsFile(byte[] data) {
        return data.length >= 4 && (data.length - 4) % 44 == 0;
    }

    private Reply createPoi(Req r, List<String> p) {
        Store.Route route = ownRoute(r, p.get(0));
        Store.Poi poi = new Store.Poi(store.newId("p"), route.id);
        applyPoi(r.multipart(), poi, true);
        route.pois.add(poi);
        route.version++;
        return Reply.json(201, poiJson(r, poi));
    }

    private Reply updatePoi(Req r, List<String> p) {
        Store.Poi poi = ownPoi(r, p.get(0));
        applyPoi(r.multipart(), poi, false);
        store.routes.get(poi.routeId).version++;
        return Reply.json(200, poiJson(r, poi));
    }

    /** Reads the POI form: type, date, latitude, longitude, title, description, order. */
    private void applyPoi(Multipart form, Store.Poi poi, boolean create) {
        Errors errors = new Errors();
        String type = form.field("type");
        String date = form.field("date");
        Double latitude = errors.number("latitude", form.field("latitude"), create);
        Double longitude = errors.number("longitude", form.field("longitude"), create);
        String orderText = form.field("order") != null ? form.field("order") : form.field("position");
        Integer order = errors.integer("order", orderText, false);
        if (create || type != null) {
            errors.choice("type", type, POI_TYPES);
        }
        if (create || date != null) {
            errors.date("date", date);
        }
        errors.throwIfAny();
        if (type != null) {
            poi.type = type.toLowerCase(Locale.ROOT);
        }
        if (date != null) {
            poi.date = date;
        }
        if (latitude != null) {
            poi.latitude = latitude;
        }
        if (longitude != null) {
            poi.longitude = longitude;
        }
        String title = form.field("title");
        if (title != null || create) {
            poi.title = title;
        }
        String description = form.field("description");
        if (description != null || create) {
            poi.description = description;
        }
        if (order != null) {
            poi.order = order;
        }
    }

    private Reply deletePoi(Req r, List<String> p) {
        Store.Poi poi = ownPoi(r, p.get(0));
        Store.Route route = store.routes.get(poi.routeId);
        route.pois.remove(poi);
        route.version++;
        return Reply.noContent();
    }

    private Reply addPoiMedia(Req r, List<String> p) {
        Store.Poi poi = ownPoi(r, p.get(0));
        Store.Media media = storeMedia(r);
        poi.medias.add(media);
        store.routes.get(poi.routeId).version++;
        return Reply.json(201, mediaJson(r, media));
    }

    private Reply deletePoiMedia(Req r, List<String> p) {
        Store.User me = r.auth();
        for (Store.Route route : store.routes.values()) {
            for (Store.Poi poi : route.pois) {
                for (Store.Media media : poi.medias) {
                    if (media.id.equals(p.get(0))) {
                        if (!route.ownerId.equals(me.id)) {
                            throw HttpError.forbidden();
                        }
                        poi.medias.remove(media);
                        route.version++;
                        return Reply.noContent();
                    }
                }
            }
        }
        throw HttpError.notFound();
    }

    private Reply listReviews(Req r, List<String> p) {
        Store.Route route = visibleRoute(r, p.get(0));
        List<JsonElement> items = new ArrayList<>();
        for (int i = route.reviews.size() - 1; i >= 0; i--) {
            items.add(reviewJson(r, route.reviews.get(i)));
        }
        return Reply.json(200, page(r, items));
    }

    /** ReviewRequestDTO {text, rate}; one review per user and route, a second one replaces the first. */
    private Reply postReview(Req r, List<String> p) {
        Store.User me = r.auth();
        Store.Route route = visibleRoute(r, p.get(0));
        JsonObject body = r.json();
        String text = text(body, "text");
        Double rate = number(body, "rate");
        Errors errors = new Errors();
        if (text == null) {
            errors.add("text", "This field is required.");
        }
        if (rate == null || rate != Math.floor(rate) || rate < 1 || rate > 5) {
            errors.add("rate", "Ensure this value is a whole number from 1 to 5.");
        }
        errors.throwIfAny();
        route.reviews.removeIf(v -> v.userId.equals(me.id));
        Store.Review review = new Store.Review(store.newId("v"), me.id);
        review.text = text;
        review.rate = rate.intValue();
        review.date = Store.formatDate(new Date());
        route.reviews.add(review);
        return Reply.json(201, reviewJson(r, review));
    }

    // ---- UserApi ----

    /** UserDTO body: only the names are taken; the picture has its own endpoints. */
    private Reply updateMe(Req r, List<String> p) {
        Store.User me = r.auth();
        JsonObject body = r.json();
        if (body.has("first_name") || body.has("firstName")) {
            me.firstName = text(body, "first_name", "firstName");
        }
        if (body.has("last_name") || body.has("lastName")) {
            me.lastName = text(body, "last_name", "lastName");
        }
        return Reply.json(200, profileJson(r, me));
    }

    private Reply uploadPicture(Req r, List<String> p) {
        Store.User me = r.auth();
        Multipart.Part file = r.multipart().anyFile();
        if (file == null) {
            throw HttpError.badRequest("picture", "No file was submitted.");
        }
        me.picture = storeFile(file);
        return Reply.json(200, profileJson(r, me));
    }

    private Reply forgotPassword(Req r, List<String> p) {
        String email = text(r.json(), "email");
        Errors errors = new Errors();
        checkEmail(errors, email);
        errors.throwIfAny();
        Store.User user = store.userByEmail(email.trim());
        if (user == null) {
            throw HttpError.badRequest("email", "There is no user registered with this email address.");
        }
        String token = store.newSecret(16);
        store.resetTokens.put(token, user.id);
        String link = RESET_LINK_BASE + user.id + "/reset/" + token;
        store.outbox.add("To: " + user.email + "\nSubject: Password reset\n\n" + link + "\n");
        System.out.println("[backend stand-in] password-reset mail to " + user.email + ": " + link);
        return Reply.noContent();
    }

    private Reply resetPassword(Req r, List<String> p) {
        String userId = p.get(0);
        String token = p.get(1);
        if (!userId.equals(store.resetTokens.get(token))) {
            throw HttpError.badRequest("detail", "This password reset link is invalid or has expired.");
        }
        String password = text(r.json(), "password", "new_password");
        Errors errors = new Errors();
        checkPassword(errors, password);
        errors.throwIfAny();
        Store.User user = store.users.get(userId);
        user.password = password;
        store.resetTokens.remove(token);
        // a new password ends the sessions opened with the old one
        store.tokens.values().removeIf(id -> id.equals(user.id));
        return Reply.noContent();
    }

    private Reply searchUsers(Req r, List<String> p) {
        String term = r.query("term");
        String t = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        List<JsonElement> items = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.anonymous) {
                continue;
            }
            if (t.isEmpty() || contains(u.firstName, t) || contains(u.lastName, t)
                    || contains((u.firstName + " " + u.lastName), t) || contains(u.email, t)) {
                items.add(userJson(r, u));
            }
        }
        return Reply.json(200, page(r, items));
    }

    // ---- lookups with their errors ----

    private Store.User user(String id) {
        Store.User u = store.users.get(id);
        if (u == null) {
            throw HttpError.notFound();
        }
        return u;
    }

    /** A public route, or the caller's own; anything else is 404. */
    private Store.Route visibleRoute(Req r, String id) {
        Store.Route route = store.routes.get(id);
        Store.User viewer = r.optionalUser();
        if (route == null || !(route.isPublic || (viewer != null && viewer.id.equals(route.ownerId)))) {
            throw HttpError.notFound();
        }
        return route;
    }

    private Store.Route ownRoute(Req r, String id) {
        Store.User me = r.auth();
        Store.Route route = visibleRoute(r, id);
        if (!route.ownerId.equals(me.id)) {
            throw HttpError.forbidden();
        }
        return route;
    }

    private Store.Poi ownPoi(Req r, String id) {
        Store.User me = r.auth();
        Store.Poi poi = store.findPoi(id);
        if (poi == null) {
            throw HttpError.notFound();
        }
        if (!store.routes.get(poi.routeId).ownerId.equals(me.id)) {
            throw HttpError.forbidden();
        }
        return poi;
    }

    private Store.Landmark landmark(String id) {
        Store.Landmark l = store.landmarks.get(id);
        if (l == null) {
            throw HttpError.notFound();
        }
        return l;
    }

    private Store.Landmark ownLandmark(Req r, String id) {
        Store.User me = r.auth();
        Store.Landmark l = landmark(id);
        if (!l.ownerId.equals(me.id)) {
            throw HttpError.forbidden();
        }
        return l;
    }

    private String storeFile(Multipart.Part part) {
        String id = store.newId("f");
        String type = part.contentType != null ? part.contentType : "application/octet-stream";
        store.files.put(id, new Store.StoredFile(type, part.data));
        return id;
    }

    private Store.Media storeMedia(Req r) {
        Multipart.Part file = r.multipart().anyFile();
        if (file == null) {
            throw HttpError.badRequest("file", "No file was submitted.");
        }
        return new Store.Media(store.newId("m"), storeFile(file));
    }

    private static List<Store.Route> newestFirst(java.util.Collection<Store.Route> routes) {
        List<Store.Route> list = new ArrayList<>(routes);
        list.sort(Comparator.comparingLong((Store.Route route) -> route.seq).reversed());
        return list;
    }

    // ---------------------------------------------------------------------------------------
    // JSON, shaped after the app's DTOs (field names as their @SerializedName say)
    // ---------------------------------------------------------------------------------------

    private String fileUrl(Req r, String fileId) {
        return fileId == null ? null : r.base + "files/" + fileId;
    }

    /** AuthProfileDTO */
    private JsonObject authJson(Req r, Store.User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", profileJson(r, u));
        return o;
    }

    /** UserDTO: the public face of a user (route owners, follow lists, reviews). */
    private JsonObject userJson(Req r, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("picture", fileUrl(r, u.picture));
        o.addProperty("num_following", u.following.size());
        o.addProperty("num_followed_by", followers(u));
        o.addProperty("num_routes", countRoutes(u, false));
        return o;
    }

    /** Profile / ProfileDTO: the signed-in user, with e-mail, counters and linked federations. */
    private JsonObject profileJson(Req r, Store.User u) {
        JsonObject o = userJson(r, u);
        o.addProperty("email", u.email);
        o.addProperty("num_highlighted", countRoutes(u, true));
        o.addProperty("num_landmarks", store.landmarks.values().stream().filter(l -> l.ownerId.equals(u.id)).count());
        JsonArray federations = new JsonArray();
        for (Store.FederationLink link : u.federations) {
            // FederationSubscriptionDTO
            JsonObject f = new JsonObject();
            f.add("federation", federationJson(store.federations.get(link.federationId)));
            f.addProperty("club_name", link.licence.clubName);
            f.addProperty("license_name", link.licence.licenseName);
            f.addProperty("expires_at", link.licence.expiresAt);
            federations.add(f);
        }
        o.add("federations", federations);
        return o;
    }

    private int followers(Store.User u) {
        int n = 0;
        for (Store.User other : store.users.values()) {
            if (other.following.contains(u.id)) {
                n++;
            }
        }
        return n;
    }

    private long countRoutes(Store.User u, boolean highlightedOnly) {
        return store.routes.values().stream()
                .filter(route -> route.ownerId.equals(u.id) && (!highlightedOnly || route.highlighted)).count();
    }

    /** FederationDTO, with PhoneDTO {number} entries. */
    private JsonObject federationJson(Store.Federation f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("name", f.name);
        o.addProperty("acronym", f.acronym);
        o.addProperty("logo", f.logo);
        JsonArray phones = new JsonArray();
        for (String number : f.phones) {
            phones.add(phone(number));
        }
        o.add("phones", phones);
        return o;
    }

    private static JsonElement phone(String number) {
        if (number == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        o.addProperty("number", number);
        return o;
    }

    /** CategoryDTO carries the slug; the mappers read it as the category name, so both keys carry it. */
    private static JsonObject categoryJson(String slug) {
        JsonObject o = new JsonObject();
        o.addProperty("slug", slug);
        o.addProperty("name", slug);
        return o;
    }

    /** RouteDTO */
    private JsonObject routeJson(Req r, Store.Route route) {
        JsonObject o = new JsonObject();
        o.addProperty("id", route.id);
        o.addProperty("parentId", route.parentId);
        o.addProperty("type", route.type);
        o.addProperty("source", route.source);
        o.addProperty("date", route.date);
        o.addProperty("latitude", route.latitude);
        o.addProperty("longitude", route.longitude);
        o.addProperty("isPublic", route.isPublic);
        o.add("category", categoryJson(route.category));
        o.addProperty("name", route.name);
        o.addProperty("description", route.description);
        o.addProperty("picture", fileUrl(r, route.picture));
        o.addProperty("difficulty", route.difficulty);
        o.addProperty("is_highlighted", route.highlighted);
        o.add("owner", userJson(r, store.users.get(route.ownerId)));
        o.addProperty("version", route.version);
        o.addProperty("rating", route.rating());
        JsonArray stretches = new JsonArray();
        for (Store.Stretch s : route.stretches) {
            stretches.add(stretchJson(r, s));
        }
        o.add("stretches", stretches);
        JsonArray pois = new JsonArray();
        for (Store.Poi poi : route.pois) {
            pois.add(poiJson(r, poi));
        }
        o.add("pois", pois);
        return o;
    }

    /** RouteSummaryDTO: one entry of RoutesDTO.results. */
    private JsonObject routeSummaryJson(Req r, Store.Route route) {
        JsonObject o = new JsonObject();
        o.addProperty("id", route.id);
        o.addProperty("type", route.type);
        o.addProperty("date", route.date);
        o.addProperty("latitude", route.latitude);
        o.addProperty("longitude", route.longitude);
        o.add("category", categoryJson(route.category));
        o.addProperty("name", route.name);
        o.addProperty("picture", fileUrl(r, route.picture));
        o.addProperty("difficulty", route.difficulty);
        o.addProperty("distance", route.distance());
        o.addProperty("duration", route.duration());
        o.addProperty("rating", route.rating());
        o.add("owner", userJson(r, store.users.get(route.ownerId)));
        o.addProperty("is_highlighted", route.highlighted);
        return o;
    }

    /** RouteBasic: id and version, for the sync of my routes and my wishlist. */
    private static JsonObject routeBasicJson(Store.Route route) {
        JsonObject o = new JsonObject();
        o.addProperty("id", route.id);
        o.addProperty("version", route.version);
        return o;
    }

    /** StretchDTO; "ttk" is the URL of the points file (RouteApi.downloadPointsFile). */
    private JsonObject stretchJson(Req r, Store.Stretch s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("date", s.date);
        o.addProperty("duration", s.duration);
        o.addProperty("distance", s.distance);
        o.addProperty("elevationUp", s.elevationUp);
        o.addProperty("elevationDown", s.elevationDown);
        o.addProperty("diffLevel", s.diffLevel);
        o.addProperty("ttk", fileUrl(r, s.pointsFileId));
        return o;
    }

    /** PoiDTO, with its MediaDTO list. */
    private JsonObject poiJson(Req r, Store.Poi poi) {
        JsonObject o = new JsonObject();
        o.addProperty("id", poi.id);
        o.addProperty("type", poi.type);
        o.addProperty("date", poi.date);
        o.addProperty("latitude", poi.latitude);
        o.addProperty("longitude", poi.longitude);
        o.addProperty("title", poi.title);
        o.addProperty("description", poi.description);
        o.addProperty("order", poi.order);
        JsonArray medias = new JsonArray();
        for (Store.Media m : poi.medias) {
            medias.add(mediaJson(r, m));
        }
        o.add("medias", medias);
        return o;
    }

    /** MediaDTO */
    private JsonObject mediaJson(Req r, Store.Media m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("url", fileUrl(r, m.fileId));
        return o;
    }

    /** ReviewDTO */
    private JsonObject reviewJson(Req r, Store.Review v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("text", v.text);
        o.addProperty("rate", v.rate);
        o.add("user", userJson(r, store.users.get(v.userId)));
        o.addProperty("date", v.date);
        return o;
    }

    /** LandmarkDTO / LandmarkSummaryDTO: the type is an object with a name. */
    private JsonObject landmarkJson(Req r, Store.Landmark l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("name", l.name);
        JsonObject type = new JsonObject();
        type.addProperty("name", l.type);
        o.add("type", type);
        o.addProperty("latitude", l.latitude);
        o.addProperty("longitude", l.longitude);
        o.addProperty("description", l.description);
        o.add("phone", phone(l.phone));
        o.addProperty("schedule", l.schedule);
        o.addProperty("website_url", l.website);
        o.add("owner", userJson(r, store.users.get(l.ownerId)));
        return o;
    }

    /** InsuranceDTO: price in cents, duration in days, files (FileDTO) and provider and phone. */
    private JsonObject insuranceJson(Req r, Store.Insurance i) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("name", i.name);
        o.addProperty("description", i.description);
        o.addProperty("price", i.price);
        o.addProperty("currency", i.currency);
        o.addProperty("duration", i.durationDays);
        JsonArray files = new JsonArray();
        if (i.conditionsFileId != null) {
            JsonObject f = new JsonObject();
            f.addProperty("name", "General conditions");
            f.addProperty("type", "conditions");
            f.addProperty("language", "en");
            f.addProperty("url", fileUrl(r, i.conditionsFileId));
            f.addProperty("file", fileUrl(r, i.conditionsFileId));
            files.add(f);
        }
        o.add("files", files);
        JsonObject provider = new JsonObject();
        provider.addProperty("name", i.provider);
        o.add("provider", provider);
        o.add("phone", phone(i.phone));
        return o;
    }

    /** PolicyDTO, with its InsuredPolicyDTO. */
    private JsonObject policyJson(Req r, Store.Policy p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("insuranceName", p.insurance.name);
        o.addProperty("validSince", p.validSince);
        o.addProperty("validUntil", p.validUntil);
        o.addProperty("amount", p.insurance.price);
        o.addProperty("currency", p.insurance.currency);
        o.addProperty("invoice", p.invoice);
        o.addProperty("termsAndConditions", fileUrl(r, p.insurance.conditionsFileId));
        JsonObject insured = new JsonObject();
        insured.addProperty("firstName", p.firstName);
        insured.addProperty("lastName", p.lastName);
        insured.addProperty("documentNumber", p.documentNumber);
        insured.addProperty("birthDate", p.birthDate);
        insured.addProperty("email", p.email);
        o.add("insured", insured);
        return o;
    }

    /** SubscriptionDTO */
    private static JsonObject subscriptionJson(Store.Subscription s) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", s.planId);
        plan.addProperty("name", s.planName);
        plan.addProperty("max_num_pinned", s.maxNumPinned);
        plan.addProperty("max_num_landmarks", s.maxNumLandmarks);
        plan.addProperty("max_num_imported_routes", s.maxNumImportedRoutes);
        JsonObject o = new JsonObject();
        o.addProperty("starts_at", s.startsAt);
        o.addProperty("expires_at", s.expiresAt);
        o.add("plan", plan);
        o.addProperty("platform", s.platform);
        o.addProperty("status", s.status);
        return o;
    }

    /**
     * One page of a list as the paged DTOs hold it: {next, previous, results}. The cursor is
     * the offset of the page; next and previous are full URLs that the app fetches as they are.
     * A cursor that is not one of ours (the app passes e.g. a user id there) means the first page.
     */
    private JsonObject page(Req r, List<JsonElement> all) {
        int offset = 0;
        try {
            String cursor = r.query("cursor");
            if (cursor != null && !cursor.isBlank()) {
                offset = Math.max(0, Integer.parseInt(cursor.trim()));
            }
        } catch (NumberFormatException e) {
            offset = 0;
        }
        int end = Math.min(all.size(), offset + PAGE_SIZE);
        JsonArray results = new JsonArray();
        for (int i = offset; i < end; i++) {
            results.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("next", end < all.size() ? r.urlWithCursor(end) : null);
        o.addProperty("previous", offset > 0 ? r.urlWithCursor(Math.max(0, offset - PAGE_SIZE)) : null);
        o.add("results", results);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // Plumbing: routing, requests, replies, errors
    // ---------------------------------------------------------------------------------------

    private interface Handler {
        Reply handle(Req r, List<String> params);
    }

    private static final class Endpoint {
        final String method;
        final String[] pattern;
        final Handler handler;

        Endpoint(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        /** The path parameters when the segments match, else null. */
        List<String> match(List<String> segments) {
            if (segments.size() != pattern.length) {
                return null;
            }
            List<String> params = new ArrayList<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("{}")) {
                    params.add(segments.get(i));
                } else if (!pattern[i].equals(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private void on(String method, String pattern, Handler handler) {
        endpoints.add(new Endpoint(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange, exchange.getRequestBody().readAllBytes());
            Endpoint found = null;
            List<String> params = null;
            boolean pathKnown = false;
            for (Endpoint e : endpoints) {
                List<String> m = e.match(req.segments);
                if (m != null) {
                    pathKnown = true;
                    if (e.method.equals(req.method)) {
                        found = e;
                        params = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw pathKnown ? new HttpError(405, detail("Method \"" + req.method + "\" not allowed.")) : HttpError.notFound();
            }
            synchronized (store) {
                reply = found.handler.handle(req, params);
            }
        } catch (HttpError e) {
            reply = Reply.json(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, detail("Server error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.status == 204) {
            exchange.sendResponseHeaders(204, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private final class Req {
        final String method;
        final String rawPath;
        final List<String> segments = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String contentType;
        final String authorization;
        final byte[] body;
        final String base;

        Req(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.rawPath = ex.getRequestURI().getRawPath();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            this.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
            this.body = body;
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        }

        String query(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** All values of a repeated parameter (Retrofit repeats the key for array values). */
        List<String> queryAll(String key) {
            List<String> all = new ArrayList<>(query.getOrDefault(key, List.of()));
            all.addAll(query.getOrDefault(key + "[]", List.of()));
            return all;
        }

        String urlWithCursor(int cursor) {
            StringBuilder sb = new StringBuilder(base).append(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath).append('?');
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                if (e.getKey().equals("cursor")) {
                    continue;
                }
                for (String v : e.getValue()) {
                    sb.append(enc(e.getKey())).append('=').append(enc(v)).append('&');
                }
            }
            return sb.append("cursor=").append(cursor).toString();
        }

        String token() {
            if (authorization == null) {
                return null;
            }
            String a = authorization.trim();
            return a.regionMatches(true, 0, "Token ", 0, 6) ? a.substring(6).trim() : null;
        }

        /** The user of the token, or null without a (valid) token. */
        Store.User optionalUser() {
            String token = token();
            String userId = token == null ? null : store.tokens.get(token);
            return userId == null ? null : store.users.get(userId);
        }

        /** The user of the token; 401 without a valid one. */
        Store.User auth() {
            if (token() == null) {
                throw new HttpError(401, detail("Authentication credentials were not provided."));
            }
            Store.User user = optionalUser();
            if (user == null) {
                throw new HttpError(401, detail("Invalid token."));
            }
            return user;
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) {
                    throw HttpError.badRequest("detail", "Expected a JSON object.");
                }
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof HttpError) {
                    throw e;
                }
                throw HttpError.badRequest("detail", "JSON parse error.");
            }
        }

        Multipart multipart() {
            Multipart form = Multipart.parse(contentType, body);
            if (form == null) {
                throw HttpError.badRequest("detail", "Expected a multipart/form-data body.");
            }
            return form;
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply noContent() {
            return new Reply(204, "application/json; charset=utf-8", new byte[0]);
        }
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        HttpError(int status, JsonElement body) {
            super(status + " " + body, null, false, false);
            this.status = status;
            this.body = body;
        }

        /** 400 in the form ErrorHandlingCallAdapterFactory reads: {"field": ["message"]}. */
        static HttpError badRequest(String field, String message) {
            Errors errors = new Errors();
            errors.add(field, message);
            return new HttpError(400, errors.toJson());
        }

        static HttpError notFound() {
            return new HttpError(404, detail("Not found."));
        }

        static HttpError forbidden() {
            return new HttpError(403, detail("You do not have permission to perform this action."));
        }
    }

    private static JsonObject detail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }

    /** Field errors of one request, sent together as one 400. */
    private static final class Errors {
        final Map<String, List<String>> map = new LinkedHashMap<>();

        void add(String field, String message) {
            map.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
        }

        boolean isEmpty() {
            return map.isEmpty();
        }

        void requireText(String field, String value) {
            if (value == null) {
                add(field, "This field is required.");
            } else if (value.isBlank()) {
                add(field, "This field may not be blank.");
            }
        }

        void choice(String field, String value, List<String> choices) {
            if (value == null) {
                add(field, "This field is required.");
            } else if (!choices.contains(value.toLowerCase(Locale.ROOT))) {
                add(field, "\"" + value + "\" is not a valid choice.");
            }
        }

        void date(String field, String value) {
            if (value == null) {
                add(field, "This field is required.");
            } else if (Store.parseDate(value) == null) {
                add(field, "Datetime has wrong format.");
            }
        }

        Double number(String field, String value, boolean required) {
            if (value == null) {
                if (required) {
                    add(field, "This field is required.");
                }
                return null;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                add(field, "A valid number is required.");
                return null;
            }
        }

        Integer integer(String field, String value, boolean required) {
            if (value == null) {
                if (required) {
                    add(field, "This field is required.");
                }
                return null;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                add(field, "A valid integer is required.");
                return null;
            }
        }

        Boolean bool(String field, String value, boolean required) {
            if (value == null) {
                if (required) {
                    add(field, "This field is required.");
                }
                return null;
            }
            String v = value.trim().toLowerCase(Locale.ROOT);
            if (v.equals("true") || v.equals("1")) {
                return true;
            }
            if (v.equals("false") || v.equals("0")) {
                return false;
            }
            add(field, "Must be a valid boolean.");
            return null;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, List<String>> e : map.entrySet()) {
                JsonArray list = new JsonArray();
                e.getValue().forEach(list::add);
                o.add(e.getKey(), list);
            }
            return o;
        }

        void throwIfAny() {
            if (!map.isEmpty()) {
                throw new HttpError(400, toJson());
            }
        }
    }

    /** The bounding box of a search; a missing bound is open, and swapped bounds are put in order. */
    private static final class Box {
        final double minLat;
        final double maxLat;
        final double minLon;
        final double maxLon;

        private Box(double minLat, double maxLat, double minLon, double maxLon) {
            this.minLat = Math.min(minLat, maxLat);
            this.maxLat = Math.max(minLat, maxLat);
            this.minLon = Math.min(minLon, maxLon);
            this.maxLon = Math.max(minLon, maxLon);
        }

        static Box of(Req r) {
            return new Box(bound(r, "min_lat", -90), bound(r, "max_lat", 90), bound(r, "min_lon", -180), bound(r, "max_lon", 180));
        }

        private static double bound(Req r, String key, double open) {
            String v = r.query(key);
            if (v == null || v.isBlank()) {
                return open;
            }
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw HttpError.badRequest(key, "A valid number is required.");
            }
        }

        boolean contains(double lat, double lon) {
            return lat >= minLat && lat <= maxLat && lon >= minLon && lon <= maxLon;
        }
    }

    // ---- small helpers ----

    /** The first of these keys that holds a value, as text. */
    private static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return null;
    }

    private static Double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Integer intQuery(Req r, String key) {
        String v = r.query(key);
        if (v == null || v.isBlank()) {
            return null;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw HttpError.badRequest(key, "A valid integer is required.");
        }
    }

    private static void checkEmail(Errors errors, String email) {
        errors.requireText("email", email);
        if (email != null && !email.isBlank() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email", "Enter a valid email address.");
        }
    }

    private static void checkPassword(Errors errors, String password) {
        errors.requireText("password", password);
        if (password != null && !password.isBlank() && password.length() < 8) {
            errors.add("password", "This password is too short. It must contain at least 8 characters.");
        }
    }

    private static List<String> lower(List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) {
            for (String piece : v.split(",")) {
                if (!piece.isBlank()) {
                    out.add(piece.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        return out;
    }

    private static boolean contains(String haystack, String lowerNeedle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(lowerNeedle);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
