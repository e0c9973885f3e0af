package unnamed;

public final class CircleCornerShape extends ih implements Cloneable {
    @Override
    public final void a(float angle, float scale, iy path) {
        path.a(0.0F, this.a * scale, 180.0F, 90.0F);
        // The arc spans a square of twice the radius a, scaled.
        float diameter = this.a * 2.0F * scale;
        jc arc = new jc(0.0F, 0.0F, diameter, diameter);
        arc.f = 180.0F;
        arc.g = 90.0F;
        path.g.add(arc);
        path.a(new ja(arc), 180.0F, 270.0F);
        float center = (0.0F + diameter) * 0.5F;
        float radius = diameter / 2.0F;
        double endAngle = 270.0F;
        // At 270 degrees cos is 0 and sin is -1, so the end point is about (radius, 0). For
        // example, diameter 8 gives (4, 0).
        path.c = (float)Math.cos(Math.toRadians(endAngle)) * radius + center;
        path.d = center + radius * (float)Math.sin(Math.toRadians(endAngle));
    }

    public CircleCornerShape(float size) {
        super(size);
    }
}
