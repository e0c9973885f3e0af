package unnamed;

/**
 * Counter recording API. Because it extends AppBackgroundListener, a notification can trigger a flush.
 */
public interface CounterLogger extends AppBackgroundListener {
    void flushCounters();

    void incrementCounter(String str);

    void incrementDimension(String str, int i);

    void incrementDimensionPair(String str, int i, int i2);

    void initialize(String str);

    void recordTotal(String str, long j);

    void recordValue(String str, long j);
}
