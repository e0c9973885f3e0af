package unnamed;

import android.content.Context;

/** Stamps a metric with the app it comes from before it is sent. */
final class MetricConverter {
    public final String packageName;

    MetricConverter(Context context) {
        this.packageName = context.getPackageName();
    }

    final MessageBase convert(Metric metric) {
        MetricBuilder builder = (MetricBuilder) metric.toBuilder();
        builder.setAppInfo(AppInfo.newBuilder().setPackageName(packageName));
        return builder.build();
    }
}
