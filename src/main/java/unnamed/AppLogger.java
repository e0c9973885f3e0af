package unnamed;

/**
 * The logger instance injected into ItineraryClientImpl. Its holders only read the field and then
 * write through the static Logger, so it carries no state or members of its own.
 */
public final class AppLogger {
}
