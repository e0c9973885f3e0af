/*
 * Builds a metric's transmitted form and sends it. It converts the metric with the converter from
 * recorderFactory and copies the result into a fresh builder. It then sets the event or replace
 * name, the extension and the package name, transmits the metric and counts the send in a rate
 * limiter. The transmitter and converter provider must be non-null at construction.
 */
package unnamed;

import javax.inject.Provider;
import android.os.SystemClock;
import com.google.common.base.Preconditions;

final class MetricRecorder {
  public final MetricTransmitter transmitter;
  public final Provider recorderFactory;
  public final RateLimiter rateLimiter;
  public final Provider metricProvider;
  public final int rateLimit;

  MetricRecorder(
          MetricTransmitter transmitter,
          Provider recorderFactory,
          Provider metricProvider,
          int rateLimit,
          int maxEventsRate) {
    this.transmitter = Preconditions.checkNotNull(transmitter);
    this.recorderFactory = Preconditions.checkNotNull(recorderFactory);
    this.metricProvider = metricProvider;
    this.rateLimit = rateLimit;
    rateLimiter = new RateLimiter(maxEventsRate);
  }

  /**
   * replaceName picks the field that eventName fills: true sets the replace name and false sets
   * the event name. A null eventName clears the chosen field instead of keeping the converted
   * value.
   */
  final void record(
          String eventName, boolean replaceName, Metric metric, MetricExtension extension, String packageName) {
    // A null metric is logged at level 5 and dropped; nothing is converted or transmitted.
    if (metric == null) {
      final String valueOf = String.valueOf(eventName);
      Logger.log(
              5,
              "MetricRecorder",
              valueOf.length() != 0
                      ? "metric is null, skipping recorded metric for event: ".concat(valueOf)
                      : new String("metric is null, skipping recorded metric for event: "),
              new Object[0]);
      return;
    }
    final MessageBase converted = ((MetricConverter) recorderFactory.get()).convert(metric);
    // NEW_BUILDER yields an empty builder of the converted message's type. Merging the converted
    // message into it gives an editable copy, which is then used as a MetricBuilder.
    final MessageBuilder protoBuilder = (MessageBuilder) converted.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    protoBuilder.mergeFrom(converted);
    final MetricBuilder metricBuilder = (MetricBuilder) protoBuilder;
    if (replaceName) {
      if (eventName != null) {
        metricBuilder.setReplaceName(eventName);
      } else {
        metricBuilder.clearReplaceName();
      }
    } else if (eventName != null) {
      metricBuilder.setEventName(eventName);
    } else {
      metricBuilder.clearEventName();
    }
    // A null extension or package name leaves the converted message's existing value in place.
    if (extension != null) {
      metricBuilder.setExtension(extension);
    }
    if (packageName != null) {
      metricBuilder.setAppInfo(AppInfo.newBuilder().setPackageName(packageName));
    }
    metric = (Metric) metricBuilder.build();
    transmitter.transmit(metric);
    final RateLimiter rateLimiter = this.rateLimiter;
    // Under the limiter's lock, each transmit raises the count. When more than 1000 ms have passed
    // since lastTime, the count resets to 0 and lastTime moves to now; for example, lastTime 5000
    // and now 6200 gives count 0 and lastTime 6200.
    synchronized (rateLimiter.lock) {
      ++rateLimiter.count;
      final long elapsedRealtime = SystemClock.elapsedRealtime();
      if (elapsedRealtime - rateLimiter.lastTime > 1000L) {
        rateLimiter.count = 0;
        rateLimiter.lastTime = elapsedRealtime;
      }
      return;
    }
  }
}
