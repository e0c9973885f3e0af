/*
 * Builder for SuggestionMetrics with one setter per field. Each setter calls copyOnWrite, ORs in
 * the field's presence bit, stores the value and returns itself. No setter validates its argument,
 * so any int, long or boolean, including zero or false, is stored and still marked present.
 */
package unnamed;

public final class SuggestionMetricsBuilder extends MessageBuilder implements MessageOrBuilder {
    private SuggestionMetricsBuilder() {
        super(SuggestionMetrics.DEFAULT_INSTANCE);
    }

    public final SuggestionMetricsBuilder setCount(int value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 4;
        instance.count = value;
        return this;
    }

    public final SuggestionMetricsBuilder setDurationMillis(long value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 0x20;
        instance.durationMillis = value;
        return this;
    }

    /**
     * Setting false still sets bit 8, so an explicit false can be told apart from never calling
     * the setter.
     */
    public final SuggestionMetricsBuilder setEnabled(boolean value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 8;
        instance.enabled = value;
        return this;
    }

    /**
     * Index uses bit 0x40, the highest bit this builder sets.
     */
    public final SuggestionMetricsBuilder setIndex(int value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 0x40;
        instance.index = value;
        return this;
    }

    public final SuggestionMetricsBuilder setRank(int value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 1;
        instance.rank = value;
        return this;
    }

    public final SuggestionMetricsBuilder setTimestampMillis(long value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 2;
        instance.timestampMillis = value;
        return this;
    }

    public final SuggestionMetricsBuilder setVisible(boolean value) {
        this.copyOnWrite();
        SuggestionMetrics instance = (SuggestionMetrics)this.instance;
        instance.bitField0 |= 16;
        instance.visible = value;
        return this;
    }

    /**
     * The ignored byte parameter lets SuggestionMetrics.dynamicMethod create builders while the
     * no-argument constructor stays private.
     */
    SuggestionMetricsBuilder(byte b) {
        this();
    }
}
