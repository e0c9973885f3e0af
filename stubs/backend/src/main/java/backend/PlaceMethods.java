/*
 * Part of the backend stand-in (see OnTheGoBackend): the methods of the app's service about places: GetLandmarkData, GetLandmarkContext, GetTipsAndTricks, SaveTips, GetUserOwnedTips, SearchPlaces, SyncLists, GetCoupons.
 * Each answer is computed from BackendStore's state and the request.
 */
package backend;

import static backend.ItineraryMethods.destination;
import static backend.OnTheGoBackend.blank;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.Ad;
import unnamed.AdSizeType;
import unnamed.Caption;
import unnamed.ChangeBatch;
import unnamed.Component;
import unnamed.DateField;
import unnamed.OpeningHours;
import unnamed.Measure;
import unnamed.MeasureRange;
import unnamed.RangeType;
import unnamed.RatingHistogramMessage;
import unnamed.Tag;
import unnamed.ContainerMessage;
import unnamed.IntProtoArrayList;
import unnamed.Extra;
import unnamed.Options;
import unnamed.PagedRequest;
import unnamed.ItemHolder;
import unnamed.CouponsResponse;
import unnamed.SaveTipsResponse;
import unnamed.ExtendedResponse;
import unnamed.Info;
import unnamed.TntCategory;
import unnamed.LabeledEntry;
import unnamed.LandmarkEntity;
import unnamed.LandmarkContext;
import unnamed.LandmarkContextRef;
import unnamed.LandmarkContextRequest;
import unnamed.LandmarkContextResponse;
import unnamed.LandmarkDataResponse;
import unnamed.MessageRecord;
import unnamed.MutationRecord;
import unnamed.OperationKind;
import unnamed.PageLayout;
import unnamed.SavedListEntry;
import unnamed.ProtoArrayList;
import unnamed.Rating;
import unnamed.RefList;
import unnamed.ResponseResult;
import unnamed.RouteLists;
import unnamed.RouteStep;
import unnamed.SearchGroup;
import unnamed.SearchItem;
import unnamed.SearchOptions;
import unnamed.Setting;
import unnamed.ListDescriptor;
import unnamed.StatusInfo;
import unnamed.SyncResponse;
import unnamed.EntryBatch;
import unnamed.TimedEntry;
import unnamed.ListKey;
import unnamed.ValueType;
import unnamed.TimeRange;
import unnamed.GeoPoint;
import unnamed.Tip;
import unnamed.TipsCategory;
import unnamed.TipsResponse;
import unnamed.TipsAndTricksLiteResponse;

final class PlaceMethods {
    /** The most characters a tip may have (the app's tip editor allows as many). */
    static final int TIP_LENGTH = 140;

    /** A saved list: its descriptor (title, type...), its version and its entries by their feature id. */
    static final class PlaceList {
        ListDescriptor descriptor;
        long version;
        final Map<String, SavedListEntry> entries = new LinkedHashMap<>();
    }

    private PlaceMethods() {}

    static void register(OnTheGoBackend backend, ServerServiceDefinition.Builder builder) {
        BackendStore store = backend.store;
        backend.add(builder, OnTheGoBackend.method("GetTipsAndTricks", ContainerMessage::new, TipsAndTricksLiteResponse.getDefaultInstance()),
                (BackendStore.Account account, ContainerMessage request) -> tipsAndTricks(store, request));
        backend.add(builder, OnTheGoBackend.method("SaveTips", RouteLists::new, SaveTipsResponse.getDefaultInstance()),
                PlaceMethods::saveTips);
        backend.add(builder, OnTheGoBackend.nanoMethod("GetUserOwnedTips", MessageRecord::new, TipsResponse::new),
                PlaceMethods::userOwnedTips);
        backend.add(builder, OnTheGoBackend.nanoMethod("GetLandmarkData", ExtendedResponse::new, LandmarkDataResponse::new),
                (BackendStore.Account account, ExtendedResponse request) -> landmarkData(store, account, request));
        backend.add(builder, OnTheGoBackend.nanoMethod("GetLandmarkContext", LandmarkContextRequest::new,
                LandmarkContextResponse::new), PlaceMethods::landmarkContext);
        backend.add(builder, OnTheGoBackend.method("SearchPlaces", SearchOptions::new, RefList.getDefaultInstance()),
                (BackendStore.Account account, SearchOptions request) -> searchPlaces(store, account, request));
        backend.add(builder, OnTheGoBackend.nanoMethod("SyncLists", EntryBatch::new, SyncResponse::new),
                (BackendStore.Account account, EntryBatch request) -> syncLists(store, account, request));
        backend.add(builder, OnTheGoBackend.method("GetCoupons", ItemHolder::new, CouponsResponse.getDefaultInstance()),
                (BackendStore.Account account, ItemHolder request) -> coupons(store, request));
    }

