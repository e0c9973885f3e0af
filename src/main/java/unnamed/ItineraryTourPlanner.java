/*
 * Plans a one-day tour through the Itineraries library. loadGraph must run first: it indexes the
 * graph's nodes by place id, collects the rejected nodes and hands the serialized graph to the
 * library. planItinerary merges feedback badges into the settings as tags and uses
 * TourRequestBuilder and that index to turn the settings into a request proto. It then sends the
 * request to the library and converts the returned legs into a DayPlan with one badge per stop.
 * The random source decides which feedback affinities are kept.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.itineraries.Itineraries;
import com.google.common.base.Preconditions;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public final class ItineraryTourPlanner implements TourPlanner
{
  /**
   * Injected by the factory; it is used only to decide which affinities become tags.
   */
  public Random random;
  public Itineraries itineraries;
  /**
   * Nodes for graph entries that failed validation or repeated a place id; they are added to the
   * fill list of each request.
   */
  public List invalidNodeKeys = new ArrayList();
  /**
   * Maps a place id to the node built from the graph node's key, so getNodeKeys returns place ids.
   */
  public Map nodeKeyToNode = new HashMap();

  @Override
  public final boolean loadGraph(ItineraryGraph itineraryGraph)
  {
    // Both collections are replaced rather than cleared, so nothing from an earlier graph remains,
    // and a key set returned before this call is left unchanged.
    nodeKeyToNode = new HashMap();
    invalidNodeKeys = new ArrayList();
    for (GraphNode node : itineraryGraph.nodes)
    {
      String nodeKey = node.key;
      String placeId = node.place != null ? node.place.placeId : null;
      // A node is valid only with a non-empty key, a place with a non-empty place id, coordinates
      // that are not both zero, and at least one feature.
      boolean validNode = !(node.key == null || node.key.isEmpty()) &&
                          !(node.place == null) &&
                          !(node.place.placeId == null || node.place.placeId.isEmpty()) &&
                          !(node.place.lat == 0 && node.place.lng == 0) &&
                          (node.features.length > 0);
      // A repeated place id counts as invalid, and the first node keeps the slot. Example: nodes A
      // and B both at place "p" give the map {p: node(A)}, and node(B) goes to the invalid list.
      if (!validNode || nodeKeyToNode.containsKey(placeId))
      {
        invalidNodeKeys.add(createTouristNode(nodeKey));
      }
      else
      {
        nodeKeyToNode.put(placeId, createTouristNode(nodeKey));
      }
    }
    if (!invalidNodeKeys.isEmpty())
    {
      // Message of a stripped log call; the result is unused.
      int size = invalidNodeKeys.size();
      (new StringBuilder(54)).append(size).append(" invalid TouristNodeKeys in ItineraryGraph.");
    }
    // The library receives the whole graph, rejected nodes included; its boolean result is
    // returned as the success of the load.
    return itineraries.initFromItineraryGraph(MessageNano.toByteArray(itineraryGraph));
  }

  @Override
  public final Set getNodeKeys()
  {
    return nodeKeyToNode.keySet();
  }

  @Override
  public final DayPlan planItinerary(Settings suggestion, List aggregatedFeedback)
  {
    // Only settings with priority 1 are accepted; any other value throws IllegalArgumentException.
    Preconditions.checkArgument(suggestion.priority == 1);
    SettingsBuilder suggestionCopy = SettingsBuilder.from(suggestion);
    // A TreeSet keeps the affinities sorted and unique, so the random draws below always happen in
    // the same order.
    Set affinities = new TreeSet();
    for (DayPlan plan : (List<DayPlan>) aggregatedFeedback)
    {
      Badge[] badges = plan.badges;
      int validAffinityMaxBound = badges.length;
      if (plan.badges != null && validAffinityMaxBound > 0)
      {
        for (Badge badge : plan.badges)
        {
          // A badge name becomes an affinity only if it is not the suggestion's label and is not
          // already among its types or categories.
          if (!badge.getName().equals(suggestion.label) && 
                !suggestion.types.contains(badge.getName()) && 
                !suggestion.categories.contains(badge.getName()))
          {
            affinities.add(badge.getName());
          }
        }
      }
    }

    if (!affinities.isEmpty())
    {
      for (String s : (Set<String>) affinities)
      {
        // Each affinity is kept with a probability of 60%.
        if (random.nextFloat() >= 0.4F)
        {
          suggestionCopy.tags.add(s);
        }
      }
    }
    // The request starts from TourRequestBuilder's defaults and takes the merged settings, the
    // place-id index and the rejected nodes.
    TourRequestBuilder createRequest = TourRequestBuilder.create();
    Settings h = suggestionCopy.build();
    Map map = nodeKeyToNode;
    List list = invalidNodeKeys;
    createRequest.itinerary = h;
    createRequest.nodesByKey = map;
    createRequest.extraNodes = list;

    TextStyleConfig tourRequest;
    // With no settings, the default proto is sent unchanged.
    if (createRequest.itinerary == null)
    {
      tourRequest = createRequest.proto;
    }
    else
    {
      Settings itinerary = createRequest.itinerary;
      TextStyleConfig proto = createRequest.proto;
      // minSize selects the weight and the border width: 0 gives weight 240 and width 10, 1 gives
      // 240 and 13, and 2 gives 480 and 10. Any other value throws.
      int itineraryType = itinerary.minSize;
      int itineraryBorderWidth = 10;
      switch (itineraryType)
      {
      case 0:
        proto.weight = 240;
        break;
      case 1:
        proto.weight = 240;
        itineraryBorderWidth = 13;
        break;
      case 2:
        proto.weight = 480;
        break;
      default:
        throw new IllegalArgumentException((new StringBuilder(34)).append("Unknown ItineraryType: ")
                                           .append(itineraryType)
                                           .toString());
      }
      // The border message is copied into a new builder to change a single field.
      Border widthSource = proto.border;
      MessageBuilder widthBuilder = (MessageBuilder) widthSource.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      widthBuilder.mergeFrom(widthSource);
      proto.border = (Border) ((BorderBuilder) widthBuilder).setWidth(itineraryBorderWidth).build();

      // maxSize replaces the default border height of 4.
      int spacing = itinerary.maxSize;
      Border heightSource = proto.border;
      MessageBuilder heightBuilder = (MessageBuilder) heightSource.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      heightBuilder.mergeFrom(heightSource);
      proto.border = (Border) ((BorderBuilder) heightBuilder).setHeight(spacing).build();

      int priority = itinerary.priority;
      proto.columns = priority;
      proto.angle = 0.0F;
      if (priority > 1)
      {
        proto.angle = 0.4F;
      }
      // When enabled is set, the weight chosen above is overridden with Integer.MAX_VALUE.
      if (itinerary.enabled)
      {
        proto.weight = 2147483647;
        proto.spacing = 1;
      }
      // Bold and italic stay true only when there is no label; a label turns both off even if no
      // node is found for it.
      proto.bold = true;
      proto.italic = true;
      if (itinerary.label != null)
      {
        proto.bold = false;
        proto.italic = false;
        String s1 = itinerary.label;
        // The label is looked up as a place id in the index built by loadGraph.
        TouristNode start = (TouristNode) createRequest.nodesByKey.get(s1);
        if (start != null)
        {
          ImageSpec tourSpec = new ImageSpec();
          // Setting the case field selects which oneof member is present.
          proto.elementCase = -1;
          proto.elementCase = 1;
          proto.imageSpec = tourSpec;

          (proto.elementCase == 1 ? proto.imageSpec : null).node = start;
        }
        else
        {
          String s2 = String.valueOf(s1);
          Logger.warn(s2.length() != 0 ? "Failed to set start node ".concat(s2) : new String("Failed to set start node "));
        }
      }
      Set tags = itinerary.tags;
      Set ids = itinerary.ids;
      // The fill list joins three groups: nodes for the tags, every indexed node whose place id is
      // not in ids, and the rejected nodes. Example: index {a, b, c}, ids {a} and no tags give
      // nodes b and c, plus the rejected ones.
      Set nodes = new HashSet(createRequest.toNodes(tags));

      List exclusions = new ArrayList();
      for (Map.Entry entry : (Set<Map.Entry>) createRequest.nodesByKey.entrySet())
      {
        if (!ids.contains((String) entry.getKey()))
        {
          exclusions.add((TouristNode) entry.getValue());
        }
      }
      nodes.addAll(exclusions);
      nodes.addAll(createRequest.extraNodes);
      // The fill spec is set only when this union has entries, so an empty union leaves valueCase
      // untouched.
      if (!nodes.isEmpty())
      {
        FillSpec fillSpec = new FillSpec();
        proto.valueCase = -1;
        proto.valueCase = 0;
        proto.fillSpec = fillSpec;

        (proto.valueCase == 0 ? proto.fillSpec : null).nodes =
          (TouristNode[]) nodes.toArray(new TouristNode[0]);
      }
      // Types become a second fill list; toNodes logs unknown keys and skips them.
      List typeNodes = createRequest.toNodes(itinerary.types);
      if (!typeNodes.isEmpty())
      {
        FillSpec shadowFillSpec = new FillSpec();
        proto.optionCase = -1;
        proto.optionCase = 0;
        proto.shadowSpec = shadowFillSpec;

        (proto.optionCase == 0 ?
         proto.shadowSpec : null).nodes =
          (TouristNode[]) typeNodes.toArray(new TouristNode[0]);
      }
      Set categories = itinerary.categories;
      List stops = new ArrayList(categories.size());
      for (String s : (Set<String>) categories)
      {
        Stop stop = new Stop();
        stop.label = s;
        // Every category stop gets the same position, read as a float from the experiment flag.
        stop.position = ((Double) ExperimentFlags.itinerariesSavedPlacesBoost.get()).floatValue();
        stops.add(stop);
      }
      proto.stops = (Stop[]) stops.toArray(new Stop[stops.size()]);
      tourRequest = createRequest.proto;
    }

    // The request and the response cross to the library as serialized bytes.
    byte[] otherAsBytes = itineraries.computeTour(MessageNano.toByteArray(tourRequest));
    TourResponse response = (TourResponse) ProtoParcelUtils.parseFrom(new TourResponse(), otherAsBytes);

    int legListLength;
    // No response or no legs gives an empty badge array. A closed loop, where the first leg's
    // start equals the last leg's end, gets one badge per leg; an open tour gets one more.
    // Example: legs A→B and B→C give badges A, B and C, while legs A→B and B→A give A and B.
    if (response == null || response.legs == null || response.legs.length == 0)
    {
      legListLength = 0;
    }
    else if (response.legs[0].start.placeKey.equals(response.legs[
      (response.legs.length - 1)].end.placeKey))
    {
      legListLength = response.legs.length;
    }
    else
    {
      // An open tour gets an extra stop for the end of the last leg.
      legListLength = response.legs.length + 1;
    }
    Badge[] ba = new Badge[legListLength];
    for (int n = 0; n < legListLength; n++)
    {
      TourStop waypoint;
      // This is reached only for an open tour, where the final index equals the leg count and
      // takes the last leg's end.
      if (n == response.legs.length)
      {
        waypoint = response.legs[n - 1].end;
      }
      else
      {
        waypoint = response.legs[n].start;
      }
      // The stop time in minutes is stored in seconds.
      BadgeBuilder badge = Badge.newBuilder()
                           .setName(waypoint.placeKey)
                           .setWidth(waypoint.timeMinutes * 60);

      // Badge n describes travel along leg n-1 into that stop, so the first badge has no quota.
      if (n > 0)
      {
        Leg leg = response.legs[(n - 1)];
        if (leg.modes == null || leg.modes.length == 0)
        {
          badge.setQuota(null);
        }
        else
        {
          TravelStep step = leg.modes[0];
          QuotaKind quotaKind;
          // The mapping goes by the enum ordinal: 0, 2, 3 and 5 have kinds, and every other
          // ordinal becomes UNKNOWN. Reordering that enum would change the result.
          switch (step.getKind().ordinal())
          {
          case 0:
            quotaKind = QuotaKind.DRIVE;
            break;
          case 2:
            quotaKind = QuotaKind.WALK;
            break;
          case 3:
            quotaKind = QuotaKind.TRANSIT;
            break;
          case 5:
            quotaKind = QuotaKind.COMBINED;
            break;
          default:
            quotaKind = QuotaKind.UNKNOWN;
          }
          // Only the first mode of a leg counts, and its duration in minutes is stored in seconds.
          badge.setQuota((Quota) Quota.newBuilder()
            .setLimit(step.getDuration() * 60)
            .setKind(quotaKind)
            .build());
        }
      }
      InfoBuilder builder = Info.newBuilder()
                            .setPoint(GeoPoint.newBuilder()
                              .setWidth(waypoint.x)
                              .setHeight(waypoint.y));

      badge.setSize(builder);
      ba[n] = (Badge) badge.build();
    }

    DayPlan itineraryToBuild = new DayPlan();
    itineraryToBuild.badges = ba;
    if (response != null)
    {
      // The total duration is set only when a response exists, and it is converted from minutes to
      // seconds.
      itineraryToBuild.durationSecs = response.durationMinutes * 60;
    }
    itineraryToBuild.setType(PlaceType.USER_CREATED);
    return itineraryToBuild;
  }

  /**
   * Parses the key into two halves. Each non-zero half is stored as a counter, and a zero half
   * leaves that field unset.
   */
  private static TouristNode createTouristNode(String key)
  {
    ContentId contentId = ContentId.parse(key);
    TouristNode touristNode = new TouristNode();
    CountersBuilder counters = Counters.newBuilder();
    if (contentId.high != 0L)
    {
      counters.setStartNanos(contentId.high);
    }

    if (contentId.low != 0L)
    {
      counters.setEndNanos(contentId.low);
    }

    touristNode.counters = (Counters) counters.build();
    return touristNode;
  }
}
