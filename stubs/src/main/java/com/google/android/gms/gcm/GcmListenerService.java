// Stand-in for com.google.android.gms.gcm.GcmListenerService (Google Play services), which no
// registry serves. Written from the app's subclass: a downstream message delivered to the service
// (action com.google.android.c2dm.intent.RECEIVE, sender in "from") reaches onMessageReceived off
// the main thread. Without the Play services host nothing sends such messages.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Base of the service that receives cloud messages. */
public abstract class GcmListenerService extends Service {
  private ExecutorService executor;

  public void onMessageReceived(String from, Bundle data) {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    if (intent == null || !"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    final Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
    final String from = data.getString("from");
    data.remove("from");
    if (executor == null) {
      executor = Executors.newSingleThreadExecutor();
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        onMessageReceived(from, data);
        stopSelf(startId);
      }
    });
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    if (executor != null) {
      executor.shutdown();
    }
    super.onDestroy();
  }
}