    /**
     * GetTipsAndTricks: the tips of the data file for the destination the request names, by
     * category and subcategory in file order; no payload when the destination has none.
     */
    static TipsAndTricksLiteResponse tipsAndTricks(BackendStore store, ContainerMessage request) {
        String destination = destination(store, request.detail);
        TipsAndTricksLiteResponse response = blank(TipsAndTricksLiteResponse.getDefaultInstance());
        ResponseResult result = blank(ResponseResult.getDefaultInstance());
        result.items = new ProtoArrayList();
        for (String[] tip : store.tips) {
            if (!tip[0].equals(destination)) {
                continue;
            }
            TntCategory category = null;
            for (Object item : result.items) {
                if (((TntCategory) item).third_.equals(tip[1])) {
                    category = (TntCategory) item;
                }
            }
            if (category == null) {
                category = blank(TntCategory.DEFAULT_INSTANCE);
                category.third_ = tip[1];
                category.first_ = tip[2];
                category.second_ = "";
                category.items_ = new ProtoArrayList();
                result.items.add(category);
            }
            SearchGroup subcategory = null;
            for (Object group : category.items_) {
                if (((SearchGroup) group).name.equals(tip[3])) {
                    subcategory = (SearchGroup) group;
                }
            }
            if (subcategory == null) {
                subcategory = blank(SearchGroup.DEFAULT_INSTANCE);
                subcategory.name = tip[3];
                subcategory.items = new ProtoArrayList();
                category.items_.add(subcategory);
            }
            SearchItem item = blank(SearchItem.DEFAULT_INSTANCE);
            item.id = tip[1] + "/" + subcategory.items.size();
            item.category = TipsCategory.valueOf(tip[4]);
            item.title = tip[5];
            item.text = tip[6];
            if (item.category == TipsCategory.RESTAURANTS) {
                // The restaurants the tip names, by content id; the app asks for their details.
                item.text = "";
                item.places = new ProtoArrayList();
                for (String[] restaurant : store.restaurants) {
                    if (restaurant[0].equals(destination) && Arrays.asList(tip[6].split(";")).contains(restaurant[1])) {
                        Info place = blank(Info.getDefaultInstance());
                        place.contentId = contentId(restaurant[1]);
                        place.name = restaurant[2];
                        item.places.add(place);
                    }
                }
            }
            subcategory.items.add(item);
            category.itemCount_ = category.items_.size();
        }
        if (!result.items.isEmpty()) {
            response.payload = result;
        }
        return response;
    }

