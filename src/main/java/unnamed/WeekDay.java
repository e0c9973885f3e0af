package unnamed;

/**
 * The day of the week of an opening-hours end point (Measure.depth with the DAY_OF_WEEK unit),
 * numbered from Sunday (0) to Saturday (6), so OpenDay.next() wraps with modulo 7.
 */
public enum WeekDay implements EnumValue {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6);

    public final int number;

    WeekDay(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
