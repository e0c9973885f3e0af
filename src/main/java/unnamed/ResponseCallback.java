package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the map server one at a time on its own thread and tells the listeners how
 * each one ended. A request is posted to the server's address as its type number (an int) and its
 * body; the answer is read from the response. Without an address the dispatcher is offline:
 * persistent requests wait until it has one and the others fail at once. A retryable request is
 * sent once more after a network error.
 */
public class ResponseCallback {
  public static final String TAG = "ResponseCallback";

  public final List<DispatcherListener> listeners = new CopyOnWriteArrayList<>();
  public final List<StreamableMessage> waiting = new ArrayList<>();
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public volatile URL server;

  public ResponseCallback(URL server) {
    this.server = server;
  }

  public final void addListener(DispatcherListener listener) {
    listeners.add(listener);
  }

  public final void removeListener(DispatcherListener listener) {
    listeners.remove(listener);
  }

  public final boolean isOffline() {
    return server == null;
  }

  /** Sets the server's address; requests waiting for one are sent. Null takes the map offline. */
  public final void setServer(URL server) {
    List<StreamableMessage> resend;
    synchronized (this) {
      this.server = server;
      resend = new ArrayList<>(waiting);
      if (server != null) {
        waiting.clear();
      }
    }
    if (server != null) {
      for (StreamableMessage request : resend) {
        submit(request);
      }
    }
  }

  public final void submit(StreamableMessage request) {
    synchronized (this) {
      if (server == null && request.isPersistent()) {
        waiting.add(request);
        return;
      }
    }
    if (server == null) {
      for (DispatcherListener listener : listeners) {
        listener.onRequestFailed(request);
      }
      return;
    }
    executor.execute(new SendTask(request));
  }

  final void send(StreamableMessage request, boolean retried) {
    URL target = server;
    try {
      if (target == null) {
        throw new IOException("offline");
      }
      HttpURLConnection connection = (HttpURLConnection) target.openConnection();
      try {
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/binary");
        DataOutputStream output = new DataOutputStream(connection.getOutputStream());
        output.writeInt(request.getRequestType());
        request.writeRequest(output);
        output.flush();
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
          for (DispatcherListener listener : listeners) {
            listener.onNetworkError(code, connection.getHeaderField("X-Server-Token"));
          }
          fail(request, retried);
          return;
        }
        boolean read = request.readResponse(new DataInputStream(connection.getInputStream()));
        for (DispatcherListener listener : listeners) {
          if (read) {
            listener.onRequestCompleted(request);
          } else {
            listener.onRequestFailed(request);
          }
        }
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      for (DispatcherListener listener : listeners) {
        listener.onNetworkError(-1, null);
      }
      fail(request, retried);
    }
  }

  private void fail(StreamableMessage request, boolean retried) {
    if (request.isRetryable() && !retried) {
      send(request, true);
      return;
    }
    for (DispatcherListener listener : listeners) {
      listener.onRequestFailed(request);
    }
  }

  final class SendTask implements Runnable {
    public final StreamableMessage request;

    SendTask(StreamableMessage request) {
      this.request = request;
    }

    @Override
    public final void run() {
      send(request, false);
    }
  }
}