    /**
     * SaveTips: the first list's items are tips to keep (place id and text, at most TIP_LENGTH
     * characters, not blank), the second list's items name the tips to delete.
     */
    static SaveTipsResponse saveTips(BackendStore.Account account, RouteLists request) {
        if (request.primary.length == 0 && request.secondary.length == 0) {
            throw Status.INVALID_ARGUMENT.withDescription("No tip to save or delete").asRuntimeException();
        }
        for (RouteStep step : request.primary) {
            String text = step.value == null ? "" : step.value.trim();
            if (step.id.isEmpty() || text.isEmpty() || text.length() > TIP_LENGTH) {
                throw Status.INVALID_ARGUMENT.withDescription("A tip needs a place and 1 to " + TIP_LENGTH
                        + " characters").asRuntimeException();
            }
        }
        for (RouteStep step : request.secondary) {
            if (!account.tips.containsKey(step.id)) {
                throw Status.NOT_FOUND.withDescription("No tip for " + step.id).asRuntimeException();
            }
        }
        for (RouteStep step : request.primary) {
            account.tips.put(step.id, step.value.trim());
        }
        for (RouteStep step : request.secondary) {
            account.tips.remove(step.id);
        }
        return SaveTipsResponse.getDefaultInstance();
    }

    /** GetUserOwnedTips: the tips the account wrote, each under the id of its place. */
    static TipsResponse userOwnedTips(BackendStore.Account account, MessageRecord request) {
        TipsResponse response = new TipsResponse();
        response.tips = tips(account, null).toArray(new Tip[0]);
        return response;
    }

    /** The account's tips, all of them or only the one of the place named. */
    static List<Tip> tips(BackendStore.Account account, String placeId) {
        List<Tip> tips = new ArrayList<>();
        for (Map.Entry<String, String> entry : account.tips.entrySet()) {
            if (placeId == null || placeId.equals(entry.getKey())) {
                Tip tip = blank(Tip.DEFAULT_INSTANCE);
                tip.id = entry.getKey();
                tip.text = entry.getValue();
                tips.add(tip);
            }
        }
        return tips;
    }

    /**
     * GetLandmarkData: the places of the account's trips and the restaurants the request names by
     * id, with the account's tip.
     */
    static LandmarkDataResponse landmarkData(BackendStore store, BackendStore.Account account, ExtendedResponse request) {
        if (request.entries.length == 0) {
            throw Status.INVALID_ARGUMENT.withDescription("No place asked for").asRuntimeException();
        }
        List<LandmarkEntity> landmarks = new ArrayList<>();
        for (LabeledEntry entry : request.entries) {
            for (String[] place : BackendStore.findPlaces(account, entry.name)) {
                if (place[0].equals(entry.name)) {
                    landmarks.add(landmark(store, account, place));
                    break;
                }
            }
            // Restaurants are asked for by their content id's URL.
            for (String[] restaurant : store.restaurants) {
                if (entry.name.equals("/cid/" + Long.toUnsignedString(contentId(restaurant[1]).endTime))) {
                    LandmarkEntity landmark = landmark(store, account, new String[] {entry.name, restaurant[2], restaurant[3],
                            restaurant[4], restaurant[5], restaurant[6], restaurant[7], restaurant[8]});
                    landmark.place.image.contentId = contentId(restaurant[1]);
                    landmark.place.enabled = false;
                    landmarks.add(landmark);
                }
            }
        }
        LandmarkDataResponse response = new LandmarkDataResponse();
        response.entities = landmarks.toArray(new LandmarkEntity[0]);
        return response;
    }

    /**
     * GetLandmarkContext: for each place of the account's trips the request names, the account's
     * score for it: 2 for a place it starred or wrote a tip about, else 1.
     */
    static LandmarkContextResponse landmarkContext(BackendStore.Account account, LandmarkContextRequest request) {
        if (request.entries.length == 0) {
            throw Status.INVALID_ARGUMENT.withDescription("No place asked for").asRuntimeException();
        }
        List<LandmarkContext> contexts = new ArrayList<>();
        for (LandmarkContextRef entry : request.entries) {
            for (String[] place : BackendStore.findPlaces(account, entry.mid)) {
                if (place[0].equals(entry.mid)) {
                    LandmarkContext context = blank(LandmarkContext.DEFAULT_INSTANCE);
                    context.mid = entry.mid;
                    context.personalScore = account.starred.contains(entry.mid) || account.tips.containsKey(entry.mid) ? 2 : 1;
                    contexts.add(context);
                    break;
                }
            }
        }
        LandmarkContextResponse response = new LandmarkContextResponse();
        response.landmarkContexts = contexts.toArray(new LandmarkContext[0]);
        return response;
    }

