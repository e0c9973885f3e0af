package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * A text label rendered along a {@link ScreenPolyline} path, drawn as a sequence of
 * individually positioned and rotated segment quads.
 *
 * <p>On construction the label attempts to fit itself onto a portion of the
 * path ({@link #placeOnPath()}); if no suitable portion is found the
 * {@code create} factory returns {@code null} and the label is discarded.
 * The glyph texture and the texture coordinate buffers are built lazily on
 * the first call to {@link #draw}.
 */
public final class PathLabel extends MapLabel2 {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    /** Full-length polyline supplied at construction time. */
    public final ScreenPolyline fullPath;

    /** Measured text width scaled to map units; the path length the label needs. */
    public final float halfHeight;

    /** Weight of the orientation term added in {@link #getPriority()}. */
    public final int maxOffset;

    /** Measures and rasterises text into a {@link GlTexture}. */
    public final TextMeasurer measurer;

    /** Map scale the label was placed for. */
    public final float scale;

    /** Text size used for measuring and rasterising. */
    public final float textSize;

    /** Factor applied to scale and text size to get the outline polygon's width. */
    public final float offset;

    /** Font style descriptor passed to the measurer and glyph rasteriser. */
    public final FontStyle style;

    /** Raw label string rendered along the path. */
    public final String text;

    /** Cache lookup key; always {@code "L" + text}. */
    public final String cacheKey;

    /** Set to {@code true} after the glyph texture and segment data have been built. */
    public boolean prepared;

    /** Measured text width multiplied by the text size. */
    public final float labelLength;

    /** Outline polygon around the placed {@link #path}; {@code null} until placed. */
    public Polygon outline;

    /** {@code true} when the text is drawn turned by 180° to keep glyphs upright. */
    public boolean flipped = false;

    /**
     * The polyline path this label is anchored to, or {@code null} if it could
     * not be placed. Set by {@link #placeOnPath()} and used during rendering.
     */
    public ScreenPolyline path;

    /**
     * Angle from the first to the last point of the placed path, compared with
     * the map bearing in {@link #getPriority()}.
     */
    public int baseAngle;

    /** Scratch buffer reused each frame for screen-space projection in {@link #draw}. */
    public final float[] scratch = new float[8];

    /** Baked glyph texture; released in {@link #release(GlContext)}. */
    public GlTexture glyphRun;

    /** Texture coordinates reading the text along the path direction. */
    public EdgeBuffer frontBatch;

    /** Texture coordinates reading the text against the path direction. */
    public EdgeBuffer backBatch;

    /** The buffer currently bound; one of {@link #frontBatch} or {@link #backBatch}. */
    public EdgeBuffer activeBatch;

    /** Per-segment geometry for the draw loop, or a single entry for two-point paths. */
    public LabelSegment[] segments;

    /** Fade-in animation applied to the glyph colour; {@code null} once the animation completes. */
    public FadeAnimation fade;

    /** Map bearing, updated in {@link #updateVisibility}. */
    public int currentAngle;

    /** Map tilt, updated in {@link #updateVisibility}. */
    public float rotation;

    /**
     * Whether a segment direction differs from the first one by more than 30°
     * (and less than 330°); suppresses the tilt rotation in {@link #draw}.
     */
    public boolean sharpBend;

    /**
     * Candidate placement attempt index.
     *
     * <p>Each call to {@link #placeOnPath()} starts at this value:
     * <ul>
     *   <li>{@code 0} — the first segment that is longer than the text.</li>
     *   <li>{@code 1} — a window starting at a quarter of the spare length.</li>
     *   <li>{@code 2} — a window near the start of the path.</li>
     *   <li>{@code 3} — a window near the end of the path.</li>
     *   <li>{@code 4} — a window starting at a third of the spare length.</li>
     *   <li>{@code 5} — a window starting at two thirds of the spare length.</li>
     *   <li>{@code >= 6} — gives up; no valid placement found.</li>
     * </ul>
     */
    public int attempt;

    // -----------------------------------------------------------------------
    // Constructor & factory
    // -----------------------------------------------------------------------

    /**
     * Factory method that creates a {@code PathLabel} anchored to a portion of
     * {@code path}, or returns {@code null} on placement failure.
     *
     * @param record        feature record that owns this label
     * @param layer         layer descriptor
     * @param feature       feature whose text and style are used
     * @param path          full candidate path before any clipping
     * @param offsetCount   weight of the orientation term in {@link #getPriority()}
     * @param isPolygon     flag forwarded to {@link MapLabel2}
     * @param textSize      requested font size
     * @param padding       factor for the outline polygon's width
     * @param style         font style descriptor
     * @param state         current map viewport state
     * @param measurer      shared text-measurement and rasterisation helper
     * @param bold          flag forwarded to {@link MapLabel2}
     * @return a placed {@code PathLabel}, or {@code null} if the text is empty,
     *         the path is too short or no valid placement could be found
     */
    public static PathLabel create(FeatureRecord record, Layer layer,
                                   Feature feature, ScreenPolyline path, int offsetCount,
                                   boolean isPolygon, float textSize, float padding,
                                   FontStyle style, MapState state,
                                   TextMeasurer measurer, boolean bold) {

        float zoomScale = state.getScale();

        // Simplify paths with more than two points before fitting the label
        if (path.coords.length / 2 > 2) {
            // Example: text size 16 at scale 2 gives a simplification tolerance of 6.4.
            float tolerance = textSize * zoomScale * 0.2F;
            path = path.simplify(tolerance);
        }

        // Use the style of the first part that carries a label, if any
        Geometry2 geo = record.getGeometry();
        // The first part that passes FeatureFilter supplies the geometry; if none does, the
        // record's geometry stays in use.
        for (int gi = 0; gi < feature.getPartCount(); gi++) {
            if (FeatureFilter.matches(feature.getPart(gi).kind)) {
                geo = feature.getPart(gi).geometry;
                break;
            }
        }

        String text = feature.text;

        // Measure text to gate against paths that are too short to host a label
        Tile glDataRef = geo != null ? geo.tile : null;
        // Style first, then size, both on the measurer's shared paint, so the width below reflects
        // both.
        measurer.applyStyle(style, glDataRef);
        measurer.paint.setTextSize(textSize);
        float measuredWidth = measurer.paint.measureText(text);

        // Reject empty text and paths that are shorter than text + 1 px
        float pixelWidth = state.toMapLength(measuredWidth + 1.0F, state.zoom);
        // A zero width covers empty text. The extra pixel, converted to map length at the current
        // zoom, keeps the text from exactly filling the path.
        if (measuredWidth == 0.0F || pixelWidth > path.getLength()) {
            return null;
        }

        PathLabel candidate = new PathLabel(
                record, layer, text, geo,
                record.getId(), offsetCount, isPolygon,
                -1.0F, -1.0F,
                zoomScale, (int) state.getBearing(),
                path, textSize, padding, style,
                measuredWidth, measurer, bold);

        // The label is returned only when at least one placement strategy succeeds.
        return candidate.placeOnPath() ? candidate : null;
    }

    /**
     * Private constructor — called only from {@link #create}.
     *
     * @param record        owning feature record
     * @param layer         layer descriptor
     * @param text          raw label string
     * @param geo           style geometry of the feature
     * @param id            feature identifier forwarded to {@link MapLabel2}
     * @param offsetCount   weight of the orientation term in {@link #getPriority()}
     * @param isPolygon     flag forwarded to {@link MapLabel2}
     * @param priority      unused
     * @param renderSize    unused
     * @param scale         map scale at placement time
     * @param initialAngle  map bearing at construction time
     * @param fullPath      full candidate path before clipping
     * @param textSize      font size
     * @param padding       factor for the outline polygon's width
     * @param style         font style descriptor
     * @param labelLength   measured text width
     * @param measurer      shared measurement helper
     * @param bold          flag forwarded to {@link MapLabel2}
     */
    private PathLabel(FeatureRecord record, Layer layer, String text,
                      Geometry2 geo, int id, int offsetCount, boolean isPolygon,
                      float priority, float renderSize, float scale,
                      int initialAngle, ScreenPolyline fullPath, float textSize,
                      float padding, FontStyle style, float labelLength,
                      TextMeasurer measurer, boolean bold) {

        super(record, layer, geo, -1.0F, -1.0F, id, isPolygon, bold);

        this.text = text;

        String tmp = String.valueOf(this.text);
        this.cacheKey = (tmp.length() != 0) ? "L".concat(tmp) : new String("L");

        this.fullPath = fullPath;
        // Text width in map units; the span of each clip window
        this.halfHeight = labelLength * scale;
        this.maxOffset = offsetCount;
        this.measurer = measurer;
        this.scale = scale;
        this.textSize = textSize;
        this.offset = padding;
        this.style = style;
        this.prepared = false;
        this.currentAngle = initialAngle;
        this.attempt = 0;

        // Unlike halfHeight, which scales the measured width by the map scale, this field
        // multiplies that width by the text size.
        this.labelLength = labelLength * textSize;
    }

    // -----------------------------------------------------------------------
    // SceneNode overrides
    // -----------------------------------------------------------------------

    /** {@inheritDoc} Returns {@link #labelLength}. */
    @Override
    public final float getLength() {
        return labelLength;
    }

    /** {@inheritDoc} Returns {@link #cacheKey}. */
    @Override
    public final String getKey() {
        return cacheKey;
    }

    /**
     * {@inheritDoc}
     *
     * <p>Advances to the next placement candidate and re-runs
     * {@link #placeOnPath()}. Returns {@code false} when all candidates are
     * exhausted.
     */
    @Override
    public final boolean advance(MapState state, GlContext gl) {
        attempt++;
        return placeOnPath();
    }

    // -----------------------------------------------------------------------
    // Core placement logic
    // -----------------------------------------------------------------------

    /**
     * Tries the placement strategies from the current {@link #attempt} on and
     * stores the first acceptable sub-path in {@link #path}, together with its
     * outline polygon and direction angle.
     *
     * <p>From attempt 2 on the full path must be at least twice as long as the
     * text, from attempt 4 on three times. A candidate with more than two
     * points is accepted only if it has at least three characters per segment
     * and no segment direction differs from the first by more than 60° (and
     * less than 300°).
     *
     * @return {@code true} if a valid placement was found and {@link #path} is
     *         non-null; {@code false} if all candidates have been exhausted
     */
    private final boolean placeOnPath() {
        // attempt persists between calls, so advance() resumes with the strategy after the last
        // accepted one.
        while (this.attempt < 6) {

            // Reject if the path is too short for the later, wider windows
            if (this.attempt > 1 && this.fullPath.getLength() < this.halfHeight * 2.0F) {
                // Later strategies only demand more length, so when one fails this check every
                // later one would too, and the search stops.
                return false;
            }
            if (this.attempt > 3 && this.fullPath.getLength() < this.halfHeight * 3.0F) {
                return false;
            }

            ScreenPolyline candidate = null;
            int lastSeg = this.fullPath.coords.length / 2 - 1;

            // ---- Phase 1: try the first segment longer than the text ------
            if (this.attempt == 0) {
                int i = 0;
                while (i < lastSeg) {
                    float segLen = this.fullPath.getSegmentLength(i);
                    // Only a segment strictly longer than the text qualifies; the first such
                    // segment is used.
                    if (segLen > this.halfHeight) {
                        // Acquire reusable point objects from the pool
                        VectorPool pool = (VectorPool) RenderFlags.VECTOR_POOL.get();
                        ScreenPoint ptTrimStart = pool.tmp0;
                        ScreenPoint ptTrimEnd   = pool.tmp1;
                        ScreenPoint ptStart     = pool.tmp2;
                        ScreenPoint ptEnd       = pool.tmp3;

                        // Two-point polyline inside the segment, leaving a quarter of the
                        // spare length before the text and three quarters after it
                        this.fullPath.getPointInto(i,     ptStart);
                        this.fullPath.getPointInto(i + 1, ptEnd);
                        // Example: a segment of 100 and text of 60 give a spare fraction of 0.4,
                        // so the text starts 10 after the segment start and ends 30 before its
                        // end, spanning exactly 60.
                        float spareFraction = (segLen - this.halfHeight) / segLen;
                        ScreenPoint.lerp(ptStart, ptEnd, 0.25F * spareFraction, ptTrimStart);
                        ScreenPoint.lerp(ptEnd,   ptStart, spareFraction * 0.75F, ptTrimEnd);
                        int[] trimmedCoords = new int[] {
                            ptTrimStart.x, ptTrimStart.y,
                            ptTrimEnd.x,   ptTrimEnd.y
                        };
                        candidate = new ScreenPolyline(trimmedCoords);
                        break;
                    }
                    i++;
                }
                if (candidate == null) {
                    // No segment fits, so the code falls through to strategy 1 within the same
                    // iteration.
                    this.attempt = 1;
                }
            }

            // ---- Phase 2: compute a clip window based on attempt index ----
            if (candidate == null) {
                float total = this.fullPath.getLength();

                switch (this.attempt) {
                    case 1:
                        // Start at a quarter of the spare length
                        float c1Start = (total - this.halfHeight) * 0.25F;
                        // Example: a total of 200 and text of 60 leave 140 spare; strategy 1
                        // starts at 35, strategy 4 at 46.2 and strategy 5 at 93.8.
                        candidate = clipPath(this.fullPath, c1Start, c1Start + this.halfHeight);
                        break;

                    case 2: {
                        // Start up to two text sizes from the head
                        float gapF = Math.min(this.scale * 2.0F * this.textSize,
                                             total - this.halfHeight);
                        // The gap is capped at the spare length, so the window never runs past the
                        // path end.
                        candidate = clipPath(this.fullPath, gapF, gapF + this.halfHeight);
                        break;
                    }

                    case 3: {
                        // End up to two text sizes before the tail
                        float gapB = Math.max(0.0F,
                                             total - this.halfHeight - this.scale * 2.0F * this.textSize);
                        // Clamped at 0 so the window never starts before the path head.
                        candidate = clipPath(this.fullPath, gapB, gapB + this.halfHeight);
                        break;
                    }

                    case 4: {
                        // Start at a third of the spare length
                        float p4 = (total - this.halfHeight) * 0.33F;
                        candidate = clipPath(this.fullPath, p4, p4 + this.halfHeight);
                        break;
                    }

                    case 5: {
                        // Start at two thirds of the spare length
                        float p5 = (total - this.halfHeight) * 0.67F;
                        candidate = clipPath(this.fullPath, p5, p5 + this.halfHeight);
                        break;
                    }
                }
            }

            // ---- Phase 3: geometry quality checks -------------------------
            boolean valid = false;
            int ptCount = candidate.coords.length / 2;
            if (ptCount > 2) {
                // Example: 10 characters allow at most three segments, that is, four points.
                int segCount = ptCount - 1;

                // Require at least three characters per segment
                if (segCount * 3 <= this.text.length()) {

                    // Check for hard bends: a segment direction 60–300° away from
                    // the first one would render glyphs across a corner
                    boolean hardBend = false;
                    int segTotal = candidate.coords.length / 2 - 1;
                    if (segTotal >= 2) {
                        // Each later segment is compared with segment 0 rather than its neighbour,
                        // so gradual turns add up.
                        float prevMag = candidate.getSegmentMagnitude(0);
                        for (int b = 1; b < segTotal; b++) {
                            float mag = candidate.getSegmentMagnitude(b);
                            float diff = Math.abs(mag - prevMag);
                            // Differences above 300 count as small because angles wrap; 350 and 5
                            // differ by 345.
                            if (diff > 60.0F && diff < 300.0F) {
                                hardBend = true;
                                break;
                            }
                        }
                    }

                    valid = !hardBend;
                }
            } else {
                // Straight (two-point) path — always acceptable
                valid = true;
            }

            // A rejected candidate leaves path null, and the loop moves on to the next strategy.
            this.path = valid ? candidate : null;

            // ---- Phase 4: build outline polygon if placement succeeded ----
            if (this.path != null) {
                float pad = this.offset;

                VectorPool pool = (VectorPool) RenderFlags.VECTOR_POOL.get();
                ScreenPoint mid     = pool.tmp0;
                ScreenPoint lower   = pool.tmp1;
                ScreenPoint prev    = pool.tmp2;
                ScreenPoint normal  = pool.tmp3;
                int ptCount2 = this.path.coords.length / 2;

                // Half the band width goes to each side; scale 2, text size 16 and factor 1.5 give
                // 24 per side, a band 48 wide.
                float padPx = (this.scale * this.textSize * pad) / 2.0F;
                int vertCount = ptCount2 * 2;

                // One side of the band forwards, the other side backwards
                ScreenPoint[] outlineVerts = new ScreenPoint[ptCount2 << 1];
                this.path.getPointInto(0, normal);

                // The variable normal holds the previous path point. Each segment's perpendicular
                // offset is applied to its end point, and on the first segment also to point 0.
                // Three points give vertices {p0+, p1+, p2+, p2-, p1-, p0-}.
                for (int k = 1; k < ptCount2; k++) {
                    this.path.getPointInto(k, prev);
                    ScreenPoint.subtract(prev, normal, mid);
                    ScreenPoint.normal(mid, padPx, lower);
                    // One side of the band
                    outlineVerts[k] = prev.plus(lower);
                    // Other side, stored in reverse order
                    int mirrorIdx = vertCount - k - 1;
                    outlineVerts[mirrorIdx] = prev.minus(lower);
                    if (k == 1) {
                        outlineVerts[0]             = normal.plus(lower);
                        outlineVerts[vertCount - 1] = normal.minus(lower);
                    }
                    normal.set(prev);
                }
                this.outline = new Polygon(outlineVerts);

                // Store the angle from the first to the last point of the path
                ScreenPolyline polyForAngle = this.path;
                VectorPool poolAngle  = (VectorPool) RenderFlags.VECTOR_POOL.get();
                ScreenPoint startPt   = poolAngle.tmp0;
                ScreenPoint endPt     = poolAngle.tmp1;
                polyForAngle.getPointInto(0,     startPt);
                polyForAngle.getLastPointInto(endPt);
                // getPriority compares the bearing with this chord angle, not with any single
                // segment's angle.
                this.baseAngle = (int) ScreenPoint.angle(startPt, endPt);

                // attempt keeps the accepted strategy's index; getPriority favours index 0.
                return true;
            }

            // Advance to the next placement strategy and retry in the while loop
            this.attempt++;
        }
        return false;
    }

    /**
     * Returns the outline polygon derived from the placed path.
     *
     * @return the {@link Polygon} around the placed path, or {@code null} if
     *         {@link #placeOnPath()} has not yet succeeded
     */
    @Override
    public final AbstractShape getGeometry() {
        return this.outline;
    }

    // -----------------------------------------------------------------------
    // Lifecycle – GL context release / restore
    // -----------------------------------------------------------------------

    /**
     * {@inheritDoc}
     *
     * Releases the baked {@link #glyphRun} texture and both texture coordinate
     * buffers.
     */
    @Override
    public final void release(GlContext gl) {
        super.release(gl);
        if (this.glyphRun != null) {
            this.glyphRun.release();
            this.glyphRun = null;
        }
        // Both buffers are created together, and only for paths with more than two points, so
        // frontBatch stands in for both.
        if (this.frontBatch != null) {
            this.frontBatch.release(gl);
            this.backBatch.release(gl);
            this.frontBatch = null;
            this.backBatch = null;
            this.activeBatch = null;
        }
        this.prepared = false;
    }

    /**
     * {@inheritDoc}
     *
     * Delegates to the parent and then to both {@link EdgeBuffer} instances.
     */
    @Override
    public final void restore(GlContext gl) {
        super.restore(gl);
        if (this.frontBatch != null) {
            this.frontBatch.restore(gl);
            this.backBatch.restore(gl);
        }
    }

    // -----------------------------------------------------------------------
    // MapLabel2 overrides
    // -----------------------------------------------------------------------

    /**
     * {@inheritDoc}
     *
     * <p>The label is visible while the ratio of the current map scale to the
     * placement scale stays in range; the range is wider, and the alpha follows
     * the ratio, when scaling is allowed. When visible, the current bearing and
     * tilt are stored.
     */
    @Override
    public final boolean updateVisibility(MapState state, GlContext gl) {
        float zoomRatio = state.getScale() / this.scale;
        boolean inRange;
        if (allowScaling && fadeWithScale) {
            // Example: a label placed at scale 4 and now shown at 3 has a ratio of 0.75, so it
            // stays visible only when scaling and fading are allowed.
            inRange = zoomRatio >= 0.25F && zoomRatio <= 2.0F;
            alpha = getScaleAlpha(zoomRatio);
        } else {
            inRange = zoomRatio >= 0.9F && zoomRatio <= 1.25F;
            // Full opacity in 16.16 fixed point
            alpha = 65536;
        }
        // alpha is updated even when the label is out of range, but bearing and tilt are stored
        // only for visible labels, so hidden ones keep older values.
        if (inRange) {
            this.currentAngle = (int) state.getBearing();
            this.rotation     = state.getTilt();
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * <p>Adds one on the first placement attempt and, from 30° of tilt on, a
     * term growing with the sine of the angle between the map bearing and the
     * label's direction, weighted by {@link #maxOffset}.
     */
    @Override
    public final int getPriority() {
        int base = this.basePriority;
        if (this.attempt == 0) {
            base++;
        }
        // 0.017453292 converts degrees to radians. With maxOffset 10 and a tilt of 30 or more, a
        // label at 90° to the bearing gains 10 and a parallel one gains 0.
        int angleOffset = (this.rotation < 30.0F)
                ? 0
                : (int) (this.maxOffset * Math.abs(
                        (float) Math.sin(Math.abs(this.currentAngle - this.baseAngle)
                                         * 0.017453292F)));
        return base + angleOffset;
    }

    // -----------------------------------------------------------------------
    // Draw
    // -----------------------------------------------------------------------

    /**
     * {@inheritDoc}
     *
     * <h3>First call</h3>
     * <ol>
     *   <li>Picks the outline and text colour for the current {@link DrawMode}
     *       and style.</li>
     *   <li>Bakes the text into {@link #glyphRun} via {@link TextMeasurer}.</li>
     *   <li>For two-point paths: builds a single {@link LabelSegment}
     *       spanning the whole path. For longer paths: builds one segment per
     *       path segment and two {@link TexCoordBuffer}s (forward and reverse)
     *       from the character offsets of the text.</li>
     *   <li>Sets {@link #sharpBend} if a segment deviates from the first one
     *       by more than 30° and less than 330°.</li>
     *   <li>Creates a fade-in {@link FadeAnimation} if enabled.</li>
     * </ol>
     *
     * <h3>Every call on pass 0</h3>
     * <ol>
     *   <li>Updates {@link #flipped} and the active buffer from the screen
     *       direction of the path.</li>
     *   <li>For two-point paths: sets up the texture matrix instead of using
     *       the buffers.</li>
     *   <li>For each {@link LabelSegment}: positions, rotates and scales a
     *       quad, then issues a four-vertex {@code GL_TRIANGLE_STRIP} draw.</li>
     * </ol>
     *
     * @param gl       active GL context
     * @param state    current map viewport state
     * @param renderer current render pass parameters
     */
    @Override
    public final void draw(GlContext gl, MapState state, RenderParams renderer) {

        // ---- First call: measure text and build GL objects ----------------
        if (!this.prepared) {
            DrawMode mode = renderer.getDisplayMode();
            int outlineWidth  = getOutlineWidth(this.geometry, mode);
            Geometry2 styledGeo = this.geometry;

            // Records of kind 2 in normal mode take the colour of the last of
            // at most two style layers
            int textColor;
            boolean isHighlight = this.record.getKind() == 2;
            if (isHighlight && mode == DrawMode.NORMAL
                    && styledGeo.getLayerCount() > 0 && styledGeo.getLayerCount() <= 2) {
                int layerIdx  = styledGeo.getLayerCount() - 1;
                textColor = styledGeo.layers[layerIdx].color;
                // Fall back to the default colour if the layer colour is too dark
                if (GlColorUtils.getBrightness(textColor) < 128) {
                    textColor = MapLabel2.getTextColor(styledGeo, mode);
                }
            } else {
                textColor = MapLabel2.getTextColor(styledGeo, mode);
            }

            // Look up the baked text; create it only if the context allows it
            Tile tile = this.geometry != null ? this.geometry.tile : null;
            // A cached texture is reused when found; a new one is rasterised only when none
            // exists.
            this.glyphRun = this.measurer.findTexture(this.text, this.style, tile,
                                                      this.textSize, outlineWidth,
                                                      textColor, 0);
            if (this.glyphRun == null) {
                // Without budget for a new texture the method returns before prepared is set.
                // Nothing is drawn this frame, and preparation is retried on the next call.
                if (!gl.canAllocate(10000)) {
                    return;
                }
                this.glyphRun = this.measurer.createTexture(gl, this.text, this.style,
                                                            tile, this.textSize,
                                                            outlineWidth, textColor, 0);
            }

            float emWidth = this.glyphRun.width;
            // Example: a baked width of 120 at scale 2 gives 120 * 2 * 0.5 / 1.5 = 80.
            float normUv  = (emWidth * this.scale * 0.5F) / 1.5F;

            int pointCount = this.path.coords.length / 2;
            // With exactly two points there is a single quad, mapped through the texture matrix,
            // and no coordinate buffers are created.
            if (pointCount == 2) {
                // Straight path: single LabelSegment drawn via GL texture matrix
                VectorPool pool = (VectorPool) RenderFlags.VECTOR_POOL.get();
                ScreenPoint sA = pool.tmp0;
                ScreenPoint sB = pool.tmp1;
                this.path.getPointInto(0, sA);
                this.path.getPointInto(1, sB);
                this.segments = new LabelSegment[1];
                this.segments[0] = new LabelSegment(sA, sB, normUv);
                // Texture extents so the GL texture matrix scale is correct
                float texW = this.glyphRun.texWidth;
                float texH = this.glyphRun.texHeight;
                this.segments[0].texWidth = texW;
                this.segments[0].texHeight = texH;
            } else {
                // Multi-point path: one segment and texture span per path segment
                ScreenPolyline poly = this.path;
                VectorPool pool = (VectorPool) RenderFlags.VECTOR_POOL.get();
                ScreenPoint prev = pool.tmp0;
                ScreenPoint curr = pool.tmp1;

                int numPts    = poly.coords.length / 2;
                int numSegs   = numPts - 1;
                int bufCapBytes = numSegs * 4;

                // Allocate the forward and reverse texture coordinate buffers
                this.frontBatch = new TexCoordBuffer(bufCapBytes, true);
                this.backBatch  = new TexCoordBuffer(bufCapBytes, true);

                this.segments = new LabelSegment[numSegs];

                // Build cumulative arc-length array
                float[] cumLen = new float[numPts];
                // cumLen holds arc length from the first point; its final entry is the total
                // length of the placed path.
                cumLen[0] = 0.0F;
                poly.getPointInto(0, prev);

                for (int s = 0; s < numSegs; s++) {
                    int next = s + 1;
                    poly.getPointInto(next, curr);
                    this.segments[s] = new LabelSegment(prev, curr, normUv);
                    float segLen = prev.distanceTo(curr);
                    cumLen[next]  = cumLen[s] + segLen;
                    // Swap prev and curr to reuse the same pool point objects
                    ScreenPoint tmp = prev;
                    prev = curr;
                    curr = tmp;
                }

                // Start offset of each character within the baked text
                TextMeasurer meas   = this.measurer;
                String       txt    = this.text;
                FontStyle    style  = this.style;
                Tile tileRef   = (this.geometry != null) ? this.geometry.tile : null;
                float sz    = this.textSize;

                // There is one more slot than there are characters. getTextWidths fills one width
                // per character and the extra slot stays 0, so after the prefix sum it holds the
                // end of the last character.
                float[] charUV = new float[txt.length() + 1];
                if (charUV.length != 0) {
                    meas.applyStyle(style, tileRef);
                    meas.paint.setTextSize(sz);
                    meas.paint.getTextWidths(txt, charUV);
                    float advance = meas.padding;
                    // This turns widths into start offsets that begin at the padding; for "ab"
                    // with widths 10 and 12 and padding 2 it yields {2, 12, 24}.
                    for (int c = 0; c < charUV.length; c++) {
                        float nxt = charUV[c] + advance;
                        charUV[c] = advance;
                        advance   = nxt;
                    }
                    // Widening the first and last boundary by the padding makes the offsets span
                    // the whole baked width: {0, 12, 26} in the example, which normalises to about
                    // {0, 0.46, 1}.
                    charUV[0]               -= meas.padding;
                    charUV[charUV.length - 1] += meas.padding;
                }

                // Normalise character offsets to [0, 1]
                float uvTotal = 1.0F / charUV[charUV.length - 1];
                for (int c = 0; c < charUV.length; c++) {
                    charUV[c] *= uvTotal;
                }

                // Normalise cumulative arc-length to [0, 1]
                float lenTotal = 1.0F / cumLen[cumLen.length - 1];
                // reversedLen[k] is 1 - cumLen[numSegs - k]: the same boundaries measured from the
                // path end, still ascending. Fractions {0, 0.4, 1} give {0, 0.6, 1}.
                float[] reversedLen = new float[numPts];
                for (int p = 0; p < numPts; p++) {
                    cumLen[p]    *= lenTotal;
                    reversedLen[numSegs - p] = 1.0F - cumLen[p];
                }

                // Snap each arc-length fraction to the nearest character boundary
                int fIdx = 0;
                int rIdx = 0;
                // Snapping each point's fraction to a character boundary puts whole characters on
                // each segment, so no glyph is split across two quads with different angles.
                for (int p = 0; p < numPts; p++) {
                    // fIdx and rIdx are carried over because both arrays ascend, which keeps each
                    // search forward-only.
                    fIdx        = findIndex(cumLen[p],      charUV, fIdx);
                    cumLen[p]   = charUV[fIdx];
                    rIdx        = findIndex(reversedLen[p], charUV, rIdx);
                    reversedLen[p] = charUV[rIdx];
                }

                // Emit two vertices per point into each buffer and store texture extents
                float texW = this.glyphRun.texWidth;
                float texH = this.glyphRun.texHeight;
                // Each point adds a bottom and a top vertex. The back buffer swaps v and reads the
                // reversed offsets from the last entry, so its strips show the text turned by 180°
                // and read from the path end.
                for (int p = 0; p < numPts; p++) {
                    float fwd = cumLen[p]                  * texW;
                    float rev = reversedLen[numPts - p - 1] * texW;
                    this.frontBatch.add(fwd, 0.0F);
                    this.frontBatch.add(fwd, texH);
                    this.backBatch.add(rev,  texH);
                    this.backBatch.add(rev,  0.0F);
                    if (p > 0) {
                        // Segment p - 1 ends at point p; its texWidth receives the cumulative u
                        // offset there, not the width of that segment's span.
                        this.segments[p - 1].texWidth = fwd;
                        this.segments[p - 1].texHeight = texH;
                    }
                }
            }

            // Determine whether the tilt rotation should be suppressed
            if (this.segments.length > 1) {
                float firstAngle = this.segments[0].angle;
                for (int q = 1; q < this.segments.length; q++) {
                    // This 30° limit is stricter than the 60° accepted by placeOnPath, so a placed
                    // path can still have sharpBend set.
                    float diff = Math.abs(this.segments[q].angle - firstAngle);
                    // Hard bend threshold: large but not a full revolution
                    if (diff > 30.0F && diff < 330.0F) {
                        this.sharpBend = true;
                        break;
                    }
                }
            }

            if (fadeIn) {
                // The fade is created only during preparation, so it plays once, on the label's
                // first completed draw.
                this.fade = new FadeAnimation(500L, ValueUtils.FADE_CURVE);
            }

            this.prepared = true;
        }

        // ---- Every call: submit GL draw commands on the first pass --------
        if (renderer.getPassIndex() != 0 || this.segments.length <= 0) {
            // Drawing happens only on pass 0; a label with no segments draws nothing.
            return;
        }

        GL10 gl10 = gl.gl;
        gl.prepareDraw();

        // Texture-matrix program for one segment, buffer program otherwise
        if (this.segments.length == 1) {
            gl.staticTextProgram.use(gl);
        } else {
            gl.pathTextProgram.bind(gl);
        }
        this.glyphRun.bind(gl10);

        // Apply fade-in alpha; clear fade when it has completed
        int alphaByte;
        if (this.fade != null) {
            alphaByte = this.fade.getAlpha(gl);
            // 65536 is full opacity in 16.16 fixed point; from then on the alpha from
            // updateVisibility is used.
            if (alphaByte == 65536) {
                this.fade = null;
            }
        } else {
            alphaByte = this.alpha;
        }
        // glColor4x takes 16.16 fixed-point values; the same factor on all four channels scales
        // the colour together with the alpha.
        gl.gl.glColor4x(alphaByte, alphaByte, alphaByte, alphaByte);

        float angleRadians = 0.0F;
        // Orientation is recomputed on the first draw and whenever the map is tilted or rotated.
        // Otherwise the previous buffer is kept and no tilt rotation is applied.
        if (this.activeBatch == null
                || state.getTilt() > 0.0F
                || state.getBearing() > 0.0F) {
            // Pick the buffer from the screen direction of the path
            VectorPool pool = (VectorPool) RenderFlags.VECTOR_POOL.get();
            ScreenPoint topPt = pool.tmp0;
            ScreenPoint botPt = pool.tmp1;
            this.path.getPointInto(0,          topPt);
            this.path.getLastPointInto(botPt);
            state.project(topPt, this.scratch);
            float sx = this.scratch[0];
            float sy = this.scratch[1];
            state.project(botPt, this.scratch);
            this.scratch[0] -= sx;
            this.scratch[1] -= sy;
            float ex = this.scratch[0];
            float ey = this.scratch[1];
            // (ex, ey) is the projected screen vector from the first to the last point. dotTilt
            // below equals sign(ex) * (1 - |ey| / len): (3, 4) gives 0.2 and (-5, 0) gives -1.
            float len = (float) Math.sqrt(ex * ex + ey * ey);
            float nx = ex >= 0.0F ? 1.0F  : -1.0F;
            float ny = ey >= 0.0F ? 1.0F  : -1.0F;
            // 0 for a vertical screen direction, ±1 for a horizontal one, signed by x
            float dotTilt = nx * (1.0F - ey * ny / len);

            // The initial pick only decides which threshold below applies; the choice is
            // re-evaluated right after.
            if (this.activeBatch == null) {
                // First draw: pick orientation from the vertical screen direction
                this.activeBatch = (ny > 0.0F) ? this.backBatch : this.frontBatch;
                this.flipped = (ny > 0.0F);
            }
            if (this.activeBatch == this.backBatch) {
                // Slight hysteresis around zero avoids flickering between buffers
                this.activeBatch = (dotTilt < 0.001F) ? this.backBatch : this.frontBatch;
                this.flipped     = (dotTilt < 0.001F);
            } else {
                this.activeBatch = (dotTilt < -0.001F) ? this.backBatch : this.frontBatch;
                this.flipped     = (dotTilt < -0.001F);
            }

            // Tilt the quads around the x-axis only when the bend is not sharp
            // and the path runs mostly horizontally on screen
            if (!this.sharpBend && (dotTilt > 0.75F || dotTilt < -0.75F)) {
                // glRotatef takes degrees, so this is the map tilt scaled by dotTilt. It applies
                // only when |ey| / len is below 0.25.
                angleRadians = dotTilt * state.getTilt();
            }
        }

        // Iterate over all segments, drawing each quad
        for (int i = 0; i < this.segments.length; i++) {

            // A single segment maps a unit texture through the texture matrix. Several segments
            // each bind their own strip from the active buffer, segment i starting at vertex 2i
            // because each point contributes two vertices.
            if (this.segments.length == 1) {
                // Straight path: use GL texture matrix to scale texture coordinates
                gl10.glMatrixMode(GL10.GL_TEXTURE);
                gl10.glLoadIdentity();
                // Matrices compose in reverse order, so texture coordinates are scaled first and
                // then turned about the texture centre.
                if (this.flipped) {
                    // Rotate the texture by 180° around its centre
                    gl10.glTranslatef(this.segments[i].texWidth / 2.0F,
                                      this.segments[i].texHeight / 2.0F, 0.0F);
                    gl10.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
                    gl10.glTranslatef(-this.segments[i].texWidth / 2.0F,
                                      -this.segments[i].texHeight / 2.0F, 0.0F);
                }
                gl10.glScalef(this.segments[i].texWidth, this.segments[i].texHeight, 1.0F);
                gl10.glMatrixMode(GL10.GL_MODELVIEW);
            } else {
                // Multi-point path: bind this segment's texture coordinates
                this.activeBatch.bind(gl, i << 1);
            }

            // Push and pop stop each segment's translate, rotate and scale from accumulating into
            // the next segment.
            gl10.glPushMatrix();

            LabelSegment seg = this.segments[i];
            GL10 gl11 = gl.gl;
            VectorPool tmpPool = (VectorPool) RenderFlags.VECTOR_POOL.get();
            ScreenPoint mapOrigin = tmpPool.tmp0;
            ScreenPoint offset    = tmpPool.tmp1;
            state.getOrigin(offset);
            // The segment start is taken relative to the view origin and converted to pixels by
            // the pixel scale.
            ScreenPoint.subtract(seg.start, offset, mapOrigin);

            float projScale = state.getPixelScale();
            gl11.glTranslatef(mapOrigin.x * projScale, mapOrigin.y * projScale, 0.0F);
            // Rotate to align with the text baseline; 90° offset makes 0° horizontal
            gl11.glRotatef(90.0F - seg.angle, 0.0F, 0.0F, 1.0F);

            if (angleRadians != 0.0F) {
                gl11.glRotatef(angleRadians, 1.0F, 0.0F, 0.0F);
            }

            // Scale the unit quad to the segment's size
            gl11.glScalef(seg.width * projScale, projScale * seg.height, 1.0F);

            // Draw a single triangle-strip quad (4 vertices, 2 triangles)
            gl11.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

            gl10.glPopMatrix();
        }

        // Restore GL_TEXTURE matrix to identity
        if (this.segments.length == 1) {
            // Resetting the texture matrix keeps later draws from inheriting this label's scale or
            // rotation; the mode is left as GL_MODELVIEW.
            gl10.glMatrixMode(GL10.GL_TEXTURE);
            gl10.glLoadIdentity();
            gl10.glMatrixMode(GL10.GL_MODELVIEW);
        }
    }

    // -----------------------------------------------------------------------
    // Intersection test
    // -----------------------------------------------------------------------

    /**
     * {@inheritDoc}
     *
     * <p>Returns {@code true} only if <em>both</em> the first and last
     * points of the placed path are inside {@code quad}.
     */
    @Override
    public final boolean intersects(SequenceMatcher quad) {
        // Only the two end points are tested; interior points of the path may lie outside quad.
        return quad.contains(path.getPoint(0)) && quad.contains(path.getLastPoint());
    }

    // -----------------------------------------------------------------------
    // Private static helpers
    // -----------------------------------------------------------------------

    /**
     * Walks forward through the ascending values in {@code cumLen} from
     * {@code startIndex} and returns the index of the value nearest to
     * {@code distance}.
     *
     * <p>Returns {@code startIndex} if {@code distance} does not exceed the
     * value there, and the last index if it exceeds all values.
     *
     * @param distance     value to look up
     * @param cumLen       ascending values
     * @param startIndex   index to start the search from
     * @return index of the value closest to {@code distance}
     */
    private static int findIndex(float distance, float[] cumLen, int startIndex) {
        // The search only moves forward from startIndex, so callers must pass ascending distances
        // and carry the last result over. With values {0, 0.2, 0.5, 1} and distance 0.4 from index
        // 0, it steps to index 1 and returns 2, because 0.1 is closer than 0.2.
        int idx = startIndex;
        float diff = distance - cumLen[idx];

        // Not beyond the start value — return current index unchanged
        if (diff <= 0.0F) {
            // A distance at or below the start value never moves the index back, even when an
            // earlier value would be closer.
            return idx;
        }

        // The walk stops at the last index; a distance beyond every value falls through to the
        // clamp below.
        while (diff > 0.0F && idx < cumLen.length - 1) {
            int candidate = idx + 1;
            float nextDiff = distance - cumLen[candidate];

            if (nextDiff <= 0.0F) {
                // Choose the closer of candidate vs current
                if (-nextDiff < diff) {
                    return candidate;
                }
                // On a tie the current, lower index wins.
                return idx;
            }
            idx = candidate;
            diff = nextDiff;
        }

        // Past the last value — clamp to last index
        return cumLen.length - 1;
    }

    /**
     * Returns the part of {@code path} between the arc lengths
     * {@code startLen} and {@code endLen}, adding interpolated end points
     * where a bound falls inside a segment.
     *
     * @param path     source polyline
     * @param startLen arc-length from the path's start where the window opens
     * @param endLen   arc-length from the path's start where the window closes
     * @return new {@link ScreenPolyline} covering the window
     */
    private static ScreenPolyline clipPath(ScreenPolyline path, float startLen, float endLen) {
        VectorPool pool = (VectorPool) RenderFlags.VECTOR_POOL.get();
        ScreenPoint clipStart = pool.tmp6;
        ScreenPoint clipEnd   = pool.tmp7;
        ScreenPoint segB      = pool.tmp8;
        ScreenPoint segA      = pool.tmp9;

        int ptCount      = path.coords.length / 2;
        int lastIdx      = ptCount - 1;

        // Walk forward to find the segment containing startLen
        int startSeg;
        int foundStart = 0;
        for (startSeg = 0; startSeg < lastIdx; startSeg++) {
            float segLen = path.getSegmentLength(startSeg);
            startLen -= segLen;
            // After subtracting segment startSeg, startLen is the window start measured back from
            // that segment's end. A value within 0.0001 of zero counts as the segment end itself,
            // so no interpolated point is added and the window opens at point startSeg + 1.
            if (startLen <= 0.0001F) {
                // Inside this segment — if clearly past zero, need interpolated start point
                if (startLen < -0.0001F) {
                    path.getPointInto(startSeg,     segA);
                    path.getPointInto(startSeg + 1, segB);
                    // startLen lies in (-segLen, 0) here, so 1 + startLen / segLen is the fraction
                    // along the segment. With segments of 10, 10 and 10 and a start of 15, -5 is
                    // left in segment 1, giving 0.5, its midpoint.
                    ScreenPoint.lerp(segA, segB, (startLen / segLen) + 1.0F, clipStart);
                    foundStart = 1;
                }
                break;
            }
            // endLen loses only the segments wholly before the window start, so the second loop
            // keeps measuring from the start of segment startSeg.
            endLen -= segLen;
        }

        // Walk forward to find the segment containing endLen
        int endSeg;
        int foundEnd = 0;
        // Continuing the example, an end of 25 becomes 15 after segment 0, 5 after segment 1 and
        // -5 in segment 2, which places the end point at the midpoint of segment 2.
        for (endSeg = startSeg; endSeg < lastIdx; endSeg++) {
            float segLen = path.getSegmentLength(endSeg);
            endLen -= segLen;
            if (endLen <= 0.0001F) {
                if (endLen < 0.0001F) {
                    path.getPointInto(endSeg,     segA);
                    path.getPointInto(endSeg + 1, segB);
                    ScreenPoint.lerp(segA, segB, (endLen / segLen) + 1.0F, clipEnd);
                    foundEnd = 1;
                }
                break;
            }
        }

        // Allocate output coordinate array and populate it
        int firstInner = startSeg + 1;
        // The count is inner points startSeg + 1 to endSeg plus any interpolated ends, at two ints
        // each. The example gives (2 - 2 + 1 + 1 + 1) * 2 = 6 ints, three points.
        int outLen = (endSeg - firstInner + 1 + foundStart + foundEnd) * 2;
        int[] outCoords = new int[outLen];
        int outIdx = 0;

        if (foundStart != 0) {
            clipStart.writeTo(outCoords, outIdx);
            outIdx++;
        }
        for (int seg = firstInner; seg <= endSeg; seg++) {
            path.getPointInto(seg, segB);
            segB.writeTo(outCoords, outIdx);
            outIdx++;
        }
        if (foundEnd != 0) {
            clipEnd.writeTo(outCoords, outIdx);
        }

        return ScreenPolyline.of(outCoords);
    }
}
