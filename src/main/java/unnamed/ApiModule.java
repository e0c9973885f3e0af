package unnamed;

/** Marker type under which ModuleRegistry binds the client module (EmptyModule by default). */
public interface ApiModule {}