    /**
     * The time zone of the destination of a place (its trip's) or of a restaurant (by its content
     * id's URL), as the data file gives it; "" without.
     */
    static String timeZone(BackendStore store, BackendStore.Account account, String id) {
        String destination = "";
        for (String[] restaurant : store.restaurants) {
            if (id.equals("/cid/" + Long.toUnsignedString(contentId(restaurant[1]).endTime))) {
                destination = restaurant[0];
            }
        }
        for (BackendStore.Trip trip : account.trips.values()) {
            if (trip.places.containsKey(id)) {
                destination = trip.destination;
            }
        }
        for (String[] city : store.destinations) {
            if (city[0].equalsIgnoreCase(destination)) {
                return city[4];
            }
        }
        return "";
    }

    /**
     * A place record as the app's landmark: id, name, address (the image's items), phone (its
     * count), web page (the first extra), rating, location, its destination's time zone and the
     * account's tip; where the data file has them, its details (photo, rating summary, opening
     * hours, description) and its categories (those of the features of its sight).
     */
    static LandmarkEntity landmark(BackendStore store, BackendStore.Account account, String[] place) {
        LandmarkEntity landmark = new LandmarkEntity();
        landmark.place = blank(PageLayout.getDefaultInstance());
        landmark.place.title = place[0];
        landmark.place.subtitle = place[1];
        landmark.place.url = place[5];
        // The places of trips are attractions (searchable at their destination).
        landmark.place.enabled = true;
        // Where the place is: its id (and content id, for a restaurant) and its location (degrees
        // times 10^7), which every place has.
        landmark.place.image = blank(Info.getDefaultInstance());
        landmark.place.image.key = place[0];
        landmark.place.image.address = place[2];
        landmark.place.image.items = new ProtoArrayList();
        if (!place[2].isEmpty()) {
            landmark.place.image.items.add(place[2]);
        }
        landmark.place.image.count = place[3];
        landmark.place.image.point = point(place[6], place[7]);
        // Its destination's time zone, where the app judges its opening hours.
        landmark.place.image.timeZoneId = timeZone(store, account, place[0]);
        landmark.place.extras = new ProtoArrayList();
        if (!place[5].isEmpty()) {
            Extra site = blank(Extra.DEFAULT_INSTANCE);
            site.text = place[5];
            landmark.place.extras.add(site);
        }
        if (!place[4].isEmpty()) {
            landmark.place.rating = blank(Rating.DEFAULT_INSTANCE);
            landmark.place.rating.ratingValue = Float.parseFloat(place[4]);
            // The attraction score the app ranks a mood's places by: the rating out of five.
            landmark.place.scale = landmark.place.rating.ratingValue / 5;
        }
        String[] details = details(store, place[0]);
        if (details != null) {
            if (!details[0].isEmpty()) {
                Ad photo = blank(Ad.DEFAULT_INSTANCE);
                photo.link = store.imageUrl(details[0]);
                IntProtoArrayList sizes = new IntProtoArrayList();
                for (AdSizeType size : new AdSizeType[] {AdSizeType.LIST, AdSizeType.HERO, AdSizeType.TILE}) {
                    sizes.addInt(size.getNumber());
                }
                photo.sizes = sizes;
                landmark.place.ads = new ProtoArrayList();
                landmark.place.ads.add(photo);
            }
            if (!details[1].isEmpty() && !place[4].isEmpty()) {
                landmark.ratingHistogram = new RatingHistogramMessage();
                landmark.ratingHistogram.weight = Double.parseDouble(place[4]);
                landmark.ratingHistogram.count = Integer.parseInt(details[1]);
            }
            if (!details[2].isEmpty()) {
                landmark.place.bounds = openingHours(details[2]);
            }
            if (!details[3].isEmpty()) {
                landmark.place.caption = blank(Caption.DEFAULT_INSTANCE);
                landmark.place.caption.text = details[3];
            }
        }
        landmark.place.items = new ProtoArrayList();
        for (String[] category : categories(store, place[0])) {
            Tag tag = blank(Tag.DEFAULT_INSTANCE);
            tag.key = category[2];
            tag.value = category[1];
            landmark.place.items.add(tag);
        }
        landmark.tips = tips(account, place[0]).toArray(new Tip[0]);
        return landmark;
    }

