// Stand-in for com.google.android.gms.gcm.OneoffTask (GCM Network Manager), which no registry
// serves. Written from the app's callers.
package com.google.android.gms.gcm;

/** A task that runs once, somewhere inside an execution window given in seconds from now. */
public class OneoffTask extends Task {
  final long windowStart;
  final long windowEnd;

  OneoffTask(Builder builder) {
    super(builder);
    this.windowStart = builder.windowStart;
    this.windowEnd = builder.windowEnd;
  }

  public static class Builder extends Task.Builder {
    long windowStart = -1;
    long windowEnd = -1;

    public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
      this.windowStart = windowStartSeconds;
      this.windowEnd = windowEndSeconds;
      return this;
    }

    @Override
    public Builder setService(Class<? extends GcmTaskService> service) {
      super.setService(service);
      return this;
    }

    @Override
    public OneoffTask build() {
      if (windowStart < 0 || windowEnd < windowStart) {
        throw new IllegalArgumentException("Must specify a valid execution window");
      }
      return new OneoffTask(this);
    }
  }
}
