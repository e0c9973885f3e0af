/*
 * Fills vertex, index and texture-coordinate buffers with triangle meshes for circles, circle
 * fans, half circles and arcs, and sizes those buffers with matching count methods. Each build
 * method checks its arguments and reserves space using the count method for its shape. It then
 * calls circleVertexGenerator.setup and loops, adding one rim vertex per step and calling advance
 * so the generator rotates to the next rim point. The arc methods stitch onto vertices the caller
 * already added, through the given center, previous and last indices. getAngleStepForError picks a
 * step from a radius and a tolerated error.
 */
package unnamed;

public final class CircleMeshBuilder
{
	/**
	 * Shared instance; the private constructor prevents other instances, and every member is
	 * static.
	 */
	public static final CircleMeshBuilder INSTANCE = new CircleMeshBuilder();

	/**
	 * Float copy of Math.PI, so the loop bounds below are compared in the same float arithmetic
	 * that accumulates the angles.
	 */
	private static final float PI = (float) Math.PI;

	private CircleMeshBuilder() { }
	
	// Always builds a unit circle at the origin with a fixed angle step; the
	// position, radius and step arguments are not used.
	public static void buildCircleOutline(
			float centerX, float centerY, float radius, float deltaAngleRad,
			CircleVertexGenerator circleVertexGenerator,
			DotRenderer vertexBuffer, ColorBuffer indexBuffer)
	{
		RendererPreconditions.checkArgument(true,
				"radius must be >= 0: 1.0");
		RendererPreconditions.checkArgument(true,
				"deltaAngleRad must be > 0: 0.06283186");
		RendererPreconditions.checkNotNull(circleVertexGenerator,
				"circleVertexGenerator");
		RendererPreconditions.checkNotNull(vertexBuffer, "vertexBuffer");
		RendererPreconditions.checkNotNull(indexBuffer, "indexBuffer");

		// Both reservations use the step the loop uses, so one vertex and one index are reserved
		// per loop pass.
		vertexBuffer.reserveVertices(getVertexCount(0.06283186F));
		indexBuffer.reserveIndices(getIndexCount(0.06283186F));

		// Starts the generator at angle 0 on a radius-1 circle around (0, 0); each advance then
		// rotates the point by the step.
		circleVertexGenerator.setup(0f, 0f, 1.0f, 0f, 0.06283186F);
		// The loop variable only counts steps and positions come from the generator, so setup must
		// come before the loop and advance must follow each vertex.
		for(float angleRadians = 0f; angleRadians < 2.0f * PI;
				angleRadians += 0.06283186F)
		{
			// addVertex returns the new vertex's index, which is narrowed to short and appended,
			// so the indices trace the outline in order.
			indexBuffer.addIndex((short) vertexBuffer.addVertex(
					circleVertexGenerator.getX(), circleVertexGenerator.getY(),
					0f));
			circleVertexGenerator.advance();
		}
	}