    /** The data file's details of a place, or of a restaurant by its content id's URL; null without. */
    static String[] details(BackendStore store, String id) {
        for (String[] restaurant : store.restaurants) {
            if (id.equals("/cid/" + Long.toUnsignedString(contentId(restaurant[1]).endTime))) {
                return store.details.get(restaurant[1]);
            }
        }
        return store.details.get(id);
    }

    /** The categories (feature, mid, title) of the features of the place's sights. */
    static List<String[]> categories(BackendStore store, String placeId) {
        List<String[]> found = new ArrayList<>();
        for (String[] sight : store.sights) {
            if (sight[1].equals(placeId)) {
                for (String[] category : store.categories) {
                    if (Arrays.asList(sight[5].split("\\s*,\\s*")).contains(category[0]) && !found.contains(category)) {
                        found.add(category);
                    }
                }
            }
        }
        return found;
    }

    /**
     * Opening hours as the data file writes them ("Mo-Fr 09:00-18:00; Sa 10:00-14:00", days Mo to
     * Su, a range of days inclusive) as the app's: one component per interval, of a day range
     * (Sunday 0, its end day excluded) and a time range; an interval of every day has no day range.
     */
    static OpeningHours openingHours(String text) {
        List<String> days = Arrays.asList("Su", "Mo", "Tu", "We", "Th", "Fr", "Sa");
        OpeningHours hours = blank(OpeningHours.DEFAULT_INSTANCE);
        hours.items_ = new ProtoArrayList();
        for (String interval : text.split("\\s*;\\s*")) {
            String[] parts = interval.trim().split("\\s+");
            String[] from = parts[0].split("-");
            int first = days.indexOf(from[0]);
            int last = days.indexOf(from[from.length - 1]);
            String[] times = parts[1].split("-");
            if (parts.length != 2 || first < 0 || last < 0 || times.length != 2) {
                throw new IllegalArgumentException("Opening hours not as \"Mo-Fr 09:00-18:00\": " + text);
            }
            Component component = blank(Component.DEFAULT_INSTANCE);
            component.parts = new ProtoArrayList();
            if ((last + 1) % 7 != first) {
                component.parts.add(range(measure(first, -1, -1), measure(first == last ? first : (last + 1) % 7, -1, -1)));
            }
            String[] opens = times[0].split(":");
            String[] closes = times[1].split(":");
            component.parts.add(range(measure(-1, Integer.parseInt(opens[0]), Integer.parseInt(opens[1])),
                    measure(-1, Integer.parseInt(closes[0]), Integer.parseInt(closes[1]))));
            hours.items_.add(component);
        }
        return hours;
    }

    private static MeasureRange range(Measure first, Measure second) {
        MeasureRange range = blank(MeasureRange.DEFAULT_INSTANCE);
        range.kind_ = RangeType.TYPE_RANGE.getNumber();
        range.first_ = first;
        range.second_ = second;
        return range;
    }

    /** An end point: a day of the week (Sunday 0), or an hour and minute; -1 where unset. */
    private static Measure measure(int day, int hour, int minute) {
        Measure measure = blank(Measure.DEFAULT_INSTANCE);
        measure.depth_ = day;
        measure.unit_ = day < 0 ? DateField.UNKNOWN.getNumber() : DateField.DAY_OF_WEEK.getNumber();
        measure.height_ = hour;
        measure.width_ = minute;
        return measure;
    }

