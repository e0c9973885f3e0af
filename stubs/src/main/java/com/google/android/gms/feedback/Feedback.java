// Stand-in for com.google.android.gms.feedback.Feedback (Google Play services), which no registry
// serves. Written from the app's callers. The feedback screen and upload belong to the Play
// services host, which is not rebuilt here: startFeedback keeps the report (its screenshot) in the
// app's cache folder "feedback" instead. Connecting a client to API binds to the absent host and
// fails as it would on a device without Play services.
package com.google.android.gms.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Entry points of the feedback API. */
public final class Feedback {
  private static final Api.ClientKey<FeedbackClient> CLIENT_KEY = new Api.ClientKey<>();

  public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Feedback.API",
      new Api.AbstractClientBuilder<FeedbackClient, Api.ApiOptions.NoOptions>() {
        @Override
        public FeedbackClient buildClient(Context context, Looper looper, ClientSettings settings,
            Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failedListener) {
          return new FeedbackClient(context, looper, settings, callbacks, failedListener);
        }
      },
      CLIENT_KEY);

  private Feedback() {}

  /** Files the report; returns the file holding its screenshot, or null when there is none. */
  public static File startFeedback(GoogleApiClient client, FeedbackOptions options) {
    if (options.screenshot == null) {
      Log.i("Feedback", "Feedback report without screenshot");
      return null;
    }
    File dir = new File(client.getContext().getCacheDir(), "feedback");
    File file = new File(dir, "screenshot-" + System.currentTimeMillis() + ".png");
    if (!dir.isDirectory() && !dir.mkdirs()) {
      Log.w("Feedback", "Cannot create " + dir);
      return null;
    }
    try (OutputStream out = new FileOutputStream(file)) {
      options.screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      Log.w("Feedback", "Cannot write " + file, e);
      return null;
    }
    Log.i("Feedback", "Feedback report kept in " + file);
    return file;
  }

  /** The client the API builds; it binds to the host's feedback service. */
  static final class FeedbackClient extends GmsClient<IInterface> {
    FeedbackClient(Context context, Looper looper, ClientSettings settings,
        GoogleApiClient.ConnectionCallbacks callbacks,
        GoogleApiClient.OnConnectionFailedListener failedListener) {
      super(context, looper, 29, settings, callbacks, failedListener);
    }

    @Override
    protected String getStartServiceAction() {
      return "com.google.android.gms.feedback.internal.IFeedbackService";
    }

    @Override
    protected String getServiceDescriptor() {
      return "com.google.android.gms.feedback.internal.IFeedbackService";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
      return binder.queryLocalInterface(getServiceDescriptor());
    }
  }
}
