package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.m1p.maps.model.PatternItem;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders a polyline {@link Overlay}.
 */
public class PolylineOverlay extends Overlay {
  /**
   * 1073741824 is one world width in x; half of it, 536870912, is the x of the antimeridian edges
   * used in updatePath.
   */
  public static final String TAG = PolylineOverlay.class.getSimpleName();

  /** Offset of one world width in the positive x direction. */
  public static final ScreenPoint POS_ANTIMERIDIAN
      = new ScreenPoint(1073741824, 0);

  /** Offset of one world width in the negative x direction. */
  public static final ScreenPoint NEG_ANTIMERIDIAN
      = new ScreenPoint(-1073741824, 0);

  /** The source {@link ScreenPolyline}. */
  public final ScreenPolyline path;
  /** Simplified copies of the path used at lower zoom levels. */
  public ScreenPolyline coarseLine;
  /**
   * Simplified further from coarseLine. Both are built once, on the first rebuild at zoom 10 or
   * below, and then kept.
   */
  public ScreenPolyline fineLine;

  /**
   * Passed to ZoomUtil.zoomFor whenever a simplification tolerance is chosen.
   */
  public final boolean geodesic;
  /** Draw the start and end cap bitmaps. */
  public final BitmapOverlayRenderer startCap = new BitmapOverlayRenderer();
  public final BitmapOverlayRenderer endCap = new BitmapOverlayRenderer();
  /**
   * Reused for the cap origins in draw, so draw must not run concurrently with itself.
   */
  public final ScreenPoint scratchPoint = new ScreenPoint();

  // --- These members pertain to the styling of the stroke. ---
  /** The stroke color. Protected by "this". */
  public int strokeColor;
  /** The stroke weight in screen pixels. Protected by "this". */
  public float lineWidth;
  /** The start cap style. Protected by "this". */
  public int startCapStyle;
  /** The end cap style. Protected by "this". */
  public int endCapStyle;
  /** The start cap bitmap image. Protected by "this". */
  public Bitmap startBitmap = null;
  /** The end cap bitmap image. Protected by "this". */
  public Bitmap endBitmap = null;
  /** The reference widths of the cap bitmaps, used while drawing. */
  public float startRefWidth;
  public float endRefWidth;
  /** The stroke pattern phase. Protected by "this". */
  public int patternPhase;
  /**
   * The style pattern passed to setPattern(), stored in its raw representation.
   * Protected by "this".
   */
  public final List<PatternItem> pattern = new ArrayList<>();
  /** Indicates whether the pattern passed to setPattern() was null. Protected by "this". */
  public boolean patternNull;

  /** The pixel size when the stroke mesh was last computed. */
  public float lastStrokePixelSize;

  /** Set when the stroke mesh has to be rebuilt. Protected by "this". */
  public boolean dirty;
  /** The reference MapState.pixelSize when the path was last updated. */
  public float lastRefPixelSize;
  /** The padded region that the sub-paths were clipped to. */
  public Bounds bounds;
  /** The simplified and clipped parts of the path that are drawn. */
  public final List<ScreenPolyline> subPaths;

  /** The dot buffer. */
  public final DotRenderer dotRenderer;
  public final EdgeBuffer vertexBuffer;
  public final ColorBuffer jointBuffer;
  /** The style pattern interpreted from {@link #pattern} at its last update. */
  public final StrokePattern strokePattern = new StrokePattern();

  public PolylineOverlay(
      ScreenPolyline path, float lineWidth, int strokeColor,
      int startCapStyle, int endCapStyle, int patternPhase, PatternItem[] pattern) {
    this(path, lineWidth, strokeColor, startCapStyle, endCapStyle, patternPhase, pattern, false);
  }

