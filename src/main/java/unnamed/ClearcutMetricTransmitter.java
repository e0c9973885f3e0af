package unnamed;

import com.google.android.gms.clearcut.ClearcutLogger;
import android.content.Context;

/** Sends each metric as one clearcut event of the metrics log source, under no account. */
final class ClearcutMetricTransmitter implements MetricTransmitter {
    public final ClearcutLogger logger;

    ClearcutMetricTransmitter(Context context, String logSource) {
        this.logger = new ClearcutLogger(context, logSource, null);
    }

    @Override
    public void transmit(Metric metric) {
        Logger.log(3, "MetricTransmitter", "Sending metric: %s", metric);
        logger.newEvent(metric.toByteArray()).log();
    }
}
