/*
 * Mutable holder whose public fields are set directly and then turned into a DataDisplayEvent;
 * each build() call makes a new event from the current values.
 */
package unnamed;

public final class DataDisplayEventBuilder {

    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public int visibleCount;
    public Latency latency;
    public int itemCount;
    public boolean hasScrolled;
    public boolean hasSelection;
    public long durationMicros;
    public int resultCount;

    private DataDisplayEventBuilder() {

    }

    public final DataDisplayEvent build() {
        return new DataDisplayEvent(this);
    }

    DataDisplayEventBuilder(byte ignored) {
        this();
    }

}