    /** A location in degrees as the app keeps it: latitude and longitude times 10^7. */
    static GeoPoint point(String latitude, String longitude) {
        return (GeoPoint) GeoPoint.newBuilder()
                .setWidth((int) Math.round(Double.parseDouble(latitude) * 1e7))
                .setHeight((int) Math.round(Double.parseDouble(longitude) * 1e7)).build();
    }

    /**
     * SearchPlaces: places of the account's trips to the destination the request names (any
     * destination without one), and its restaurants, whose id, name or address holds the query
     * (the extra text, a caller's locale or category hint, only when there is no query), each with
     * its content id.
     */
    static RefList searchPlaces(BackendStore store, BackendStore.Account account, SearchOptions request) {
        if ((request.title == null || request.title.trim().isEmpty()) && (request.text == null || request.text.trim().isEmpty())) {
            throw Status.INVALID_ARGUMENT.withDescription("Nothing to search for").asRuntimeException();
        }
        String destination = request.detail == null ? null : destination(store, request.detail);
        List<String[]> places = new ArrayList<>();
        for (BackendStore.Trip trip : account.trips.values()) {
            if (destination == null || destination.equalsIgnoreCase(trip.destination)) {
                places.addAll(trip.places.values());
            }
        }
        for (String[] restaurant : store.restaurants) {
            if (destination == null || destination.equals(restaurant[0])) {
                places.add(new String[] {"/cid/" + Long.toUnsignedString(contentId(restaurant[1]).endTime),
                        restaurant[2], restaurant[3], "", "", "", restaurant[7], restaurant[8]});
            }
        }
        RefList response = blank(RefList.getDefaultInstance());
        response.items = new ProtoArrayList();
        for (String[] place : places) {
            String[] searched = {place[0], place[1], place[2]};
            boolean noQuery = request.title == null || request.title.trim().isEmpty();
            if (OnTheGoBackend.matches(searched, noQuery ? request.text : request.title)) {
                Setting setting = blank(Setting.defaultInstance);
                setting.name = place[1];
                setting.label = place[2];
                setting.config = blank(Info.getDefaultInstance());
                setting.config.key = place[0];
                setting.config.mid = place[0];
                setting.config.name = place[1];
                setting.config.address = place[2];
                setting.config.point = point(place[6], place[7]);
                // A trip place's content id is its sight's (if any); a restaurant's, its record's.
                for (String[] sight : store.sights) {
                    if (sight[1].equals(place[0])) {
                        setting.config.contentId = contentId(sight[2]);
                    }
                }
                for (String[] restaurant : store.restaurants) {
                    if (place[0].equals("/cid/" + Long.toUnsignedString(contentId(restaurant[1]).endTime))) {
                        setting.config.contentId = contentId(restaurant[1]);
                    }
                }
                response.items.add(setting);
            }
        }
        return response;
    }

    /**
     * GetCoupons: the deals of the data file at the destination the request names, each numbered
     * in file order, under its partner (numbered in order of first appearance), naming the other
     * deals of the destination as related.
     */
    static CouponsResponse coupons(BackendStore store, ItemHolder request) {
        String destination = destination(store, request.item);
        List<String[]> coupons = new ArrayList<>();
        List<String> partners = new ArrayList<>();
        for (String[] coupon : store.coupons) {
            if (coupon[0].equals(destination)) {
                coupons.add(coupon);
                if (!partners.contains(coupon[3])) {
                    partners.add(coupon[3]);
                }
            }
        }
        CouponsResponse response = blank(CouponsResponse.getDefaultInstance());
        response.entries_ = new ProtoArrayList();
        for (int i = 0; i < coupons.size(); i++) {
            PagedRequest entry = blank(PagedRequest.DEFAULT_INSTANCE);
            entry.pageSize_ = i + 1;
            entry.pageNumber_ = partners.indexOf(coupons.get(i)[3]) + 1;
            entry.kind_ = 1;
            entry.options_ = blank(Options.DEFAULT_INSTANCE);
            entry.options_.title = coupons.get(i)[2];
            entry.options_.partnerName = coupons.get(i)[3];
            entry.options_.url = coupons.get(i)[4];
            entry.options_.payload = coupons.get(i)[1];
            IntProtoArrayList related = new IntProtoArrayList();
            for (int j = 0; j < coupons.size(); j++) {
                if (j != i) {
                    related.addInt(j + 1);
                }
            }
            entry.tags_ = related;
            response.entries_.add(entry);
        }
        response.allItems_ = new ProtoArrayList();
        for (int i = 0; i < partners.size(); i++) {
            Extra partner = blank(Extra.DEFAULT_INSTANCE);
            partner.id = i + 1;
            partner.title = partners.get(i);
            response.allItems_.add(partner);
        }
        return response;
    }

