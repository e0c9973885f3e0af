// Stand-in for com.google.android.gms.gcm.PeriodicTask (GCM Network Manager), which no registry
// serves. Written from the app's callers.
package com.google.android.gms.gcm;

/** A task that runs once in every period, inside the last flex seconds of it. */
public class PeriodicTask extends Task {
  final long period;
  final long flex;

  PeriodicTask(Builder builder) {
    super(builder);
    this.period = builder.period;
    this.flex = Math.min(builder.flex, builder.period);
  }

  public static class Builder extends Task.Builder {
    /** Seconds between runs. */
    public long period = -1;
    /** Seconds at the end of each period in which the run may happen. */
    public long flex;

    @Override
    public Builder setService(Class<? extends GcmTaskService> service) {
      super.setService(service);
      return this;
    }

    @Override
    public PeriodicTask build() {
      if (period <= 0) {
        throw new IllegalArgumentException("Must specify a period");
      }
      return new PeriodicTask(this);
    }
  }
}
