package unnamed;

/**
 * A corner cut off by a straight line reaching size pixels along each side.
 */
public final class CutCornerShape extends CornerShape {
    public CutCornerShape(float size) {
        super(size);
    }

    @Override
    public final void getCornerPath(float angle, float scale, ShapePathBuilder path) {
        path.setStart(0.0F, this.size * scale, 180.0F, 180.0F - angle);
        path.lineTo((float) (Math.sin(Math.toRadians(angle)) * this.size * scale),
                (float) (Math.sin(Math.toRadians(90.0F - angle)) * this.size * scale));
    }
}
