/*
 * Draws a filled disc with an outline around a map position, sized in pixels. A static initializer
 * builds one unit-radius outline mesh and one fan mesh, shared by every instance. Each draw moves
 * to the center, scales the unit meshes by ringRadius, and paints the fill and then the stroke.
 * updateRadius turns the pixel diameter into map units and refreshes the bounds used to skip rings
 * that are off screen.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * An Overlay để hiển thị một vòng tròn trên một vị trí nhất định.
 *
 */
public final class RingOverlay extends Overlay {
  /**
   * These unit-circle buffers are static, so they are built once when the class loads and reused
   * by every ring.
   */
  public static DotRenderer circleVertices;
  public static ColorBuffer circleIndices;
  public static DotRenderer fanVertices;
  public static ColorBuffer fanIndices;
  public MarkerPosition center = null;
  public int diameterPx = 0;
  public float ringRadius;
  public int fillColor;
  public int strokeColor;
  public float strokeWidth;
  /**
   * Phạm vi cần để xác định xem có hiển thị đường tròn này cho một khung nhìn hay không.
   */
  public Bounds tileRange;

  /**
   * Tạo các bộ đệm được chia sẻ bởi tất cả các đường tròn.
   */
  static {
    // The same granularity sizes the buffers and drives the builders below. Both must use one
    // value, or the generated geometry will not fit the allocated counts.
    float granularity = 0.06283186f;
    RingOverlay.circleVertices = new DotRenderer(CircleMeshBuilder.getVertexCount(granularity));
    RingOverlay.circleIndices = new ColorBuffer(CircleMeshBuilder.getIndexCount(granularity));
    RingOverlay.fanVertices = new DotRenderer(CircleMeshBuilder.getFanVertexCount(granularity));
    RingOverlay.fanIndices = new ColorBuffer(CircleMeshBuilder.getOutlineIndexCount(granularity));
    CircleVertexGenerator vertexGenerator = new CircleVertexGenerator();
    CircleMeshBuilder.buildCircleOutline(0.0f, 0.0f, 1.0f, granularity, vertexGenerator, RingOverlay.circleVertices, RingOverlay.circleIndices);
    CircleMeshBuilder.buildCircleFan(0.0f, 0.0f, 1.0f, granularity, vertexGenerator, RingOverlay.fanVertices, RingOverlay.fanIndices);
  }

  public RingOverlay(final MarkerPosition center, final int diameterPx, final int fillColor, final int strokeColor) {
    this.center = center;
    this.diameterPx = diameterPx;
    // Must run after center and diameterPx are assigned, because updateRadius reads both.
    this.updateRadius();
    this.strokeColor = strokeColor;
    this.fillColor = fillColor;
    this.strokeWidth = 1.0f;
  }

  @Override
  public final RenderType getRenderType() {
    return RenderType.UNUSED;
  }

  @Override
  public final boolean prepareForDraw(MapState viewport, GlContext gl) {
    return true;
  }

  @Override
  public final void draw(GlContext gl, MapState viewport, RenderParams param) {
    int pass = param.getPassIndex();
    // Draws only in the first pass. Integer halving means a diameter of 0 or 1 gives radius 0, so
    // such a ring is skipped here.
    if (pass > 0 || center == null || ringRadius == 0.0f) {
      return;
    }

    // Skips the ring when the visible region's bounds do not intersect the range computed in
    // updateRadius.
    if (!viewport.getVisibleRegion().getBounds().intersects(this.tileRange)) {
      return;
    }
    final GL10 gl2 = gl.gl;
    gl2.glPushMatrix();
    float scaleFactor = viewport.getPixelScale();
    GlUtil.applyTransform(gl2, viewport, center, scaleFactor);
    // ringRadius is divided by the same pixel scale that was passed to applyTransform, then used
    // to scale the unit mesh.
    float scale = ringRadius / scaleFactor;
    gl.gl.glScalef(scale, scale, scale);
    gl.gl.glBlendFunc(770, 771);
    // Filled disc drawn as a triangle fan.
    RingOverlay.fanVertices.bind(gl);
    GlColorUtils.setGlColor(gl.gl, fillColor);
    RingOverlay.fanIndices.draw(gl, 6);
    // Outline drawn as a line loop.
    RingOverlay.circleVertices.bind(gl);
    GlColorUtils.setGlColor(gl.gl, strokeColor);
    gl.gl.glLineWidth(strokeWidth);
    RingOverlay.circleIndices.draw(gl, 2);
    // Matches the push above, so the center transform and scale do not leak into later overlays.
    gl2.glPopMatrix();
  }

  final void updateRadius() {
    // Integer halving: a diameter of 25 gives radius 12, which is then multiplied by a scale taken
    // from the latitude at center.y.
    final int radius = diameterPx / 2;
    ringRadius =
            ((center != null && radius != 0)
                    ? (radius * (float) AngleUtil.scaleAt(AngleUtil.yToLatitude(center.y)))
                    : 0.0f);
    if (center != null) {
      // Adding 1 after truncating the radius keeps the range from being smaller than the ring; for
      // example, ringRadius 12.7 gives 13.
      this.tileRange = Bounds.around(center.x, center.y, (int) ringRadius + 1);
    }
  }
}