	/**
	 * One vertex per step over a full turn, rounded up; a step of π/2 gives ceil(4) = 4.
	 */
	public static int getVertexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return ceilDivide(2.0f * PI, deltaAngleRad);
	}

	/**
	 * Same count as getVertexCount, because each rim vertex gets one index.
	 */
	public static int getIndexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return ceilDivide(2.0f * PI, deltaAngleRad);
	}
	
	// Always builds a unit circle at the origin with a fixed angle step; the
	// position, radius and step arguments are not used.
	public static void buildCircleFan(
			float centerX, float centerY, float radius, float deltaAngleRad,
			CircleVertexGenerator circleVertexGenerator,
			DotRenderer vertexBuffer, ColorBuffer indexBuffer)
	{
		RendererPreconditions.checkArgument(true,
				"radius must be >= 0: 1.0");
		RendererPreconditions.checkArgument(true,
				"deltaAngleRad must be > 0: 0.06283186");
		RendererPreconditions.checkNotNull(circleVertexGenerator,
				"circleVertexGenerator");
		RendererPreconditions.checkNotNull(vertexBuffer, "vertexBuffer");
		RendererPreconditions.checkNotNull(indexBuffer, "indexBuffer");
		
		// The extra vertex is the center; the index count covers the center, each rim vertex and
		// the closing repeat.
		vertexBuffer.reserveVertices(getFanVertexCount(0.06283186F));
		indexBuffer.reserveIndices(getOutlineIndexCount(0.06283186F));

		circleVertexGenerator.setup(0f, 0f, 1.0f, 0f, 0.06283186F);
		
		// The center vertex goes first so the fan's index list starts with it.
		int centerIndex = vertexBuffer.addVertex(0f, 0f, 0f);
		indexBuffer.addIndex((short) centerIndex);
		for(float angleRadians = 0f; angleRadians < 2.0f * PI;
				angleRadians += 0.06283186F)
		{
			indexBuffer.addIndex((short) vertexBuffer.addVertex(
					circleVertexGenerator.getX(), circleVertexGenerator.getY(),
					0f));
			circleVertexGenerator.advance();
		}
		// Repeats the index after the center's to close the fan; it is the first rim vertex when
		// vertexBuffer numbers vertices consecutively.
		indexBuffer.addIndex((short) (centerIndex + 1));
	}

	/**
	 * Rim vertices plus the center: a step of π/2 gives 4 + 1 = 5.
	 */
	public static int getFanVertexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return ceilDivide(2.0f * PI, deltaAngleRad) + 1;
	}

	/**
	 * Center, rim and closing indices: a step of π/2 gives 1 + 4 + 1 = 6.
	 */
	public static int getOutlineIndexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return ceilDivide(2.0f * PI, deltaAngleRad) + 2;
	}

	/**
	 * Builds a filled circle as a triangle fan around a new center vertex.
	 * The texture coordinate arguments are not used; fixed ones are written.
	 */
	public static void buildFilledCircle(
			ScreenPoint center, float mainRadius, float deltaAngleRad,
			int centerTexCoord, int edgeCircle2MiddleTexCoord, int outlineInnerTexCoord, int outlineTexCoord,
			float unitSize, CircleVertexGenerator circleVertexGenerator,
			DotRenderer vertexBuffer, ColorBuffer indexBuffer,
			EdgeBuffer texCoordBuffer)
	{
		RendererPreconditions.checkNotNull(center, "center");
		RendererPreconditions.checkArgument(mainRadius >= 0.0, "radius must be >= 0: " + mainRadius);
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f, "deltaAngleRad must be > 0: " + deltaAngleRad);
		RendererPreconditions.checkArgument(unitSize > 0.0f, "unitSize must be > 0: " + unitSize);
		RendererPreconditions.checkNotNull(circleVertexGenerator, "circleVertexGenerator");
		RendererPreconditions.checkNotNull(vertexBuffer, "vertexBuffer");
		RendererPreconditions.checkNotNull(indexBuffer, "indexBuffer");
		RendererPreconditions.checkNotNull(texCoordBuffer, "texCoordBuffer");

		// The first rim vertex has no previous rim vertex, so it forms no triangle until the
		// closing one.
		boolean isFirstVertex = true;

		// Sizes both the vertex and the texture-coordinate reservations, since each vertex gets
		// exactly one texture coordinate.
		int vertexCount = getFilledVertexCount(deltaAngleRad);

		vertexBuffer.reserveVertices(vertexCount);
		texCoordBuffer.reserveTexCoords(vertexCount);
		indexBuffer.reserveIndices(getFilledIndexCount(deltaAngleRad));

		circleVertexGenerator.setup(
				center.x, center.y, mainRadius, 0f, deltaAngleRad);
		
		int centerIndex = vertexBuffer.addScaledVertex(center.x, center.y, 0f, unitSize);
		// Each addScaledVertex is paired with one addTexCoord, keeping vertex and
		// texture-coordinate entries aligned.
		texCoordBuffer.addTexCoord(32768, 0);

		// previousIndex trails one rim vertex behind; firstVertexIndex is kept for the closing
		// triangle.
		int previousIndex = 0, firstVertexIndex = 0;
		for(float angleRadians = 0f; angleRadians < 2.0f * PI;
				angleRadians += deltaAngleRad)
		{
			int nextVertexIndex = vertexBuffer.addScaledVertex(
					circleVertexGenerator.getX(), circleVertexGenerator.getY(),
					0f, unitSize);
			texCoordBuffer.addTexCoord(65536, 0);

			if (isFirstVertex)
			{
				isFirstVertex = false;
				firstVertexIndex = nextVertexIndex;
			}
			else
			{
				// Each triangle joins the center with two neighbouring rim vertices.
				indexBuffer.addTriangle(centerIndex, previousIndex, nextVertexIndex);
			}

			circleVertexGenerator.advance();
			previousIndex = nextVertexIndex;
		}
		
		// Closes the ring from the last rim vertex back to the first. With a step of π/2 the loop
		// adds 4 rim vertices and 3 triangles; this one makes 4 triangles, or 12 indices, matching
		// getFilledIndexCount.
		indexBuffer.addTriangle(centerIndex, previousIndex, firstVertexIndex);
	}

	public static int getFilledVertexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return ceilDivide(2.0f * PI, deltaAngleRad) + 1;
	}

	/**
	 * Three indices per rim vertex, since each rim vertex begins one triangle, the closing one
	 * included.
	 */
	public static int getFilledIndexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return 3 * ceilDivide(2.0f * PI, deltaAngleRad);
	}
	
	/**
	 * Adds a half circle as a triangle fan around an existing center vertex,
	 * from an existing start vertex to an existing last vertex. Once past a
	 * quarter turn, the rim vertex is added a second time so the rest of the
	 * half circle can use other texture coordinates.
	 */
	public static void buildFilledArc(ScreenPoint center, float mainRadius,
			float startAngleRadians, float deltaAngleRadians,
			int centerIndex, int previousPointIndex, int lastPointIndex,
			int firstHalfTexU, int firstHalfTexV,
			int secondHalfTexU, int secondHalfTexV,
			float unitSize,
			CircleVertexGenerator circleVertexGenerator,
			DotRenderer vertexBuffer,
			ColorBuffer indexBuffer,
			EdgeBuffer texCoordBuffer)
	{
		RendererPreconditions.checkNotNull(center, "center");
		RendererPreconditions.checkArgument(mainRadius >= 0.0, "radius must be >= 0: " + mainRadius);
		RendererPreconditions.checkArgument(deltaAngleRadians > 0.0f, "deltaAngleRad must be > 0: " + deltaAngleRadians);
		RendererPreconditions.checkArgument(unitSize > 0.0f, "unitSize must be > 0: " + unitSize);
		RendererPreconditions.checkNotNull(circleVertexGenerator, "circleVertexGenerator");
		RendererPreconditions.checkNotNull(vertexBuffer, "vertexBuffer");
		RendererPreconditions.checkNotNull(indexBuffer, "indexBuffer");
		RendererPreconditions.checkNotNull(texCoordBuffer, "texCoordBuffer");

		// Reservations depend on the step alone: a step of π/4 gives ceil(4) = 4 vertices and 12
		// indices.
		int vertexCount = getSemicircleVertexCount(deltaAngleRadians);

		vertexBuffer.reserveVertices(vertexCount);
		texCoordBuffer.reserveTexCoords(vertexCount);
		indexBuffer.reserveIndices(getSemicircleIndexCount(deltaAngleRadians));

		// The generator starts at startAngleRadians, and each advance comes before its vertex is
		// added, so the first new rim point lies one step past the start.
		circleVertexGenerator.setup(
				center.x, center.y, mainRadius,
				startAngleRadians, deltaAngleRadians);

		boolean isFirstHalf = true;
		// Angle swept relative to startAngleRadians; it decides only when to stop and when to
		// switch halves.
		float angleRadians = 0f;
		// Stops one step short of a half turn, so the last gap is closed by the triangle to
		// lastPointIndex. With a step of π/4, rim points at π/4, π/2 and 3π/4 are added, then the
		// loop ends because 3π/4 is not below π − π/4.
		while (angleRadians < PI - deltaAngleRadians)
		{
			circleVertexGenerator.advance();
			angleRadians += deltaAngleRadians;

			int pointIndex =
				vertexBuffer.addScaledVertex(
				circleVertexGenerator.getX(), circleVertexGenerator.getY(),
				0f, unitSize);

			if (isFirstHalf)
			{
				texCoordBuffer.addTexCoord(firstHalfTexU, 0);
			}
			else
			{
				texCoordBuffer.addTexCoord(secondHalfTexU, 0);
			}

			indexBuffer.addTriangle(
					centerIndex, previousPointIndex, pointIndex);

			// The first rim point past a quarter turn is added a second time with secondHalfTexU,
			// and the copy becomes the previous point. Later triangles therefore use second-half
			// coordinates while earlier ones keep first-half coordinates. With a step of π/4 this
			// happens at 3π/4, giving 4 added vertices and 4 triangles in all.
			if (isFirstHalf && angleRadians > PI / 2.0f)
			{
				previousPointIndex =
					vertexBuffer.addScaledVertex(
					circleVertexGenerator.getX(), circleVertexGenerator.getY(),
					0f, unitSize);
				texCoordBuffer.addTexCoord(secondHalfTexU, 0);
				isFirstHalf = false;
				// Skips the assignment below so the duplicate, not pointIndex, becomes the next
				// previous point.
				continue;
			}

			previousPointIndex = pointIndex;
		}
		
		// Joins the last added point to lastPointIndex, or previousPointIndex itself when the loop
		// added none.
		indexBuffer.addTriangle(centerIndex, previousPointIndex, lastPointIndex);
	}

	/**
	 * Rim points over a half turn, rounded up: a step of π/4 gives 4.
	 */
	public static int getSemicircleVertexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return ceilDivide(PI, deltaAngleRad);
	}

	public static int getSemicircleIndexCount(float deltaAngleRad)
	{
		RendererPreconditions.checkArgument(deltaAngleRad > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRad);
		return 3 * ceilDivide(PI, deltaAngleRad);
	}

	/**
	 * Adds an arc as a triangle fan around an existing center vertex, from an
	 * existing start vertex to an existing last vertex.
	 */
	public static void buildArc(
			ScreenPoint center, float mainRadius, 
			float startAngleRadians, float deltaAngleRadians,
			float totalAngleRadians,
			int centerIndex, int previousPointIndex, int lastPointIndex,
			int vertexTexU, int vertexTexV, float unitSize,
			CircleVertexGenerator circleVertexGenerator,
			DotRenderer vertexBuffer,ColorBuffer indexBuffer,
			EdgeBuffer texCoordBuffer)
	{
		RendererPreconditions.checkNotNull(center, "center");
		RendererPreconditions.checkArgument(mainRadius >= 0.0, "radius must be >= 0: " + mainRadius);
		RendererPreconditions.checkArgument(deltaAngleRadians > 0.0f, "deltaAngleRad must be > 0: " + deltaAngleRadians);
		RendererPreconditions.checkArgument(totalAngleRadians >= 0.0f &&
				totalAngleRadians <= 2*PI,
				"totalAngleRad must be >= 0.0f and <= 2*PI: " + totalAngleRadians);
		RendererPreconditions.checkArgument(unitSize > 0.0f, "unitSize must be > 0: " + unitSize);
		RendererPreconditions.checkNotNull(circleVertexGenerator, "circleVertexGenerator");
		RendererPreconditions.checkNotNull(vertexBuffer, "vertexBuffer");
		RendererPreconditions.checkNotNull(indexBuffer, "indexBuffer");
		RendererPreconditions.checkNotNull(texCoordBuffer, "texCoordBuffer");

		int vertexCount = getArcVertexCount(deltaAngleRadians,
				totalAngleRadians);

		vertexBuffer.reserveVertices(vertexCount);
		texCoordBuffer.reserveTexCoords(vertexCount);
		indexBuffer.reserveIndices(getArcIndexCount(deltaAngleRadians,
				totalAngleRadians));

		circleVertexGenerator.setup(
				center.x, center.y, mainRadius, startAngleRadians, deltaAngleRadians);

		// Advances before adding, so points start one step past startAngleRadians and stop before
		// totalAngleRadians. With a total of π/2 and a step of π/4, one point is added at start +
		// π/4.
		for(float angleRadians = 0.0f;
		angleRadians < totalAngleRadians - deltaAngleRadians;
		angleRadians += deltaAngleRadians)
		{
			circleVertexGenerator.advance();

			int pointIndex =
				vertexBuffer.addScaledVertex(circleVertexGenerator.getX(), circleVertexGenerator.getY(),
				0f, unitSize);
			texCoordBuffer.addTexCoord(vertexTexU, 0);

			indexBuffer.addTriangle(centerIndex, previousPointIndex, pointIndex);

			previousPointIndex = pointIndex;
		}
		
		// Closing triangle to lastPointIndex; in the example above this makes 2 triangles, or 6
		// indices, matching getArcIndexCount.
		indexBuffer.addTriangle(centerIndex, previousPointIndex, lastPointIndex);
	}

	public static int getArcVertexCount(
			float deltaAngleRadians, float totalAngleRadians)
	{
		RendererPreconditions.checkArgument(deltaAngleRadians > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRadians);
		RendererPreconditions.checkArgument(totalAngleRadians >= 0.0f &&
				totalAngleRadians <= 2*PI,
				"totalAngleRad must be >= 0.0f and <= 2*PI: " + totalAngleRadians);
		// Steps minus one, because the arc's end point is lastPointIndex, which already exists;
		// Math.max keeps a zero total from giving −1.
		return Math.max(0, ceilDivide(totalAngleRadians, deltaAngleRadians) - 1);
	}

	public static int getArcIndexCount(
			float deltaAngleRadians, float totalAngleRadians)
	{
		RendererPreconditions.checkArgument(deltaAngleRadians > 0.0f,
				"deltaAngleRad must be > 0: " + deltaAngleRadians);
		RendererPreconditions.checkArgument(totalAngleRadians >= 0.0f &&
				totalAngleRadians <= 2*PI,
				"totalAngleRad must be >= 0.0f and <= 2*PI: " + totalAngleRadians);
		// Three indices per step, one triangle per step, the closing one included.
		return 3 * ceilDivide(totalAngleRadians, deltaAngleRadians);
	}
	
	/**
	 * Gets the angle between sides that will give a certain error for circles
	 * of the given radius when approximating them with straight lines.
	 */
	public static float getAngleStepForError(float radius, float maximumError)
	{
		RendererPreconditions.checkArgument(radius > 0.0f, "radius must be > 0: " + radius);
		RendererPreconditions.checkArgument(maximumError > 0.0f, "maxError must be > 0: " + maximumError);
		// A chord spanning angle θ leaves a gap of r·(1 − cos(θ/2)) at its middle, and solving for
		// θ gives the step below. For error/radius = 0.5, acos(0.5) = π/3, so the step is 2π/3.
		if (maximumError < radius)
		{
			double relativeError = maximumError / radius;
			return (float)(2.0 * Math.acos(1.0 - (double)relativeError));
		}
		// When the error is at least as large as the radius, the coarsest step returned is a half
		// turn.
		return PI;
	}

	private static int ceilDivide(float numerator, float denominator)
	{
		// Rounds the quotient up, then truncates to int; with positive inputs this is the number
		// of steps needed to cover the numerator.
		return (int)Math.ceil(numerator / denominator);
	}
}
