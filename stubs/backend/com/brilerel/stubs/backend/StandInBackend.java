// Stand-in for the app's backend: the hosts built in data/network/ApiUrls (api.parkservice.example,
// apigw.parkservice.example, websocket.parkservice.example, api.parkservice.<city domain>) and Google's directions
// host, none of which can be reached here. One HTTP server (OkHttp's MockWebServer with a dispatcher) serves every
// endpoint the app's live code calls, from in-memory state; a netty-socketio server (Engine.IO 3, the protocol of the
// app's socket.io-client 1.0.2) answers the socket events.
package com.brilerel.stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.brilerel.stubs.backend.Json.a;
import static com.brilerel.stubs.backend.Json.b;
import static com.brilerel.stubs.backend.Json.d;
import static com.brilerel.stubs.backend.Json.i;
import static com.brilerel.stubs.backend.Json.list;
import static com.brilerel.stubs.backend.Json.o;
import static com.brilerel.stubs.backend.Json.objects;
import static com.brilerel.stubs.backend.Json.pub;
import static com.brilerel.stubs.backend.Json.round2;
import static com.brilerel.stubs.backend.Json.s;

/**
 * The stand-in backend.
 *
 * <p><b>Setting.</b> {@link #get()} starts it once per JVM (class loader) on loopback, on a free port PORT for HTTP
 * and PORT + 1 for socket.io, and sets the system property {@value #PROPERTY} = {@code http://127.0.0.1:PORT}. While
 * that property is set, data/network/ApiUrls sends every host there (root, city-domain root, gateway, Google) and the
 * socket.io client to {@code http://127.0.0.1:PORT+1}. On its own: {@code StandInBackend.main} (prints the URL).
 *
 * <p><b>Contract.</b> Paths of all hosts share one server (/v1 /v2 /v12 root, /next gateway, /maps/api Google).
 * Endpoints the app marks NeedsToken answer 401 (DefaultApiError body) on a missing, unknown or expired Bearer token;
 * home, city and zone details also serve anonymous calls. Access tokens live {@link #TOKEN_TTL_MS}; refresh tokens
 * don't expire. Paged lists honour page/limit. Errors carry {code, message, error, errors} ("errors" is
 * [{message}] on /next paths, [message] elsewhere). Amounts: parkings and bookings in euros, on-street, wallet and
 * gift cards in cents.
 *
 * <p><b>Sign-in stand-ins.</b> POST /next/login/by-facebook accepts the token {@code fb-<email>} and
 * /next/login/by-google {@code google-<email>}; the user with that e-mail is created on the first login.
 *
 * <p><b>Seeded data</b> ({@link Seed}): parkings 1001-1006 around Madrid (1005/1006 at Barajas terminals T4/T1,
 * 1001/1003 with gates, 1001 also with a day and a week pass, 1003/1004 of one provider: multiparking), airport 1 (MAD), on-street city 1 Madrid (discriminator "madrid", domain "es") with zones
 * 11-13 (13 Trafalgar restricted: the area Madrid Central) and rate bases 21-24, gift codes GIFT10/PARK25, booking
 * coupons PROMO10/WELCOME20, fines EXP-2024-0001 (1234ABC) and EXP-2024-0002 (5678DEF), review quiz "1" (questions
 * 4-6 scored, 7 text) and 4 reviews of parking 1001.
 * On-street city 2 Valencia ("valencia"): prepaid tickets only, no segments, zone 14 (rate base 25), windows
 * 09:00-14:00 and 17:00-20:00, fines found by expedient (VLC-2024-0001).
 * No users: tests create theirs. Error texts the app maps to its own messages are used where it has one
 * (e.g. "Insufficient funds to pay with wallet", "Denuncia No existente", gift code errors).
 *
 * <p><b>Helpers for tests</b> (all return what the app would read, without the server's own "_" keys):
 * {@link #reset()}; users: {@link #registerUser}, {@link #login}, {@link #userId}, {@link #user},
 * {@link #expireAccessTokens()}, {@link #passwordRecoveries()}; lists of a user: {@link #favourites},
 * {@link #vehicles}, {@link #paymentMethods}, {@link #bookings}, {@link #tickets}, {@link #penalties},
 * {@link #walletTransactions}, {@link #giftCards}; {@link #walletBalance}/{@link #setWalletBalance} (cents),
 * {@link #walletCustomer}; seeding: {@link #addFavourite}, {@link #addVehicle}, {@link #addCard},
 * {@link #addBooking}, {@link #addTicket}, {@link #addFine}, {@link #setPenaltyMaxEndDate}, {@link #setPromotion}, {@link #declineCards};
 * cities: {@link #setTicketTypes}, {@link #setServiceStatus}, {@link #setPenaltySearch}, {@link #setSchedules};
 * {@link #charges} (what cards and PayPal were charged, in cents);
 * {@code addCard(user, "3184")} is Stripe's 3-D Secure card: withdraw, recharge, ticket start, stop and unpaid pay
 * and penalty payment answer 400 with the SCA data (errors[0].data / sca: a payment intent pi_... to authenticate)
 * until called again with that intent, once Stripe's stand-in reported it authenticated and for the same amount;
 * other state: {@link #reviews()}, {@link #gateActions()}, {@link #parking}, {@link #requests()} (every
 * "METHOD /path" served, in order), {@link #quietFor} (nothing served lately: a test's work is over).
 */
public class StandInBackend {

    public static final String PROPERTY = "brilerel.backend";
    public static final long TOKEN_TTL_MS = 3_600_000L;
    static final double ADMIN_FEE = 0.99;
    static final double VAT = 21.0;
    static final long GATE_MARGIN_MS = 15 * 60_000L;
    static final long EXTRA_TIME_MS = 15 * 60_000L;
    /** The city's time zone, as the app's DateUtils reads on-street times. */
    private static final ZoneId MADRID = ZoneId.of("Europe/Madrid");
    private static final String[] FILTERS = {"contactless", "open24h", "covered", "washing", "electricCharge",
            "notGivingKeys", "security", "handicappedAccess", "elevator", "toilets"};
    private static final Map<String, String> TICKET_CODES = Map.of("Ticket created", "1", "Ticket start confirmed", "6",
            "RPS confirmed", "16", "Payment failed", "10", "Payment pending", "9");

    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static StandInBackend instance;

    private enum Auth { NONE, OPTIONAL, REQUIRED }

    private interface Handler {
        MockResponse handle(Req r);
    }

    private record Route(String method, Pattern pattern, Auth auth, Handler handler) {}

    /** One request: path groups, query, JSON body and the signed-in user (null when anonymous). */
    private static final class Req {
        final String path;
        final HttpUrl url;
        final Matcher m;
        final JsonObject body;
        String user;

        Req(String path, HttpUrl url, Matcher m, JsonObject body) {
            this.path = path;
            this.url = url;
            this.m = m;
            this.body = body;
        }

        String p(int group) { return m.group(group); }

        String q(String key) { return url.queryParameter(key); }

        String b(String key) { return s(body, key); }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, String> tokenUsers = new HashMap<>();
    private final Map<String, Integer> balances = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastServed;
    private boolean cardsDeclined;
    private int nextId;
    private MockWebServer http;
    private SocketIOServer socket;

