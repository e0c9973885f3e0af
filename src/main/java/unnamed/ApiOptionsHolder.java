package unnamed;

/** Holds the API options bound for the request clients (see ModuleRegistry). */
public interface ApiOptionsHolder {
}
