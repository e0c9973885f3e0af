/*
 * Fills in a MemoryUsageMetric one field at a time. Each setter calls copyOnWrite, casts instance,
 * ORs that field's own bit into bitField0, stores the value and returns this for chaining. A field
 * whose setter is never called keeps its default and its bit stays clear. MemoryUsageCapture
 * decides which setters to call.
 */
package unnamed;

public final class MemoryUsageMetricBuilder extends MessageBuilder implements MessageOrBuilder {
    private MemoryUsageMetricBuilder() {
        super(MemoryUsageMetric.DEFAULT_INSTANCE);
    }

    public final MemoryUsageMetricBuilder setEventType(MemoryEventType value) {
        // This runs before every write. The builder starts from
        // MemoryUsageMetric.DEFAULT_INSTANCE, so this step keeps the write off that shared
        // default.
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        message.bitField0 |= 1;
        // Stores the enum's number. For example, APP_TO_FOREGROUND is stored as 1.
        message.eventType = value.number;
        return this;
    }

    public final MemoryUsageMetricBuilder setProcessName(String value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        message.bitField0 |= 2;
        // There is no null check here. MemoryUsageCapture calls this only when it has a non-null
        // name.
        message.processName = value;
        return this;
    }

    public final MemoryUsageMetricBuilder setDetail(String value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        message.bitField0 |= 4;
        message.detail = value;
        return this;
    }

    public final MemoryUsageMetricBuilder setTotalPssKb(int value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        // Bit 8 marks total PSS. It is set only when the activity manager returned memory info for
        // the pid.
        message.bitField0 |= 8;
        message.totalPssKb = value;
        return this;
    }

    public final MemoryUsageMetricBuilder setDalvikPssKb(int value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        message.bitField0 |= 16;
        message.dalvikPssKb = value;
        return this;
    }

    public final MemoryUsageMetricBuilder setNativePssKb(int value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        message.bitField0 |= 32;
        message.nativePssKb = value;
        return this;
    }

    public final MemoryUsageMetricBuilder setOtherPssKb(int value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        message.bitField0 |= 64;
        message.otherPssKb = value;
        return this;
    }

    public final MemoryUsageMetricBuilder setJavaHeapUsedKb(long value) {
        copyOnWrite();
        MemoryUsageMetric message = (MemoryUsageMetric) this.instance;
        // Highest bit, 128. MemoryUsageCapture passes (totalMemory - freeMemory) / 1024, so
        // 50,331,648 bytes in use gives 49,152.
        message.bitField0 |= 128;
        message.javaHeapUsedKb = value;
        return this;
    }

    /**
     * The byte-argument constructor lets MemoryUsageMetric.dynamicMethod create builders while the
     * no-argument constructor stays private.
     */
    MemoryUsageMetricBuilder(byte unused) {
        this();
    }
}
