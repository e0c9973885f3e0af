// Stand-in for the retry/backoff settings of a GCM Network Manager task, which no registry serves.
// Written from the app's callers (which build it under the names RetryPolicy and
// BackoffCriteriaBuilder).
package com.google.android.gms.gcm;

/** How a one-off task that asked to be rescheduled is retried. */
public class RetryStrategy {
  public static final int POLICY_LINEAR = 0;
  public static final int POLICY_EXPONENTIAL = 1;

  final int policy;
  final long initialBackoffSeconds;
  final long maximumBackoffSeconds;

  RetryStrategy(Builder builder) {
    this.policy = builder.policy;
    this.initialBackoffSeconds = builder.initialBackoffSeconds;
    this.maximumBackoffSeconds = Math.max(builder.maximumBackoffSeconds, builder.initialBackoffSeconds);
  }

  /** Seconds to wait before retry number {@code attempt} (1 for the first retry). */
  long backoffSeconds(int attempt) {
    long delay = policy == POLICY_EXPONENTIAL
        ? initialBackoffSeconds << Math.min(attempt - 1, 30)
        : initialBackoffSeconds * attempt;
    return Math.min(delay, maximumBackoffSeconds);
  }

  public static class Builder {
    public int policy = POLICY_EXPONENTIAL;
    long initialBackoffSeconds = 30;
    public long maximumBackoffSeconds = 18000;

    public Builder setInitialBackoffSeconds(long seconds) {
      this.initialBackoffSeconds = seconds;
      return this;
    }

    public RetryStrategy build() {
      return new RetryStrategy(this);
    }
  }
}
