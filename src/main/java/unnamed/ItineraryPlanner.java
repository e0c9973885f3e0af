package unnamed;

import android.util.Pair;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plans itineraries for a trip and destination. Each cache field holds one entry for the most
 * recently used (trip ID, destination) pair. AttractionsTask reads and writes some of these fields
 * directly.
 */
public final class ItineraryPlanner {

  // Injected instances.
  public FreshnessPolicy engine;
  public TourPlanner itineraryBuilder;
  public ItineraryStore graphStore;
  public DataStore contentClient;
  public ItineraryClient serverClient;
  public CounterLogger analytics;

  /**
   * Key of landmarkMids. When it differs from the requested pair, the set is fetched again.
   */
  public Pair<String, StopId> landmarkKey;
  /**
   * Key of attractions. It is set and compared by AttractionsTask.
   */
  public Pair<String, StopId> attractionKey;
  /**
   * Pair whose graph itineraryBuilder has loaded. It is null before any load and after a failed
   * one.
   */
  public Pair<String, StopId> initKey;

  /**
   * Key of cachedGraph. Both must match for getCachedGraph to return a graph.
   */
  public Pair<String, StopId> lastGraphKey;
  public ItineraryGraph cachedGraph;

  public Set<String> landmarkMids;

  public List<Itinerary> attractions;

  /**
   * Retrieves itineraries for the user with the given trip ID.
   */
  public List<DayPlan> getItinerary(
      String tripId, String tripName, StopId destinationId, String callerId) {

    // Check if the user's itinerary info is up to date.
    FreshnessPolicy engine = this.engine;
    int syncStatus = engine.freshnessStore.getDestinationStatus(tripId, tripName, destinationId);
    // Status 1 counts as current on its own. Otherwise the last sync must fall within a day.
    boolean isUpToDate =
        syncStatus == 1
            || engine.isWithinMaxAge(
                engine.itineraryStore.getLastUpdateTime(tripId, destinationId), FreshnessPolicy.DAY_MS);

    // If the itineraries are not up to date, then fetch inputGraph and itinerary from server.
    if (!isUpToDate) {
      // If the server cannot be reached, this returns null without reading itineraries stored
      // earlier.
      ItineraryResponse response = fetchItineraryFromServer(tripId, tripName, callerId);
      if (response == null) {
        // We couldn't fetch trip details.
        return null;
      }

      // Updates the memory and disk graph, and the curated itineraries when the response has any,
      // before they are read below.
      storeItinerary(tripId, destinationId, response);
    }

    // Fetch stored computed itineraries.
    List<DayPlan> itineraries = graphStore.getItineraries(tripId, destinationId);

    // If there are itinerary we can return it.
    if (!itineraries.isEmpty()) {
      // Stored itineraries always take priority over computing new ones.
      return itineraries;
    }

    // Otherwise, we need to compute itinerary ourselves. First, check if there is an itinerary
    // graph available.
    // If there is no itinerary graph we cannot compute itinerary, so check for graph.
    if (getCachedGraph(tripId, destinationId) == null) {
      // Only existence is checked here; computeItinerary loads the graph later through loadGraph.
      // With no graph in memory or on disk, this path returns null instead of fetching from the
      // server.
      File graphDirectory = new File(graphStore.getGraphDirectory(tripId));
      if (!graphDirectory.exists()) {
        return null;
      } else {
        // If in memory graph isn't available check if there is disk graph.
        File graphFile = new File(graphDirectory, ItineraryStore.getGraphFileName(destinationId));
        if (!graphFile.exists()) {
          return null;
        }
      }
    }

    // Compute itineraries.
    itineraries.clear();
    // Built with no MIDs, as computeItinerary requires.
    Settings settings = SettingsBuilder.create().build();
    // At most two itineraries are computed. Each call is passed the list of those already
    // computed.
    for (int i = 0; i < 2; i++) {
      DayPlan itinerary =
          computeItinerary(
              tripId, tripName, destinationId, callerId, settings, /* previousItineraries= */ itineraries);
      if (itinerary == null) {
        // Couldn't compute another itinerary; keep the ones computed so far.
        break;
      }
      itinerary.setType(PlaceType.CURATED);
      itineraries.add(itinerary);
    }

    if (!itineraries.isEmpty()) {
      // After inserting, the itineraries are read back from the store, so callers get the stored
      // rows rather than the computed objects.
      graphStore.insertItineraries(
          AccountUris.withAccountId(ContentUris.itinerariesUri, tripId),
          destinationId,
          itineraries.toArray(new DayPlan[itineraries.size()]));
      return graphStore.getItineraries(tripId, destinationId);
    } else {
      return null;
    }
  }

