package unnamed;

/**
 * The camera of one frame and its projection between the screen and the ground. The camera looks
 * at position.target from above, tilted away from straight down by position.tilt and turned by
 * position.bearing (clockwise from north). Screen coordinates are pixels from the top-left corner.
 */
public final class MapState {
    /** The whole world seen from above. */
    public static final WorldCameraPosition DEFAULT_POSITION =
            new WorldCameraPosition(new ScreenPoint(0, 0), 2.0f, 0.0f, 0.0f, 0.0f);

    /** The vertical field of view in degrees. */
    public static final float FIELD_OF_VIEW = 30.0f;

    public WorldCameraPosition position;
    public final int width;
    public final int height;
    /** Pixels per density-independent pixel. */
    public final float density;
    public float zoom;
    /** World units per pixel at the target. */
    public float pixelScale;
    /** Focal length in pixels. */
    public final float focalLength;
    /** Distance from the camera to the target in world units. */
    public float cameraDistance;
    /** The target point, on the ground. */
    public MarkerPosition center;
    /** The camera's own position, in world units. */
    public MarkerPosition cameraPos;
    /** True when the camera looks straight down. */
    public boolean flat;

    // Camera frame as unit vectors in world space: right, up on the screen, and viewing direction.
    private double rightX;
    private double rightY;
    private double upX;
    private double upY;
    private double upZ;
    private double viewX;
    private double viewY;
    private double viewZ;
    private double eyeX;
    private double eyeY;
    private double eyeZ;

    public MapState(WorldCameraPosition position, int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
        this.focalLength = (float) (0.5 * Math.max(height, 1) / Math.tan(Math.toRadians(FIELD_OF_VIEW / 2)));
        setPosition(position);
    }

    public final void setPosition(WorldCameraPosition position) {
        this.position = position;
        this.zoom = position.zoom;
        this.pixelScale = AngleUtil.worldUnitsPerPixel(position.zoom) / density;
        this.cameraDistance = focalLength * pixelScale;
        this.center = new MarkerPosition(position.target, 0);
        double bearing = Math.toRadians(position.bearing);
        double tilt = Math.toRadians(position.tilt);
        // Screen up on the ground points along the bearing; screen right is a quarter turn clockwise.
        double headingX = Math.sin(bearing);
        double headingY = Math.cos(bearing);
        rightX = headingY;
        rightY = -headingX;
        viewX = headingX * Math.sin(tilt);
        viewY = headingY * Math.sin(tilt);
        viewZ = -Math.cos(tilt);
        upX = headingX * Math.cos(tilt);
        upY = headingY * Math.cos(tilt);
        upZ = Math.sin(tilt);
        eyeX = position.target.x - viewX * cameraDistance;
        eyeY = position.target.y - viewY * cameraDistance;
        eyeZ = -viewZ * cameraDistance;
        cameraPos = new MarkerPosition((int) Math.round(eyeX), (int) Math.round(eyeY), (int) Math.round(eyeZ));
        flat = position.tilt == 0.0f;
    }

    /** World units covered by the given pixels at the given zoom. */
    public final float getScale(float pixels, float zoom) {
        return pixels * AngleUtil.worldUnitsPerPixel(zoom) / density;
    }

    /** The screen pixel of a world point. */
    public final int[] toScreen(MarkerPosition point) {
        return worldToScreen(point.x, point.y, point.z);
    }

    /** Writes the screen x and y of a world point, unrounded, to out[0] and out[1]. */
    public final void project(MarkerPosition point, float[] out) {
        double dx = wrapNear(point.x - eyeX);
        double dy = point.y - eyeY;
        double dz = point.z - eyeZ;
        double depth = Math.max(1e-6, dx * viewX + dy * viewY + dz * viewZ);
        out[0] = (float) (width / 2.0 + focalLength * (dx * rightX + dy * rightY) / depth);
        out[1] = (float) (height / 2.0 - focalLength * (dx * upX + dy * upY + dz * upZ) / depth);
    }

    public final float getPixelScale() {
        return pixelScale;
    }

    /** The ground direction of screen right, in fixed point (MarkerPosition.ONE is 1). */
    public final MarkerPosition getXAxis() {
        return new MarkerPosition((int) Math.round(rightX * MarkerPosition.ONE),
                (int) Math.round(rightY * MarkerPosition.ONE), 0);
    }

    /** The ground direction of screen up, in fixed point (MarkerPosition.ONE is 1). */
    public final MarkerPosition getYAxis() {
        double length = Math.hypot(upX, upY);
        if (length == 0.0) {
            return new MarkerPosition(0, MarkerPosition.ONE, 0);
        }
        return new MarkerPosition((int) Math.round(upX / length * MarkerPosition.ONE),
                (int) Math.round(upY / length * MarkerPosition.ONE), 0);
    }

