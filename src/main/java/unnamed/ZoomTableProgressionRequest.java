/*
 * Network request for the tile zoom progression. writeRequest sends one TILE_ZOOM_PROGRESSION
 * node, with the cached timestamp if there is one, plus server parameters. readResponse takes the
 * first progression node that has both a timestamp and storage, writes it to the cache file, and
 * installs it as the manager's table. Listeners are notified whether or not a usable node came
 * back.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Requests the tile zoom progression from the server. The response is a
 * {@link TileZoomProgression}.
 */
final class ZoomTableProgressionRequest extends StreamableMessage {
  public final ZoomTableManager zoomTableManager;
  public final Context context;
  public final Long cacheHash;
  public final String cacheFilename;
  ZoomTableProgressionRequest(final ZoomTableManager zoomTableManager,
                               final Context context, final Long cacheHash,
                               final String filename) {
    this.zoomTableManager = zoomTableManager;
    this.context = (Context) RendererPreconditions.checkNotNull(
        context, "clientApplicationContext");
    this.cacheHash = cacheHash;
    RendererPreconditions.checkArgument(
        !StringUtil.isNullOrEmpty(filename),
        "null or empty tileZoomProgressionCacheFilename");
    this.cacheFilename = filename;
  }

  @Override
  public final boolean readResponse(DataInputStream input) throws IOException {
    Nodes response = (Nodes) ProtoStreamIo.INSTANCE.readMessage(Nodes.parser(), input);
    List<SyncRecord> nodes = response.getNodesList();
    for (int i = 0; i < nodes.size(); ++i) {
      SyncRecord node = nodes.get(i);
      // Nodes without a timestamp or storage are skipped. The break below means only the first
      // matching node is applied.
      if (node.getType() == SyncType.TILE_ZOOM_PROGRESSION &&
          node.hasTimestamp() && node.hasStorage()) {
        // Store in cache
        synchronized (ZoomTableManager.class) {
          // The write's boolean result is ignored, so the in-memory table is still updated if
          // caching fails.
          ZoomTableManager.writeZoomTableToFile(context, node, cacheFilename);
        }
        // Apply to the in-memory zoom table.
        Storage zoomTable = node.getStorage();
        if (Log.isLoggable(ZoomTableManager.LOG_TAG, 3)) {
          final long hash = node.getTimestamp();
          String message = "Updating tile zoom progression. Hash: " + hash;
        }
        zoomTableManager.zoomTable = MetricsProvider.fromProto(zoomTable);
        break;
      }
    }
    // Runs even when no node matched. Waiters in getZoomTable then wake, and they wait again if
    // zoomTable is still null and finished is false.
    zoomTableManager.notifyListeners();

    return true;
  }

  @Override
  public final void writeRequest(DataOutputStream output) throws IOException {
    ClientParametersRequestBuilder builder = ClientParametersRequest.newBuilder();
    SyncRecordBuilder nodeBuilder = SyncRecord.newBuilder();
    nodeBuilder.setType(SyncType.TILE_ZOOM_PROGRESSION);
    // With no cached record the timestamp is left unset, for example on first run.
    if (this.cacheHash != null) {
      nodeBuilder.setTimestamp(this.cacheHash.longValue());
    }
    builder.addNodes((SyncRecord) nodeBuilder.build());
    zoomTableManager.serverParameters.addParameters(context, builder);
    ProtoStreamIo.writeMessage(output, builder.build());
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }

  @Override
  public final int getRequestType() {
    return 75;
  }
}