  /**
   * Computes one itinerary, loading the graph and initializing the planner first. Returns null
   * when there is no graph, initialization fails, planning fails, or the plan has no steps. Only
   * the last two outcomes, and success, increment analytics counters.
   */
  DayPlan computeItinerary(
      String tripId, String tripName, StopId destinationId, String callerId, Settings settings, List<DayPlan> previousItineraries) {
    // Callers must pass settings whose ids set is empty.
    Preconditions.checkArgument(settings.ids.isEmpty(), "You should not pass in the set of known MIDs. They'll be overwritten here.");

    ItineraryGraph inputGraph =
        loadGraph(tripId, tripName, destinationId, callerId);
    if (inputGraph == null) {
      return null;
    }

    if (!initGraphComputation(inputGraph, tripId, destinationId)) {
      return null;
    }

    // Check if we have cached landmark MIDs.
    long startTime = System.currentTimeMillis();
    Pair<String, StopId> thisLandmarkKey = new Pair<>(tripId, destinationId);
    // Landmark MIDs are fetched again only when the pair changes or no set is cached.
    if (!thisLandmarkKey.equals(landmarkKey) || landmarkMids == null) {
      landmarkKey = thisLandmarkKey;
      landmarkMids = new HashSet<>(contentClient.getDestinationMids(tripId, destinationId));
    }

    // The known landmark MIDs are set on a copy of the given settings.
    // @see TourPlanner#planItinerary(Settings, List<DayPlan>)
    SettingsBuilder settingsBuilder = SettingsBuilder.from(settings);
    // Only the copy carries the MIDs; the caller's settings are left unchanged.
    settingsBuilder.ids = landmarkMids;
    Settings adjustedSettings = settingsBuilder.build();
    startTime = System.currentTimeMillis();
    DayPlan itinerary = itineraryBuilder.planItinerary(adjustedSettings, previousItineraries);
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (itinerary == null) {
      Logger.warn("Failed to compute itinerary. Took " + elapsedTime + "ms.");
      analytics.incrementCounter("day_plan_compute_failed");
      return null;
    } else if (itinerary.badges.length == 0) {
      Logger.warn("Computed itinerary is empty. Took " + elapsedTime + "ms.");
      analytics.incrementCounter("day_plan_empty");
      // Checks the caller's settings, not the adjusted copy.
      if (settings.label != null) {
        analytics.incrementCounter("day_plan_empty_start_mid_specified");
      }
      return null;
    }
    analytics.incrementCounter("day_plan_success");

    return itinerary;
  }

