package unnamed;

/** Marker instance created on the first registration. */
final class ModuleLock {}
