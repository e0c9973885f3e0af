// Stand-in for com.google.android.gms.clearcut.ClearcutLogger (Google Play services). The served
// play-services-clearcut 17.0.0 lacks the event builder's members the app calls (setUploadAccountName,
// setClientVisualElements). Written from the app's callers (which named it eru, and its event builder erv).
// The Play services host that batches and uploads the events is not rebuilt here: each logged
// event is appended to the app's file "clearcut/<log source>.log" instead.
package com.google.android.gms.clearcut;

import android.content.Context;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Logs events for one log source, uploaded under one account. */
public class ClearcutLogger {
  private final Context context;
  private final String logSourceName;
  private final String uploadAccountName;

  public ClearcutLogger(Context context, String logSourceName, String uploadAccountName) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.logSourceName = logSourceName;
    this.uploadAccountName = uploadAccountName;
  }

  /** Starts an event whose payload is the given serialized message. */
  public LogEventBuilder newEvent(byte[] sourceExtension) {
    return new LogEventBuilder(sourceExtension);
  }

  private synchronized void write(LogEventBuilder event) {
    File dir = new File(context.getFilesDir(), "clearcut");
    if (!dir.isDirectory() && !dir.mkdirs()) {
      Log.w("ClearcutLogger", "Cannot create " + dir);
      return;
    }
    File file = new File(dir, logSourceName + ".log");
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file, true))) {
      out.writeLong(event.eventTimeMs);
      out.writeUTF(event.uploadAccountName != null ? event.uploadAccountName : "");
      writeBytes(out, event.sourceExtension);
      writeBytes(out, event.clientVisualElements);
    } catch (IOException e) {
      Log.w("ClearcutLogger", "Cannot write " + file, e);
    }
  }

  private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
    out.writeInt(bytes != null ? bytes.length : -1);
    if (bytes != null) {
      out.write(bytes);
    }
  }

  /** One event, logged by {@link #log()}. */
  public class LogEventBuilder {
    final long eventTimeMs = System.currentTimeMillis();
    final byte[] sourceExtension;
    byte[] clientVisualElements;
    String uploadAccountName = ClearcutLogger.this.uploadAccountName;

    LogEventBuilder(byte[] sourceExtension) {
      this.sourceExtension = sourceExtension;
    }

    public LogEventBuilder setUploadAccountName(String accountName) {
      this.uploadAccountName = accountName;
      return this;
    }

    /** Attaches the serialized visual elements the event relates to. */
    public LogEventBuilder setClientVisualElements(byte[] visualElements) {
      this.clientVisualElements = visualElements;
      return this;
    }

    public void log() {
      write(this);
    }
  }
}