    /**
     * SyncLists: an account's first sync starts it with the data file's lists. Applies the lists
     * and entries the app added or deleted (each change answered by a
     * status under the app's update id: OK, or INVALID_REQUEST for a list the server does not
     * know), then answers every list of the account in full, and the deleted ones as deletions.
     */
    static SyncResponse syncLists(BackendStore store, BackendStore.Account account, EntryBatch request) {
        if (!account.listsSynced) {
            account.listsSynced = true;
            for (String[] seed : store.lists) {
                account.lists.put(seed[0], seededList(store, account, seed));
            }
        }
        Map<String, List<StatusInfo>> statuses = new LinkedHashMap<>();
        List<MutationRecord> records = new ArrayList<>();
        for (ChangeBatch batch : request.items) {
            if (batch.target_ == null || batch.target_.info == null || batch.target_.info.name.isEmpty()) {
                throw Status.INVALID_ARGUMENT.withDescription("A list change without a list id").asRuntimeException();
            }
            String id = batch.target_.info.name;
            boolean clientId = batch.target_.info.type != null && batch.target_.info.type == ValueType.CLIENT.getNumber();
            PlaceList list = clientId ? null : account.lists.get(id);
            OperationKind operation = batch.getOperation();
            if (operation == OperationKind.ADD && clientId) {
                list = new PlaceList();
                id = "list-" + (account.lists.size() + records.size() + 1);
                account.lists.put(id, list);
            } else if (list == null && operation != OperationKind.NO_OP) {
                statuses.computeIfAbsent(id, k -> new ArrayList<>()).add(status(batch.version_, false, ""));
                continue;
            }
            if (operation == OperationKind.DELETE) {
                account.lists.remove(id);
                MutationRecord deleted = new MutationRecord();
                deleted.target_ = descriptor(batch.target_, id);
                deleted.operation_ = OperationKind.DELETE.getNumber();
                deleted.bitField0_ |= 1;
                records.add(deleted);
            } else if (operation == OperationKind.ADD) {
                list.descriptor = descriptor(batch.target_, id);
                list.version++;
            }
            if (operation != OperationKind.NO_OP) {
                statuses.computeIfAbsent(id, k -> new ArrayList<>()).add(status(batch.version_, true, clientId ? id : ""));
            }
            if (list == null || operation == OperationKind.DELETE) {
                continue;
            }
            for (TimedEntry entry : batch.sourceEntries_) {
                list.entries.put(entry.payload.title, entry.payload);
                statuses.computeIfAbsent(id, k -> new ArrayList<>()).add(status(entry.startTime, true, ""));
            }
            for (TimedEntry entry : batch.targetEntries_) {
                list.entries.remove(entry.payload.title);
                statuses.computeIfAbsent(id, k -> new ArrayList<>()).add(status(entry.startTime, true, ""));
            }
            if (batch.sourceEntries_.length + batch.targetEntries_.length > 0) {
                list.version++;
            }
        }
        for (Map.Entry<String, PlaceList> entry : account.lists.entrySet()) {
            MutationRecord record = new MutationRecord();
            record.name_ = String.valueOf(entry.getValue().version);
            record.target_ = entry.getValue().descriptor;
            record.operation_ = OperationKind.ADD.getNumber();
            record.bitField0_ |= 1;
            record.forced_ = true;
            record.entries_ = entry.getValue().entries.values().toArray(new SavedListEntry[0]);
            records.add(record);
        }
        for (MutationRecord record : records) {
            List<StatusInfo> listStatuses = statuses.remove(record.target_.info.name);
            if (listStatuses != null) {
                record.blobs_ = listStatuses.toArray(new StatusInfo[0]);
            }
        }
        // Changes of lists the server does not know come back on a deletion of that id.
        for (Map.Entry<String, List<StatusInfo>> unknown : statuses.entrySet()) {
            MutationRecord record = new MutationRecord();
            record.target_ = new ListDescriptor();
            record.target_.info = new ListKey();
            record.target_.info.name = unknown.getKey();
            record.operation_ = OperationKind.DELETE.getNumber();
            record.bitField0_ |= 1;
            record.blobs_ = unknown.getValue().toArray(new StatusInfo[0]);
            records.add(record);
        }
        SyncResponse response = new SyncResponse();
        response.items = records.toArray(new MutationRecord[0]);
        return response;
    }

