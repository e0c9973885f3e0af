package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Manager object for loading map chunk data. Fetches map chunks from the server, stores them as local files, reads
 * files and stores the individual tiles. While the manager handles only a single map at a time, it can be re-used
 * for processing multiple maps.
 */
public final class MapChunkManager {
  /**
   * Chunk id to state: 3 while requested, 0 once saved, -1 on failure. processChunks reads >0 as
   * pending and <0 as failed.
   */
  public final Map chunkStates;
  public final File chunkDir;
  public FormatHelper config;
  public RequestQueue requestQueue;
  public Preferences tileStore;
  public CounterLogger mapsService;
  public DownloadState chunkRequest;

  public int failedChunks;
  public int completedChunks;
  public float chunkProgress;
  public String mapId;
  public StopId layer;
  public ChunkListener listener;

  public MapChunkManager(Context ctx, FormatHelper config2) {
    // One directory per manager, named by its creation time in ms, so managers do not share chunk
    // files.
    chunkDir =
        new File(String.format(Locale.US, "%s/%s/%d", ctx.getFilesDir(), "MAP_CHUNKS", System.currentTimeMillis()));
    chunkStates = new HashMap();
  }

  /**
   * Must run after the factory has set tileStore, which is initialized here for the new map.
   */
  public final synchronized void start(DownloadState request, ChunkListener chunkListener) {
    failedChunks = 0;
    completedChunks = 0;
    chunkProgress = 0;
    chunkStates.clear();
    chunkRequest = request;
    this.mapId = request.accountName;
    this.layer = request.destination;
    tileStore.initialize(mapId, layer);
    chunkDir.mkdirs();
    listener = chunkListener;
  }

  public final synchronized void requestChunk(String chunk) {
    chunkStates.put(chunk, 3);
    Request jobResponse =
        new MapChunkRequest(mapsService, chunk, this);
    jobResponse.setTag(System.currentTimeMillis());
    requestQueue.add(jobResponse);
  }

  public final synchronized boolean onChunkSaved(String chunk) throws IOException {

    // Once the state is no longer downloading, the saved chunk is ignored and all outstanding
    // chunk requests are canceled.
    if (chunkRequest.isDownloading()) {
      chunkStates.put(chunk, 0);
      // Counts the fetch toward the 20% download share of progress; onChunkFailed adds to the same
      // counter.
      recordFailure();

      // Does nothing while any chunk is pending. An IOException from parsing reaches
      // MapChunkRequest, which then marks the chunk failed.
      processChunks();
    } else {
      cancelRequests();
    }
    return true;
  }

  public final synchronized void onChunkFailed(String chunkId) {
    Logger.info("Processing failure of maps chunk:" + chunkId);
    // Clean up and callback
    chunkStates.put(chunkId, -1);

    recordFailure();
    try {
      processChunks();
    } catch (IOException e) {
      // Ignore. Exception will be already handled in processChunks.
    }
  }

  // Once all chunks are fetched, parses each chunk file and stores its tiles and images.
  private void processChunks() throws IOException {
    // make sure we have fetched all chunk data
    for (Map.Entry entry : (Set<Map.Entry>) chunkStates.entrySet()) {
      // Map iteration order decides whether a pending or a failed chunk is seen first.
      if ((Integer) entry.getValue() == 0) {
        Logger.info("Chunk ready:" + entry.getKey());
      }
      if ((Integer) entry.getValue() > 0) {
        Logger.info("Waiting for chunk:" + entry.getKey());
        // still waiting for some chunks
        return;
      }
      if ((Integer) entry.getValue() < 0) {
        Logger.info("Error for chunk:" + entry.getKey());
        // error chunks
        cancelRequests();
        if (listener != null) {
          listener.onError();
        }
        deleteChunks();
        return;
      }
    }

    // process the downloaded chunks
    ProgressCallback chunkListener = new ChunkProgressListener(this);
    for (String chunkId : (Set<String>) chunkStates.keySet()) {
      FileInputStream fin = null;
      try {
        // read the chunk file content
        File chunkFile = new File(chunkDir, UrlCodec.appendEncodedParam("MapsDataChunk", chunkId));
        // The whole chunk file is read into memory; its length must fit in an int.
        byte[] data = new byte[(int) chunkFile.length()];
        fin = new FileInputStream(chunkFile);
        fin.read(data);
        
        // parse the proto object from the content
        MapChunkData mapsChunk = (MapChunkData) ProtoParsers.parse(data,
            MapChunkData.getDefaultInstance());

        // store to local content store
        Preferences mapsStore = this.tileStore;
        String accountId = this.mapId;
        StopId layerId = this.layer;
        // Tiles and images share one progress scale per chunk. E.g. 30 tiles and 10 images give
        // 0.5 after 20 items. With neither, both loops are skipped, so no division runs.
        int totalCount = mapsChunk.getTileCount() + mapsChunk.getImageCount();
        int processedCount = 0;
        for (Iterator i = mapsChunk.getTiles().iterator(); i.hasNext();) {
          MapTile tileEntity = (MapTile) i.next();
          TileData tile = tileEntity.getTile();
          mapsStore.storeTile(accountId, layerId, tile.getX(), tile.getY(), tile.getZoom(),
                          PayloadDecoder.decode(tile.getX(), tile.getY(), tile.getZoom(), tileEntity
                                  .getPayload().toByteArray(), true));
          processedCount++;
          chunkListener.onProgress((float) processedCount / totalCount);
        }
        
        // add images if any
        for (ImageEntry imageMessage : (List<ImageEntry>) mapsChunk.getImages()) {
          Logger.info("storing image:" + imageMessage.getId());
          mapsStore.storeImage(accountId, layerId, imageMessage.getId(), imageMessage.getImage().toByteArray());
          processedCount++;
          chunkListener.onProgress((float) processedCount / totalCount);
        }
      } catch (IOException e) {
        Logger.error("Exception processing chunk:" + chunkId, e);
        // Rethrown so the caller marks the chunk failed; tiles stored before the error stay
        // stored.
        throw e;
      } finally {
        if (fin != null) {
          try {
            fin.close();
          } catch (IOException e) {

          }
        }
      }
      // update progress to mark this chunk as processed
      chunkProgress = 0;
      completedChunks++;
      updateProgress();
    }

    if (listener != null) {
      // mark completed
      listener.onComplete();
    }
    // Chunk files are deleted only after all chunks are stored or after an error.
    deleteChunks();
  }

  private void cancelRequests() {
    requestQueue.cancelAll(new CancelFilter(this));
  }

  private void deleteChunks() {
    // Clean up all downloaded chunks
    for (String string : (Set<String>) chunkStates.keySet()) {
      File chunkFile = new File(chunkDir, UrlCodec.appendEncodedParam("MapsDataChunk", string));
      chunkFile.delete();
    }
  }

  private void recordFailure() {
    failedChunks++;
    updateProgress();
  }

  void updateProgress() {
    if (listener == null) {
      return;
    }
    // fetching the chunks counts for 20% of the work, storing their contents for the other 80%
    float progress = (0.2f * failedChunks / chunkStates.size())
        + (0.8f * (completedChunks + chunkProgress) / chunkStates.size());
    listener.onProgress(progress);
  }
}
