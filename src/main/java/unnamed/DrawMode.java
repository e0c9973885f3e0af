package unnamed;

/**
 * How the base map is drawn for a map type.
 */
public enum DrawMode {
    NONE,
    NORMAL,
    HYBRID,
    TERRAIN,
    RASTER_ONLY,
    AMBIENT,
    NIGHT
}