    public static synchronized StandInBackend get() {
        if (instance == null) {
            instance = new StandInBackend();
            instance.start();
            System.setProperty(PROPERTY, instance.url());
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInBackend backend = get();
        System.out.println("Stand-in backend: " + backend.url() + " (socket.io: " + backend.socketUrl() + ")");
        System.out.println("Point the app at it with -D" + PROPERTY + "=" + backend.url());
        Thread.currentThread().join();
    }

    private StandInBackend() {
        SERVER_LOG.setLevel(Level.WARNING);
        routes();
        reset();
    }

    private void start() {
        for (int attempt = 0; ; attempt++) {
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    inFlight.incrementAndGet();
                    try {
                        return serve(request);
                    } finally {
                        lastServed = System.currentTimeMillis();
                        inFlight.decrementAndGet();
                    }
                }
            });
            try {
                server.start(InetAddress.getByName("127.0.0.1"), 0);
                Configuration config = new Configuration();
                config.setHostname("127.0.0.1");
                config.setPort(server.getPort() + 1);
                config.getSocketConfig().setReuseAddress(true);
                SocketIOServer io = new SocketIOServer(config);
                io.addEventListener("bestpass-next", Map.class, (client, data, ack) -> {
                    lastServed = System.currentTimeMillis();
                    bestPassEvent(client, data);
                });
                io.addEventListener("parking-info", Map.class, (client, data, ack) -> {
                    lastServed = System.currentTimeMillis();
                    parkingInfoEvent(client, data);
                });
                try {
                    io.start();
                } catch (Exception e) {
                    io.stop();
                    throw e;
                }
                http = server;
                socket = io;
                return;
            } catch (Exception e) {
                try {
                    server.shutdown();
                } catch (Exception ignored) {
                    // nothing to close
                }
                if (attempt > 20) throw new IllegalStateException("stand-in backend could not start", e);
            }
        }
    }

    /** True while no request is being served and none was served or sent on the socket in the last {@code millis}. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastServed >= millis;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + (http.getPort() + 1);
    }

    public synchronized void shutdown() {
        try {
            http.shutdown();
        } catch (Exception ignored) {
            // already down
        }
        socket.stop();
        if (instance == this) {
            instance = null;
            System.clearProperty(PROPERTY);
        }
    }

    /** Back to the seeded state: no users, tokens, bookings, tickets...; seeded parkings, city, codes. */
    public synchronized void reset() {
        tables.clear();
        accessTokens.clear();
        tokenUsers.clear();
        balances.clear();
        requests.clear();
        cardsDeclined = false;
        nextId = 5000;
        Seed.parkings().forEach(p -> t("parkings").put(s(p, "id"), p));
        Seed.airports().forEach(p -> t("airports").put(s(p, "id"), p));
        Seed.cities().forEach(p -> t("cities").put(s(p, "id"), p));
        Seed.zones().forEach(p -> t("zones").put(s(p, "id"), p));
        Seed.restrictedAreas().forEach(p -> t("areas").put(s(p, "name"), p));
        Seed.quizQuestions().forEach(p -> t("questions").put(s(p, "id"), p));
        Seed.reviews().forEach(p -> put("reviews", p));
        Seed.giftCodes().forEach(p -> t("giftCodes").put(s(p, "code"), p));
        Seed.coupons().forEach(p -> t("coupons").put(s(p, "id"), p));
        Seed.fines().forEach(p -> {
            p.addProperty("_filed", fmt(System.currentTimeMillis()));
            t("fines").put(s(p, "id"), p);
        });
        setPromotion("madrid", false);
    }

    // ------------------------------------------------------------------------------------------ helpers for tests

    /** Creates a user (with its wallet) as POST /next/users would; returns its id. */
    public synchronized String registerUser(String email, String password, String firstName, String lastName) {
        return s(createUser(email, password, firstName, lastName, "en_GB"), "id");
    }

    /** What POST /next/login answers: {id, token, refresh_token}; null on wrong credentials. */
    public synchronized JsonObject login(String email, String password) {
        JsonObject u = userByName(email);
        return u == null || !Objects.equals(s(u, "_password"), password) ? null : tokens(s(u, "id"));
    }

    public synchronized String userId(String email) {
        JsonObject u = userByName(email);
        return u == null ? null : s(u, "id");
    }

    public synchronized JsonObject user(String userId) {
        JsonObject u = t("users").get(userId);
        return u == null ? null : pub(u);
    }

    /** Every access token issued so far expires now: the next call that sends one gets a 401. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((k, v) -> 0L);
    }

    public synchronized List<String> passwordRecoveries() {
        return t("recoveries").values().stream().map(r -> s(r, "email")).collect(Collectors.toList());
    }

    public synchronized List<JsonObject> favourites(String userId) { return pubs(owned("favourites", userId)); }

    public synchronized List<JsonObject> vehicles(String userId) { return pubs(owned("vehicles", userId)); }

    public synchronized List<JsonObject> paymentMethods(String userId) { return pubs(owned("methods", userId)); }

    public synchronized List<JsonObject> bookings(String userId) {
        return owned("bookings", userId).stream().map(this::bookingJson).collect(Collectors.toList());
    }

    public synchronized List<JsonObject> tickets(String userId) {
        return owned("tickets", userId).stream().map(this::ticketJson).collect(Collectors.toList());
    }

    public synchronized List<JsonObject> penalties(String userId) { return pubs(owned("penalties", userId)); }

    public synchronized List<JsonObject> walletTransactions(String userId) { return pubs(owned("transactions", userId)); }

    public synchronized List<JsonObject> giftCards(String userId) { return pubs(owned("giftCards", userId)); }

    /** Charges taken from the user's cards and PayPal: method, amount (cents), category and relatedId. */
    public synchronized List<JsonObject> charges(String userId) { return pubs(owned("charges", userId)); }

    public synchronized List<JsonObject> reviews() { return pubs(new ArrayList<>(t("reviews").values())); }

    public synchronized List<JsonObject> gateActions() { return pubs(new ArrayList<>(t("gateActions").values())); }

    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    public synchronized JsonObject parking(String id) {
        JsonObject p = t("parkings").get(id);
        return p == null ? null : parkingDetail(p);
    }

    public synchronized String walletCustomer(String userId) { return "cus_" + userId; }

    public synchronized int walletBalance(String userId) { return balances.getOrDefault(walletCustomer(userId), 0); }

    public synchronized void setWalletBalance(String userId, int cents) { balances.put(walletCustomer(userId), cents); }

    public synchronized String addFavourite(String userId, String parkingId) {
        JsonObject p = t("parkings").get(parkingId);
        return put("favourites", o("parkingId", parkingId, "name", s(p, "name"), "address", s(p, "address"), "_owner", userId));
    }

    public synchronized String addVehicle(String userId, String plate, String brand, String model) {
        return newVehicle(userId, plate, brand, model, null, owned("vehicles", userId).isEmpty());
    }

    /** A Stripe card of the user (favourite if it is the first card); returns the payment method id. */
    public synchronized String addCard(String userId, String last4) {
        return newMethod(userId, "stripe", "pm_card_" + last4, null);
    }

    /** A confirmed, paid booking of the first product of the parking; times in epoch millis; returns its id. */
    public synchronized String addBooking(String userId, String parkingId, long from, long to) {
        JsonObject product = objects(t("parkings").get(parkingId).get("_products")).get(0);
        JsonObject bk = newBooking(userId, parkingId, s(product, "id"), from, to);
        bk.addProperty("state", "confirmed");
        bk.addProperty("_paid", true);
        bk.addProperty("review_token", "rv-" + s(bk, "id"));
        return s(bk, "id");
    }

    /** The booking's car entered through the entry gate (as the gate's plate reader records it). */
    public synchronized void carEntered(String bookingId) {
        t("bookings").get(bookingId).addProperty("_inside", true);
    }

    /** A paid ticket (RPS confirmed) of the user in the zone, from now for the given minutes; returns its id. */
    public synchronized String addTicket(String userId, String zoneId, String vehicleId, int minutes) {
        JsonObject zone = t("zones").get(zoneId);
        JsonObject rate = objects(zone.get("_rates")).get(0);
        JsonObject tk = newTicket(userId, zone, rate, t("vehicles").get(vehicleId), 40.4168, -3.7038, null);
        setTicketDuration(tk, minutes);
        // Its minutes run from now, whatever the hour and the city's windows.
        String to = fmtV2(time(s(tk, "from").substring(0, 19)) + minutes * 60_000L);
        tk.addProperty("to", to);
        tk.add("endDates", a(to));
        tk.addProperty("status", "RPS confirmed");
        return s(tk, "id");
    }

    /** A fine in the city's registry (Madrid), that users can look up and claim. */
    public synchronized void addFine(String expedient, String plate, int cents) {
        String id = "f" + id();
        t("fines").put(id, o("id", id, "expedient", expedient, "licensePlate", plate, "price", cents,
                "discriminator", "madrid", "zone", "11", "_filed", fmt(System.currentTimeMillis())));
    }

    /** Sets what the city (by id) sells: "prepaid" and/or "start-stop". */
    public synchronized void setTicketTypes(String cityId, String... types) {
        t("cities").get(cityId).add("ticketTypes", a((Object[]) types));
    }

    /** Sets the city's daily windows, each "HH:mm-HH:mm" in Madrid time. */
    public synchronized void setSchedules(String cityId, String... windows) {
        t("cities").get(cityId).add("_schedules", list(java.util.Arrays.stream(windows)
                .map(w -> o("from", w.split("-")[0], "to", w.split("-")[1])).toList()));
    }

    /** Turns the city's on-street service on or off. */
    public synchronized void setServiceStatus(String cityId, boolean on) {
        t("cities").get(cityId).addProperty("serviceStatus", on);
    }

    /** Sets the city's penalty search: filter "licensePlate" or "expedient", response type "list" or "detail". */
    public synchronized void setPenaltySearch(String cityId, String filterBy, String responseType) {
        t("cities").get(cityId).addProperty("penaltyFilterBy", filterBy);
        t("cities").get(cityId).addProperty("penaltyResponseType", responseType);
    }

    public synchronized void setPromotion(String discriminator, boolean active) {
        t("promotions").put(discriminator, o("id", "promo-" + discriminator, "active", active,
                "discriminator", discriminator, "percent", 20));
    }

    /** Moves the end of the time in which the user's penalty can still be cancelled (its maxEndDate). */
    public synchronized void setPenaltyMaxEndDate(String penaltyId, long millis) {
        t("penalties").get(penaltyId).addProperty("maxEndDate", fmtV2(millis));
    }

    /** While true, charges to cards and PayPal fail (wallet charges still depend on the balance). */
    public synchronized void declineCards(boolean declined) {
        cardsDeclined = declined;
    }

    // ------------------------------------------------------------------------------------------ dispatching

    private void routes() {
        // user
        route("POST", "/next/login", Auth.NONE, this::loginCall);
        route("POST", "/next/login/by-facebook", Auth.NONE, r -> socialLogin(r, "fb-"));
        route("POST", "/next/login/by-google", Auth.NONE, r -> socialLogin(r, "google-"));
        route("POST", "/next/login/refresh", Auth.NONE, this::refresh);
        route("POST", "/next/users", Auth.NONE, this::register);
        route("GET", "/next/users/exists", Auth.NONE, this::userExists);
        route("POST", "/next/users/{}/request-password-recover", Auth.NONE, this::recover);
        route("GET", "/next/users/{}", Auth.REQUIRED, this::getUser);
        route("PATCH", "/next/users/{}", Auth.REQUIRED, this::updateUser);
        route("POST", "/next/affiliates/purchase", Auth.NONE, this::affiliatePurchase);
        route("POST", "/next/affiliates/{}/visit", Auth.NONE, this::affiliateVisit);
        // parkings
        route("GET", "/v1/search", Auth.NONE, this::search);
        route("GET", "/v12/pass/details", Auth.NONE, this::passDetails);
        route("GET", "/next/parkings/{}", Auth.NONE, this::parkingDetailCall);
        route("GET", "/next/bestpass", Auth.NONE, this::bestPass);
        route("GET", "/next/user/favourites", Auth.REQUIRED, r -> page(r, owned("favourites", r.user)));
        route("POST", "/next/user/favourites", Auth.REQUIRED, this::addFavouriteCall);
        route("DELETE", "/next/user/favourites/{}", Auth.REQUIRED, r -> delete(r, "favourites", "Favourite not found"));
        // bookings
        route("POST", "/next/pre-bookings", Auth.REQUIRED, this::preBooking);
        route("GET", "/next/bookings", Auth.REQUIRED, this::bookingList);
        route("POST", "/next/bookings", Auth.REQUIRED, this::createBooking);
        route("GET", "/next/bookings/{}", Auth.REQUIRED, this::bookingDetail);
        route("POST", "/next/bookings/{}/confirm", Auth.REQUIRED, this::confirmBooking);
        route("POST", "/next/bookings/{}/cancel", Auth.REQUIRED, this::cancelBooking);
        route("POST", "/next/bookings/{}/apply-coupon", Auth.REQUIRED, this::applyCoupon);
        route("GET", "/next/bookings/{}/gates", Auth.REQUIRED, this::gates);
        route("POST", "/next/bookings/{}/gate/action", Auth.REQUIRED, this::gateAction);
        route("GET", "/next/modification-best-products", Auth.REQUIRED, this::modificationPasses);
        route("POST", "/next/bookings/{}/modify/create", Auth.REQUIRED, this::createModify);
        route("POST", "/next/bookings/{}/modify/confirm", Auth.REQUIRED, this::confirmModify);
        route("POST", "/next/bookings/{}/overstay/create", Auth.REQUIRED, this::createOverstay);
        route("POST", "/next/bookings/{}/overstay/confirm", Auth.REQUIRED, this::confirmOverstay);
        // payments
        route("GET", "/next/payments/methods", Auth.REQUIRED, r -> page(r, owned("methods", r.user)));
        route("POST", "/next/payments/methods/card/stripe-setup-intent", Auth.REQUIRED,
                r -> ok(o("client_secret", "seti_" + id() + "_secret_" + UUID.randomUUID())));
        route("POST", "/next/payments/methods/card", Auth.REQUIRED, r -> addMethod(r, "stripe", "stripe_payment_method_id"));
        route("POST", "/next/payments/methods/paypal", Auth.REQUIRED, r -> addMethod(r, "paypal", "paypal_nonce_token"));
        route("PATCH", "/next/payments/methods/{}", Auth.REQUIRED, this::editMethod);
        route("POST", "/next/payments/methods/{}/favourite", Auth.REQUIRED, this::favouriteMethod);
        route("DELETE", "/next/payments/methods/{}", Auth.REQUIRED, this::deleteMethod);
        route("POST", "/next/payments/intent-custom/{}", Auth.REQUIRED, this::paymentIntent);
        route("POST", "/next/payments/withdraw", Auth.REQUIRED, this::withdraw);
        route("POST", "/next/payments/withdraw/intent", Auth.REQUIRED, this::withdraw);
        // reviews, home, airports
        route("GET", "/next/questions", Auth.NONE, r -> ok(o("items", list(t("questions").values().stream()
                .filter(x -> Objects.equals(s(x, "_quiz"), r.q("quiz_id"))).map(Json::pub).toList()))));
        route("POST", "/next/reviews", Auth.REQUIRED, this::review);
        route("GET", "/next/content-modules/home/1", Auth.OPTIONAL, this::home);
        route("GET", "/v12/airport", Auth.NONE, this::airports);
        // cities and zones
        route("GET", "/v2/rps/city", Auth.NONE, r -> ok(o("items", list(t("cities").values().stream().map(this::cityJson).toList()))));
        route("GET", "/v2/rps/city/{}", Auth.OPTIONAL, this::city);
        route("GET", "/v2/area/area", Auth.NONE, r -> ok(o("items", list(pubs(new ArrayList<>(t("areas").values()))))));
        route("GET", "/v2/rps/zone", Auth.NONE, r -> page(r, t("zones").values().stream()
                .filter(z -> Objects.equals(s(z, "_city"), r.q("params[city]"))).collect(Collectors.toList())));
        route("GET", "/v2/rps/zone/{}", Auth.OPTIONAL, this::zone);
        route("GET", "/v2/rps/city-schedule/{}", Auth.OPTIONAL, this::schedules);
        route("GET", "/v2/rps/near-zone", Auth.OPTIONAL, this::segments);
        route("GET", "/v2/rps/future-ticket-rps/1", Auth.REQUIRED, this::ticketInfo);
        route("GET", "/v2/rps/ticket-promotion", Auth.REQUIRED, r -> ok(o("items", list(t("promotions").values().stream()
                .filter(x -> Objects.equals(s(x, "discriminator"), r.q("discriminator"))).map(Json::pub).toList()))));
        // tickets
        route("POST", "/v2/rps/ticket", Auth.REQUIRED, this::createTicket);
        route("GET", "/v2/rps/ticket", Auth.REQUIRED, this::ticketList);
        route("GET", "/v2/rps/ticket/{}", Auth.REQUIRED, this::ticketDetail);
        route("PATCH", "/v2/rps/ticket/{}", Auth.REQUIRED, this::updateTicket);
        route("PATCH", "/v2/rps/pay-uncharged-ticket/{}", Auth.REQUIRED, this::payUnpaidTicket);
        // penalties
        route("GET", "/v2/rps/penalty-rps", Auth.REQUIRED, r -> ok(o("items", list(findFines(r).stream().map(this::fineJson).toList()))));
        route("GET", "/v2/rps/penalty-rps/{}", Auth.REQUIRED, this::findFine);
        route("POST", "/v2/rps/penalty", Auth.REQUIRED, this::claimPenalty);
        route("GET", "/v2/rps/penalty", Auth.REQUIRED, this::penaltyList);
        route("GET", "/v2/rps/penalty/{}", Auth.REQUIRED, r -> detail(r, "penalties", "Penalty not found"));
        route("PATCH", "/v2/rps/penalty/{}", Auth.REQUIRED, this::payPenalty);
        // vehicles
        route("GET", "/v2/global/vehicle", Auth.REQUIRED, r -> page(r, owned("vehicles", r.user)));
        route("POST", "/v2/global/vehicle", Auth.REQUIRED, this::createVehicle);
        route("PATCH", "/v2/global/vehicle/{}", Auth.REQUIRED, this::updateVehicle);
        route("DELETE", "/v2/global/vehicle/{}", Auth.REQUIRED, r -> delete(r, "vehicles", "Vehicle not found"));
        // wallet and gift cards
        route("GET", "/v2/global-wallet/coupon", Auth.REQUIRED, r -> walletCall(r, r.q("customerToken"),
                c -> ok(o("items", list(pubs(owned("giftCards", r.user)))))));
        route("POST", "/v2/global-wallet/coupon-redeem", Auth.REQUIRED, this::redeem);
        route("GET", "/v2/global-wallet/wallet-setting", Auth.REQUIRED, r -> walletCall(r, r.q("customer"),
                c -> t("walletSettings").containsKey(c) ? ok(pub(t("walletSettings").get(c))) : err(r, 404, "Wallet setting not found")));
        route("POST", "/v2/global-wallet/wallet-setting", Auth.REQUIRED, r -> saveWalletSetting(r, true));
        route("PATCH", "/v2/global-wallet/wallet-setting/1", Auth.REQUIRED, r -> saveWalletSetting(r, false));
        route("GET", "/v2/global-wallet/balance", Auth.REQUIRED, r -> walletCall(r, r.q("customer"),
                c -> ok(o("balance", balances.getOrDefault(c, 0), "currency", "eur"))));
        route("GET", "/v2/global-wallet/flat-transaction", Auth.REQUIRED, r -> page(r, owned("transactions", r.user).stream()
                .sorted(Comparator.comparing((JsonObject x) -> Integer.parseInt(s(x, "id"))).reversed()).collect(Collectors.toList())));
        route("POST", "/v2/global-wallet/recharge", Auth.REQUIRED, this::recharge);
        // Google
        route("GET", "/maps/api/directions/json", Auth.NONE, this::directions);
    }

    private void route(String method, String path, Auth auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), auth, handler));
    }

    private synchronized MockResponse serve(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = "/" + String.join("/", url.pathSegments());
        requests.add(request.getMethod() + " " + path);
        JsonObject body = Json.parse(request.getBody().readString(StandardCharsets.UTF_8));
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(request.getMethod()) || !m.matches()) continue;
            Req r = new Req(path, url, m, body);
            String auth = request.getHeader("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                String token = auth.substring(7);
                if (accessTokens.getOrDefault(token, 0L) > System.currentTimeMillis()) {
                    r.user = tokenUsers.get(token);
                } else if (route.auth != Auth.NONE) {
                    return err(r, 401, accessTokens.containsKey(token) ? "Expired JWT Token" : "Invalid JWT Token");
                }
            } else if (route.auth == Auth.REQUIRED) {
                return err(r, 401, "JWT Token not found");
            }
            try {
                return route.handler.handle(r);
            } catch (RuntimeException e) {
                return err(r, 500, "Internal error: " + e);
            }
        }
        return err(new Req(path, url, null, body), 404, "No route found for \"" + request.getMethod() + " " + path + "\"");
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse ok(JsonElement body) {
        return json(200, body);
    }

    private static MockResponse err(Req r, int code, String message) {
        return json(code, o("code", code, "message", message, "error", message,
                "errors", r.path.startsWith("/next") ? a(o("message", message)) : a(message)));
    }

    /** 201 with the Location of the new resource and no body (the app takes the id after the last "/"). */
    private static MockResponse created(String location) {
        return new MockResponse().setResponseCode(201).setHeader("Location", location);
    }

    /** The page/limit slice of a list, as {items}; no limit gives everything. */
    private static MockResponse page(Req r, List<JsonObject> items) {
        int limit = parseInt(r.q("limit"), 0);
        int page = Math.max(1, parseInt(r.q("page"), 1));
        List<JsonObject> slice = limit <= 0 ? items
                : items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit));
        return ok(o("items", list(pubs(slice))));
    }

    private MockResponse detail(Req r, String table, String missing) {
        JsonObject x = mine(table, r.p(1), r.user);
        return x == null ? err(r, 404, missing) : ok(pub(x));
    }

    private MockResponse delete(Req r, String table, String missing) {
        if (mine(table, r.p(1), r.user) == null) return err(r, 404, missing);
        t(table).remove(r.p(1));
        return ok(o("id", r.p(1)));
    }

    // ------------------------------------------------------------------------------------------ state

    private Map<String, JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private String id() {
        return String.valueOf(++nextId);
    }

    /** Stores a row under a new id (also set as its "id"); returns the id. */
    private String put(String table, JsonObject row) {
        String id = id();
        row.addProperty("id", id);
        t(table).put(id, row);
        return id;
    }

    private List<JsonObject> owned(String table, String userId) {
        return t(table).values().stream().filter(x -> Objects.equals(s(x, "_owner"), userId)).collect(Collectors.toList());
    }

    private JsonObject mine(String table, String id, String userId) {
        JsonObject x = id == null ? null : t(table).get(id);
        return x != null && Objects.equals(s(x, "_owner"), userId) ? x : null;
    }

    private static List<JsonObject> pubs(List<JsonObject> rows) {
        return rows.stream().map(Json::pub).collect(Collectors.toList());
    }

    private static int parseInt(String v, int def) {
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double qd(Req r, String key, double def) {
        try {
            return r.q(key) == null ? def : Double.parseDouble(r.q(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(millis);
    }

    private static String fmtV2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).format(millis);
    }

    /** Epoch millis of an API date ("yyyy-MM-dd HH:mm", optionally with ":ss"), or -1. */
    private static long time(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return s == null ? -1 : new SimpleDateFormat(f, Locale.US).parse(s.trim()).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return -1;
    }

    private static double distanceM(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.sqrt(h));
    }

    // ------------------------------------------------------------------------------------------ users and tokens

    private JsonObject userByName(String username) {
        return username == null ? null : t("users").values().stream()
                .filter(u -> username.equalsIgnoreCase(s(u, "username"))).findFirst().orElse(null);
    }

    private JsonObject createUser(String email, String password, String first, String last, String locale) {
        JsonObject u = o("username", email, "first_name", first, "last_name", last, "locale", locale,
                "commercial_communication", false, "company", o("name", ""), "extra_info", o("customerType", "particular"),
                "_password", password);
        String id = put("users", u);
        newMethod(id, "wallet", null, "Wallet");
        balances.put(walletCustomer(id), 0);
        return u;
    }

    private JsonObject tokens(String userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, System.currentTimeMillis() + TOKEN_TTL_MS);
        tokenUsers.put(access, userId);
        tokenUsers.put(refresh, userId);
        return o("id", userId, "token", access, "refresh_token", refresh);
    }

    private MockResponse loginCall(Req r) {
        JsonObject tokens = login(r.b("_username"), r.b("_password"));
        return tokens == null ? err(r, 401, "Invalid credentials.") : ok(tokens);
    }

    private MockResponse socialLogin(Req r, String prefix) {
        String token = r.b("token");
        if (token == null || !token.startsWith(prefix) || !token.contains("@")) return err(r, 401, "Invalid social token");
        String email = token.substring(prefix.length());
        JsonObject u = userByName(email);
        if (u == null) u = createUser(email, null, email.substring(0, email.indexOf('@')), "", "en_GB");
        return ok(tokens(s(u, "id")));
    }

    private MockResponse refresh(Req r) {
        String refresh = r.b("refresh_token");
        if (refresh == null || !refresh.startsWith("rt-") || !tokenUsers.containsKey(refresh)) {
            return err(r, 401, "Invalid JWT Refresh Token");
        }
        JsonObject tokens = tokens(tokenUsers.get(refresh));
        tokenUsers.remove(s(tokens, "refresh_token"));
        tokens.addProperty("refresh_token", refresh);
        return ok(tokens);
    }

    private MockResponse register(Req r) {
        String email = r.b("username");
        String password = r.b("password");
        if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(r, 400, "The E-mail domain is not valid");
        if (password == null || password.length() < 8) {
            return err(r, 400, "This value is too short. It should have 8 characters or more.");
        }
        if (userByName(email) != null) return err(r, 400, "User already exists");
        return json(201, pub(createUser(email, password, r.b("first_name"), r.b("last_name"), r.b("locale"))));
    }

    private MockResponse userExists(Req r) {
        return userByName(r.q("username")) != null ? err(r, 400, "User already exists") : ok(o("exists", false));
    }

    private MockResponse recover(Req r) {
        if (userByName(r.p(1)) == null) return err(r, 404, "User not found");
        put("recoveries", o("email", r.p(1)));
        return ok(o("email", r.p(1)));
    }

    private MockResponse getUser(Req r) {
        JsonObject u = t("users").get(r.p(1));
        return u == null || !r.p(1).equals(r.user) ? err(r, 404, "User not found") : ok(pub(u));
    }

    private MockResponse updateUser(Req r) {
        JsonObject u = t("users").get(r.p(1));
        if (u == null || !r.p(1).equals(r.user)) return err(r, 404, "User not found");
        for (String key : new String[]{"first_name", "last_name", "locale", "phone", "phone_prefix", "city", "zip"}) {
            if (r.body.has(key)) u.add(key, r.body.get(key));
        }
        if (r.body.has("firebase_token")) u.add("fcm_token", r.body.get("firebase_token"));
        if (r.body.has("commercial_communication")) u.addProperty("commercial_communication", b(r.body, "commercial_communication"));
        return ok(pub(u));
    }

    private MockResponse affiliateVisit(Req r) {
        String id = put("visits", o("affiliate", r.p(1), "external_user_id", r.b("external_user_id"), "cookie_live_time", "30"));
        return ok(o("id", id, "cookie_live_time", "30"));
    }

    private MockResponse affiliatePurchase(Req r) {
        JsonObject visit = t("visits").get(r.b("affiliate_visit_id"));
        if (visit == null) return err(r, 404, "Affiliate visit not found");
        visit.addProperty("booking_id", r.b("booking_id"));
        return ok(o("id", s(visit, "id")));
    }

    // ------------------------------------------------------------------------------------------ parkings and passes

    /** [from, to] of a request, defaulting to the next two hours. */
    private static String[] range(String from, String to) {
        long now = System.currentTimeMillis() / 3_600_000L * 3_600_000L + 3_600_000L;
        return new String[]{time(from) > 0 ? from : fmt(now), time(to) > 0 ? to : fmt(now + 2 * 3_600_000L)};
    }

    /**
     * The pass of one product of a parking for [from, to] (or from "from" for the product's own "_minutes"): price
     * from its hourly price and daily cap; multi_parking when its provider runs several parkings.
     */
    private JsonObject pass(JsonObject parking, JsonObject product, String from, String to, String vehicle) {
        long minutes = Math.max(1, (time(to) - time(from)) / 60_000L);
        if (product.has("_minutes")) {
            minutes = i(product, "_minutes");
            to = fmt(time(from) + minutes * 60_000L);
        }
        double price = round2(Math.min(Math.ceil(minutes / 60.0) * d(product, "hourly", 0),
                Math.ceil(minutes / 1440.0) * d(product, "daily", 0)));
        String token = "pt-" + Base64.getUrlEncoder().withoutPadding().encodeToString(String.join("|",
                s(parking, "id"), s(product, "id"), from, to, String.valueOf(price)).getBytes(StandardCharsets.UTF_8));
        return o("id", s(product, "id"), "name", s(product, "name"), "product_name", s(parking, "name") + " " + s(product, "name"),
                "type", s(product, "type"), "category", s(product, "type"), "duration", minutes, "price", price,
                "list_price", round2(price * 1.25), "administration_fee", ADMIN_FEE, "administration_fee_pricing_model", "fixed",
                "total_price", round2(price + ADMIN_FEE), "product_from", from, "product_to", to, "product_token", token,
                "vat_percent", VAT, "vehicle_type", vehicle == null ? "1" : vehicle, "possible_paypal_fee", 0.35,
                "parking", parkingRef(parking), "multi_parking", t("parkings").values().stream()
                        .filter(x -> s(parking, "provider").equals(s(x, "provider"))).count() > 1);
    }

    /** Decodes a product token: [parkingId, productId, from, to, price], or null when it isn't one. */
    private String[] productToken(String token) {
        try {
            String[] parts = new String(Base64.getUrlDecoder().decode(token.substring(3)), StandardCharsets.UTF_8).split("\\|");
            return token.startsWith("pt-") && parts.length == 5 && t("parkings").containsKey(parts[0]) ? parts : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The passes of the parking's products that cover [from, to]. */
    private List<JsonObject> passes(JsonObject parking, String from, String to, String vehicle) {
        String[] range = range(from, to);
        return objects(parking.get("_products")).stream()
                .filter(pr -> !pr.has("_minutes") || i(pr, "_minutes") * 60_000L >= time(range[1]) - time(range[0]))
                .map(pr -> pass(parking, pr, range[0], range[1], vehicle)).collect(Collectors.toList());
    }

    /**
     * The passes of a search and of /v12/pass/details count their duration in hours (as the map's cards and markers
     * read them); the socket's bestpass-next passes and a parking's own passes count minutes.
     */
    private static List<JsonObject> inHours(List<JsonObject> passes) {
        passes.forEach(x -> x.addProperty("duration", d(x, "duration", 0) / 60.0));
        return passes;
    }

    private JsonObject cheapest(List<JsonObject> passes) {
        return passes.stream().min(Comparator.comparingDouble(x -> d(x, "price", 0))).orElse(null);
    }

    /** The parking as referenced inside passes and bookings (BookingInfoParking). */
    private static JsonObject parkingRef(JsonObject p) {
        return o("id", s(p, "id"), "name", s(p, "name"), "address", s(p, "address"),
                "full_address", s(p, "address") + ", " + s(p, "city"), "latitude", p.get("latitude"), "longitude", p.get("longitude"),
                "provider_id", i(p, "provider"), "has_gates_control", p.get("_gates"));
    }

    /** GET /next/parkings/{id}. */
    private JsonObject parkingDetail(JsonObject p) {
        JsonObject f = p.getAsJsonObject("_f");
        JsonObject out = parkingRef(p);
        out.addProperty("city", s(p, "city"));
        out.addProperty("country", s(p, "country"));
        out.addProperty("image_url", "https://images.parkservice.example/" + s(p, "id") + ".png");
        out.addProperty("info", s(p, "name") + " in " + s(p, "city"));
        out.addProperty("instructions", "Show your voucher at the entrance.");
        out.addProperty("max_height", 200);
        out.add("provider", o("id", s(p, "provider"), "name", "Provider " + s(p, "provider")));
        for (String[] key : new String[][]{{"contactless", "contactless"}, {"open24h", "open_24h"}, {"covered", "covered"},
                {"electricCharge", "electric_car"}, {"security", "security"}, {"handicappedAccess", "handicapped_access"}}) {
            out.addProperty(key[1], f.has(key[0]));
        }
        out.addProperty("giving_keys", !f.has("notGivingKeys"));
        out.addProperty("use_web_socket", p.has("_airport"));
        out.addProperty("cancellation_type", "BEFORE_24H");
        JsonArray days = new JsonArray();
        for (String day : new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"}) {
            days.add(f.has("open24h") ? o("day", day, "hour_from", "00:00", "hour_to", "23:59") : o("day", day, "hour_from", "07:00", "hour_to", "23:00"));
        }
        out.add("schedule", o("parking", days, "personal", days));
        out.add("medias", a(o("url", "https://images.parkservice.example/" + s(p, "id") + ".png")));
        out.add("access", a(o("type", "vehicle", "address", s(p, "address"))));
        JsonObject plate = o("id", "license_plate", "name", "license_plate", "label", "License plate", "type", "vehicle", "required", true);
        // Airport parkings also ask for the return flight.
        out.add("fields_requested", p.has("_airport") ? a(plate, o("id", "flight_number", "name", "flight_number",
                "label", "Return flight number", "type", "flight", "required", false)) : a(plate));
        out.add("reviews_summary", reviewsSummary(s(p, "id")));
        if (p.has("_airport")) {
            // Every terminal of the airport, minutes on foot at 80 m a minute; every service flag, false where it lacks it.
            JsonObject services = p.getAsJsonObject("_services");
            JsonObject airport = o("id", s(p, "_airport"), "category", i(p, "_category"), "terminals", list(objects(t("airports")
                    .get(s(p, "_airport")).get("terminals")).stream().map(x -> o("terminal_id", s(x, "id"), "terminal_name", s(x, "name"),
                    "terminal", o("id", s(x, "id"), "name", s(x, "name")), "time_to_terminal", (int) Math.max(1, Math.ceil(distanceM(
                    d(p, "latitude", 0), d(p, "longitude", 0), d(x, "latitude", 0), d(x, "longitude", 0)) / 80)))).toList()));
            for (String flag : new String[]{"has_shuttle", "call_reserve_bus", "call_to_get_car", "vehicle_inspection", "shuttle_child_sit",
                    "outbound_customer_service_control", "inbound_customer_service_control", "call_parking_outbound"}) {
                airport.addProperty(flag, b(services, flag));
            }
            out.add("airport", airport);
        }
        return out;
    }

    /** An item of GET /v1/search and of the socket's parking-info: the detail with its best pass. */
    private JsonObject searchItem(JsonObject p, String from, String to, String vehicle) {
        JsonObject out = parkingDetail(p);
        out.add("passes", list(inHours(passes(p, from, to, vehicle))));
        out.addProperty("in_madrid_central", zoneAt(null, s(p, "latitude"), s(p, "longitude")) != null);
        return out;
    }

    private MockResponse search(Req r) {
        List<JsonObject> found = new ArrayList<>();
        if ("multiparking".equals(r.q("group"))) {
            List<String> providers = List.of(String.valueOf(r.q("provider")).split(","));
            t("parkings").values().stream().filter(p -> providers.contains(s(p, "provider"))).forEach(found::add);
        } else {
            String lat = r.q("latitude");
            String lng = r.q("longitude");
            int radius = parseInt(r.q("radius"), 0) <= 0 ? 25_000 : parseInt(r.q("radius"), 0);
            int maxPrice = parseInt(r.q("maxPrice"), 0);
            for (JsonObject p : t("parkings").values()) {
                JsonObject f = p.getAsJsonObject("_f");
                boolean keep = lat == null || lng == null || distanceM(Double.parseDouble(lat), Double.parseDouble(lng),
                        d(p, "latitude", 0), d(p, "longitude", 0)) <= radius;
                for (String filter : FILTERS) {
                    keep &= !"true".equals(r.q(filter)) || f.has(filter);
                }
                keep &= r.q("airport") == null || r.q("airport").equals(s(p, "_airport"));
                keep &= r.q("terminal") == null || r.q("terminal").equals(s(p, "_terminal"));
                keep &= maxPrice <= 0 || d(cheapest(passes(p, r.q("from"), r.q("to"), null)), "price", 0) <= maxPrice;
                if (keep) found.add(p);
            }
            if (lat != null && lng != null) {
                found.sort(Comparator.comparingDouble(p -> distanceM(Double.parseDouble(lat), Double.parseDouble(lng),
                        d(p, "latitude", 0), d(p, "longitude", 0))));
            }
        }
        int limit = parseInt(r.q("limit"), 0);
        return ok(o("items", list(found.stream().limit(limit > 0 ? limit : found.size())
                .map(p -> searchItem(p, r.q("from"), r.q("to"), r.q("vehicleType"))).toList())));
    }

    private MockResponse passDetails(Req r) {
        JsonArray out = new JsonArray();
        for (String id : String.valueOf(r.q("parkings")).split(",")) {
            JsonObject p = t("parkings").get(id.trim());
            if (p != null) out.add(cheapest(inHours(passes(p, r.q("from"), r.q("to"), null))));
        }
        return ok(out);
    }

    private MockResponse parkingDetailCall(Req r) {
        JsonObject p = t("parkings").get(r.p(1));
        return p == null ? err(r, 404, "Parking not found") : ok(parkingDetail(p));
    }

    private JsonObject passesRoot(List<JsonObject> passes) {
        return o("passes", o("onepass", list(passes.stream().filter(x -> "onepass".equals(s(x, "type"))).toList()),
                "multipass", list(passes.stream().filter(x -> "multipass".equals(s(x, "type"))).toList()),
                "netpass", a()), "event_passes", a());
    }

    private MockResponse bestPass(Req r) {
        JsonObject p = t("parkings").get(r.q("parking"));
        return p == null ? err(r, 404, "Parking not found") : ok(passesRoot(passes(p, r.q("from"), r.q("to"), r.q("vehicle"))));
    }

    private MockResponse addFavouriteCall(Req r) {
        String parkingId = r.b("parking_id");
        if (!t("parkings").containsKey(parkingId)) return err(r, 404, "Parking not found");
        if (owned("favourites", r.user).stream().anyMatch(x -> parkingId.equals(s(x, "parkingId")))) {
            return err(r, 400, "Parking already in favourites");
        }
        String id = addFavourite(r.user, parkingId);
        if (!blank(r.b("name"))) t("favourites").get(id).addProperty("name", r.b("name"));
        return json(201, o("id", id));
    }

    // ------------------------------------------------------------------------------------------ bookings

    private JsonObject newBooking(String user, String parkingId, String productId, long from, long to) {
        JsonObject parking = t("parkings").get(parkingId);
        JsonObject product = objects(parking.get("_products")).stream().filter(x -> productId.equals(s(x, "id"))).findFirst().orElseThrow();
        double price = d(pass(parking, product, fmt(from), fmt(to), null), "price", 0);
        JsonObject bk = o("state", "pending", "_owner", user, "_parking", parkingId, "_product", productId,
                "_from", from, "_to", to, "_price", price, "_paid", false, "has_review", false, "discounts", a());
        String id = put("bookings", bk);
        bk.addProperty("token", "bt-" + UUID.randomUUID());
        bk.addProperty("_item", "i" + id);
        return bk;
    }

    private double bookingTotal(JsonObject bk) {
        double discount = objects(bk.get("discounts")).stream().mapToDouble(x -> d(x, "total", 0)).sum();
        return round2(d(bk, "_price", 0) + ADMIN_FEE - discount);
    }

    /** A booking as the app reads it (BookingListDetail), computed from its state and the clock. */
    private JsonObject bookingJson(JsonObject bk) {
        JsonObject parking = t("parkings").get(s(bk, "_parking"));
        JsonObject product = objects(parking.get("_products")).stream().filter(x -> s(bk, "_product").equals(s(x, "id")))
                .findFirst().orElse(new JsonObject());
        JsonObject user = t("users").get(s(bk, "_owner"));
        long now = System.currentTimeMillis();
        long from = (long) d(bk, "_from", 0);
        long to = (long) d(bk, "_to", 0);
        boolean confirmed = "confirmed".equals(s(bk, "state"));
        double total = bookingTotal(bk);
        double vat = round2(total - total / (1 + VAT / 100));
        JsonObject out = pub(bk);
        out.add("items", a(o("id", s(bk, "_item"), "start_date", fmt(from), "end_date", fmt(to),
                "first_name", s(user, "first_name"), "last_name", s(user, "last_name"), "username", s(user, "username"),
                "phone_prefix", s(user, "phone_prefix"), "phone_number", s(user, "phone"),
                "net_price", round2(total - vat), "vat_price", vat, "total", total,
                "on_going", confirmed && now >= from && now < to, "may_have_overstay", confirmed && now >= to,
                "voucher", o("id", "v" + s(bk, "id"), "code", "VC" + s(bk, "id"), "voucher_token", "vt-" + s(bk, "id")),
                "parking", parkingRef(parking),
                "product", o("id", s(product, "id"), "product_name", s(parking, "name") + " " + s(product, "name"),
                        "price", d(bk, "_price", 0), "type", s(product, "type"), "instructions", "Show your voucher at the entrance.",
                        "summary", s(product, "name") + " pass"),
                "access_code", o("code", "AC" + s(bk, "id"), "type", "qrcode"),
                "field_requested", bk.has("_plate") ? a(o("license_plate", s(bk, "_plate"))) : a(),
                "status_monitor", statusMonitor(bk, now))));
        out.addProperty("total", total);
        out.addProperty("total_vat", vat);
        out.addProperty("total_net_price", round2(total - vat));
        out.addProperty("revenue_net_price", round2(total - vat));
        out.addProperty("is_cancellable", confirmed && now < from);
        out.addProperty("is_modifiable", confirmed && now < to);
        out.addProperty("is_active", confirmed && now < to);
        out.add("fees", a(o("discriminator", "administration_fee", "total", ADMIN_FEE)));
        out.add("metadata", new JsonObject());
        if (bk.has("_method")) {
            JsonObject m = t("methods").get(s(bk, "_method"));
            JsonObject details = m == null ? null : m.getAsJsonObject("details");
            out.add("payment_details", o("tpv", s(m, "tpv"), "brand", s(details, "brand"), "last4", s(details, "last4")));
        }
        return out;
    }

    /**
     * Where a booking stands at {@code now} (durations in millis): gates open {@link #GATE_MARGIN_MS} before the
     * start, extra time runs {@link #EXTRA_TIME_MS} past the end, and a car that entered and hasn't left through the exit
     * gate by then is in overstay, unpaid until the overstay is confirmed. Inside: entered and not left through the gates;
     * finished properly: left through the exit gate.
     */
    private JsonObject statusMonitor(JsonObject bk, long now) {
        long from = (long) d(bk, "_from", 0);
        long to = (long) d(bk, "_to", 0);
        String state = s(bk, "state");
        boolean confirmed = "confirmed".equals(state);
        boolean left = b(bk, "_left");
        boolean overstay = !left && (state.startsWith("overstay") || confirmed && bk.has("_inside") && now >= to + EXTRA_TIME_MS);
        boolean unpaid = overstay && !"overstay confirmed".equals(state);
        return o("remaining_time_to_open_gates", Math.max(0, from - GATE_MARGIN_MS - now), "remaining_booking_time", Math.max(0, to - now),
                "total_booking_time", to - from, "total_booking_extra_time", EXTRA_TIME_MS,
                "remaining_booking_extra_time", Math.max(0, Math.min(EXTRA_TIME_MS, to + EXTRA_TIME_MS - now)),
                "consumed_booking_extra_time", Math.max(0, Math.min(EXTRA_TIME_MS, now - to)), "total_overstay_time", overstay ? now - to - EXTRA_TIME_MS : 0,
                "is_before_start_gate_period", now < from - GATE_MARGIN_MS, "is_booking_period", confirmed && now >= from && now < to,
                "is_in_extra_time", confirmed && !left && now >= to && now < to + EXTRA_TIME_MS, "is_overstay_period", overstay,
                "is_overstay_pending_payment", unpaid, "can_open_gates", !unpaid && now >= from - GATE_MARGIN_MS && (overstay || confirmed && now < to + EXTRA_TIME_MS),
                "is_inside_the_parking", b(bk, "_inside"), "is_booking_finished_properly", left);
    }

    private MockResponse preBooking(Req r) {
        JsonObject parking = t("parkings").get(r.b("parking_id"));
        if (parking == null) return err(r, 404, "Parking not found");
        JsonObject product = objects(parking.get("_products")).stream().filter(x -> s(x, "id").equals(r.b("product_id")))
                .findFirst().orElse(null);
        if (product == null) return err(r, 404, "Product not found");
        long from = time(r.b("start_date"));
        long to = time(r.b("end_date"));
        if (from < 0 || to <= from) return err(r, 400, "Invalid dates");
        double price = d(pass(parking, product, fmt(from), fmt(to), null), "price", 0);
        if (Math.abs(price - d(r.body, "price", -1)) > 0.01) return err(r, 400, "The price has changed");
        String id = put("preBookings", o("_owner", r.user, "_parking", s(parking, "id"), "_product", s(product, "id"),
                "_from", from, "_to", to, "_vehicle", r.b("vehicle_type_id")));
        String token = "pbt-" + UUID.randomUUID();
        t("preBookings").get(id).addProperty("token", token);
        return json(201, o("id", id, "token", token));
    }

    private MockResponse createBooking(Req r) {
        JsonObject pre = mine("preBookings", r.b("pre_booking_id"), r.user);
        if (pre == null) return err(r, 404, "Pre-booking not found");
        if (pre.has("_booking")) return err(r, 400, "Pre-booking already used");
        JsonObject item = objects(r.body.get("items")).stream().findFirst().orElse(new JsonObject());
        String[] token = productToken(String.valueOf(s(item, "token")));
        if (token == null || !token[0].equals(s(pre, "_parking")) || !token[1].equals(s(item, "product_id"))) {
            return err(r, 400, "Invalid product token");
        }
        long from = time(s(item, "start_date"));
        long to = time(s(item, "end_date"));
        if (from < 0 || to <= from) return err(r, 400, "Invalid dates");
        JsonObject bk = newBooking(r.user, token[0], token[1], from, to);
        for (JsonObject field : objects(item.get("field_requested_values"))) {
            String value = s(field, "field_requested_value");
            if ("license_plate".equals(s(field, "field_requested_id"))) {
                if (value == null || !value.matches("[A-Z0-9]+")) {
                    t("bookings").remove(s(bk, "id"));
                    return json(400, o("code", 400, "message", "Validation failed", "errors", o("children",
                            o("license_plate", o("errors", a("Watch out! This field only allows capital letters and numbers")))))) ;
                }
                bk.addProperty("_plate", value);
            }
        }
        pre.addProperty("_booking", s(bk, "id"));
        return json(201, o("id", s(bk, "id"), "token", s(bk, "token")));
    }

    private MockResponse bookingList(Req r) {
        List<String> states = r.url.queryParameterValues("states[]").stream().filter(Objects::nonNull)
                .map(x -> x.toLowerCase(Locale.US)).toList();
        List<JsonObject> list = owned("bookings", r.user).stream()
                .filter(bk -> states.isEmpty() || states.contains(s(bk, "state"))
                        || states.contains("confirmed") && s(bk, "state").startsWith("overstay"))
                .sorted(Comparator.comparingDouble((JsonObject bk) -> d(bk, "_from", 0)).reversed())
                .map(this::bookingJson).collect(Collectors.toList());
        return page(r, list);
    }

    private JsonObject booking(Req r) {
        return mine("bookings", r.p(1), r.user);
    }

    private MockResponse bookingDetail(Req r) {
        JsonObject bk = booking(r);
        return bk == null ? err(r, 404, "Booking not found") : ok(bookingJson(bk));
    }

    /** Takes the payment of a purchasable (booking or overstay): a withdraw made for it, or else a charge now. */
    private String settle(String user, JsonObject purchasable, String paymentToken, double euros, String category) {
        if (b(purchasable, "_paid") || euros <= 0) return null;
        JsonObject payment = t("payments").values().stream()
                .filter(x -> Objects.equals(s(x, "payment_transaction_token"), paymentToken)).findFirst().orElse(null);
        if (payment != null) {
            return s(purchasable, "id").equals(s(payment, "_purchasable")) ? null : "Payment belongs to another purchase";
        }
        JsonObject method = mine("methods", paymentToken, user);
        if (method == null) return "Payment not found";
        String error = charge(user, method, (int) Math.round(euros * 100), category, s(purchasable, "id"));
        if (error == null) {
            purchasable.addProperty("_paid", true);
            purchasable.addProperty("_method", s(method, "id"));
        }
        return error;
    }

    private MockResponse confirmBooking(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!s(bk, "token").equals(r.b("token"))) return err(r, 400, "Invalid booking token");
        if (!"pending".equals(s(bk, "state"))) return err(r, 400, "Booking is not pending");
        String error = settle(r.user, bk, r.b("payment_token"), bookingTotal(bk), "booking");
        if (error != null) return err(r, 400, error);
        bk.addProperty("state", "confirmed");
        bk.addProperty("review_token", "rv-" + s(bk, "id"));
        return ok(o("id", s(bk, "id")));
    }

    private MockResponse cancelBooking(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!s(bk, "token").equals(r.b("token"))) return err(r, 400, "Invalid booking token");
        if (!b(bookingJson(bk), "is_cancellable")) return err(r, 400, "The booking can't be cancelled");
        bk.addProperty("state", "canceled");
        refund(bk, bookingTotal(bk));
        return ok(o("id", s(bk, "id")));
    }

    /** Gives a wallet-paid amount back to the wallet. */
    private void refund(JsonObject purchasable, double euros) {
        JsonObject m = t("methods").get(s(purchasable, "_method"));
        if (m != null && "wallet".equals(s(m, "tpv")) && euros > 0) {
            int cents = (int) Math.round(euros * 100);
            balances.merge(s(m, "customer"), cents, Integer::sum);
            transaction(s(m, "_owner"), "refund-withdraw", "add", cents, "booking", s(purchasable, "id"), "Refund");
        }
    }

    private MockResponse applyCoupon(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        JsonObject coupon = t("coupons").get(String.valueOf(r.b("coupon_name")).toUpperCase(Locale.US));
        if (coupon == null) return err(r, 404, "Coupon not found");
        if (!"pending".equals(s(bk, "state"))) return err(r, 400, "Coupons apply only before paying");
        if (objects(bk.get("discounts")).stream().anyMatch(x -> s(coupon, "id").equals(s(x, "coupon_name")))) {
            return err(r, 400, "Coupon already applied");
        }
        bk.getAsJsonArray("discounts").add(o("coupon_name", s(coupon, "id"), "type", "percentage",
                "total", round2(d(bk, "_price", 0) * d(coupon, "percent", 0) / 100)));
        return ok(o("id", s(bk, "id"), "total", bookingTotal(bk)));
    }

    private List<JsonObject> gateList(JsonObject bk) {
        String p = s(bk, "_parking");
        return b(t("parkings").get(p), "_gates")
                ? List.of(o("id", p + "-in", "type", "ENTRY", "description", "Entry gate"), o("id", p + "-out", "type", "EXIT", "description", "Exit gate"),
                        o("id", p + "-walk", "type", "HUMAN", "description", "Pedestrian door"))
                : List.of();
    }

    private MockResponse gates(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!s(bk, "token").equals(r.q("booking_token"))) return err(r, 400, "Invalid booking token");
        return ok(list(gateList(bk)));
    }

    private MockResponse gateAction(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!s(bk, "token").equals(r.b("booking_token"))) return err(r, 400, "Invalid booking token");
        if (gateList(bk).stream().noneMatch(g -> s(g, "id").equals(r.b("gate_id")))) return err(r, 404, "Gate not found");
        if (!b(bookingJson(bk), "is_active")) return err(r, 400, "The booking is not active");
        put("gateActions", o("booking", s(bk, "id"), "gate", r.b("gate_id"), "action", r.b("action")));
        if (r.b("gate_id").endsWith("-in")) bk.addProperty("_inside", true);
        if (r.b("gate_id").endsWith("-out")) {
            bk.addProperty("_inside", false);
            bk.addProperty("_left", true);
        }
        return ok(o("gate", r.b("gate_id")));
    }

    private MockResponse modificationPasses(Req r) {
        JsonObject bk = mine("bookings", r.q("booking_id"), r.user);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!s(bk, "token").equals(r.q("booking_token"))) return err(r, 400, "Invalid booking token");
        List<JsonObject> passes = passes(t("parkings").get(s(bk, "_parking")), r.q("from"), r.q("to"), null);
        double previous = d(bk, "_price", 0);
        for (JsonObject p : passes) {
            double current = d(p, "price", 0);
            p.add("pass_modification_prices", o("previous_price", previous, "current_price", current,
                    "previous_administration_fee", ADMIN_FEE, "current_administration_fee", ADMIN_FEE,
                    "total_administration_fee", ADMIN_FEE, "total_price", round2(current + ADMIN_FEE),
                    "total_amount_to_pay", round2(current - previous), "total_possible_paypal_fee", 0.35));
        }
        return ok(passesRoot(passes));
    }

    private MockResponse createModify(Req r) {
        JsonObject old = booking(r);
        if (old == null) return err(r, 404, "Booking not found");
        if (!s(old, "token").equals(r.b("token"))) return err(r, 400, "Invalid booking token");
        if (!b(bookingJson(old), "is_modifiable")) return err(r, 400, "The booking can't be modified");
        JsonObject item = r.body.has("item") && r.body.get("item").isJsonObject() ? r.body.getAsJsonObject("item") : new JsonObject();
        String[] token = productToken(String.valueOf(s(item, "token")));
        if (token == null || !token[0].equals(s(old, "_parking"))) return err(r, 400, "Invalid product token");
        JsonObject bk = newBooking(r.user, token[0], token[1], time(token[2]), time(token[3]));
        bk.addProperty("_previous", s(old, "id"));
        if (old.has("_plate")) bk.add("_plate", old.get("_plate"));
        double diff = round2(bookingTotal(bk) - bookingTotal(old));
        return json(201, o("id", s(bk, "id"), "token", s(bk, "token"),
                "modified_payment_amount", Math.max(0, diff), "modified_refund_amount", Math.max(0, -diff)));
    }

    private MockResponse confirmModify(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        JsonObject old = mine("bookings", r.b("previous_booking_id"), r.user);
        if (!s(bk, "token").equals(r.b("token")) || old == null || !s(old, "id").equals(s(bk, "_previous"))) {
            return err(r, 400, "Invalid modification");
        }
        double diff = round2(bookingTotal(bk) - bookingTotal(old));
        String error = settle(r.user, bk, r.b("payment_transaction_token"), diff, "booking");
        if (error != null) return err(r, 400, error);
        bk.addProperty("_paid", true);
        if (!bk.has("_method") && old.has("_method")) bk.add("_method", old.get("_method"));
        bk.addProperty("state", "confirmed");
        bk.addProperty("review_token", "rv-" + s(bk, "id"));
        old.addProperty("state", "canceled");
        old.addProperty("_replacedBy", s(bk, "id"));
        refund(old, -diff);
        return ok(o("id", s(bk, "id"), "token", s(bk, "token")));
    }

    private MockResponse createOverstay(Req r) {
        JsonObject bk = booking(r);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!s(bk, "token").equals(r.b("booking_token"))) return err(r, 400, "Invalid booking token");
        long end = (long) d(bk, "_to", 0);
        long now = System.currentTimeMillis();
        JsonObject pending = owned("overstays", r.user).stream()
                .filter(x -> s(bk, "id").equals(s(x, "_booking")) && !b(x, "_paid")).findFirst().orElse(null);
        if (pending != null) return json(201, pub(pending));
        if (!"confirmed".equals(s(bk, "state")) || now <= end) return err(r, 400, "There is no overstay");
        JsonObject parking = t("parkings").get(s(bk, "_parking"));
        JsonObject product = objects(parking.get("_products")).get(0);
        JsonObject pass = pass(parking, product, fmt(end), fmt(now), null);
        double total = d(pass, "price", 0);
        double vat = round2(total - total / (1 + VAT / 100));
        String id = put("overstays", o("_owner", r.user, "_booking", s(bk, "id"), "_paid", false,
                "voucher_code", "OV" + s(bk, "id"), "net_price", round2(total - vat), "vat_price", vat, "total_price", total,
                "overstay_total_time", (now - end) / 60_000L, "overstay_start_date", fmt(end), "overstay_end_date", fmt(now)));
        t("overstays").get(id).addProperty("token", "ot-" + UUID.randomUUID());
        bk.addProperty("state", "overstay pending payment");
        return json(201, pub(t("overstays").get(id)));
    }

    private MockResponse confirmOverstay(Req r) {
        JsonObject bk = booking(r);
        JsonObject ov = mine("overstays", r.b("overstay_booking"), r.user);
        if (bk == null || ov == null || !s(bk, "id").equals(s(ov, "_booking"))) return err(r, 404, "Overstay not found");
        if (!s(bk, "token").equals(r.b("booking_token"))) return err(r, 400, "Invalid booking token");
        String error = settle(r.user, ov, r.b("payment_token"), d(ov, "total_price", 0), "booking");
        if (error != null) return err(r, 400, error);
        ov.addProperty("_paid", true);
        bk.addProperty("state", "overstay confirmed");
        return ok(o("id", s(ov, "id")));
    }

    // ------------------------------------------------------------------------------------------ payments

    private String newMethod(String user, String tpv, String reference, String alias) {
        JsonObject m = o("_owner", user, "user_id", user, "tpv", tpv, "source", tpv, "alias", alias,
                "method", "stripe".equals(tpv) ? "card" : tpv, "favourite", false);
        if ("stripe".equals(tpv)) {
            // The last four digits come from the first run of four or more digits in the
            // reference; "pm_card_3184" gives 3184. A reference with no such run gets 4242
            // whatever its brand, and every card gets expiry 12/2030. Stripe's test methods such
            // as pm_card_mastercard carry their own card's digits and expiry.
            Matcher run = Pattern.compile("\\d{4,}").matcher(reference);
            String digits = run.find() ? run.group() : "4242";
            String lower = reference.toLowerCase(Locale.US);
            m.add("details", o("id", reference, "fingerprint", Integer.toHexString(reference.hashCode()),
                    "last4", digits.substring(digits.length() - 4),
                    "brand", lower.contains("master") ? "mastercard" : lower.contains("amex") ? "amex" : "visa",
                    "expiration_month", 12, "expiration_year", 2030));
        } else if ("paypal".equals(tpv)) {
            String email = s(t("users").get(user), "username");
            m.add("details", o("id", reference, "payer_email", email, "paypal_account", o("email", email)));
        } else {
            m.addProperty("customer", walletCustomer(user));
        }
        m.addProperty("favourite", !"wallet".equals(tpv) && owned("methods", user).stream().noneMatch(x -> b(x, "favourite")));
        return put("methods", m);
    }

    private MockResponse addMethod(Req r, String tpv, String key) {
        if (blank(r.b(key))) return err(r, 400, key + " is required");
        if ("paypal".equals(tpv) && owned("methods", r.user).stream().anyMatch(x -> "paypal".equals(s(x, "tpv")))) {
            return err(r, 400, "A PayPal account is already linked");
        }
        return json(201, o("id", newMethod(r.user, tpv, r.b(key), r.b("alias"))));
    }

    private MockResponse editMethod(Req r) {
        JsonObject m = mine("methods", r.p(1), r.user);
        if (m == null) return err(r, 404, "Payment method not found");
        m.addProperty("alias", r.b("alias"));
        return ok(pub(m));
    }

    private MockResponse favouriteMethod(Req r) {
        JsonObject m = mine("methods", r.p(1), r.user);
        if (m == null) return err(r, 404, "Payment method not found");
        owned("methods", r.user).forEach(x -> x.addProperty("favourite", x == m));
        return ok(pub(m));
    }

    private MockResponse deleteMethod(Req r) {
        JsonObject m = mine("methods", r.p(1), r.user);
        if (m == null) return err(r, 404, "Payment method not found");
        if ("wallet".equals(s(m, "tpv"))) return err(r, 400, "The wallet can't be deleted");
        t("methods").remove(r.p(1));
        if (b(m, "favourite")) {
            owned("methods", r.user).stream().filter(x -> !"wallet".equals(s(x, "tpv"))).findFirst()
                    .ifPresent(x -> x.addProperty("favourite", true));
        }
        return ok(o("id", r.p(1)));
    }

    /** A purchasable of the user by id: a booking or an overstay. */
    private JsonObject purchasable(String id, String user) {
        JsonObject x = mine("bookings", id, user);
        return x != null ? x : mine("overstays", id, user);
    }

    /** What a purchasable costs: an overstay its price, a modification the difference, a booking its total. */
    private double amountOf(JsonObject purchasable) {
        if (purchasable.has("total_price")) return d(purchasable, "total_price", 0);
        JsonObject previous = t("bookings").get(s(purchasable, "_previous"));
        return previous == null ? bookingTotal(purchasable) : Math.max(0, round2(bookingTotal(purchasable) - bookingTotal(previous)));
    }

    private MockResponse paymentIntent(Req r) {
        JsonObject p = purchasable(r.p(1), r.user);
        if (p == null) return err(r, 404, "Booking not found");
        String id = newIntent(o("_owner", r.user, "_purchasable", r.p(1), "_amount", (int) Math.round(amountOf(p) * 100),
                "_types", r.body.get("types")));
        return ok(o("payment_intent_id", id, "client_secret", id + "_secret_" + UUID.randomUUID()));
    }

    private MockResponse withdraw(Req r) {
        JsonObject p = purchasable(r.b("purchasable_id"), r.user);
        if (p == null) return err(r, 404, "Purchase not found");
        if (b(p, "_paid")) return err(r, 400, "Already paid");
        JsonObject method;
        if (!blank(r.b("payment_method_id"))) {
            method = mine("methods", r.b("payment_method_id"), r.user);
            if (method == null) return err(r, 404, "Payment method not found");
        } else {
            JsonObject in = intent(r.b("payment_intent_id"), r.user);
            if (in == null || !r.b("purchasable_id").equals(s(in, "_purchasable"))) return err(r, 404, "Payment intent not found");
            if (!Stripe.confirmed(s(in, "id")) || i(in, "_amount") != (int) Math.round(amountOf(p) * 100)) {
                return err(r, 400, "Payment intent not confirmed");
            }
            t("intents").remove(s(in, "id"));
            method = o("id", null, "tpv", "googlePay");
        }
        JsonObject sca = authentication(r.user, s(p, "id"), method, r.b("payment_intent_id"), (int) Math.round(amountOf(p) * 100));
        if (sca != null) {
            return json(400, o("code", 400, "message", "Authentication required", "errors", a(o("message", "Authentication required", "data", sca))));
        }
        String error = charge(r.user, method, (int) Math.round(amountOf(p) * 100), "booking", s(p, "id"));
        if (error != null) return err(r, 400, error);
        p.addProperty("_paid", true);
        if (s(method, "id") != null) p.addProperty("_method", s(method, "id"));
        String id = put("payments", o("_owner", r.user, "_purchasable", s(p, "id"), "payment_transaction_token", "ptx-" + UUID.randomUUID()));
        return ok(o("id", id, "payment_transaction_token", s(t("payments").get(id), "payment_transaction_token")));
    }

    /** Stores a payment intent under an id "pi_..." that no earlier intent had (Stripe's confirmations outlive reset). */
    private String newIntent(JsonObject intent) {
        String id = "pi_" + id() + "_" + UUID.randomUUID().toString().substring(0, 8);
        intent.addProperty("id", id);
        t("intents").put(id, intent);
        return id;
    }

    private JsonObject intent(String id, String user) {
        return id == null ? null : mine("intents", id, user);
    }

    /**
     * Stripe's 3-D Secure test card (last 4 digits 3184) pays only with a payment intent of the purchase that the client
     * confirmed (Stripe's authentication succeeded) for the same amount in cents: null when paymentIntent is that intent
     * (used up here), else a new intent to authenticate, as the SCA error data.
     */
    private JsonObject authentication(String user, String purchase, JsonObject method, String paymentIntent, int cents) {
        if (!"stripe".equals(s(method, "tpv")) || !"3184".equals(s(method.getAsJsonObject("details"), "last4"))) return null;
        JsonObject intent = intent(paymentIntent, user);
        if (intent != null && purchase.equals(s(intent, "_purchasable")) && s(method, "id").equals(s(intent, "_method"))
                && i(intent, "_amount") == cents && Stripe.confirmed(paymentIntent)) {
            t("intents").remove(paymentIntent);
            return null;
        }
        String id = newIntent(o("_owner", user, "_purchasable", purchase, "_method", s(method, "id"), "_amount", cents));
        return o("status", "requires_action", "payment_intent_id", id, "payment_intent", id,
                "payment_intent_client_secret", id + "_secret_" + UUID.randomUUID(), "payment_method_id", s(method, "id"));
    }

    /** The v2 answer that asks for 3-D Secure: the intent to authenticate under "sca". */
    private static MockResponse authenticationRequired(JsonObject sca) {
        return json(400, o("code", 400, "message", "Authentication required", "sca", sca));
    }

    /** Charges cents to a method of the user: wallet charges need the balance, cards fail while declined. */
    private String charge(String user, JsonObject method, int cents, String category, String relatedId) {
        if ("wallet".equals(s(method, "tpv"))) {
            String customer = s(method, "customer");
            if (balances.getOrDefault(customer, 0) < cents) return "Insufficient funds to pay with wallet";
            balances.merge(customer, -cents, Integer::sum);
            transaction(user, "withdraw", "subtract", cents, category, relatedId, "Payment of " + category + " " + relatedId);
            return null;
        }
        if (cardsDeclined) return "Insufficient funds to pay with card";
        put("charges", o("_owner", user, "method", s(method, "id"), "tpv", s(method, "tpv"), "amount", cents,
                "category", category, "relatedId", relatedId));
        return null;
    }

    private void transaction(String user, String type, String operation, int cents, String category, String relatedId, String description) {
        put("transactions", o("_owner", user, "type", type, "operation", operation, "amount", cents, "category", category,
                "relatedId", relatedId, "description", description, "discriminator", "wallet", "createdAt", fmtV2(System.currentTimeMillis())));
    }

    // ------------------------------------------------------------------------------------------ wallet

    /** Runs a wallet call for a customer token of the signed-in user, else 404. */
    private MockResponse walletCall(Req r, String customer, java.util.function.Function<String, MockResponse> call) {
        return walletCustomer(r.user).equals(customer) ? call.apply(customer) : err(r, 404, "Wallet not found");
    }

    /** The method that funds the user's wallet (the wallet method's related_payment_method_id). */
    private void fund(String user, String methodId) {
        owned("methods", user).stream().filter(m -> "wallet".equals(s(m, "tpv")))
                .forEach(m -> m.addProperty("related_payment_method_id", methodId));
    }

    private MockResponse redeem(Req r) {
        return walletCall(r, r.b("customerToken"), customer -> {
            JsonObject code = t("giftCodes").get(String.valueOf(r.b("code")).toUpperCase(Locale.US));
            if (code == null) return err(r, 404, "[RepositoryNotFoundException] The object not exist");
            if (code.has("_redeemedBy")) return err(r, 400, "[CouponAlreadyUsedException] Coupon has already been used...");
            code.addProperty("_redeemedBy", r.user);
            int cents = i(code, "amount");
            balances.merge(customer, cents, Integer::sum);
            long due = System.currentTimeMillis() + 365L * 86_400_000L;
            transaction(r.user, "gift-recharge", "add", cents, null, s(code, "id"), s(code, "name"));
            List<JsonObject> mine = owned("transactions", r.user);
            mine.get(mine.size() - 1).addProperty("moneyDueDate", fmt(due));
            put("giftCards", o("_owner", r.user, "name", s(code, "name"), "code", s(code, "code"), "amount", cents, "used", true,
                    "currency", "eur", "customerToken", customer, "validFor", s(code, "validFor"),
                    "dueDate", fmtV2(due), "moneyDueDate", fmtV2(due)));
            return ok(o("balance", balances.get(customer)));
        });
    }

    private MockResponse saveWalletSetting(Req r, boolean create) {
        return walletCall(r, r.b("customerToken"), customer -> {
            boolean exists = t("walletSettings").containsKey(customer);
            if (create && exists) return err(r, 400, "Wallet setting already exists");
            if (!create && !exists) return err(r, 404, "Wallet setting not found");
            JsonObject setting = create ? r.body.deepCopy() : t("walletSettings").get(customer);
            if (!create) r.body.entrySet().forEach(e -> setting.add(e.getKey(), e.getValue()));
            String tokenId = s(setting, "paymentTokenId") != null ? s(setting, "paymentTokenId")
                    : s(setting.getAsJsonObject("paymentToken"), "id");
            if (b(setting, "autoRecharge") && mine("methods", tokenId, r.user) == null) return err(r, 400, "Payment method not found");
            if (mine("methods", tokenId, r.user) != null) {
                setting.addProperty("paymentTokenId", tokenId);
                setting.add("paymentToken", o("id", tokenId));
                fund(r.user, tokenId);
            }
            t("walletSettings").put(customer, setting);
            return ok(setting);
        });
    }

    private MockResponse recharge(Req r) {
        String customer = s(r.body, "customer") != null ? s(r.body, "customer") : s(r.body, "customerToken");
        return walletCall(r, customer, c -> {
            int cents = i(r.body, "amount");
            String tokenId = s(r.body, "paymentToken") != null ? s(r.body, "paymentToken") : s(r.body, "paymentTokenId");
            JsonObject method = mine("methods", tokenId, r.user);
            if (cents <= 0) return err(r, 400, "Invalid amount");
            if (method == null || "wallet".equals(s(method, "tpv"))) return err(r, 400, "Payment method not found");
            if (cardsDeclined) return err(r, 400, "[RepositoryPaymentException] Your card was declined.");
            JsonObject sca = authentication(r.user, "recharge-" + c, method, s(r.body, "paymentIntent"), cents);
            if (sca != null) return json(400, o("code", 400, "message", "Authentication required", "sca", sca));
            balances.merge(c, cents, Integer::sum);
            fund(r.user, s(method, "id"));
            transaction(r.user, "recharge", "add", cents, null, null, s(r.body, "description"));
            List<JsonObject> mine = owned("transactions", r.user);
            mine.get(mine.size() - 1).addProperty("rechargeDiscriminator", s(method, "tpv"));
            JsonObject details = method.getAsJsonObject("details");
            mine.get(mine.size() - 1).addProperty("paymentDetails", "stripe".equals(s(method, "tpv"))
                    ? "**** " + s(details, "last4") : s(details, "payer_email"));
            return ok(o("balance", balances.get(c)));
        });
    }

    // ------------------------------------------------------------------------------------------ reviews, home, airports

    private MockResponse review(Req r) {
        JsonObject bk = mine("bookings", r.b("booking_id"), r.user);
        if (bk == null) return err(r, 404, "Booking not found");
        if (!Objects.equals(s(bk, "review_token"), r.b("review_token"))) return err(r, 400, "Invalid review token");
        if (b(bk, "has_review")) return err(r, 400, "The booking already has a review");
        bk.addProperty("has_review", true);
        JsonObject answers = new JsonObject();
        String opinion = null;
        for (JsonObject answer : objects(r.body.get("response"))) {
            JsonObject question = t("questions").get(s(answer, "question_id"));
            if (question != null && "Text".equals(s(question, "question_type"))) {
                opinion = s(answer, "value");
            } else if (question != null) {
                answers.addProperty(s(question, "id"), s(answer, "value"));
            }
        }
        String id = put("reviews", o("_owner", r.user, "_parking", s(bk, "_parking"), "_answers", answers, "booking_id", s(bk, "id"),
                "quiz_id", r.b("quiz_id"), "author", s(t("users").get(r.user), "first_name"), "opinion", opinion,
                "created_at", fmtV2(System.currentTimeMillis())));
        return json(201, o("id", id));
    }

    private static double average(JsonObject answers) {
        return answers.entrySet().stream().mapToDouble(e -> d(answers, e.getKey(), 0)).average().orElse(0);
    }

    /** A parking's reviews (newest first) with the average of each review, of each question and overall. */
    private JsonObject reviewsSummary(String parkingId) {
        List<JsonObject> reviews = t("reviews").values().stream().filter(x -> parkingId.equals(s(x, "_parking")))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed()).toList();
        JsonArray questions = new JsonArray();
        t("questions").values().stream().filter(q -> "Score".equals(s(q, "question_type"))).forEach(q -> questions.add(o("id", i(q, "id"),
                "average", round2(reviews.stream().mapToDouble(x -> d(x.getAsJsonObject("_answers"), s(q, "id"), 0)).average().orElse(0)))));
        return o("total_score", round2(reviews.stream().mapToDouble(x -> average(x.getAsJsonObject("_answers"))).average().orElse(0)),
                "total_reviews", reviews.size(), "questions", questions, "reviews", list(reviews.stream().map(x -> {
                    JsonObject out = pub(x);
                    out.addProperty("average", round2(average(x.getAsJsonObject("_answers"))));
                    return out;
                }).toList()));
    }

    /** A parking of the home modules, rated from its reviews (no rating without reviews). */
    private JsonObject homeParking(JsonObject p) {
        JsonObject reviews = reviewsSummary(s(p, "id"));
        return o("id", s(p, "id"), "name", s(p, "name"), "image", "https://images.parkservice.example/" + s(p, "id") + ".png",
                "rating", i(reviews, "total_reviews") > 0 ? reviews.get("total_score") : null,
                "price", d(objects(p.get("_products")).get(0), "hourly", 0), "covered", p.getAsJsonObject("_f").has("covered"),
                "bookings_count", t("bookings").values().stream().filter(x -> s(p, "id").equals(s(x, "_parking"))).count());
    }

    private MockResponse home(Req r) {
        double lat = qd(r, "latitude", 40.4168);
        double lng = qd(r, "longitude", -3.7038);
        List<JsonObject> parkings = new ArrayList<>(t("parkings").values());
        List<JsonObject> near = parkings.stream().sorted(Comparator.comparingDouble(p -> distanceM(lat, lng,
                d(p, "latitude", 0), d(p, "longitude", 0)))).limit(5).map(this::homeParking).toList();
        List<JsonObject> reserved = parkings.stream().map(this::homeParking)
                .sorted(Comparator.comparingDouble((JsonObject x) -> d(x, "bookings_count", 0)).reversed()).limit(5).toList();
        List<JsonObject> popular = parkings.stream().map(this::homeParking).filter(x -> d(x, "rating", 0) > 0)
                .sorted(Comparator.comparingDouble((JsonObject x) -> d(x, "rating", 0)).reversed()).limit(5).toList();
        JsonArray modules = new JsonArray();
        if (r.user != null) {
            modules.add(o("id", "1", "view_identifier", "favourites", "order", 1, "data", o("favourites",
                    list(owned("favourites", r.user).stream().map(f -> o("id", s(f, "id"), "name", s(f, "name"),
                            "parking", homeParking(t("parkings").get(s(f, "parkingId"))))).toList()))));
        }
        modules.add(o("id", "6", "view_identifier", "recently_viewed", "order", 2, "data", new JsonObject()));
        modules.add(o("id", "2", "view_identifier", "popular_parkings", "order", 3,
                "data", o("popular_parkings", list(near), "closerParkings", list(near))));
        modules.add(o("id", "7", "view_identifier", "home_popular_parkings", "order", 4, "data", o("popular_parkings", list(popular))));
        modules.add(o("id", "3", "view_identifier", "most_reserved_parkings", "order", 5, "data", o("most_reserved_parkings", list(reserved))));
        modules.add(o("id", "4", "view_identifier", "special_offers", "order", 6, "data", o("card_list",
                a(o("title", "Airport parking", "description", "Park at Barajas from 9 EUR a day", "image", "https://images.parkservice.example/offer.png")))));
        modules.add(o("id", "5", "view_identifier", "coverage", "order", 7, "data", o("coverage", o("parkings", parkings.size(),
                "cities", parkings.stream().map(p -> s(p, "city")).distinct().count(), "countries", 1, "airports", t("airports").size()))));
        return ok(modules);
    }

    private MockResponse airports(Req r) {
        double lat = qd(r, "latitude", 40.4168);
        double lng = qd(r, "longitude", -3.7038);
        return ok(list(t("airports").values().stream().map(x -> {
            JsonObject out = pub(x);
            out.addProperty("distance", round2(distanceM(lat, lng, d(x, "latitude", 0), d(x, "longitude", 0)) / 1000));
            return out;
        }).sorted(Comparator.comparingDouble(x -> d(x, "distance", 0))).toList()));
    }

    // ------------------------------------------------------------------------------------------ cities and zones

    /** A city with its zones (ZoneArea: area rings of [lat, lng]). */
    private JsonObject cityJson(JsonObject c) {
        JsonObject out = pub(c);
        out.add("zones", list(pubs(t("zones").values().stream().filter(z -> s(c, "id").equals(s(z, "_city"))).toList())));
        return out;
    }

    private MockResponse city(Req r) {
        JsonObject c = t("cities").get(r.p(1));
        return c == null ? err(r, 404, "City not found") : ok(cityJson(c));
    }

    private MockResponse zone(Req r) {
        JsonObject z = t("zones").get(r.p(1));
        if (z == null) return err(r, 404, "Zone not found");
        JsonObject city = cityJson(t("cities").get(s(z, "_city")));
        city.remove("zones");
        return ok(o("city", city, "rateBases", list(pubs(objects(z.get("_rates")))),
                "districtName", s(z, "districtName"), "name", s(z, "name"), "externalId", s(z, "externalId")));
    }

    /** The city's daily windows as v2 dates in Madrid time, today's and the next six days'. */
    private MockResponse schedules(Req r) {
        JsonObject c = t("cities").get(r.p(1));
        if (c == null) return err(r, 404, "City not found");
        DateTimeFormatter v2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssZ", Locale.US);
        LocalDate today = LocalDate.now(MADRID);
        JsonArray out = new JsonArray();
        for (int day = 0; day < 7; day++) {
            for (JsonObject w : objects(c.get("_schedules"))) {
                out.add(o("from", today.plusDays(day).atTime(LocalTime.parse(s(w, "from"))).atZone(MADRID).format(v2),
                        "to", today.plusDays(day).atTime(LocalTime.parse(s(w, "to"))).atZone(MADRID).format(v2)));
            }
        }
        return ok(o("schedules", out));
    }

    /** The zone given, or else the zone that holds the point. */
    private JsonObject zoneAt(String zoneId, String lat, String lng) {
        if (zoneId != null) return t("zones").get(zoneId);
        if (lat == null || lng == null) return null;
        double la = Double.parseDouble(lat);
        double ln = Double.parseDouble(lng);
        return t("zones").values().stream().filter(z -> {
            JsonArray ring = z.getAsJsonArray("area").get(0).getAsJsonArray();
            double la1 = ring.get(0).getAsJsonArray().get(0).getAsDouble();
            double ln1 = ring.get(0).getAsJsonArray().get(1).getAsDouble();
            double la2 = ring.get(2).getAsJsonArray().get(0).getAsDouble();
            double ln2 = ring.get(2).getAsJsonArray().get(1).getAsDouble();
            return la >= Math.min(la1, la2) && la <= Math.max(la1, la2) && ln >= Math.min(ln1, ln2) && ln <= Math.max(ln1, ln2);
        }).findFirst().orElse(null);
    }

    private MockResponse segments(Req r) {
        JsonObject z = zoneAt(r.q("params[zoneId]"), r.q("params[latitude]"), r.q("params[longitude]"));
        JsonArray items = new JsonArray();
        if (z != null) {
            JsonArray ring = z.getAsJsonArray("area").get(0).getAsJsonArray();
            JsonArray lines = new JsonArray();
            for (int k = 0; k + 1 < ring.size(); k++) {
                lines.add(a(ring.get(k), ring.get(k + 1)));
            }
            String schedule = "Daily " + objects(t("cities").get(s(z, "_city")).get("_schedules")).stream()
                    .map(w -> s(w, "from") + "-" + s(w, "to")).collect(Collectors.joining(", "));
            for (JsonObject rate : objects(z.get("_rates"))) {
                items.add(o("configurationId", "cfg-" + s(rate, "id"), "rateBaseId", s(rate, "id"),
                        "segmentId", s(z, "id") + "-" + s(rate, "id"), "segmentName", s(z, "name") + " " + s(rate, "name"),
                        "rateBaseColour", s(rate, "colour"), "rateDescription", s(rate, "description"),
                        "scheduleDescription", schedule, "geometry", lines));
            }
        }
        return ok(o("items", items));
    }

    /** A rate base and its zone: [zone, rate], or null. */
    private JsonObject[] rateBase(String rateId) {
        for (JsonObject z : t("zones").values()) {
            for (JsonObject rate : objects(z.get("_rates"))) {
                if (s(rate, "id").equals(rateId)) return new JsonObject[]{z, rate};
            }
        }
        return null;
    }

    private MockResponse ticketInfo(Req r) {
        JsonObject[] zr = rateBase(r.q("rateBaseId"));
        if (zr == null) return err(r, 404, "Rate not found");
        int base = i(zr[1], "_cph");
        JsonObject promo = t("promotions").get(r.q("discriminator"));
        if (promo != null && b(promo, "active")) {
            int percent = i(promo, "percent");
            return ok(o("basePrice", base, "currentPrice", base * (100 - percent) / 100, "rateModifiers", a(o("description",
                    "Promotion -" + percent + "%", "descriptionKey", "promotion", "detail", "", "value", -percent, "priceValue", false))));
        }
        return ok(o("basePrice", base, "currentPrice", base, "rateModifiers", a()));
    }

    // ------------------------------------------------------------------------------------------ tickets

    /** The user's paid ticket of the vehicle in the zone that has not ended yet, or null. */
    private JsonObject activeTicket(String user, JsonObject zone, JsonObject vehicle, JsonObject except) {
        long now = System.currentTimeMillis();
        return owned("tickets", user).stream().filter(x -> x != except && vehicle != null
                && s(vehicle, "id").equals(s(x, "vehicleId")) && s(zone, "id").equals(s(x.getAsJsonObject("zone"), "id"))
                && "RPS confirmed".equals(s(x, "status")) && x.has("to") && time(s(x, "to").substring(0, 19)) > now).findFirst().orElse(null);
    }

    /** Minutes the vehicle may still park in the zone at the rate: its maximum less the paid tickets it extends. */
    private int timeLeft(JsonObject rate, JsonObject active) {
        return active == null ? i(rate, "_max") : i(rate, "_max") - i(active, "_chained");
    }

    private JsonObject newTicket(String user, JsonObject zone, JsonObject rate, JsonObject vehicle, double lat, double lng, String configuration) {
        long now = System.currentTimeMillis();
        JsonObject city = t("cities").get(s(zone, "_city"));
        int left = timeLeft(rate, activeTicket(user, zone, vehicle, null));
        JsonArray rates = new JsonArray();
        for (int m : new int[]{15, 30, 60, 120, 240}) {
            if (m <= left) rates.add(o("id", s(rate, "id") + "-" + m, "timeInterval", m, "price", (int) Math.ceil(m * i(rate, "_cph") / 60.0)));
        }
        JsonObject tk = o("_owner", user, "_cph", i(rate, "_cph"), "status", "Ticket created", "discriminator", s(city, "discriminator"),
                "zone", o("id", s(zone, "id"), "name", s(zone, "name"), "externalId", s(zone, "externalId"), "cityId", s(zone, "_city")),
                "rateBase", pub(rate), "rates", rates, "from", fmtV2(now), "maxTime", left, "vatPercent", (float) VAT,
                "vatNumber", "ESP2800000A", "commissionPercent", 0f, "bonusPercent", 0f, "latitude", lat, "longitude", lng, "configurationId", configuration,
                "address", s(zone, "name") + ", " + s(city, "name"), "basePrice", i(rate, "_cph"), "basePriceDescription", s(rate, "description"),
                "rateModifiers", a(), "largeFamily", false, "startDates", a(fmtV2(now)), "endDates", a(), "vehicleType", "car",
                "vehicleId", s(vehicle, "id"), "vehicleModel", s(vehicle, "model"), "vehicleBrand", s(vehicle, "brand"),
                "licensePlate", s(vehicle, "licensePlate"), "vehicleFavorite", vehicle == null ? null : b(vehicle, "favorite"));
        String id = put("tickets", tk);
        tk.addProperty("authorizationId", "AUTH-T" + id);
        JsonObject active = activeTicket(user, zone, vehicle, tk);
        tk.addProperty("reference", "REF-" + (active == null ? id : s(active, "id")));
        if (active != null) {
            tk.addProperty("from", s(active, "to"));
            tk.addProperty("_before", i(active, "_chained"));
        }
        return tk;
    }

    /**
     * The end of a ticket of the given minutes from the start (to the minute), counting only the minutes inside the
     * city's daily windows of the week its schedules serve, as the rate wheel counts them: minutes carried into a
     * later window run from one minute before it opens; past the last window they run on the clock.
     */
    private long endWithin(JsonObject city, long from, int minutes) {
        java.time.ZonedDateTime t = java.time.Instant.ofEpochMilli(from).atZone(MADRID).truncatedTo(java.time.temporal.ChronoUnit.MINUTES);
        LocalDate day = t.toLocalDate();
        for (int d = 0; d < 7 && minutes > 0; d++) {
            for (JsonObject w : objects(city.get("_schedules"))) {
                java.time.ZonedDateTime start = day.plusDays(d).atTime(LocalTime.parse(s(w, "from"))).atZone(MADRID);
                java.time.ZonedDateTime end = day.plusDays(d).atTime(LocalTime.parse(s(w, "to"))).atZone(MADRID);
                if (!end.isAfter(t)) continue;
                int spent = (int) Math.min(minutes, java.time.Duration.between(t.isBefore(start) ? start : t, end).toMinutes());
                t = (t.isBefore(start) ? start.minusMinutes(1) : t).plusMinutes(spent);
                minutes -= spent;
                if (minutes == 0) break;
            }
        }
        return t.plusMinutes(minutes).toInstant().toEpochMilli();
    }

    private void setTicketDuration(JsonObject tk, int minutes) {
        long from = time(s(tk, "from").substring(0, 19));
        int price = (int) Math.ceil(minutes * i(tk, "_cph") / 60.0);
        long to = endWithin(t("cities").get(s(tk.getAsJsonObject("zone"), "cityId")), from, minutes);
        tk.addProperty("duration", minutes);
        tk.addProperty("_chained", i(tk, "_before") + minutes);
        tk.addProperty("to", fmtV2(to));
        tk.add("endDates", a(fmtV2(to)));
        JsonObject promo = t("promotions").get(s(tk, "discriminator"));
        boolean promoted = promo != null && b(promo, "active");
        double discountPercent = promoted ? d(promo, "percent", 0) : 0;
        int discount = (int) Math.round(price * discountPercent / 100);
        int total = price - discount;
        tk.addProperty("ratePrice", price);
        tk.addProperty("appliedPrice", (int) Math.round(i(tk, "_cph") * (100 - discountPercent) / 100));
        if (promoted) tk.add("promotion", o("active", true));
        tk.add("summary", o("productGrossPrice", (double) price, "productNetPrice", net(price), "productVatPrice", price - net(price),
                "rateGrossPrice", (double) price, "commissionPercent", 0.0, "commissionGrossPrice", 0.0,
                "commissionNetPrice", 0.0, "commissionVatPrice", 0.0, "bonusPercent", 0.0,
                "discount", (double) discount, "discountPercent", discountPercent, "totalGrossPrice", total,
                "totalNetPrice", net(total), "totalVatPrice", total - net(total), "vatPercent", VAT));
    }

    /** The amount without VAT of a gross amount (cents, VAT included). */
    private static double net(int gross) {
        return round2(gross / (1 + VAT / 100));
    }

    private JsonObject ticketJson(JsonObject tk) {
        JsonObject out = pub(tk);
        out.addProperty("now", fmtV2(System.currentTimeMillis()));
        return out;
    }

    private MockResponse createTicket(Req r) {
        if (blank(r.q("zoneId"))) return err(r, 400, "Zone can not be empty");
        JsonObject[] zr = rateBase(r.q("rateBaseId"));
        if (zr == null || (r.q("zoneId") != null && !r.q("zoneId").equals(s(zr[0], "id")))) return err(r, 404, "Rate not found in zone");
        JsonObject vehicle = mine("vehicles", r.q("vehicleId"), r.user);
        if (vehicle == null) return err(r, 404, "Vehicle not found");
        List<JsonObject> mine = owned("tickets", r.user);
        if (mine.stream().anyMatch(x -> "Payment failed".equals(s(x, "status")))) {
            return err(r, 400, "[CreateTicketException] User has unpaid tickets from last 6 months");
        }
        if (mine.stream().anyMatch(x -> "Ticket start confirmed".equals(s(x, "status")) && s(vehicle, "id").equals(s(x, "vehicleId")))) {
            return err(r, 400, "The ticket cannot repeat with the same vehicle");
        }
        if (timeLeft(zr[1], activeTicket(r.user, zr[0], vehicle, null)) < 15) {
            return err(r, 400, "[CreateTicketException] No time left in this area");
        }
        JsonObject tk = newTicket(r.user, zr[0], zr[1], vehicle, qd(r, "latitude", 0),
                qd(r, "longitude", 0), r.q("configurationId"));
        tk.addProperty("segmentId", r.q("segmentId"));
        return created("/v2/rps/ticket/" + s(tk, "id"));
    }

    private MockResponse ticketList(Req r) {
        List<String> statuses = r.q("params[status]") == null ? null : List.of(r.q("params[status]").split(","));
        return page(r, owned("tickets", r.user).stream()
                .filter(x -> statuses == null || statuses.contains(TICKET_CODES.get(s(x, "status"))))
                .sorted(Comparator.comparing((JsonObject x) -> Integer.parseInt(s(x, "id"))).reversed())
                .map(this::ticketJson).collect(Collectors.toList()));
    }

    private MockResponse ticketDetail(Req r) {
        JsonObject tk = mine("tickets", r.p(1), r.user);
        return tk == null ? err(r, 404, "Ticket not found") : ok(ticketJson(tk));
    }

    /** The 3-D Secure answer when the card asks for it on this amount of the ticket, else null. */
    private MockResponse ticketAuthentication(Req r, JsonObject tk, JsonObject method, int cents) {
        JsonObject sca = authentication(r.user, "ticket-" + s(tk, "id"), method, r.q("paymentIntentId"), cents);
        return sca == null ? null : authenticationRequired(sca);
    }

    private static int ticketTotal(JsonObject tk) {
        return i(tk.getAsJsonObject("summary"), "totalGrossPrice");
    }

    /** Charges a ticket's price to the method; sets the payment fields. */
    private String chargeTicket(Req r, JsonObject tk, JsonObject method, int cents) {
        String error = charge(r.user, method, cents, "ticket", s(tk, "id"));
        JsonObject details = method.getAsJsonObject("details");
        tk.addProperty("paymentTokenId", s(method, "id"));
        tk.addProperty("paymentTokenDiscriminator", s(method, "tpv"));
        tk.addProperty("lastFourDigits", s(details, "last4"));
        tk.addProperty("cardBrand", s(details, "brand"));
        return error;
    }

    private MockResponse updateTicket(Req r) {
        JsonObject tk = mine("tickets", r.p(1), r.user);
        if (tk == null) return err(r, 404, "Ticket not found");
        String status = s(tk, "status");
        long now = System.currentTimeMillis();
        if (r.q("rateId") != null) {
            JsonObject rate = objects(tk.get("rates")).stream().filter(x -> s(x, "id").equals(r.q("rateId"))).findFirst().orElse(null);
            if (rate == null) return err(r, 404, "Rate not found");
            if (!"Ticket created".equals(status)) return err(r, 400, "The ticket has already started");
            setTicketDuration(tk, i(rate, "timeInterval"));
            return ok(o("id", s(tk, "id")));
        }
        if (r.q("paymentTokenId") != null) {
            if (!"Ticket created".equals(status)) return err(r, 400, "The ticket has already started");
            JsonObject method = mine("methods", r.q("paymentTokenId"), r.user);
            if (method == null) return err(r, 404, "Payment method not found");
            if (r.q("latitude") != null) tk.addProperty("latitude", Double.parseDouble(r.q("latitude")));
            if (r.q("longitude") != null) tk.addProperty("longitude", Double.parseDouble(r.q("longitude")));
            MockResponse sca = ticketAuthentication(r, tk, method, tk.has("duration") ? ticketTotal(tk) : i(tk.getAsJsonObject("rateBase"), "maxBlockPrice"));
            if (sca != null) return sca;
            if (tk.has("duration")) {
                String error = chargeTicket(r, tk, method, ticketTotal(tk));
                if (error != null) return err(r, 400, error);
                tk.addProperty("status", "RPS confirmed");
            } else {
                tk.addProperty("from", fmtV2(now));
                tk.addProperty("maxEndDate", fmtV2(now + i(tk, "maxTime") * 60_000L));
                tk.addProperty("paymentTokenId", s(method, "id"));
                tk.addProperty("status", "Ticket start confirmed");
            }
            return ok(o("id", s(tk, "id")));
        }
        if (!"Ticket start confirmed".equals(status)) return err(r, 400, "The ticket is not running");
        JsonObject method = t("methods").get(s(tk, "paymentTokenId"));
        if (!tk.has("_stopAt")) tk.addProperty("_stopAt", now);
        now = tk.get("_stopAt").getAsLong();
        int minutes = (int) Math.max(1, (now - time(s(tk, "from").substring(0, 19))) / 60_000L);
        setTicketDuration(tk, minutes);
        MockResponse sca = method == null ? null : ticketAuthentication(r, tk, method, ticketTotal(tk));
        if (sca != null) return sca;
        tk.addProperty("to", fmtV2(now));
        tk.remove("maxEndDate");
        String error = method == null ? "Payment method not found" : chargeTicket(r, tk, method, ticketTotal(tk));
        if (error != null) {
            tk.addProperty("status", "Payment failed");
            return err(r, 400, error);
        }
        tk.addProperty("status", "RPS confirmed");
        return ok(o("id", s(tk, "id")));
    }

    private MockResponse payUnpaidTicket(Req r) {
        JsonObject tk = mine("tickets", r.p(1), r.user);
        if (tk == null) return err(r, 404, "Ticket not found");
        if (!"Payment failed".equals(s(tk, "status")) && !"Payment pending".equals(s(tk, "status"))) {
            return err(r, 400, "The ticket is not unpaid");
        }
        JsonObject method = mine("methods", r.q("paymentTokenId"), r.user);
        if (method == null) return err(r, 404, "Payment method not found");
        MockResponse sca = ticketAuthentication(r, tk, method, ticketTotal(tk));
        if (sca != null) return sca;
        String error = chargeTicket(r, tk, method, ticketTotal(tk));
        if (error != null) return err(r, 400, error);
        tk.addProperty("status", "RPS confirmed");
        return ok(o("id", s(tk, "id")));
    }

    // ------------------------------------------------------------------------------------------ penalties

    private List<JsonObject> findFines(Req r) {
        String plate = r.q("licensePlate");
        String expedient = r.q("expedient");
        return t("fines").values().stream().filter(f -> Objects.equals(s(f, "discriminator"), r.q("discriminator"))
                && ((plate != null && plate.equalsIgnoreCase(s(f, "licensePlate")))
                || (expedient != null && expedient.equalsIgnoreCase(s(f, "expedient"))))).collect(Collectors.toList());
    }

    /** The last moment a fine can be paid: the end (23:59 in Madrid) of the 30th day after it was filed. */
    private static String fineDeadline(JsonObject f) {
        return fmtV2(java.time.Instant.ofEpochMilli(time(s(f, "_filed"))).atZone(MADRID).toLocalDate().plusDays(30)
                .atTime(23, 59).atZone(MADRID).toInstant().toEpochMilli());
    }

    private JsonObject fineJson(JsonObject f) {
        JsonObject out = pub(f);
        out.addProperty("status", b(f, "_paid") ? "RPS confirmed" : "Pending");
        out.addProperty("vatPercent", 0f);
        out.addProperty("maxEndDate", fineDeadline(f));
        return out;
    }

    private MockResponse findFine(Req r) {
        List<JsonObject> found = findFines(r);
        return found.isEmpty() ? err(r, 404, "Denuncia No existente") : ok(fineJson(found.get(0)));
    }

    private MockResponse claimPenalty(Req r) {
        JsonObject fine = t("fines").values().stream().filter(f -> Objects.equals(s(f, "discriminator"), r.q("discriminator"))
                && (r.q("expedient") != null ? r.q("expedient").equalsIgnoreCase(s(f, "expedient"))
                : String.valueOf(r.q("licensePlate")).equalsIgnoreCase(s(f, "licensePlate")))).findFirst().orElse(null);
        if (fine == null) return err(r, 404, "Denuncia No existente");
        JsonObject claimed = owned("penalties", r.user).stream().filter(p -> s(fine, "id").equals(s(p, "_fine"))).findFirst().orElse(null);
        if (claimed != null) return created("/v2/rps/penalty/" + s(claimed, "id"));
        long now = System.currentTimeMillis();
        String id = put("penalties", o("_owner", r.user, "_fine", s(fine, "id"), "authorizationId", "AUTH-" + s(fine, "id"),
                "expedient", s(fine, "expedient"), "licensePlate", s(fine, "licensePlate"), "price", i(fine, "price"),
                "vatPercent", 0f, "vatNumber", "ESP2800000A", "discriminator", s(fine, "discriminator"), "zone", s(fine, "zone"),
                "status", "Pending", "user", pub(t("users").get(r.user)), "createdAt", fmtV2(now),
                "maxEndDate", fineDeadline(fine), "transactions", a()));
        return created("/v2/rps/penalty/" + id);
    }

    private MockResponse penaltyList(Req r) {
        String virtual = r.q("virtualStatus");
        return page(r, owned("penalties", r.user).stream().filter(p -> virtual == null
                || "paid".equals(virtual) == "RPS confirmed".equals(s(p, "status"))).collect(Collectors.toList()));
    }

    private MockResponse payPenalty(Req r) {
        JsonObject p = mine("penalties", r.p(1), r.user);
        if (p == null) return err(r, 404, "Penalty not found");
        if ("RPS confirmed".equals(s(p, "status"))) return err(r, 400, "Already payed");
        JsonObject method = mine("methods", r.q("paymentTokenId"), r.user);
        if (method == null) return err(r, 404, "Payment method not found");
        JsonObject sca = authentication(r.user, "penalty-" + s(p, "id"), method, r.q("paymentIntentId"), i(p, "price"));
        if (sca != null) return authenticationRequired(sca);
        String error = charge(r.user, method, i(p, "price"), "penalty", s(p, "id"));
        if (error != null) return err(r, 400, error);
        JsonObject details = method.getAsJsonObject("details");
        p.addProperty("status", "RPS confirmed");
        p.addProperty("paymentTokenDiscriminator", s(method, "tpv"));
        p.addProperty("lastFourDigits", s(details, "last4"));
        p.addProperty("cardBrand", s(details, "brand"));
        p.addProperty("defaultCard", b(method, "favourite"));
        p.getAsJsonArray("transactions").add(o("createdAt", fmtV2(System.currentTimeMillis()), "status", "Captured"));
        t("fines").get(s(p, "_fine")).addProperty("_paid", true);
        return ok(o("id", s(p, "id")));
    }

    // ------------------------------------------------------------------------------------------ vehicles

    private String newVehicle(String user, String plate, String brand, String model, String alias, boolean favorite) {
        if (favorite) owned("vehicles", user).forEach(v -> v.addProperty("favorite", false));
        return put("vehicles", o("_owner", user, "licensePlate", plate, "brand", brand, "model", model, "alias", alias,
                "favorite", favorite, "name", (brand == null ? "" : brand + " ") + (model == null ? "" : model), "discriminator", "car"));
    }

    private MockResponse createVehicle(Req r) {
        String plate = r.q("licensePlate");
        if (plate == null || !plate.matches("[A-Z0-9]+")) return err(r, 400, "Watch out! This field only allows capital letters and numbers");
        if (owned("vehicles", r.user).stream().anyMatch(v -> plate.equals(s(v, "licensePlate")))) {
            return err(r, 400, "This vehicle already exists");
        }
        String id = newVehicle(r.user, plate, r.q("brand"), r.q("vModel"), r.q("alias"),
                "true".equals(r.q("favorite")) || owned("vehicles", r.user).isEmpty());
        return created("/v2/global/vehicle/" + id);
    }

    private MockResponse updateVehicle(Req r) {
        JsonObject v = mine("vehicles", r.p(1), r.user);
        if (v == null) return err(r, 404, "Vehicle not found");
        if (r.q("brand") != null) v.addProperty("brand", r.q("brand"));
        if (r.q("vModel") != null) v.addProperty("model", r.q("vModel"));
        if (r.q("alias") != null) v.addProperty("alias", r.q("alias"));
        v.addProperty("name", (s(v, "brand") == null ? "" : s(v, "brand") + " ") + (s(v, "model") == null ? "" : s(v, "model")));
        if ("true".equals(r.q("favorite"))) {
            owned("vehicles", r.user).forEach(x -> x.addProperty("favorite", x == v));
        }
        return ok(pub(v));
    }

    // ------------------------------------------------------------------------------------------ Google directions

    private MockResponse directions(Req r) {
        // Only origin and destination, each as "lat,lng", are read; any key, mode or waypoints are
        // ignored. Google's Directions API is different: it denies a request without a valid key
        // (REQUEST_DENIED), routes by the mode asked for (driving by default) and also accepts
        // place names. Here a place name always gives INVALID_REQUEST, whether it is one part with
        // no comma or two parts that are not numbers.
        String[] from = String.valueOf(r.q("origin")).split(",");
        String[] to = String.valueOf(r.q("destination")).split(",");
        if (from.length != 2 || to.length != 2) return ok(o("status", "INVALID_REQUEST", "routes", a()));
        double[] p = new double[4];
        try {
            p = new double[]{Double.parseDouble(from[0]), Double.parseDouble(from[1]), Double.parseDouble(to[0]), Double.parseDouble(to[1])};
        } catch (NumberFormatException e) {
            return ok(o("status", "INVALID_REQUEST", "routes", a()));
        }
        // The route here is the great-circle distance stretched by 1.2, and its time is that
        // distance at 1.4 m/s, whatever mode is asked for. Google's API measures along roads. For
        // points 1000 m apart this gives 1200 m ("1.2 km") and 857 s ("14 mins").
        long meters = Math.round(distanceM(p[0], p[1], p[2], p[3]) * 1.2);
        long seconds = Math.round(meters / 1.4);
        // The answer holds one leg with no steps, and its overview polyline runs straight from
        // origin to destination. A route from Google gives its legs their steps and a polyline
        // that follows the roads.
        return ok(o("status", "OK", "routes", a(o("legs", a(o(
                "distance", o("text", meters >= 1000 ? round2(meters / 1000.0) + " km" : meters + " m", "value", meters),
                "duration", o("text", Math.max(1, seconds / 60) + " mins", "value", seconds))),
                "overview_polyline", o("points", polyline(p))))));
    }

    /** Google's encoded polyline of the points (lat, lng pairs). */
    private static String polyline(double[] points) {
        StringBuilder out = new StringBuilder();
        long[] prev = new long[2];
        for (int k = 0; k < points.length; k++) {
            long v = Math.round(points[k] * 1e5);
            long delta = v - prev[k % 2];
            prev[k % 2] = v;
            delta = delta < 0 ? ~(delta << 1) : delta << 1;
            while (delta >= 0x20) {
                out.append((char) ((0x20 | (delta & 0x1f)) + 63));
                delta >>= 5;
            }
            out.append((char) (delta + 63));
        }
        return out.toString();
    }

    // ------------------------------------------------------------------------------------------ socket.io

    private static List<String> ids(Map<?, ?> data) {
        Object parkings = data == null ? null : data.get("parkings");
        return parkings instanceof List ? ((List<?>) parkings).stream().map(String::valueOf).toList() : List.of();
    }

    /** bestpass-next {parkings, params:{df, dt, ft}}: one bestpass-next-result {parkingId, passes} per id. */
    private void bestPassEvent(SocketIOClient client, Map<?, ?> data) {
        Map<?, ?> params = data != null && data.get("params") instanceof Map ? (Map<?, ?>) data.get("params") : Map.of();
        for (String id : ids(data)) {
            JsonObject reply;
            synchronized (this) {
                requests.add("SOCKET bestpass-next " + id);
                JsonObject p = t("parkings").get(id);
                JsonArray groups = new JsonArray();
                if (p != null) {
                    List<JsonObject> passes = passes(p, (String) params.get("df"), (String) params.get("dt"), (String) params.get("ft"));
                    JsonArray products = new JsonArray();
                    passes.stream().map(x -> s(x, "type")).distinct().forEach(type -> products.add(o("type", type,
                            "passes", list(passes.stream().filter(x -> type.equals(s(x, "type"))).toList()))));
                    groups.add(o("type", "pass", "products", products));
                }
                reply = o("parkingId", id, "passes", groups);
            }
            client.sendEvent("bestpass-next-result", Json.GSON.fromJson(reply, Map.class));
        }
    }

    /** parking-info {parkings:[id]}: parking-info-result {parking} per id. */
    private void parkingInfoEvent(SocketIOClient client, Map<?, ?> data) {
        for (String id : ids(data)) {
            JsonObject reply;
            synchronized (this) {
                requests.add("SOCKET parking-info " + id);
                JsonObject p = t("parkings").get(id);
                reply = o("parking", p == null ? null : searchItem(p, null, null, null));
            }
            client.sendEvent("parking-info-result", Json.GSON.fromJson(reply, Map.class));
        }
    }
}
