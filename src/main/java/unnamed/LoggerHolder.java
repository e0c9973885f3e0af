/*
 * Holds one CounterLogger, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class LoggerHolder {

  public final CounterLogger logger;

  public LoggerHolder(CounterLogger logger) {
    this.logger = logger;
  }
}
