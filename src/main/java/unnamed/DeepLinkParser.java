/*
 * Turns an incoming Intent's URI into an ordered list of DeepLinkAction objects, and builds
 * outgoing trip URIs in the same format. A URI is accepted only with an http or https scheme, host
 * google.com, an even number of path segments, and a googletrips or tripsapp segment followed by
 * trip. Anything else returns an empty list. The remaining segments are read as type and value
 * pairs: each recognised pair becomes one action, while unknown or unparsable pairs are logged and
 * skipped. A link that mixes trip and explore pairs yields an empty list.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class DeepLinkParser {
    public static List parseIntent(Intent intent) {
        List actions = new ArrayList();
        boolean validUri = false;
        // An intent without data leaves validUri false and gets the empty list.
        if (intent.getData() != null) {
            List<String> pathSegments = intent.getData().getPathSegments();
            String scheme = intent.getData().getScheme();
            if ((scheme.equals("https") || scheme.equals("http"))
                    && intent.getData().getHost().equals("google.com")
                    && pathSegments.size() >= 2
                    && pathSegments.size() % 2 == 0
                    && (pathSegments.get(0).equals("googletrips") || pathSegments.get(0).equals("tripsapp"))
                    && pathSegments.get(1).equals("trip")) {
                validUri = true;
            } else {
                Logger.info(String.valueOf(intent.getDataString()).length() != 0 ?
                        "Incorrect URI link: ".concat(intent.getDataString()) :
                        new String("Incorrect URI link: "));
            }
        }
        if (!validUri) {
            return actions;
        }
        List<String> segments = intent.getData().getPathSegments();
        boolean forExplore = false;
        boolean forTrip = false;

        // Path segments after the prefix come in (type, value) pairs.
        for (int i = 2; i + 1 < segments.size(); i += 2) {
            // With the even-count check, every type segment has a value; e.g. segments tripsapp,
            // trip, sa, x, ot, y give pairs (sa, x) then (ot, y), in that order.
            String type = segments.get(i);
            String id = segments.get(i + 1);
            DeepLinkAction deepLinkAction = null;
            if ("sa".equals(type)) {
                if (id != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.SELECT_ACCOUNT);
                    deepLinkAction.selectAccountId = id;
                }
            } else if ("ot".equals(type)) {
                // Marks the link as trip-related for the mixing check after the loop.
                forTrip = true;
                if (id != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.OPEN_TRIP);
                    deepLinkAction.tripId = id;
                }
            } else if ("dt".equals(type)) {
                forTrip = true;
                if (id != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.DOWNLOAD_TRIP);
                    deepLinkAction.tripId = id;
                }
            } else if ("od".equals(type)) {
                if (id != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.OPEN_DESTINATION);
                    deepLinkAction.destinationId = id;
                }
            } else if ("ol".equals(type)) {
                // placeId is stored in its converted path form, not as the raw segment.
                String placeId = toPath(id);
                if (placeId != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.OPEN_LANDMARK);
                    deepLinkAction.placeId = placeId;
                }
            } else if ("or".equals(type)) {
                String placeId = toPath(id);
                if (placeId != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.OPEN_RESTAURANT);
                    deepLinkAction.placeId = placeId;
                }
            } else if ("em".equals(type)) {
                // Set before parsing, so an explore pair counts toward the mixing check even if
                // its value is rejected.
                forExplore = true;
                String mid = toPath(id);
                if (mid != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.EXPLORE_DESTINATION_BY_MID);
                    deepLinkAction.placeId = mid;
                }
            } else if ("er".equals(type)) {
                forExplore = true;
                // The value must hold exactly two comma-separated tile strings; any other count,
                // or either TileIndex.parse returning null, leaves regionPair null and adds no
                // action.
                String[] bounds = id.split(",");
                Pair regionPair = null;
                if (bounds.length == 2) {
                    TileIndex swTile = TileIndex.parse(bounds[0]);
                    TileIndex neTile = TileIndex.parse(bounds[1]);
                    if (swTile != null && neTile != null) {
                        regionPair = new Pair(swTile, neTile);
                    }
                }
                if (regionPair != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.EXPLORE_REGION);
                    deepLinkAction.regionPair = regionPair;
                }
            } else if ("sh".equals(type)) {
                // SharedTripParams.parse returns null on any malformed part, which leads to the
                // warning below.
                SharedTripParams params = SharedTripParams.parse(id);
                if (params != null) {
                    deepLinkAction = new DeepLinkAction(DeepLinkActionType.OPEN_SHARED_TRIP);
                    deepLinkAction.fingerprints = params.fingerprints;
                    deepLinkAction.from = params.from;
                    deepLinkAction.version = params.version;
                }
            }
            // A failed or unknown pair is logged and skipped without stopping the loop, so later
            // pairs still produce actions.
            if (deepLinkAction != null) {
                actions.add(deepLinkAction);
            } else {
                Logger.warn(String.valueOf(type).length() != 0 ?
                        "Invalid or unknown type in URI: ".concat(String.valueOf(type)) :
                        new String("Invalid or unknown type in URI: "));
            }
        }
        // e.g. ot/x/em/y sets both flags and discards every action, even a valid select-account
        // one.
        if (forExplore && forTrip) {
            Logger.info("Trip and explore actions can not be mixed");
            actions.clear();
        }
        return actions;
    }

    public static Uri buildOpenTripUri(String str) {
        return newBuilder().appendPath("ot").appendPath(str).build();
    }

    /**
     * When parsed back, the two pairs give an OPEN_TRIP action followed by an OPEN_DESTINATION
     * action.
     */
    public static Uri buildOpenDestinationUri(String str, String str2) {
        return newBuilder().appendPath("ot").appendPath(str).appendPath("od").appendPath(str2).build();
    }

    /**
     * Shared prefix for built URIs, using tripsapp, one of the two prefixes parseIntent accepts.
     */
    public static Uri.Builder newBuilder() {
        return new Uri.Builder().scheme("https").authority("google.com").appendPath("tripsapp").appendPath("trip");
    }

    // Turns a dotted id into a slash-separated path with a leading slash.
    private static String toPath(String platformId) {
        if (platformId.contains(".")) {
            // e.g. "a.b.c" becomes "/a/b/c".
            platformId = "/".concat(String.valueOf(platformId.replace('.', '/')));
        }
        return platformId;
    }
}
