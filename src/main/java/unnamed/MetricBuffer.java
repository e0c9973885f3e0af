package unnamed;

/** Holds metrics until they are sent. */
interface MetricBuffer {
    /** Sends every held metric. */
    void flush();
}
