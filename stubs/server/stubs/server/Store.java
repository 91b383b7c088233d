package stubs.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The in-memory state of the backend stand-in {@link BackendServer}: users and their tokens,
 * routes with stretches and POIs, media files, reviews, landmarks, federations, insurances,
 * policies, subscriptions and devices. Nothing is written to disk; a new server starts empty
 * apart from the seed at the bottom.
 */
final class Store {

    static final class User {
        final String id;
        boolean anonymous = true;
        String email;
        String password;
        String firstName;
        String lastName;
        String picture;
        /** The publishing role the routes filter matches: user, approved, channel, racc or admin. */
        String role = "user";
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> wishlist = new LinkedHashSet<>();
        final List<FederationLink> federations = new ArrayList<>();
        Subscription subscription;

        User(String id) {
            this.id = id;
        }
    }

    static final class Route {
        final String id;
        final String ownerId;
        final long seq;
        String parentId;
        String type;
        String source;
        String date;
        double latitude;
        double longitude;
        boolean isPublic;
        String category;
        String name;
        String description;
        String picture;
        int difficulty;
        boolean highlighted;
        int version = 1;
        final List<Stretch> stretches = new ArrayList<>();
        final List<Poi> pois = new ArrayList<>();
        final List<Review> reviews = new ArrayList<>();

        Route(String id, String ownerId, long seq) {
            this.id = id;
            this.ownerId = ownerId;
            this.seq = seq;
        }

        int distance() {
            int sum = 0;
            for (Stretch s : stretches) {
                sum += s.distance;
            }
            return sum;
        }

        int duration() {
            int sum = 0;
            for (Stretch s : stretches) {
                sum += s.duration;
            }
            return sum;
        }

        Float rating() {
            if (reviews.isEmpty()) {
                return null;
            }
            float sum = 0;
            for (Review r : reviews) {
                sum += r.rate;
            }
            return sum / reviews.size();
        }
    }

    static final class Stretch {
        final String id;
        String date;
        int duration;
        int distance;
        int elevationUp;
        int elevationDown;
        int diffLevel;
        /** The id in {@link #files} of the uploaded points file, or null. */
        String pointsFileId;

        Stretch(String id) {
            this.id = id;
        }
    }

    static final class Poi {
        final String id;
        final String routeId;
        String type;
        String date;
        double latitude;
        double longitude;
        String title;
        String description;
        int order;
        final List<Media> medias = new ArrayList<>();

        Poi(String id, String routeId) {
            this.id = id;
            this.routeId = routeId;
        }
    }

    static final class Media {
        final String id;
        final String fileId;

