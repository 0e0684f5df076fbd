// Part of the stand-in backend (see StandInBackend): the plain data it holds from the start (parkings with their
// products around Madrid, one airport with terminals, two on-street cities with zones, rates and schedules,
// restricted areas, review quiz, gift card codes, booking coupons and the city's registry of fines).
package com.brilerel.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.brilerel.stubs.backend.Json.a;
import static com.brilerel.stubs.backend.Json.o;

final class Seed {

    private Seed() {}

    /**
     * Parkings. "_products" are what the parking sells (hourly price and daily cap in euros); "_f" its features,
     * named as the search filters; "_airport"/"_terminals" tie it to an airport; "_gates" says it has gate control.
     * A product with "_minutes" lasts that long (a day or week pass); one without lasts the stay. "_services" are the
     * airport services of an airport parking. Provider 2 runs two parkings (1003, 1004), the others one each.
     */
    static List<JsonObject> parkings() {
        List<JsonObject> list = new ArrayList<>();
        list.add(parking("1001", "Plaza Mayor Parking", "Calle Mayor 1", 40.4155, -3.7074, "1", 2.4, 24,
                o("covered", true, "open24h", true, "contactless", true, "security", true, "elevator", true, "toilets", true), null, true));
        list.get(0).getAsJsonArray("_products").add(o("id", "10013", "type", "onepass", "name", "Day pass", "hourly", 2.4, "daily", 20, "_minutes", 1440));
        list.get(0).getAsJsonArray("_products").add(o("id", "10014", "type", "onepass", "name", "Week pass", "hourly", 2.4, "daily", 15, "_minutes", 10080));
        list.add(parking("1002", "Sol Centro", "Calle del Carmen 10", 40.4180, -3.7040, "4", 2.9, 28,
                o("covered", true, "open24h", true, "electricCharge", true, "handicappedAccess", true), null, false));
        list.add(parking("1003", "Atocha Station", "Plaza del Emperador Carlos V", 40.4066, -3.6892, "2", 2.1, 19,
                o("covered", true, "washing", true, "security", true), null, true));
        list.add(parking("1004", "Retiro Open Air", "Calle de Alcala 120", 40.4230, -3.6750, "2", 1.5, 15,
                o("contactless", true), null, false));
        list.add(parking("1005", "Barajas T4 Parking", "Terminal 4, Aeropuerto de Madrid-Barajas", 40.4919, -3.5931, "3", 1.2, 9,
                o("covered", true, "open24h", true, "notGivingKeys", true, "security", true), "4", false));
        list.get(4).addProperty("_category", 1);
        list.get(4).add("_services", o("has_shuttle", true, "outbound_customer_service_control", true));
        list.add(parking("1006", "Barajas T1 Valet", "Terminal 1, Aeropuerto de Madrid-Barajas", 40.4685, -3.5700, "5", 1.8, 12,
                o("open24h", true, "washing", true), "1", false));
        list.get(5).addProperty("_category", 4);
        list.get(5).add("_services", o("call_to_get_car", true, "vehicle_inspection", true));
        return list;
    }

    private static JsonObject parking(String id, String name, String address, double lat, double lng, String provider,
                                      double hourly, double daily, JsonObject features, String terminal, boolean gates) {
        JsonObject p = o("id", id, "name", name, "address", address, "city", "Madrid", "country", "Spain",
                "latitude", lat, "longitude", lng, "provider", provider, "_f", features, "_gates", gates,
                "_products", a(o("id", id + "1", "type", "onepass", "name", "Standard", "hourly", hourly, "daily", daily),
                        o("id", id + "2", "type", "multipass", "name", "Flexible", "hourly", hourly * 1.2, "daily", daily * 1.2)));
        if (terminal != null) {
            p.addProperty("_airport", "1");
            p.addProperty("_terminal", terminal);
        }
        return p;
    }

