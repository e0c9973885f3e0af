/*
 * Formats a quota's limit, in seconds, as a duration and wraps it in one of three status strings
 * chosen by the position of the quota's kind.
 */
package unnamed;

import android.content.Context;

/** Formats a status together with its duration. */
public final class StatusTextFormatter {
  public final Context context;
  public final DurationFormatter durationFormatter;

  public StatusTextFormatter(Context context) {
    this.context = context;
    this.durationFormatter = new DurationFormatter(context);
  }

  /** Formats the given status with its duration as text. */
  public final String formatStatus(Quota quota) {
    String durationText = this.durationFormatter.formatDurationSeconds(quota.getLimit());
    // Ordinal 0 and any ordinal above 3 return the bare duration, for example a 5,400-second limit
    // shown as 1 hour 30 minutes.
    switch (quota.getKind().ordinal()) {
      case 1:
        return this.context.getString(StringIds.statusFormat1, durationText);
      case 2:
        return this.context.getString(StringIds.statusFormat2, durationText);
      case 3:
        return this.context.getString(StringIds.statusFormat3, durationText);
      default:
        return durationText;
    }
  }
}