        Media(String id, String fileId) {
            this.id = id;
            this.fileId = fileId;
        }
    }

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Review {
        final String id;
        final String userId;
        String text;
        int rate;
        String date;

        Review(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class Landmark {
        final String id;
        final String ownerId;
        final long seq;
        String name;
        String type;
        double latitude;
        double longitude;
        String description;
        String phone;
        String schedule;
        String website;
        final List<Media> medias = new ArrayList<>();

        Landmark(String id, String ownerId, long seq) {
            this.id = id;
            this.ownerId = ownerId;
            this.seq = seq;
        }
    }

    static final class Federation {
        final String id;
        final String name;
        final String acronym;
        final String logo;
        final List<String> phones;
        /** The federation's licence register: DNI to licence. */
        final Map<String, Licence> licences = new HashMap<>();

        Federation(String id, String name, String acronym, String logo, List<String> phones) {
            this.id = id;
            this.name = name;
            this.acronym = acronym;
            this.logo = logo;
            this.phones = phones;
        }
    }

    static final class Licence {
        final String code;
        final String clubName;
        final String licenseName;
        final String expiresAt;

        Licence(String code, String clubName, String licenseName, String expiresAt) {
            this.code = code;
            this.clubName = clubName;
            this.licenseName = licenseName;
            this.expiresAt = expiresAt;
        }
    }

    static final class FederationLink {
        final String federationId;
        final Licence licence;

        FederationLink(String federationId, Licence licence) {
            this.federationId = federationId;
            this.licence = licence;
        }
    }

    static final class Insurance {
        final String id;
        final String name;
        final String description;
        final int price;
        final String currency;
        final int durationDays;
        final String provider;
        final String phone;
        /** The id in {@link #files} of the general conditions document. */
        final String conditionsFileId;

        Insurance(String id, String name, String description, int price, String currency, int durationDays,
                  String provider, String phone, String conditionsFileId) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.price = price;
            this.currency = currency;
            this.durationDays = durationDays;
            this.provider = provider;
            this.phone = phone;
            this.conditionsFileId = conditionsFileId;
        }
    }

    static final class Policy {
        final String id;
        final String userId;
        final Insurance insurance;
        final long seq;
        String validSince;
        String validUntil;
        String clientSecret;
        String invoice;
        /** Set only once the payment went through; the Stripe stand-in takes none, so only a test sets it. */
        boolean paid;
        String firstName;
        String lastName;
        String documentNumber;
        String birthDate;
        String email;
        String phone;

        Policy(String id, String userId, Insurance insurance, long seq) {
            this.id = id;
            this.userId = userId;
            this.insurance = insurance;
            this.seq = seq;
        }
    }

    static final class Subscription {
        String planId;
        String planName;
        int maxNumPinned;
        int maxNumLandmarks;
        int maxNumImportedRoutes;
        String platform;
        String status;
        String startsAt;
        String expiresAt;
    }

    static final class Device {
        final String id;
        String ownerId;
        String platform;
        String pushToken;
        String appVersion;

        Device(String id) {
            this.id = id;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Password-reset tokens: token to user id. */
    final Map<String, String> resetTokens = new HashMap<>();
    /** The mails the server would have sent (password-reset links), oldest first. */
    final List<String> outbox = new ArrayList<>();
    final Map<String, Route> routes = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, Landmark> landmarks = new LinkedHashMap<>();
    final Map<String, Federation> federations = new LinkedHashMap<>();
    final Map<String, Insurance> insurances = new LinkedHashMap<>();
    final Map<String, Policy> policies = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long counter;

    /** A new id, such as "r12"; ids are unique across all kinds. */
    String newId(String prefix) {
        return prefix + (++counter);
    }

    long nextSeq() {
        return ++counter;
    }

    String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String issueToken(User user) {
        String token = newSecret(20);
        tokens.put(token, user.id);
        return token;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (!u.anonymous && u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    Poi findPoi(String poiId) {
        for (Route r : routes.values()) {
            for (Poi p : r.pois) {
                if (p.id.equals(poiId)) {
                    return p;
                }
            }
        }
        return null;
    }

    boolean hasActiveSubscription(User user) {
        Subscription s = user.subscription;
        return s != null && ("active".equalsIgnoreCase(s.status) || "cancelled".equalsIgnoreCase(s.status));
    }

    /** Dates as the app writes and parses them: yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z', in GMT. */
    static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    static Date parseDate(String text) {
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format.parse(text);
            } catch (Exception ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // SEED DATA. The app has no way to create federations or insurances, so the server starts
    // with these two of each. Everything else starts empty.
    // ---------------------------------------------------------------------------------------
    void seed() {
        Federation feec = new Federation("fed-1", "Federació d'Entitats Excursionistes de Catalunya", "FEEC",
                null, List.of("+34 932 680 900", "+34 932 680 901"));
        feec.licences.put("12345678Z", new Licence("FEEC-0001", "Centre Excursionista Demo", "Llicència B", "2099-12-31"));
        Federation fedme = new Federation("fed-2", "Federación Española de Deportes de Montaña y Escalada", "FEDME",
                null, List.of("+34 914 451 382"));
        fedme.licences.put("87654321X", new Licence("FEDME-0001", "Club Montaña Demo", "Licencia A", "2099-12-31"));
        federations.put(feec.id, feec);
        federations.put(fedme.id, fedme);

        files.put("conditions-1", new StoredFile("text/plain; charset=utf-8",
                "General conditions of the demo insurances (seed data of the backend stand-in).\n".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        Insurance daily = new Insurance("ins-1", "Daily mountain insurance", "Accident and rescue cover for one day.",
                500, "EUR", 1, "Demo Insurer", "+34 900 000 001", "conditions-1");
        Insurance yearly = new Insurance("ins-2", "Yearly mountain insurance", "Accident and rescue cover for one year.",
                4500, "EUR", 365, "Demo Insurer", "+34 900 000 002", "conditions-1");
        insurances.put(daily.id, daily);
        insurances.put(yearly.id, yearly);
    }
}
