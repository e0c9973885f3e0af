/*
 * Part of the backend stand-in (see OnTheGoBackend): the methods of the app's service about downloads, uploads and
 * registration: Handshake, GetPreviewContent, SendFeedback (the older generation's messages).
 * Each answer is computed from BackendStore's state and the request.
 */
package backend;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.travel.onthego.proto.nano.FeedbackProto;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;
import com.google.travel.onthego.service.nano.OnTheGoService.FeedbackRequest;
import unnamed.PreviewContentResponse;
import unnamed.HandshakeResponse;
import unnamed.ItemEnvelope;
import unnamed.TopCategory;
import unnamed.LandmarkEntity;
import unnamed.LandmarkDataResponse;
import unnamed.MapsOptions;
import unnamed.NamedTextHolder;
import unnamed.MoodMessage;
import unnamed.ProtoArrayList;
import unnamed.StarredLandmark;
import unnamed.CuratedMood;
import unnamed.SuggestionList;
import unnamed.UserContext;
import unnamed.UserContextResponse;

final class DataMethods {

    private DataMethods() {}

    static void register(OnTheGoBackend backend, ServerServiceDefinition.Builder builder) {
        BackendStore store = backend.store;
        backend.add(builder, OnTheGoBackend.method("Handshake", NamedTextHolder::new, HandshakeResponse.getDefaultInstance()),
                DataMethods::handshake);
        backend.add(builder, OnTheGoBackend.nanoMethod("GetPreviewContent", MapsOptions::new, PreviewContentResponse::new),
                (BackendStore.Account account, MapsOptions request) -> previewContent(store, account, request));
        backend.add(builder, OnTheGoBackend.nanoMethod("SendFeedback", FeedbackRequest::new, OnTheGoProtos.FeedbackResponse::new),
                DataMethods::sendFeedback);
    }

    /** SendFeedback: keeps each landmark and missing-landmark feedback by the destination it is about. */
    static OnTheGoProtos.FeedbackResponse sendFeedback(BackendStore.Account account, FeedbackRequest request) {
        if (request.landmarkFeedbacks.length + request.missingLandmarkFeedbacks.length == 0) {
            throw Status.INVALID_ARGUMENT.withDescription("No feedback").asRuntimeException();
        }
        for (FeedbackProto.LandmarkFeedback feedback : request.landmarkFeedbacks) {
            account.feedback.add(feedback.metadata == null ? "" : feedback.metadata.destinationMid);
        }
        for (FeedbackProto.MissingLandmarkFeedback feedback : request.missingLandmarkFeedbacks) {
            account.feedback.add(feedback.metadata == null ? "" : feedback.metadata.destinationMid);
        }
        OnTheGoProtos.FeedbackResponse response = new OnTheGoProtos.FeedbackResponse();
        response.status = 1;
        return response;
    }

    /** Handshake: keeps the push token the app registers for the account. */
    static HandshakeResponse handshake(BackendStore.Account account, NamedTextHolder request) {
        if (request.text == null || request.text.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No push token").asRuntimeException();
        }
        account.pushToken = request.text;
        return HandshakeResponse.getDefaultInstance();
    }

    /**
     * GetPreviewContent: a destination's guide: the places of the account's trips there (at most
     * limit, 0: all), the account's starred places among them, its curated moods, its weather and
     * the top categories of its places.
     */
    static PreviewContentResponse previewContent(BackendStore store, BackendStore.Account account, MapsOptions request) {
        String destination = ItineraryMethods.destination(store, request.detail);
        List<LandmarkEntity> landmarks = new ArrayList<>();
        List<StarredLandmark> starred = new ArrayList<>();
        for (BackendStore.Trip trip : account.trips.values()) {
            if (!trip.destination.equalsIgnoreCase(destination)) {
                continue;
            }
            for (String[] place : trip.places.values()) {
                if (request.limit > 0 && landmarks.size() >= request.limit) {
                    break;
                }
                landmarks.add(PlaceMethods.landmark(store, account, place));
                if (account.starred.contains(place[0])) {
                    StarredLandmark landmark = OnTheGoBackend.blank(StarredLandmark.DEFAULT_INSTANCE);
                    landmark.mid = place[0];
                    starred.add(landmark);
                }
            }
        }
        PreviewContentResponse response = new PreviewContentResponse();
        response.landmarkData = new LandmarkDataResponse();
        response.landmarkData.entities = landmarks.toArray(new LandmarkEntity[0]);
        response.body = new UserContextResponse();
        response.body.userContext = new UserContext();
        response.body.userContext.starredLandmarks = starred.toArray(new StarredLandmark[0]);
        ItemEnvelope where = new ItemEnvelope();
        where.detail = request.detail;
        response.extras = ItineraryMethods.locationContext(store, where);
        response.schema = curatedMoods(store, landmarks, destination);
        response.fields = topCategories(store, landmarks).toArray(new TopCategory[0]);
        return response;
    }

    /** The categories of the places (mid and title), those with the most places first. */
    static List<TopCategory> topCategories(BackendStore store, List<LandmarkEntity> landmarks) {
        Map<String, TopCategory> categories = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (LandmarkEntity landmark : landmarks) {
            for (String[] category : PlaceMethods.categories(store, landmark.place.title)) {
                TopCategory top = OnTheGoBackend.blank(TopCategory.defaultInstance);
                top.key = category[1];
                top.value = category[2];
                categories.putIfAbsent(category[1], top);
                counts.merge(category[1], 1, Integer::sum);
            }
        }
        List<TopCategory> top = new ArrayList<>(categories.values());
        top.sort((a, b) -> counts.get(b.key) - counts.get(a.key));
        return top;
    }

    /**
     * The destination's curated moods: each mood of the data file with the given places whose sight
     * there has a feature naming the mood (its name in the singular, "museum" for "Museums"); a mood
     * with no such place is left out. The mood's name, prefixed with the destination, is its id.
     */
    static SuggestionList curatedMoods(BackendStore store, List<LandmarkEntity> landmarks, String destination) {
        List<String> places = new ArrayList<>();
        for (LandmarkEntity landmark : landmarks) {
            places.add(landmark.place.title);
        }
        SuggestionList moods = OnTheGoBackend.fresh(SuggestionList.DEFAULT_INSTANCE);
        moods.items = new ProtoArrayList();
        for (String[] mood : store.moods) {
            CuratedMood curated = OnTheGoBackend.fresh(CuratedMood.DEFAULT_INSTANCE);
            curated.items = new ProtoArrayList();
            for (String[] sight : store.sights) {
                if (!sight[0].equalsIgnoreCase(destination) || !places.contains(sight[1])) {
                    continue;
                }
                for (String feature : sight[5].split(",")) {
                    if (!feature.trim().isEmpty() && mood[0].toLowerCase().startsWith(feature.trim().toLowerCase())) {
                        curated.items.add(sight[1]);
                        break;
                    }
                }
            }
            if (curated.items.isEmpty()) {
                continue;
            }
            curated.place = OnTheGoBackend.fresh(MoodMessage.DEFAULT_INSTANCE);
            curated.place.name = destination + "/" + mood[0];
            curated.place.address = mood[0];
            curated.place.phone = store.imageUrl(mood[2]);
            curated.place.rating = Double.parseDouble(mood[3]);
            curated.place.reviewCount = Integer.parseInt(mood[4]);
            moods.items.add(curated);
        }
        return moods;
    }
}
