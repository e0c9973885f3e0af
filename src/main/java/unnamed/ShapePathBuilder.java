/*
 * Records a path of straight edges and turns it into a group of shadow painters. lineTo adds a
 * GradientEdgeOp per edge. addAngleTo inserts an ArcEdgeOp at a corner when the heading turns by
 * at most 180 degrees. build closes with a turn to endAngle and wraps a copy of the ops in a
 * DrawableGroup. setStart or reset begins a new shape, since both clear the edges and the ops.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathBuilder
{
    public final List edges;
    public final List ops;
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    public float startAngle;
    /**
     * Heading the shape turns to when build is called, computed modulo 360 in setStart.
     */
    public float endAngle;

    public ShapePathBuilder()
    {
        edges = new ArrayList();
        ops = new ArrayList();
        reset(0.0F, 0.0F);
    }

    // The path restarts at the given start point.
    public final void reset(float startX, float startY)
    {
        setStart(startX, startY, 270.0F, 0.0F);
    }

    public final void setStart(float startX, float startY, float startAngle, float sweepAngle)
    {
        this.startX = startX;
        this.startY = startY;
        currentX = startX;
        currentY = startY;
        this.startAngle = startAngle;
        // Example: startAngle 270 with sweep 180 gives 450 % 360 = 90.
        endAngle = (startAngle + sweepAngle) % 360.0F;
        edges.clear();
        ops.clear();
    }

    public final void lineTo(float endX, float endY)
    {
        PathLineSegment point = new PathLineSegment();
        point.x = endX;
        point.y = endY;
        edges.add(point);
        // Built before currentX and currentY move, so the op spans from the old point to the new
        // end, and any corner arc lands on the old point.
        GradientEdgeOp edgeOp = new GradientEdgeOp(point, currentX, currentY);
        // Adds 270 to the edge angle. An edge heading right (0 degrees) gives 270, which matches
        // the startAngle that reset sets, so no corner arc is added.
        float angle = edgeOp.getAngle() + 270.0F;
        addOp(edgeOp, angle, edgeOp.getAngle() + 270.0F);
        currentX = endX;
        currentY = endY;
    }

    public final void appendTo(Matrix matrix, Path path)
    {
        int count = edges.size();

        // Appends each recorded edge to the path in the order lineTo added them.
        for (int i = 0; i < count; ++i)
        {
            ((PathShape) edges.get(i)).transformPath(matrix, path);
        }
    }

    final CanvasPainter build(Matrix matrix)
    {
        addAngleTo(endAngle);
        // DrawableGroup gets its own list, so further lineTo calls do not change the returned
        // painter.
        List opsCopy = new ArrayList(ops);
        return new DrawableGroup(opsCopy, matrix);
    }

    final void addOp(CanvasPainter op, float angle, float newStartAngle)
    {
        addAngleTo(angle);
        ops.add(op);
        startAngle = newStartAngle;
    }

    // Adds a corner arc for turns of at most 180 degrees.
    private final void addAngleTo(float angle)
    {
        // An unchanged heading needs no corner.
        if (startAngle == angle)
        {
            return;
        }

        // Example: startAngle 270 and angle 360 (an edge heading down, 90 plus 270) give (360 -
        // 270 + 360) % 360 = 90, so a 90-degree arc is added at the current point.
        float sweep = (angle - startAngle + 360.0F) % 360.0F;
        if (sweep > 180.0F)
        {
            // Turns of more than 180 degrees add no arc and leave startAngle unchanged.
            return;
        }

        ArcSegment arc = new ArcSegment(currentX, currentY, currentX, currentY);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweep;
        ops.add(new ArcEdgeOp(arc));
        startAngle = angle;
    }
}