    /** A list of the data file with the account's places it names. */
    static PlaceList seededList(BackendStore store, BackendStore.Account account, String[] seed) {
        PlaceList list = new PlaceList();
        ListDescriptor descriptor = new ListDescriptor();
        descriptor.label = seed[1];
        descriptor.count = Integer.parseInt(seed[2]);
        // A list of the user's own can take places (the app offers only these in its star sheet).
        descriptor.enabled = descriptor.count == 3;
        list.descriptor = descriptor(descriptor, seed[0]);
        list.version = 1;
        for (String placeId : seed[3].split(";")) {
            for (BackendStore.Trip trip : account.trips.values()) {
                String[] place = trip.places.get(placeId);
                if (place != null && !list.entries.containsKey(placeId)) {
                    SavedListEntry entry = new SavedListEntry();
                    entry.title = placeId;
                    entry.oneofCase = 0;
                    entry.itemPayload = blank(Info.getDefaultInstance());
                    entry.itemPayload.id = placeId;
                    entry.itemPayload.key = placeId;
                    entry.itemPayload.name = place[1];
                    // The data file has no place positions: a place stands at its destination's.
                    for (String[] destination : store.destinations) {
                        if (destination[0].equalsIgnoreCase(trip.destination)) {
                            entry.itemPayload.point = blank(GeoPoint.DEFAULT_INSTANCE);
                            entry.itemPayload.point.width = (int) Math.round(Double.parseDouble(destination[2]) * 1e7);
                            entry.itemPayload.point.height = (int) Math.round(Double.parseDouble(destination[3]) * 1e7);
                        }
                    }
                    list.entries.put(placeId, entry);
                }
            }
        }
        return list;
    }

    /** The list descriptor the app sent, under the server's id. */
    static ListDescriptor descriptor(ListDescriptor sent, String id) {
        ListDescriptor descriptor = sent;
        descriptor.info = new ListKey();
        descriptor.info.setType(ValueType.SERVER);
        descriptor.info.name = id;
        return descriptor;
    }

    /** The answer to one change: the app's update id, whether it was applied, and a new list id. */
    static StatusInfo status(long updateId, boolean applied, String listId) {
        StatusInfo status = blank(StatusInfo.DEFAULT_INSTANCE);
        status.updatedAt_ = updateId;
        status.kind_ = applied ? 0 : 1;
        status.message_ = listId;
        return status;
    }

    /** A content id as the data file writes it ("0x..:0x..") as the app's message. */
    static TimeRange contentId(String id) {
        String[] halves = id.split(":");
        TimeRange range = blank(TimeRange.DEFAULT_INSTANCE);
        range.startTime = Long.parseUnsignedLong(halves[0].substring(2), 16);
        range.endTime = Long.parseUnsignedLong(halves[1].substring(2), 16);
        return range;
    }
}