    /**
     * The ground point seen at the given screen pixel, or null when that pixel shows the sky above
     * the horizon.
     */
    public final ScreenPoint screenToWorld(float screenX, float screenY) {
        double u = screenX - width / 2.0;
        double v = height / 2.0 - screenY;
        double dirX = viewX * focalLength + rightX * u + upX * v;
        double dirY = viewY * focalLength + rightY * u + upY * v;
        double dirZ = viewZ * focalLength + upZ * v;
        if (dirZ >= 0.0) {
            return null;
        }
        double s = -eyeZ / dirZ;
        return new ScreenPoint((int) Math.round(eyeX + s * dirX), (int) Math.round(eyeY + s * dirY));
    }

    /**
     * The screen pixel at which the world point (x, y, height z) appears, rounded; points behind
     * the camera give the far edge.
     */
    public final int[] worldToScreen(int x, int y, int z) {
        double dx = wrapNear(x - eyeX);
        double dy = y - eyeY;
        double dz = z - eyeZ;
        double depth = dx * viewX + dy * viewY + dz * viewZ;
        if (depth <= 0.0) {
            depth = 1e-6;
        }
        double u = focalLength * (dx * rightX + dy * rightY) / depth;
        double v = focalLength * (dx * upX + dy * upY + dz * upZ) / depth;
        return new int[] {(int) Math.round(width / 2.0 + u), (int) Math.round(height / 2.0 - v)};
    }

    /** Picks the copy of the world nearest to the camera for an x difference. */
    private static double wrapNear(double dx) {
        if (dx > AngleUtil.HALF_WORLD) {
            return dx - AngleUtil.WORLD_SIZE;
        } else if (dx < -AngleUtil.HALF_WORLD) {
            return dx + AngleUtil.WORLD_SIZE;
        }
        return dx;
    }

    /**
     * The ground under the screen rectangle. A far edge that reaches above the horizon is lowered
     * until it meets the ground.
     */
    public final TileRegion getTileRegion(int left, int top, int regionWidth, int regionHeight) {
        int bottom = top + regionHeight;
        int right = left + regionWidth;
        float farY = top;
        ScreenPoint farLeft = screenToWorld(left, farY);
        ScreenPoint farRight = screenToWorld(right, farY);
        while ((farLeft == null || farRight == null) && farY < bottom) {
            farY = Math.min(bottom, farY + Math.max(1, regionHeight / 64f));
            farLeft = screenToWorld(left, farY);
            farRight = screenToWorld(right, farY);
        }
        ScreenPoint nearLeft = screenToWorld(left, bottom);
        ScreenPoint nearRight = screenToWorld(right, bottom);
        if (nearLeft == null || nearRight == null || farLeft == null || farRight == null) {
            // The rectangle sees no ground at all; the target stands for it.
            ScreenPoint target = position.getTarget();
            nearLeft = nearLeft == null ? target : nearLeft;
            nearRight = nearRight == null ? target : nearRight;
            farLeft = farLeft == null ? target : farLeft;
            farRight = farRight == null ? target : farRight;
        }
        return TileRegion.fromCorners(nearLeft, nearRight, farRight, farLeft);
    }

    /** The ground seen by the whole view. */
    public final TileRegion getVisibleRegion() {
        return getTileRegion(0, 0, width, height);
    }

    /** The zoom of a length: its base-2 logarithm. */
    public static float toZoomLevel(float length) {
        return (float) (Math.log(length) / Math.log(2.0));
    }

    /** The distance from the camera to a world point; wrap takes the nearer copy across the antimeridian. */
    public final float measureDistance(int x, int y, int z, boolean wrap) {
        double dx = x - eyeX;
        if (wrap) {
            dx = wrapNear(dx);
        }
        double dy = y - eyeY;
        double dz = z - eyeZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The box around the ground the screen shows. */
    public final Bounds getViewBox() {
        return getVisibleRegion().getBounds();
    }

    /** The ground under a screen rectangle; a corner that sees no ground takes the target. */
    public final Quad toQuad(float left, float right, float top, float bottom) {
        return Quad.fromCorners(groundAt(left, bottom), groundAt(right, bottom), groundAt(left, top),
                groundAt(right, top));
    }

    private ScreenPoint groundAt(float screenX, float screenY) {
        ScreenPoint point = screenToWorld(screenX, screenY);
        return point != null ? point : position.getTarget();
    }

    @Override
    public String toString() {
        return "MapState[" + position + " " + width + "x" + height + "]";
    }
}
