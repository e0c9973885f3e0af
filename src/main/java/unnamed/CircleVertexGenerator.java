package unnamed;

/**
 * Steps a point around a circle by rotating its offset from the centre, so each step needs no trig
 * calls.
 */
public final class CircleVertexGenerator
{
	// Calculated points
	public float centerX = 0f;
	public float centerY = 0f;
	public float x = 0f;
	public float y = 0f;
	public float tanDelta = 0f;
	public float cosDelta = 0f;

	public CircleVertexGenerator() { }

	public final void setup(float centerX, float centerY, float radius,
			float startAngleRadians, float deltaAngleRadians)
	{
		RendererPreconditions.checkArgument(radius >= 0,
				"radius must not be negative: " + radius);

		this.centerX = centerX;
		this.centerY = centerY;

		// advance() uses tan and cos of the step, so the step must keep cos(delta) away from zero.
		this.tanDelta = (float) Math.tan(deltaAngleRadians);
		this.cosDelta = (float) Math.cos(deltaAngleRadians);

		// x and y hold the offset from the centre; getX and getY add the centre back.
		this.x = (float) Math.cos(startAngleRadians) * radius;
		this.y = (float) Math.sin(startAngleRadians) * radius;
	}

	public final void advance()
	{
		float oldX = x;

		// Use formula:
		// [ cos(d)  -sin(d) ] [ x ]   =  [x cos(d) - y sin(d)]
		// [ sin(d)   cos(d) ] [ y ]      [x sin(d) + y cos(d)]
		//
		// then multiply by cos(d), since tan(d) * cos(d) = sin(d):

		x -= tanDelta * y;
		y += tanDelta * oldX;
		x *= cosDelta;
		y *= cosDelta;
	}

	public final float getX()
	{
		return x + centerX;
	}

	public final float getY()
	{
		return y + centerY;
	}
}
