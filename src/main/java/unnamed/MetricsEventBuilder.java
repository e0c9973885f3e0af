/*
 * Builder for MetricsEvent. Every setter first calls copyOnWrite, then writes one field of the
 * instance and its presence bit, and returns the builder for chaining. Setters that take a message
 * reject null. The two that take a builder call build on it and store the result.
 */
package unnamed;

public final class MetricsEventBuilder extends MessageBuilder implements MessageOrBuilder {
    private MetricsEventBuilder() {
        super(MetricsEvent.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs before the null check, so a null value throws NullPointerException while
     * the instance's fields stay unchanged. The reference passed in is what gets assigned, with
     * bit 4.
     */
    public final MetricsEventBuilder setCountMetrics(CountMetrics value) {
        this.copyOnWrite();
        MetricsEvent instance = (MetricsEvent)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.countMetrics = value;
        instance.bitField0 |= 4;
        return this;
    }

    /**
     * Stores only the constant's int value, for example 4 for LATENCY, and sets bit 1.
     */
    public final MetricsEventBuilder setEntryType(MetricsEntryType value) {
        this.copyOnWrite();
        MetricsEvent instance = (MetricsEvent)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.entryType = value.value;
        return this;
    }

    /**
     * Takes a builder and stores the LatencyMetrics its build returns, with bit 8. There is no
     * explicit null check here, so a null builder throws NullPointerException from the build call,
     * after copyOnWrite has run.
     */
    public final MetricsEventBuilder setLatencyMetrics(LatencyMetricsBuilder value) {
        this.copyOnWrite();
        MetricsEvent instance = (MetricsEvent)this.instance;
        instance.latencyMetrics = ((LatencyMetrics) value.build());
        instance.bitField0 |= 8;
        return this;
    }

    /**
     * Same null-after-copyOnWrite order as the other message setters. The error information is
     * stored under bit 0x80, the highest bit this builder sets.
     */
    public final MetricsEventBuilder setOtherMetrics(MetricsErrorInfo errorInfo) {
        this.copyOnWrite();
        MetricsEvent metricsEvent = (MetricsEvent)this.instance;
        if(errorInfo == null) {
            throw new NullPointerException();
        }

        metricsEvent.otherMetrics = errorInfo;
        metricsEvent.bitField0 |= 0x80;
        return this;
    }

    public final MetricsEventBuilder setSuggestionMetrics(SuggestionMetrics value) {
        this.copyOnWrite();
        MetricsEvent instance = (MetricsEvent)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.suggestionMetrics = value;
        instance.bitField0 |= 0x20;
        return this;
    }

    public final MetricsEventBuilder setUiSessionInfo(UiSessionInfo uiSessionInfo) {
        this.copyOnWrite();
        MetricsEvent metricsEvent = (MetricsEvent)this.instance;
        if(uiSessionInfo == null) {
            throw new NullPointerException();
        }

        metricsEvent.uiSessionInfo = uiSessionInfo;
        metricsEvent.bitField0 |= 2;
        return this;
    }

    /**
     * Builder overload of setUiSessionInfo. It sets the same field and bit 2 as the message
     * overload, so whichever is called last wins.
     */
    public final MetricsEventBuilder setUiSessionInfo(UiSessionInfoBuilder builder) {
        this.copyOnWrite();
        MetricsEvent instance = (MetricsEvent)this.instance;
        instance.uiSessionInfo = ((UiSessionInfo) builder.build());
        instance.bitField0 |= 2;
        return this;
    }

    public final MetricsEventBuilder setUserEventMetrics(UserEventMetrics userEventMetrics) {
        this.copyOnWrite();
        MetricsEvent instance = (MetricsEvent)this.instance;
        if(userEventMetrics == null) {
            throw new NullPointerException();
        }

        instance.userEventMetrics = userEventMetrics;
        instance.bitField0 |= 0x40;
        return this;
    }

    /**
     * The ignored byte parameter lets MetricsEvent.dynamicMethod create builders while the
     * no-argument constructor stays private.
     */
    MetricsEventBuilder(byte b) {
        this();
    }
}
