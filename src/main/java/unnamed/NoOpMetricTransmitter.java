/*
 * Transmitter that accepts each metric and discards it without sending anything.
 */
package unnamed;

final class NoOpMetricTransmitter implements MetricTransmitter {

  NoOpMetricTransmitter() {}

  @Override
  public void transmit(Metric metric) {
  }
}
