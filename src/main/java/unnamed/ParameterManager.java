package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The client parameters the map server hands out: one SyncRecord a type, the newest kept. They are
 * kept in a file, refreshed through ClientParametersHandler requests (records is guarded by this
 * object, the refresh state by lock), and added to other requests to the server.
 */
public final class ParameterManager {
  public static final String TAG = "ParameterManager";
  public static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

  public final List records = new ArrayList<SyncRecord>();
  public final Store store;
  public final Object lock = new Object();
  /** The last request for parameters, kept for the log. */
  public final AtomicReference<ClientParametersRequest> pendingRequest = new AtomicReference<>();
  public final List<Runnable> listeners = new ArrayList<>();
  public boolean initialized;
  public boolean refreshing;
  /** Set when a refresh is wanted while one is running. */
  public boolean dirty;
  public ScheduledFuture retryFuture;

  public ParameterManager(Context context) {
    store = new Store(context, "ClientParameters.data");
    Nodes saved = store.load();
    if (saved != null) {
      records.addAll(saved.getNodesList());
    }
  }

  /** True when the record is newer than the one kept for its type, or its type has none. */
  public final synchronized boolean accepts(SyncRecord record) {
    SyncRecord kept = find(record.getType());
    return kept == null || !kept.hasTimestamp() || record.getTimestamp() > kept.getTimestamp();
  }

  /** Keeps the record in place of the one of its type. */
  public final synchronized void applyRecord(SyncRecord record) {
    SyncRecord kept = find(record.getType());
    if (kept != null) {
      records.remove(kept);
    }
    records.add(record);
  }

  private SyncRecord find(SyncType type) {
    for (Object item : records) {
      SyncRecord record = (SyncRecord) item;
      if (record.getType() == type) {
        return record;
      }
    }
    return null;
  }

  /** Tells the listeners that the parameters were refreshed. */
  public final void finishUpdate() {
    List<Runnable> current;
    synchronized (this) {
      current = new ArrayList<>(listeners);
    }
    for (Runnable listener : current) {
      listener.run();
    }
  }

  /** Asks the server for newer parameters, or marks the wish when a request is already out. */
  public final void notifyCallback(ResponseCallback callback) {
    synchronized (lock) {
      if (refreshing) {
        dirty = true;
        return;
      }
      refreshing = true;
      dirty = false;
      if (retryFuture != null) {
        retryFuture.cancel(false);
        retryFuture = null;
      }
    }
    callback.submit(new ClientParametersHandler(this, callback));
  }

  public final void storeRequest(AtomicReference<ClientParametersRequest> target, ClientParametersRequestBuilder request) {
    target.set((ClientParametersRequest) request.build());
  }

  /** Adds the type and timestamp of every kept record to a request, so the server knows them. */
  public final synchronized void addParameters(Context context, ClientParametersRequestBuilder request) {
    for (Object item : records) {
      SyncRecord record = (SyncRecord) item;
      SyncRecordBuilder builder = SyncRecord.newBuilder();
      if (record.hasTypeCode()) {
        builder.setType(record.getType());
      }
      if (record.hasTimestamp()) {
        builder.setTimestamp(record.getTimestamp());
      }
      request.addNodes(builder);
    }
  }

  public static String describe(Nodes message) {
    return describe(message.getNodesList());
  }

  public static String describe(ClientParametersRequestBuilder message) {
    List<SyncRecord> nodes = new ArrayList<>();
    for (int i = 0; i < message.getNodesCount(); i++) {
      nodes.add(message.getNodes(i));
    }
    return describe(nodes);
  }

  private static String describe(List<?> nodes) {
    StringBuilder text = new StringBuilder("[");
    for (Object item : nodes) {
      SyncRecord record = (SyncRecord) item;
      if (text.length() > 1) {
        text.append(", ");
      }
      text.append(record.getType()).append('@').append(record.getTimestamp());
    }
    return text.append(']').toString();
  }

  /** The file the records are kept in. */
  public static final class Store {
    public final Context context;
    public final String filename;

    Store(Context context, String filename) {
      this.context = context;
      this.filename = filename;
    }

    public final Nodes load() {
      try (FileInputStream input = context.openFileInput(filename)) {
        return (Nodes) Nodes.parser().parseFrom(input);
      } catch (IOException | RuntimeException e) {
        return null;
      }
    }

    public final void save(Nodes nodes) {
      try (FileOutputStream output = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
        output.write(nodes.toByteArray());
      } catch (IOException e) {
        context.getFileStreamPath(filename).delete();
      }
    }
  }
}