  /**
   * Returns the itinerary graph for the given trip ID.
   *
   * <p>The graph is taken from memory or from the disk if available. Otherwise it is fetched from
   * the server and stored.
   */
  ItineraryGraph loadGraph(
      String tripId, String tripName, StopId destinationId, String callerUid) {
    // Lookup order is memory, then disk, then server. A disk hit is put into the memory cache. A
    // server hit is saved to both by storeItinerary.
    ItineraryGraph inputGraph = getCachedGraph(tripId, destinationId);
    if (inputGraph != null) {
      return inputGraph;
    }

    // Try to load the graph from the disk.
    ItineraryStore graphStore = this.graphStore;
    byte[] graphBytes =
        FileUtils.readBytes(
            new File(graphStore.getGraphDirectory(tripId), ItineraryStore.getGraphFileName(destinationId)));
    // A null result falls through to the server fetch below.
    inputGraph = (ItineraryGraph) ProtoParcelUtils.parseFrom(new ItineraryGraph(), graphBytes);

    // Next, check if we a graph is available from the server.
    if (inputGraph != null) {
      cacheGraph(tripId, destinationId, inputGraph);
      return inputGraph;
    }
    ItineraryResponse response = fetchItineraryFromServer(tripId, tripName, callerUid);
    if (response != null) {
      storeItinerary(tripId, destinationId, response);
      // This may still be null if the response carried no graph, even though the fetch succeeded.
      return response.graph;
    }

    // Graph could not be loaded.
    return null;
  }

  /** Stores graph and itineraries for the given trip ID. */
  private void storeItinerary(
      String tripId, StopId destinationId, ItineraryResponse response) {
    // Store the fetched graph.
    if (response.graph != null) {
      // The memory cache is set before the disk write.
      cacheGraph(tripId, destinationId, response.graph);
      ItineraryGraph graph = response.graph;
      Preconditions.checkNotNull(graph);
      graphStore.saveGraph(tripId, destinationId, graph);
    }

    // Store the fetched itinerary.
    if (response.curatedItineraries != null && response.curatedItineraries.length > 0) {
      // A missing or empty array leaves the stored curated itineraries untouched.
      graphStore.replaceCuratedItineraries(tripId, destinationId, response.curatedItineraries);
    }
  }

  /**
   * Returns the cached graph object if it matches the requested inputs.
   *
   * <p>May return {@code null}.
   */
  private ItineraryGraph getCachedGraph(String tripId, StopId destinationId) {
    if (Pair.<String, StopId>create(tripId, destinationId).equals(lastGraphKey)
        && cachedGraph != null) {
      return cachedGraph;
    }
    return null;
  }

  /** Caches the given graph object with given inputs. */
  private void cacheGraph(String tripId, StopId destinationId, ItineraryGraph graph) {
    Preconditions.checkNotNull(graph);
    lastGraphKey = new Pair<>(tripId, destinationId);
    cachedGraph = graph;
  }

  /**
   * Sends the trip name in the header and the caller ID in the detail, with a timeout value of 30.
   * On failure it only logs and returns null.
   */
  private ItineraryResponse fetchItineraryFromServer(
      String tripId, String tripName, String callerId) {
    long startTime = System.currentTimeMillis();
    ContentEnvelope request = new ContentEnvelope();
    request.header = new TripHeader();
    request.header.name = tripName;
    request.detail =
        (Info) Info.newBuilder().setId(callerId).build();

    long timeout = 30L;
    ItineraryResponse response =
        serverClient.fetchItinerary(tripId, request, timeout);
    long endTime = System.currentTimeMillis();
    if (response == null) {
      Logger.warn(
          "Failed to fetch itinerary data from server in " + (endTime - startTime) + "ms.");
    }
    return response;
  }

  /**
   * Loads the graph into itineraryBuilder once per pair. A repeat call for the same pair returns
   * true without reloading, even if a different graph object is passed.
   */
  boolean initGraphComputation(ItineraryGraph graph, String tripId, StopId destinationId) {
    Preconditions.checkNotNull(graph);

    Pair<String, StopId> thisInitKey = new Pair<>(tripId, destinationId);
    if (thisInitKey.equals(initKey)) {
      return true;
    }

    long startTime = System.currentTimeMillis();
    // Cleared before loading so that a failed load leaves no pair marked as initialized.
    initKey = null;
    boolean success = itineraryBuilder.loadGraph(graph);
    long endTime = System.currentTimeMillis();
    if (success) {
      initKey = thisInitKey;
      return true;
    } else {
      Logger.warn(
          "Itinerary computation initialization failed in " + (endTime - startTime) + "ms.");
      return false;
    }
  }
}
