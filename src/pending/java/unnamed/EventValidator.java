package unnamed;

final class EventValidator implements men {
    public static final men INSTANCE = new EventValidator();

    private EventValidator() {
    }

    @Override
    public final boolean a(int i) {
        return AnalyticsEvent.fromCode(i) != null;
    }
}