  public PolylineOverlay(ScreenPolyline path, float lineWidth, int strokeColor,
      int startCapStyle, int endCapStyle, int patternPhase, PatternItem[] pattern,
      boolean geodesic) {
    this.path = path;
    this.lineWidth = lineWidth;
    this.strokeColor = strokeColor;
    this.startCapStyle = startCapStyle;
    this.endCapStyle = endCapStyle;
    this.patternPhase = patternPhase;
    // Also sets patternNull and dirty, so the first draw builds the stroke mesh.
    setPattern(pattern);
    this.geodesic = geodesic;
    subPaths = new ArrayList<>();

    // The GL buffers are sized once here, from the full unsimplified path.
    int numVertices = StrokeRenderer.getVertexCount(path);
    int numJointVertices = StrokeRenderer.getIndexCount(path);
    dotRenderer = new DotRenderer(numVertices);
    vertexBuffer = new EdgeBuffer(numVertices);
    jointBuffer = new ColorBuffer(numJointVertices);
  }

  @Override public final RenderType getRenderType() {
    return RenderType.UNUSED;
  }

  @Override public final boolean prepareForDraw(MapState mapState, GlContext context) {
    // Simplify and cache sub-paths.
    updatePath(mapState);
    return true;
  }

  @Override
  public final void draw(GlContext context, MapState mapState, RenderParams params) {
    // All of this overlay is drawn in pass 0 only.
    if (params.getPassIndex() != 0) {
      return;
    }

    Bitmap startCap, endCap;
    float startRefWidth, endRefWidth;

    // updatePath must run first. It may replace bounds and set dirty, and drawStroke builds its
    // mesh relative to those bounds.
    updatePath(mapState);
    drawStroke(context, mapState);

    // Draw dots.
    if (dotRenderer.vertexCount > 0) {
      GL10 gl = context.gl;

      // The mesh is built relative to bounds.min and the bounds width, the same origin and
      // unitSize that drawStroke uses.
      gl.glPushMatrix();

      // Apply map transform
      GlUtil.applyTransform(gl, mapState, bounds.min, bounds.getWidth());

      context.resetState();
      gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

      applyColor(gl, getColor());

      context.bindStrokeTexture();

      dotRenderer.bind(context);
      vertexBuffer.bind(context);

      jointBuffer.draw(context, GL10.GL_TRIANGLES);

      // Restores opaque white so later draws are not tinted with the stroke color. 0x10000 is 1.0
      // in 16.16 fixed point.
      gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);

      gl.glPopMatrix();
    }

    ScreenPoint startOrigin, endOrigin;

    // If there are no subpaths, there is no cap.
    if (subPaths.isEmpty()) {
      return;
    }

    // No lines will be drawn if there is no width.
    float lineWidth = getLineWidth();
    if (lineWidth <= 0) {
      return;
    }

    // Draw start cap.
    synchronized (this) {
      // The bitmap and its reference width are read together under the lock. A concurrent
      // setStartBitmap therefore cannot pair one bitmap with another's width.
      startCap = this.startBitmap;
      startRefWidth = this.startRefWidth;
    }
    if (startCap != null) {
      ScreenPolyline path = subPaths.get(0);
      // An angle needs at least two points, and a closed path has no ends to cap.
      if (path.coords.length / 2 >= 2 && !path.isClosed()) {
        path.getPointInto(0, scratchPoint);
        startOrigin = scratchPoint;
        float angle = path.getStartAngle();
        // The scale maps the reference width to the line width. For example, width 10 with
        // refWidth 20 draws the bitmap at half size.
        this.startCap.draw(context, mapState,
            startCap, startOrigin, lineWidth / startRefWidth,
            (float) Math.toDegrees(angle) + 90f);
      }
    }

