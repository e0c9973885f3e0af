package unnamed;

/**
 * Injector for formatters.
 */
public interface FormatterRegistrar {

  /**
   * This is called from the OpenHoursFormatter constructor before the formatter's final fields are
   * assigned.
   */
  void register(OpenHoursFormatter formatter);

}
