/*
 * Holds a Google Play services client set up with only the Feedback API. Building it does not
 * connect, so callers connect through apiClient before use.
 */
package com.google.android.apps.travel.onthego.libs.feedback;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.feedback.Feedback;

/**
 * Manager for feedback.
 */
public final class FeedbackManager {

  /**
   * An instance of the feedback API.
   */
  public final GoogleApiClient apiClient;

  public FeedbackManager(Context context) {
    apiClient = new GoogleApiClient.Builder(context)
        .addApi(Feedback.API)
        .build();
  }
}
