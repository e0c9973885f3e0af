// Stand-in for com.google.android.gms.feedback.FeedbackOptions (Google Play services), which no
// registry serves. Written from the app's callers.
package com.google.android.gms.feedback;

import android.graphics.Bitmap;

/** What a feedback report carries besides the user's text. */
public class FeedbackOptions {
  final Bitmap screenshot;

  FeedbackOptions(Builder builder) {
    this.screenshot = builder.screenshot;
  }

  public static class Builder {
    Bitmap screenshot;

    public Builder setScreenshot(Bitmap screenshot) {
      this.screenshot = screenshot;
      return this;
    }

    public FeedbackOptions build() {
      return new FeedbackOptions(this);
    }
  }
}
