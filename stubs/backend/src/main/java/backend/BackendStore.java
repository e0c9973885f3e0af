/*
 * Stands in for the app's backend server (its storage side): what the server knows at start comes
 * from a small text file (see stubs/backend/trips.txt); what the app sends is kept in memory, one
 * account at a time. Every answer of OnTheGoBackend is computed from this state and the request.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BackendStore {

    /** A trip of the data file: its days (UTC millis) and its places keyed by place id, in file order. */
    static final class Trip {
        final String id;
        final String title;
        final String destination;
        final long start;
        final long end;
        final Map<String, String[]> places = new LinkedHashMap<>();
        /** The data file marks the trip as the user's own, and its travel to the destination as booked. */
        boolean owned;
        boolean booked;

        Trip(String id, String title, String destination, String start, String end) {
            this.id = id;
            this.title = title;
            this.destination = destination;
            this.start = LocalDate.parse(start).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            this.end = LocalDate.parse(end).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
    }

    /** What one account has sent so far, on top of the trips of the data file. */
    static final class Account {
        final Map<String, Trip> trips = new LinkedHashMap<>();
        final Set<String> starred = new LinkedHashSet<>();
        final Set<String> seenFeedItems = new LinkedHashSet<>();
        final List<String[]> sharedReservations = new ArrayList<>();
        /** Web-page download jobs: job id to the place names the app asked pages for. */
        final Map<String, List<String>> downloads = new LinkedHashMap<>();
        /** Trips as the app last edited them (TripMethods): trip id to its stored profile. */
        final Map<String, unnamed.TripMessage> profiles = new LinkedHashMap<>();
        /** Tips the account wrote (PlaceMethods): place id to its text. */
        final Map<String, String> tips = new LinkedHashMap<>();
        /** Saved lists (PlaceMethods): server list id to the list. */
        final Map<String, PlaceMethods.PlaceList> lists = new LinkedHashMap<>();
        /** Whether the account has synced its lists once (it then starts from the data file's lists). */
        boolean listsSynced;
        /** The push token the app registered with Handshake (DataMethods). */
        String pushToken = "";
        /** Feedback the app sent (DataMethods): the destination mid of each item. */
        final List<String> feedback = new ArrayList<>();
    }

    final String signingKey;
    /** The oldest app version (major, minor, patch) the server still answers GetConfig for. */
    final int[] minClientVersion = new int[3];
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final List<String[]> moods = new ArrayList<>();
    final List<String[]> airports = new ArrayList<>();
    final List<String[]> airlines = new ArrayList<>();
    /** Scheduled flights: carrier code, number, from, to, local departure and arrival (yyyy-mm-ddThh:mm). */
    final List<String[]> flights = new ArrayList<>();
    /** Curated day plans: destination, title, the place ids of its stops (comma-separated, in order). */
    final List<String[]> dayPlans = new ArrayList<>();
    /** The day-plan graph's nodes: destination, place id, content id, latitude, longitude, features (comma-separated). */
    final List<String[]> sights = new ArrayList<>();
    /** Weather outlook: destination, day (yyyy-mm-dd), pleasantness (a Comfort name). */
    final List<String[]> weather = new ArrayList<>();
    /** Destinations the app can search and add to a trip: name, region, latitude, longitude, time zone ("" without). */
    final List<String[]> destinations = new ArrayList<>();
    /** Destination content ids ("0x..:0x..", as the app writes a destination's id) to destination names. */
    final Map<String, String> destinationIds = new LinkedHashMap<>();
    /** Tips and tricks: destination, category id and title, subcategory, kind, tip title, text. */
    final List<String[]> tips = new ArrayList<>();
    /** Restaurants tips name: destination, content id, name, address, phone, rating, web page. */
    final List<String[]> restaurants = new ArrayList<>();
    /** Saved lists every account starts with: list id, title, type, place ids split by ";". */
    final List<String[]> lists = new ArrayList<>();
    /** E-mails trips were built from: trip id, message id, sender, subject, the place they are about. */
    final List<String[]> emails = new ArrayList<>();
    /** Deals: destination, coupon id, title, partner, web page. */
    final List<String[]> coupons = new ArrayList<>();
    /** A place's or restaurant's details by its id: photo path, review count, opening hours, description. */
    final Map<String, String[]> details = new HashMap<>();
    /** Place categories: the sight feature that puts a place in it, the category's mid, its title. */
    final List<String[]> categories = new ArrayList<>();
    /** Accounts (the bearer token they call with) whose domain has the app disabled. */
    final Set<String> disabledAccounts = new LinkedHashSet<>();
    /** The stand-in's HTTP address (http://localhost:PORT), where the photos and map data it names are. */
    String imageBase = "";
    private final Map<String, Account> accounts = new HashMap<>();

    /** Reads the data file: lines "kind | field | ...", # starts a comment. */
    BackendStore(Path dataFile) throws IOException {
        String key = "";
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) {
                f[i] = f[i].trim();
            }
            switch (f[0]) {
                case "key":
                    key = f[1];
                    break;
                case "client":
                    String[] version = f[1].split("\\.");
                    for (int i = 0; i < 3; i++) {
                        minClientVersion[i] = Integer.parseInt(version[i]);
                    }
                    break;
                case "trip":
                    Trip added = new Trip(f[1], f[2], f[3], f[4], f[5]);
                    List<String> marks = Arrays.asList(f.length > 6 ? f[6].split("\\s*,\\s*") : new String[0]);
                    added.owned = marks.contains("owned");
                    added.booked = marks.contains("booked");
                    trips.put(f[1], added);
                    break;
                case "place":
                    Trip trip = trips.get(f[1]);
                    if (trip == null) {
                        throw new IOException("Place of an unknown trip: " + line);
                    }
                    trip.places.put(f[2], new String[] {f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9]});
                    break;
                case "mood":
                    moods.add(new String[] {f[1], f[2], f[3], f[4], f[5]});
                    break;
                case "airport":
                    airports.add(new String[] {f[1], f[2], f[3], f[4], f.length > 5 ? f[5] : ""});
                    break;
                case "dayplan":
                    dayPlans.add(new String[] {f[1], f[2], f[3]});
                    break;
                case "sight":
                    sights.add(new String[] {f[1], f[2], f[3], f[4], f[5], f[6]});
                    break;
                case "weather":
                    weather.add(new String[] {f[1], f[2], f[3]});
                    break;
                case "flight":
                    flights.add(new String[] {f[1], f[2], f[3], f[4], f[5], f[6]});
                    break;
                case "airline":
                    airlines.add(new String[] {f[1], f[2]});
                    break;
                case "destination-id":
                    destinationIds.put(f[2], f[1]);
                    break;
                case "tip":
                    tips.add(new String[] {f[1], f[2], f[3], f[4], f[5], f[6], f[7]});
                    break;
                case "restaurant":
                    restaurants.add(new String[] {f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9]});
                    break;
                case "list":
                    lists.add(new String[] {f[1], f[2], f[3], f[4]});
                    break;
                case "email":
                    emails.add(new String[] {f[1], f[2], f[3], f[4], f.length > 5 ? f[5] : ""});
                    break;
                case "coupon":
                    coupons.add(new String[] {f[1], f[2], f[3], f[4], f[5]});
                    break;
                case "destination":
                    destinations.add(new String[] {f[1], f[2], f[3], f[4], f.length > 5 ? f[5] : ""});
                    break;
                case "details":
                    details.put(f[1], new String[] {f[2], f[3], f[4], f[5]});
                    break;
                case "category":
                    categories.add(new String[] {f[1], f[2], f[3]});
                    break;
                case "disabled":
                    disabledAccounts.add(f[1]);
                    break;
                default:
                    throw new IOException("Unknown record: " + line);
            }
        }
        this.signingKey = key;
    }

    /** The account's state; a new account starts with the trips of the data file. */
    synchronized Account account(String name) {
        Account account = accounts.get(name);
        if (account == null) {
            account = new Account();
            account.trips.putAll(trips);
            accounts.put(name, account);
        }
        return account;
    }

    /** The stand-in's HTTP URL of a path it serves (a photo or map data). */
    String imageUrl(String path) {
        return imageBase + (path.startsWith("/") ? path : "/" + path);
    }

    /** Places of all the account's trips whose id or name contains the text (any case). */
    static List<String[]> findPlaces(Account account, String text) {
        String query = text == null ? "" : text.toLowerCase();
        List<String[]> found = new ArrayList<>();
        for (Trip trip : account.trips.values()) {
            for (String[] place : trip.places.values()) {
                if (place[0].toLowerCase().contains(query) || place[1].toLowerCase().contains(query)) {
                    found.add(place);
                }
            }
        }
        return found;
    }
}
