package unnamed;

/** Sends a finished metric on. */
interface MetricTransmitter {
    void transmit(Metric metric);
}
