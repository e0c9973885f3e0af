package unnamed;

/**
 * Determines whether a given MeasureRange stores a range usable as a time range or a day range.
 */
public final class TimeRangeChecks {

  /**
   * A depth of -1 marks an unset field. Both a depth and the DAY_OF_WEEK unit are required.
   */
  private static boolean hasDayOfWeek(Measure settings) {
    return settings != null
        && settings.getDepth() != -1
        && settings.getUnit() == DateField.DAY_OF_WEEK;
  }

  /**
   * A height of -1 means the end point holds no value.
   */
  private static boolean hasValue(Measure settings) {
    return settings != null && settings.getHeight() != -1;
  }

  /** Returns whether the time field is not null, its flag is not set and it is of type TYPE_RANGE. */
  private static boolean isRangeType(MeasureRange time) {
    return time != null && !time.getFlag()
        && time.getKind() == RangeType.TYPE_RANGE;
  }

  /**
   * Returns whether the given MeasureRange is a range whose start and end both have a value.
   */
  protected static boolean isValidTimeRange(MeasureRange time) {
    if (!isRangeType(time)) {
      return false;
    }
    // A missing end becomes null, which hasValue rejects, so both ends must be present.
    Measure rangeStart = time.hasFirst()
        ? time.getFirst() : null;
    Measure rangeEnd = time.hasSecond()
        ? time.getSecond() : null;
    return hasValue(rangeStart) && hasValue(rangeEnd);
  }

  /**
   * Returns whether the given MeasureRange is a range whose start and end are both days of the week.
   */
  protected static boolean isValidDayRange(MeasureRange time) {
    if (!isRangeType(time)) {
      return false;
    }
    Measure rangeStart = time.hasFirst()
        ? time.getFirst() : null;
    Measure rangeEnd = time.hasSecond()
        ? time.getSecond() : null;
    return hasDayOfWeek(rangeStart) && hasDayOfWeek(rangeEnd);
  }

}