    static List<JsonObject> airports() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("id", "1", "internalName", "Madrid-Barajas", "iata", "MAD", "landing", "madrid-barajas",
                "latitude", 40.4839, "longitude", -3.5680,
                "terminals", a(o("id", "1", "name", "T1", "latitude", 40.4685, "longitude", -3.5700),
                        o("id", "4", "name", "T4", "latitude", 40.4919, "longitude", -3.5931))));
        return list;
    }

    /**
     * The on-street cities; "_schedules" are their daily windows (HH:mm in Madrid). Madrid sells prepaid and start-stop
     * tickets (the app takes start-stop) on segments and finds fines by plate; Valencia sells prepaid tickets only,
     * by zone, and finds fines by expedient. Zones hold "_rates" (rate bases with "_cph", cents an hour, and "_max",
     * minutes); Trafalgar (13) lies in a restricted-traffic area.
     */
    static List<JsonObject> cities() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("id", "1", "name", "Madrid", "discriminator", "madrid", "domain", "es", "externalId", "MAD",
                "geoZoneId", "28", "rpsName", "SER Madrid", "systemCodeId", "79", "ticketTypes", a("prepaid", "start-stop"),
                "segments", true, "fixedLocation", false, "penaltyFilterBy", "licensePlate", "penaltyResponseType", "list",
                "serviceStatus", true, "_schedules", a(o("from", "09:00", "to", "21:00"))));
        list.add(o("id", "2", "name", "Valencia", "discriminator", "valencia", "domain", "es", "externalId", "VLC",
                "geoZoneId", "46", "rpsName", "ORA Valencia", "systemCodeId", "80", "ticketTypes", a("prepaid"),
                "segments", false, "fixedLocation", false, "penaltyFilterBy", "expedient", "penaltyResponseType", "detail",
                "serviceStatus", true, "_schedules", a(o("from", "09:00", "to", "14:00"), o("from", "17:00", "to", "20:00"))));
        return list;
    }

    static List<JsonObject> zones() {
        List<JsonObject> list = new ArrayList<>();
        list.add(zone("11", "1", "Centro", "Sol", "#2196F3", 40.410, -3.715, 40.425, -3.695,
                rate("21", "Blue zone", "#2196F3", 250, 240), rate("22", "Green zone", "#4CAF50", 300, 120)));
        list.add(zone("12", "1", "Retiro", "Ibiza", "#4CAF50", 40.405, -3.690, 40.425, -3.670,
                rate("23", "Blue zone", "#2196F3", 200, 240)));
        list.add(zone("13", "1", "Chamberi", "Trafalgar", "#FF9800", 40.425, -3.715, 40.445, -3.690,
                rate("24", "Blue zone", "#2196F3", 220, 240)));
        list.get(2).addProperty("restricted", true);
        list.add(zone("14", "2", "Ciutat Vella", "El Carme", "#2196F3", 39.470, -0.385, 39.480, -0.370,
                rate("25", "Blue zone", "#2196F3", 180, 120)));
        return list;
    }

    private static JsonObject zone(String id, String cityId, String district, String name, String colour,
                                   double lat1, double lng1, double lat2, double lng2, JsonObject... rates) {
        JsonArray ring = a(a(lat1, lng1), a(lat1, lng2), a(lat2, lng2), a(lat2, lng1), a(lat1, lng1));
        return o("id", id, "districtName", district, "name", name, "externalId", "Z" + id, "colour", colour,
                "restricted", false, "area", a(ring), "_city", cityId, "_rates", a((Object[]) rates));
    }

    private static JsonObject rate(String id, String name, String colour, int centsPerHour, int maxMinutes) {
        return o("id", id, "name", name, "colour", colour, "titleColour", "#FFFFFF", "cardColour", colour,
                "description", name + ": " + centsPerHour / 100.0 + " EUR/h, " + maxMinutes + " min max",
                "shortDescription", name, "externalId", "R" + id, "roulette", a("15", "30", "60", "120"),
                "maxBlockPrice", centsPerHour * maxMinutes / 60, "_cph", centsPerHour, "_max", maxMinutes);
    }

    static List<JsonObject> restrictedAreas() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("name", "Madrid Central", "logo", "madrid_central", "contentKey", "restricted_area_madrid_central"));
        return list;
    }

    /** Review quiz "1": scores 0-5 for access (4), facilities (5) and staff (6), and a comment (7). */
    static List<JsonObject> quizQuestions() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("id", "4", "title", "Access", "text", "Was it easy to get in and out?", "question_type", "Score", "required", true, "_quiz", "1"));
        list.add(o("id", "5", "title", "Facilities", "text", "How were the facilities?", "question_type", "Score", "required", true, "_quiz", "1"));
        list.add(o("id", "6", "title", "Staff", "text", "How was the staff?", "question_type", "Score", "required", true, "_quiz", "1"));
        list.add(o("id", "7", "title", "Comments", "text", "Anything to add?", "question_type", "Text", "required", false, "_quiz", "1"));
        return list;
    }

    /** Reviews of parking 1001: the answers (question id to score) give their averages. */
    static List<JsonObject> reviews() {
        List<JsonObject> list = new ArrayList<>();
        String[][] rows = {{"Lucia", "5", "4", "5", "Great location, easy access.", "2024-03-02 10:15:00+0100"},
                {"Marc", "4", "3", "4", "Tight spaces but friendly staff.", "2024-03-10 18:40:00+0100"},
                {"Sophie", "3", "3", "2", "Entrance hard to find.", "2024-04-01 09:05:00+0200"},
                {"Pablo", "5", "5", "5", "Perfect for the city centre.", "2024-04-20 21:30:00+0200"}};
        for (String[] r : rows) {
            list.add(o("author", r[0], "opinion", r[4], "created_at", r[5], "_parking", "1001", "_answers", o("4", r[1], "5", r[2], "6", r[3])));
        }
        return list;
    }

    /** Gift card codes that can be redeemed into a wallet, amount in cents. */
    static List<JsonObject> giftCodes() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("id", "code-GIFT10", "code", "GIFT10", "name", "Gift card 10", "amount", 1000, "validFor", "all"));
        list.add(o("id", "code-PARK25", "code", "PARK25", "name", "Gift card 25", "amount", 2500, "validFor", "offstreet"));
        return list;
    }

    /** Booking coupons: percentage off the booking total. */
    static List<JsonObject> coupons() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("id", "PROMO10", "percent", 10));
        list.add(o("id", "WELCOME20", "percent", 20));
        return list;
    }

    /** The city's registry of fines (price in cents) that users can look up and claim. */
    static List<JsonObject> fines() {
        List<JsonObject> list = new ArrayList<>();
        list.add(o("id", "f1", "expedient", "EXP-2024-0001", "licensePlate", "1234ABC", "price", 4500, "discriminator", "madrid", "zone", "11"));
        list.add(o("id", "f2", "expedient", "EXP-2024-0002", "licensePlate", "5678DEF", "price", 9000, "discriminator", "madrid", "zone", "12"));
        list.add(o("id", "f3", "expedient", "VLC-2024-0001", "licensePlate", "9012GHI", "price", 6000, "discriminator", "valencia", "zone", "14"));
        return list;
    }
}
