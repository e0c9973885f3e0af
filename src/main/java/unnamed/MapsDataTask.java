/*
 * Builds and sends the maps data request for one trip destination, then starts the chunked maps
 * download when the server returns file names. It reads comma-separated tags from the session's
 * preferences and resolves a country from the cached legal country or the SIM. It stores the
 * country label returned by the server for later calls. The fetched response, possibly null, is
 * the Callable result, while the download itself reports back through the MapsDownloadListener it
 * attaches.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

 final class MapsDataTask implements Callable {
  public final GuideManager session;
  public final DownloadState request;
  public final TripDestination place;
  public final long deadlineMs;
  public final boolean forceRefresh;
  public final long requestStart;
  public final Runnable onSuccess;
  public final Runnable onFailure;

  MapsDataTask(
      GuideManager session,
      DownloadState request,
      TripDestination place,
      long deadlineMs,
      boolean forceRefresh,
      long requestStart,
      Runnable onSuccess,
      Runnable onFailure) {
    this.session = session;
    this.request = request;
    this.place = place;
    this.deadlineMs = deadlineMs;
    this.forceRefresh = forceRefresh;
    this.requestStart = requestStart;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }

  @Override
  public final Object call() {
    GuideManager s = this.session;
    DownloadState r = this.request;
    TripDestination p = this.place;
    long deadlineMs = this.deadlineMs;
    boolean forceRefresh = this.forceRefresh;
    long requestStart = this.requestStart;
    Runnable onSuccess = this.onSuccess;
    Runnable onFailure = this.onFailure;

    String tripId = r.tripId;
    StopId destination = r.destination;

    String urlsCsv = s.mapsFiles.urls;
    List<String> tagList = new ArrayList<>();
    // A null setting yields an empty tag array. split drops trailing empty pieces, so "a,b," gives
    // two tags.
    if (urlsCsv != null) {
      Collections.addAll(tagList, urlsCsv.split(","));
    }
    String[] tags = tagList.toArray(new String[0]);

    // Build the maps data request
    DetailedRecord mapsReq = new DetailedRecord();
    mapsReq.header = GuideManager.createRequestHeader(tripId);
    mapsReq.detail = DestinationCodec.toProto(destination, null);
    RequestType quickType = RequestType.MAPS_DATA_QUICK;
    mapsReq.level = quickType == null ? null : Integer.valueOf(quickType.getNumber());
    // Sets the lowest presence bit while keeping any bits already set.
    mapsReq.presenceBits |= 1;
    mapsReq.tags = tags;

    String account = r.accountName;
    Context context = s.context;
    // The result is cached in a static field, so the package manager is normally queried once per
    // process. Below API 21 the value is false without any query.
    if (CountryChecker.isChina == null) {
      CountryChecker.isChina =
          Build.VERSION.SDK_INT < 21
              ? false
              : context.getPackageManager().hasSystemFeature("cn.google");
    }
    if (CountryChecker.isChina) {
      mapsReq.subtitle = "CN";
    }

    // Use cached country code if possible
    SharedPreferences prefs = s.tripProvider.getPreferences(account);
    String countryCode = prefs.getString("LEGAL_COUNTRY", "");
    // A stored legal country goes into title. Only when none is stored is the SIM country tried,
    // and that goes into tag instead. If neither is available, both stay unset.
    if (TextUtils.isEmpty(countryCode)) {
      TelephonyManager tm = (TelephonyManager) s.context.getSystemService("phone");
      if (tm != null) {
        String simCountry = tm.getSimCountryIso();
        if (!TextUtils.isEmpty(simCountry)) {
          Logger.info("SIM Country:" + simCountry);
          mapsReq.tag = simCountry;
        }
      }
    } else {
      mapsReq.title = countryCode;
    }

    // Fetch maps
    Summary mapsResponse = s.rpcClient.fetchMaps(account, mapsReq, 180L);
    if (mapsResponse == null) {
      Logger.error("No maps data");
      String reqStr = String.valueOf(mapsReq);
      StringBuilder sb = new StringBuilder(reqStr.length() + 5);
      sb.append("req:\n");
      sb.append(reqStr);
      mapsResponse = null;
    } else if (!TextUtils.isEmpty(mapsResponse.label)) {
      s.tripProvider.setLegalCountry(account, mapsResponse.label);
    }

    // Downloading starts only when the response is non-null, its status is non-negative, it has at
    // least one name, and the request is still in the downloading state.
    if (mapsResponse != null
        && mapsResponse.getStatus().getValue() >= 0
        && mapsResponse.names.length > 0
        && r.isDownloading()) {
      // Start downloading maps data
      long mapsStart = s.recordLatency("latency_download_start_maps", requestStart);
      MapChunkManager loader = (MapChunkManager) s.placesIndex.get();
      // The listener is attached before any chunk is requested, so it is in place before chunks
      // are queued.
      loader.start(
          r,
          new MapsDownloadListener(
              s, r, requestStart, mapsStart, p, deadlineMs, onSuccess, forceRefresh, onFailure));
      String[] urlsToDownload = mapsResponse.names;
      for (String url : urlsToDownload) {
        loader.requestChunk(url);
      }
    }

    return mapsResponse;
  }
}