    // Draw end cap.
    synchronized (this) {
      // Paired read under the lock, as for the start cap.
      endCap = this.endBitmap;
      endRefWidth = this.endRefWidth;
    }
    if (endCap != null) {
      ScreenPolyline path = subPaths.get(subPaths.size() - 1);
      if (path.coords.length / 2 >= 2 && !path.isClosed()) {
        path.getLastPointInto(scratchPoint);
        endOrigin = scratchPoint;
        float angle = path.getEndAngle();
        this.endCap.draw(context, mapState,
            endCap, endOrigin, lineWidth / endRefWidth,
            (float) Math.toDegrees(angle) - 90f);
      }
    }
  }

  @Override
  public final void onGlContextLost(GlContext context) {
    release(context);
  }

  /**
   * Frees the GL buffers and cap textures held by this overlay.
   */
  @Override public final void release(GlContext context) {
    dotRenderer.release(context);
    jointBuffer.release(context);
    vertexBuffer.release(context);
    startCap.release(context);
    endCap.release(context);
  }

  /** Gets the stroke color. */
  private final synchronized int getColor() {
    return strokeColor;
  }

  /**
   * Updates the sub-paths for this polyline. Splits the path at antimeridian crossings and clips
   * the parts to a padded region around the viewport.
   */
  private final void updatePath(MapState mapState) {
    // Rebuild when there are no bounds yet, when the pixel size has changed by more than a factor
    // of two since the last rebuild, or when the padded bounds no longer intersect the visible
    // region.
    boolean isDirty = (this.bounds == null);
    if (!isDirty) {
      float pixelSize = mapState.pixelScale;
      float refPixelSize = this.lastRefPixelSize;
      if (pixelSize > 2 * refPixelSize || pixelSize < refPixelSize / 2
          || !this.bounds.intersects(mapState.getVisibleRegion().getBounds())) {
        isDirty = true;
      }
    }
    if (!isDirty) {
      return;
    }

    subPaths.clear();

    // Use simplify tracks based on zoom level
    float zoom = mapState.zoom;
    ScreenPolyline simplifiedPath;
    // Above zoom 10 the full path is used. At 10 and below the coarse copy is used, and at 6 and
    // below the further simplified one.
    if (zoom > 10) {
      simplifiedPath = path;
    } else {
      if (coarseLine == null) {
        coarseLine = path.simplify((float)PolylineLayer.zoomScale(10, geodesic));
        fineLine = coarseLine.simplify((float)PolylineLayer.zoomScale(6, geodesic));
      }
      if (zoom > 6) {
        simplifiedPath = coarseLine;
      } else {
        simplifiedPath = fineLine;
      }
    }

    // Compute new bounds for the visible region from scratch
    Bounds vpBounds = mapState.getVisibleRegion().bounds;
    int width = vpBounds.getWidth();
    int height = vpBounds.getHeight();
    ScreenPoint bMin;
    ScreenPoint bMax;
    // Padding adds four viewport sizes on each side, nine in all. 9 * 119304647 = 1073741823, one
    // world width less one, so a larger viewport would make the padded region wider than the
    // world, and width * 4 could overflow int.
    if (width > 119304647 || height > 119304647) {
      // Too large to pad; use a fixed-size region around the center instead.
      ScreenPoint lat = vpBounds.getCenter();
      // Exactly one world width in x, centred on the viewport, and the full y range from -2^30 to
      // 2^30 - 1.
      bMin = new ScreenPoint(lat.x - 536870912, -1073741824);
      bMax = new ScreenPoint(lat.x + 536870912 - 1, 1073741823);
    } else {
      ScreenPoint delta = new ScreenPoint(width * 4, height * 4);
      bMin = vpBounds.min.subtract(delta);
      bMax = vpBounds.max.add(delta);
    }
    bounds = new Bounds(bMin, bMax);

    // First detect and split on anti-meridian crossings, then clip and convert.
    List<ScreenPolyline> paths;
    List<ScreenPolyline> clipped = new ArrayList<>();
    // The path is simplified again for the current zoom on every rebuild, on top of the cached
    // copies.
    simplifiedPath = simplifiedPath.simplify((float)PolylineLayer.zoomScale((int)zoom + 1, geodesic));

    // Too short to be split.
    if (simplifiedPath.coords.length / 2 < 2) {
      paths = Collections.singletonList(simplifiedPath);
    } else {
      paths = new ArrayList<>();
      PolylineBuilder builder = new PolylineBuilder(simplifiedPath.coords.length / 2);
      ScreenPoint previousPoint = simplifiedPath.getPoint(0);
      builder.addPoint(previousPoint);
      ScreenPoint currentPoint = new ScreenPoint();
      for (int i = 1; i < simplifiedPath.coords.length / 2; i++) {
        simplifiedPath.getPointInto(i, currentPoint);
        // Each segment is taken the shorter way around. If wrapping across the antimeridian is
        // shorter than the direct x distance, the path is split there. A segment with equal x
        // never splits.
        if (currentPoint.x < previousPoint.x) {
          // going from higher to lower x

          // prepare to handle + -> - transition
          int dpos = previousPoint.x - currentPoint.x;
          int dneg = currentPoint.x - previousPoint.x + 1073741824; // transition distance when going via 180 deg
          // Example: prev.x 500000000 to cur.x -500000000 gives dpos 1000000000 and dneg 73741824,
          // so the segment wraps. xprev is 36870912, half of dneg, so the crossing y is midway.
          if (dneg < dpos) {
            // Distance from the previous point to the east edge. The crossing y is interpolated by
            // the fraction xprev / dneg.
            int xprev = 536870912 - previousPoint.x;
            int y = previousPoint.y
                + (int) Math.round((double)(currentPoint.y - previousPoint.y)
                * (double)xprev / (double)dneg);

            // End previous subpath
            builder.addPoint(new ScreenPoint(536870911, y));
            paths.add(builder.build());
            // Resets the builder so it collects the next sub-path, which starts on the opposite
            // edge at the same y.
            builder.count = 0;
            // then begin a new subpath
            builder.addPoint(new ScreenPoint(-536870912, y));
          }
        } else if (currentPoint.x > previousPoint.x) {
          // going from lower to higher x

          // prepare to handle - -> + transition
          int dneg = currentPoint.x - previousPoint.x;
          int dpos = previousPoint.x - currentPoint.x + 1073741824; // transition distance when going via 180 deg
          // Mirror case: the segment crosses the west edge and re-enters at the east edge.
          if (dpos < dneg) {
            // Distance from the previous point to the west edge at x -536870912.
            int xprev = previousPoint.x + 536870912;

            int y = previousPoint.y
                + (int) Math.round((double)(currentPoint.y - previousPoint.y)
                * (double)xprev / (double)dpos);

            // End previous subpath
            builder.addPoint(new ScreenPoint(-536870912, y));
            paths.add(builder.build());
            builder.count = 0;
            // then begin a new subpath
            builder.addPoint(new ScreenPoint(536870911, y));
          }
        }
        builder.addPoint(currentPoint);
        previousPoint.set(currentPoint);
      }
      ScreenPolyline lastPart = builder.build();
      if (lastPart.coords.length / 2 >= 2) {
        paths.add(lastPart);
      }
    }

    // For each part independently
    for (int i = 0, n = paths.size(); i < n; ++i) {
      ScreenPolyline part = paths.get(i);
      // clip to the map area
      BoundsClipper boundsClipper = new BoundsClipper(bounds);
      boundsClipper.clip(part, clipped);
      subPaths.addAll(clipped);
      clipped.clear();

      // shift bounds by one world width and repeat
      Bounds b = new Bounds(bMin.add(POS_ANTIMERIDIAN), bMax.add(POS_ANTIMERIDIAN));
      BoundsClipper boundsClipper1 = new BoundsClipper(b);
      boundsClipper1.clip(part, clipped);
      for (ScreenPolyline p : clipped) {
        p = p.translate(NEG_ANTIMERIDIAN);
        subPaths.add(p);
      }
      clipped.clear();

      // shift bounds by one world width the other way and repeat
      Bounds bb = new Bounds(bMin.add(NEG_ANTIMERIDIAN), bMax.add(NEG_ANTIMERIDIAN));
      BoundsClipper boundsCliper2 = new BoundsClipper(bb);
      boundsCliper2.clip(part, clipped);
      for (ScreenPolyline p : clipped) {
        p = p.translate(POS_ANTIMERIDIAN);
        subPaths.add(p);
      }
      clipped.clear();
    }
    // Reference for the factor-of-two check at the top of this method.
    lastRefPixelSize = mapState.pixelScale;

    // Forces drawStroke to rebuild the mesh for the new sub-paths and bounds.
    synchronized (this) {
      dirty = true;
    }
  }

  /**
   * Returns true once after dirty is set, clearing it. Otherwise returns true when the pixel size
   * has moved more than 5/4 either way since the last mesh; from 1.0, that means above 1.25 or
   * below 0.8. Before the first complete mesh lastStrokePixelSize is 0, so any positive pixel size
   * counts as stale.
   */
  private final boolean isStale(MapState mapState) {
    synchronized (this) {
      if (dirty) {
        dirty = false;
        return true;
      }
    }

    final float stretchFactor = 5f / 4f;
    float pixelSize = mapState.pixelScale;
    float refPixelSize = lastStrokePixelSize;
    return pixelSize > stretchFactor * refPixelSize
        || pixelSize < refPixelSize / stretchFactor;
  }

  /**
   * Update the stroke surface mesh if necessary.
   */
  private final void drawStroke(GlContext context, MapState mapState) {
    if (!isStale(mapState)) {
      return;
    }

    // The buffers are emptied before the checks, so an early return leaves nothing drawn. Because
    // dirty is already cleared, the mesh stays empty until the next change or a pixel size drift.
    dotRenderer.reset(context);
    jointBuffer.reset(context);
    vertexBuffer.reset(context);

    float pixelSize = mapState.getPixelScale();
    if (pixelSize <= 0) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Invalid pixelSize: " + pixelSize);
      }
      return;
    }
    float lineWidthPx = getLineWidth();
    if (lineWidthPx <= 0) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Zero/Invalid lineWidthPx: " + lineWidthPx);
      }
      return;
    }
    float scale = 8f / 7f;
    // Half the line width in world units, enlarged by 8/7. For example, 7 px at pixelSize 2 gives
    // 7 * 2 / 2 * 8/7 = 8.
    float lineWidth = lineWidthPx * pixelSize / 2f * scale;

    ScreenPoint origin = bounds.min;
    int unitSize = bounds.getWidth();
    if (unitSize <= 0) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Invalid unitSize: " + unitSize);
      }
      return;
    }

    // Interpret pattern.
    boolean patternNull;
    // The pattern and patternNull are read under the lock because setPattern may change them from
    // another thread.
    synchronized (this) {
      patternNull = this.patternNull;
      strokePattern.clear();
      if (!patternNull) {
        float dotDiameter = 2f * lineWidth;
        Preconditions.checkNotNull(pattern, "pattern");
        Preconditions.checkArgument(pixelSize > 0, "pixelSize must be > 0: " + pixelSize);
        Preconditions.checkArgument(dotDiameter > 0, "dotDiameter must be > 0: " + dotDiameter);
        strokePattern.clear();
        for (PatternItem item : pattern) {
          if (item != null) {
            int type = item.getType();
            if (type == 1) {
              // Dots take the line's diameter as their length.
              strokePattern.types.add(type);
              strokePattern.lengths.add(dotDiameter);
              strokePattern.totalLength += dotDiameter;
              strokePattern.dotCount++;
              continue;
            }
            // Other items need a positive length, given in pixels and converted to world units.
            // Only type 0 counts as a dash. Null items are skipped without a log.
            float length = item.getLength();
            if (length > 0) {
              strokePattern.types.add(type);
              float lengthPx = length * pixelSize;
              strokePattern.lengths.add(lengthPx);
              strokePattern.totalLength += lengthPx;
              if (type == 0) {
                strokePattern.dashCount++;
              }
              continue;
            }
            if (Log.isLoggable(StrokeRenderer.TAG, Log.WARN)) {
              Log.w(StrokeRenderer.TAG, "Skipping zero-length PatternItem: " + item);
            }
          }
        }
        // This also covers a non-null empty array: the line is patterned but has no usable items,
        // so nothing is drawn.
        if (strokePattern.isEmpty()) {
          if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, "Empty strokePattern");
          }
          return;
        }
      }
    }

    // Half a pixel, in world units, is the allowed error for the angle step.
    float angleStep = CircleMeshBuilder.getAngleStepForError(lineWidth, pixelSize / 2f);

    // Only the first and last sub-paths get caps.
    if (patternNull) {
      for (int i = 0; i < subPaths.size(); i++) {
        ScreenPolyline pass = subPaths.get(i);
        int startCap = i == 0 ? getStartCap() : 0;
        int endCap = i == subPaths.size() - 1 ? getEndCap() : 0;
        StrokeRenderer.draw(pass, lineWidth, startCap, endCap, getPatternPhase(), angleStep,
            origin, unitSize, dotRenderer, jointBuffer, vertexBuffer);
      }
    } else {
      // Patterned strokes get no cap styles.
      for (ScreenPolyline pass: subPaths) {
        StrokeRenderer.draw(pass, lineWidth, strokePattern, getPatternPhase(), angleStep,
            origin, unitSize, dotRenderer, jointBuffer, vertexBuffer);
      }
    }
    // Recorded only after a complete build; isStale compares the current pixel size against it.
    this.lastStrokePixelSize = mapState.pixelScale;
  }

  private final synchronized float getLineWidth() {
    return lineWidth;
  }

  /**
   * No dirty flag is needed because the color is applied at draw time, not stored in the mesh.
   */
  public final synchronized void setColor(int color) {
    strokeColor = color;
  }

  public final synchronized void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
    this.dirty = true;
  }

  public final synchronized void setStartCap(int startCap) {
    startCapStyle = startCap;
    dirty = true;
  }

  private final synchronized int getStartCap() {
    return startCapStyle;
  }

  public final synchronized void setEndCap(int endCap) {
    endCapStyle = endCap;
    dirty = true;
  }

  private final synchronized int getEndCap() {
    return endCapStyle;
  }

  /**
   * Sets the bitmap for a start cap, as well as a reference width. The reference width lets
   * the bitmap be resized to match the actual width of the line.
   */
  public final synchronized void setStartBitmap(Bitmap bitmap, float refWidth) {
    // refWidth divides the line width when the cap is drawn, so it must be positive.
    Preconditions.checkArgument(
        refWidth > 0, "Non-positive refWidth: " + refWidth);
    startBitmap = Preconditions.checkNotNull(bitmap, "bitmap");
    startRefWidth = refWidth;
  }

  /**
   * Cap bitmaps are read each frame, so no mesh rebuild is needed.
   */
  public final synchronized void clearStartBitmap() {
    startBitmap = null;
  }

  /**
   * Sets the bitmap for an end cap, as well as a reference width. The reference width lets
   * the bitmap be resized to match the actual width of the line.
   */
  public final synchronized void setEndBitmap(Bitmap bitmap, float refWidth) {
    Preconditions.checkArgument(
        refWidth > 0, "Non-positive refWidth: " + refWidth);
    endBitmap = Preconditions.checkNotNull(bitmap, "bitmap");
    endRefWidth = refWidth;
  }

  public final synchronized void clearEndBitmap() {
    endBitmap = null;
  }

  public final synchronized void setPatternPhase(int pixels) {
    patternPhase = pixels;
    this.dirty = true;
  }

  private final synchronized int getPatternPhase() {
    return patternPhase;
  }

  /**
   * Sets the stroke pattern.
   *
   * @param pattern an ordered list of {@link PatternItem}; null to produce a solid line.
   */
  public final synchronized void setPattern(PatternItem[] pattern) {
    // The array's elements are copied into the list, so later changes to the caller's array have
    // no effect. Null elements are kept and skipped during interpretation.
    this.pattern.clear();
    if (pattern == null) {
      patternNull = true;
    } else {
      patternNull = false;
      this.pattern.addAll(Arrays.asList(pattern));
    }
    dirty = true;
  }
}
