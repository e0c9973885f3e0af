package com.google.android.apps.travel.onthego.host;

import com.google.android.apps.travel.onthego.libs.itineraries.Itineraries;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import unnamed.ContentId;
import unnamed.DistanceUtils;
import unnamed.GraphNode;
import unnamed.ItineraryGraph;
import unnamed.Stop;
import unnamed.TextStyleConfig;
import unnamed.TouristNode;

/**
 * Host stand-in for the native route planner behind Itineraries (library itineraries_jni, which the
 * device lacks). It keeps the places of the loaded graph and plans a walking tour through them in
 * plain nearest-neighbour order from the start node, within the request's time budget.
 */
@Implements(Itineraries.class)
public class ShadowItineraries {

    /** Walking speed in metres a minute (5 km/h). */
    private static final double WALK_METRES_PER_MINUTE = 5000.0 / 60;

    /** The graph's usable nodes, by the two halves of their tourist node key. */
    private final Map<List<Long>, GraphNode> nodes = new LinkedHashMap<>();

    @Implementation
    protected boolean initFromItineraryGraph(byte[] request) {
        nodes.clear();
        try {
            for (GraphNode node : MessageNano.mergeFrom(new ItineraryGraph(), request).nodes) {
                ContentId id = node.key.isEmpty() ? null : ContentId.parse(node.key);
                if (id != null && node.place != null && !node.place.placeId.isEmpty()
                        && (node.place.lat != 0 || node.place.lng != 0)) {
                    nodes.put(Arrays.asList(id.high, id.low), node);
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            return false;
        }
        return !nodes.isEmpty();
    }

    /**
     * The request: fill spec (field 14) the nodes to leave out, shadow spec (16) the nodes the tour
     * must visit, image spec (3) the start node, stops (33) places by id with a preference boost;
     * weight (5) the time budget in minutes and field 32 the minutes spent at each stop.
     */
    @Implementation
    protected byte[] computeTour(byte[] request) throws IOException {
        TextStyleConfig tour = MessageNano.mergeFrom(new TextStyleConfig(), request);
        Set<GraphNode> left = new HashSet<>(find(tour.valueCase == 0 ? tour.fillSpec.nodes : new TouristNode[0]));
        Set<GraphNode> required = new HashSet<>(find(tour.optionCase == 0 ? tour.shadowSpec.nodes : new TouristNode[0]));
        Map<String, Float> boosts = new HashMap<>();
        for (Stop stop : tour.stops) {
            boosts.put(stop.label, stop.position);
        }
        List<GraphNode> open = new ArrayList<>();
        for (GraphNode node : nodes.values()) {
            if (required.contains(node) || !left.contains(node)) {
                open.add(node);
            }
        }
        GraphNode at = null;
        if (tour.elementCase == 1 && tour.imageSpec.node != null) {
            List<GraphNode> start = find(new TouristNode[] {tour.imageSpec.node});
            at = start.isEmpty() ? null : start.get(0);
        }
        if (at == null) {
            at = open.stream().filter(required::contains).findFirst().orElse(open.isEmpty() ? null : open.get(0));
        }
        if (at == null) {
            return new byte[0];
        }
        open.remove(at);
        int stay = tour.zIndex;
        int minutes = stay;
        List<byte[]> legs = new ArrayList<>();
        while (true) {
            GraphNode next = null;
            double best = Double.MAX_VALUE;
            for (GraphNode node : open) {
                double metres = metres(at, node);
                double score = metres / (1 + boosts.getOrDefault(node.place.placeId, 0F));
                if (score < best && (required.contains(node) || minutes + walk(metres) + stay <= tour.weight)) {
                    best = score;
                    next = node;
                }
            }
            if (next == null) {
                break;
            }
            int walk = walk(metres(at, next));
            minutes += walk + stay;
            byte[] from = stop(at, stay);
            byte[] to = stop(next, stay);
            byte[] leg = new byte[from.length + to.length + 32];
            CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(leg);
            out.writeBytes(1, from);
            out.writeBytes(2, to);
            // One travel step: kind 2 (walking) and its minutes.
            byte[] step = new byte[16];
            CodedOutputByteBufferNano stepOut = CodedOutputByteBufferNano.newInstance(step);
            stepOut.writeInt32(1, 2);
            stepOut.writeInt32(2, walk);
            out.writeBytes(3, Arrays.copyOf(step, stepOut.position()));
            legs.add(Arrays.copyOf(leg, out.position()));
            open.remove(next);
            at = next;
        }
        byte[] response = new byte[16 + legs.stream().mapToInt(leg -> leg.length + 8).sum()];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(response);
        for (byte[] leg : legs) {
            out.writeBytes(1, leg);
        }
        out.writeInt32(2, legs.isEmpty() ? 0 : minutes);
        return Arrays.copyOf(response, out.position());
    }

    /** The graph's nodes that the tourist nodes name (counters: start and end nanos, the key's two halves). */
    private List<GraphNode> find(TouristNode[] named) {
        List<GraphNode> found = new ArrayList<>();
        for (TouristNode node : named) {
            GraphNode graphNode = node.counters == null ? null
                    : nodes.get(Arrays.asList(node.counters.startNanos, node.counters.endNanos));
            if (graphNode != null) {
                found.add(graphNode);
            }
        }
        return found;
    }

    /** A leg's end: the place id, the minutes spent there and its location in 1e-7 degrees. */
    private static byte[] stop(GraphNode node, int minutes) throws IOException {
        byte[] stop = new byte[64 + node.place.placeId.length() * 3];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(stop);
        out.writeString(1, node.place.placeId);
        out.writeInt32(2, minutes);
        out.writeInt32(3, (int) Math.round(node.place.lat * 1e7));
        out.writeInt32(4, (int) Math.round(node.place.lng * 1e7));
        return Arrays.copyOf(stop, out.position());
    }

    private static int walk(double metres) {
        return (int) Math.ceil(metres / WALK_METRES_PER_MINUTE);
    }

    /** Distance between two nodes' places, as the app measures distances. */
    private static double metres(GraphNode a, GraphNode b) {
        return DistanceUtils.distanceMeters(a.place.lat, a.place.lng, b.place.lat, b.place.lng);
    }
}
