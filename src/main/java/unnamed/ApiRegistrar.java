package unnamed;

/** Marker bound by ModuleRegistry for the request client module's registrar. */
public interface ApiRegistrar {
}
