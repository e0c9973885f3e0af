package unnamed;

/**
 * Conversions between degrees and world coordinates. The world is a square of 2^30 units centred
 * on (0, 0): x grows east from -2^29 at longitude -180, y grows north in the Mercator projection
 * and is cut at +-2^29 (about 85.05 degrees).
 */
public final class AngleUtil {
    /** Width of the world in world units. */
    public static final int WORLD_SIZE = 1 << 30;
    /** Half the width of the world; x and y lie in [-HALF_WORLD, HALF_WORLD). */
    public static final int HALF_WORLD = 1 << 29;
    /** Mean earth circumference at the equator in meters. */
    public static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;

    private AngleUtil() {
    }

    public static int lonToX(double longitude) {
        return wrapX((int) Math.round(longitude * (WORLD_SIZE / 360.0)));
    }

    public static int latToY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        // Mercator: y = ln((1 + sin) / (1 - sin)) / 2, scaled so that pi gives HALF_WORLD.
        double mercator = 0.5 * Math.log((1.0 + sin) / (1.0 - sin));
        if (Double.isNaN(mercator)) {
            return 0;
        }
        return clampY((int) Math.round(mercator / Math.PI * HALF_WORLD));
    }

    public static double xToLongitude(int x) {
        return wrapX(x) * (360.0 / WORLD_SIZE);
    }

    public static double yToLatitude(int y) {
        double mercator = y * Math.PI / HALF_WORLD;
        return Math.toDegrees(2.0 * Math.atan(Math.exp(mercator)) - Math.PI / 2.0);
    }

    /** Wraps x into [-2^29, 2^29); 2^29 itself becomes -2^29. */
    public static int wrapX(int x) {
        // The int range holds exactly four world widths, so the low 30 bits give the position.
        return ((x + HALF_WORLD) & (WORLD_SIZE - 1)) - HALF_WORLD;
    }

    public static int clampY(int y) {
        return Math.max(-HALF_WORLD, Math.min(HALF_WORLD - 1, y));
    }

    /** The signed x distance from b to a along the shorter way round the world. */
    public static int wrappedDistance(int a, int b) {
        return wrapX(a - b);
    }

    /** World units covered by one pixel of a 256-pixel tile grid at the given zoom: 2^(22 - zoom). */
    public static float worldUnitsPerPixel(float zoom) {
        return (float) Math.pow(2.0, 22.0 - zoom);
    }

    /** World units per meter at the given latitude. */
    public static double scaleAt(double latitude) {
        return WORLD_SIZE / (EARTH_CIRCUMFERENCE_METERS * Math.cos(Math.toRadians(latitude)));
    }
}
