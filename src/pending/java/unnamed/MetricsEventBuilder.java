package unnamed;

public final class MetricsEventBuilder extends meb implements mfu {
    private MetricsEventBuilder() {
        super(MetricsEvent.DEFAULT_INSTANCE);
    }

    public final MetricsEventBuilder setCountMetrics(CountMetrics value) {
        this.e();
        MetricsEvent instance = (MetricsEvent)this.b;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.countMetrics = value;
        instance.bitField0 |= 4;
        return this;
    }

    public final MetricsEventBuilder setEntryType(MetricsEntryType value) {
        this.e();
        MetricsEvent instance = (MetricsEvent)this.b;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.entryType = value.value;
        return this;
    }

    public final MetricsEventBuilder setLatencyMetrics(LatencyMetricsBuilder value) {
        this.e();
        MetricsEvent instance = (MetricsEvent)this.b;
        instance.latencyMetrics = ((LatencyMetrics) value.i());
        instance.bitField0 |= 8;
        return this;
    }

    public final MetricsEventBuilder setOtherMetrics(ErrorInfo3 errorInfo3) {
        this.e();
        MetricsEvent metricsEvent = (MetricsEvent)this.b;
        if(errorInfo3 == null) {
            throw new NullPointerException();
        }

        metricsEvent.otherMetrics = errorInfo3;
        metricsEvent.bitField0 |= 0x80;
        return this;
    }

    public final MetricsEventBuilder setSuggestionMetrics(SuggestionMetrics value) {
        this.e();
        MetricsEvent instance = (MetricsEvent)this.b;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.suggestionMetrics = value;
        instance.bitField0 |= 0x20;
        return this;
    }

    public final MetricsEventBuilder setUiSessionInfo(UiSessionInfo uiSessionInfo) {
        this.e();
        MetricsEvent metricsEvent = (MetricsEvent)this.b;
        if(uiSessionInfo == null) {
            throw new NullPointerException();
        }

        metricsEvent.uiSessionInfo = uiSessionInfo;
        metricsEvent.bitField0 |= 2;
        return this;
    }

    public final MetricsEventBuilder setUiSessionInfo(UiSessionInfoBuilder builder) {
        this.e();
        MetricsEvent instance = (MetricsEvent)this.b;
        instance.uiSessionInfo = ((UiSessionInfo) builder.i());
        instance.bitField0 |= 2;
        return this;
    }

    public final MetricsEventBuilder setUserEventMetrics(UserEventMetrics userEventMetrics) {
        this.e();
        MetricsEvent instance = (MetricsEvent)this.b;
        if(userEventMetrics == null) {
            throw new NullPointerException();
        }

        instance.userEventMetrics = userEventMetrics;
        instance.bitField0 |= 0x40;
        return this;
    }

    MetricsEventBuilder(byte b) {
        this();
    }
}
