/*
 * Builds one rounded corner as a quarter circle whose radius is size times scale. The path starts
 * at x 0, y radius, and a 180-to-270-degree arc inside a square twice the radius wide is added
 * both as an edge and as a draw op. The current point is then left at the arc's end.
 */
package unnamed;

public final class CircleCornerShape extends CornerShape implements Cloneable {
    @Override
    public final void getCornerPath(float angle, float scale, ShapePathBuilder path) {
        path.setStart(0.0F, this.size * scale, 180.0F, 90.0F);
        float diameter = this.size * 2.0F * scale;
        ArcSegment arc = new ArcSegment(0.0F, 0.0F, diameter, diameter);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        path.edges.add(arc);
        path.addOp(new ArcEdgeOp(arc), 180.0F, 270.0F);
        float center = (0.0F + diameter) * 0.5F;
        float radius = diameter / 2.0F;
        double endAngle = 270.0F;
        // Center and radius both equal size times scale, so the 270-degree end lands at (center,
        // 0) up to rounding; for example, size 4 at scale 2 gives (8, 0).
        path.currentX = (float)Math.cos(Math.toRadians(endAngle)) * radius + center;
        path.currentY = center + radius * (float)Math.sin(Math.toRadians(endAngle));
    }

    public CircleCornerShape(float size) {
        super(size);
    }
}
