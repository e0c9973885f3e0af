// Stand-in for com.google.android.gms.iid.InstanceIDListenerService (Google Play services), which
// no registry serves. Written from the app's callers: the service is told to refresh its tokens
// (action com.google.android.gms.iid.InstanceID) after the instance id was reset.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Base of the service that learns when the app's instance tokens must be fetched again. */
public class InstanceIDListenerService extends Service {
  static final String ACTION = "com.google.android.gms.iid.InstanceID";

  /** Called when every token of the instance is invalid. */
  public void onTokenRefresh() {
  }

  /** Drops the instance's keys and tokens and tells the app's listener service to refresh. */
  public static void resetInstanceId(Context context, InstanceID.Store store) {
    store.clear();
    context.startService(new Intent(ACTION).setPackage(context.getPackageName()));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION.equals(intent.getAction())) {
      onTokenRefresh();
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
