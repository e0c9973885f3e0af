package unnamed;

final class EventConverter implements mek {
    @Override
    public final mel a(int i) {
        return AnalyticsEvent.fromCode(i);
    }
}
