/*
 * Builds and draws map text labels with up to two text blocks: from a point feature with placement
 * styles, from a line path with start and end placements, or from a tile's coordinates and extent.
 * updateBounds turns the current style and placement into a collision quad and stores the scale
 * that draw later uses, so it must run before draw. When a placement is rejected, advanceStyle
 * steps through the styles and then once to the fallback placement, clearing bounds to force
 * recomputation. draw pushes a GL matrix, moves to the anchor, faces the camera or lies along the
 * line, and draws the first text and then the second, offset by the current style.
 */
package unnamed;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class MapLabel3 extends MapLabel2 {

    public final String text;
    public LabelPlacement position;
    public LabelPlacement fallbackPosition;
    public Quad bounds;
    public LabelContent firstText;
    public LabelContent secondText;
    public final boolean alignedToLine;
    /**
     * Stays -1 until updateBounds computes it; draw passes it to translateTo, and updateBounds
     * only checks the scale ratio once this is positive.
     */
    public float scale = -1f;
    /**
     * Output buffer for projecting the anchor; only entries 0 and 1, the screen x and y, are read
     * here.
     */
    public final float[] corners = new float[8];
    /**
     * Empty whenever there is no second text, as the constructor enforces; otherwise the
     * candidates that advanceStyle walks through in order.
     */
    public final LabelStyle[] styles;
    public int styleIndex;
    /**
     * Despite its name, this holds the summed area, width times height, of both text blocks.
     */
    public final float width;
    /**
     * Fractions of the first text's size used to shift it from the anchor; -0.5 centers it.
     */
    public final float anchorX;
    public final float anchorY;
    public LabelStyle currentStyle;
    public final MarkerPosition matrix = new MarkerPosition();
    /**
     * lastUpright and lastAngle record the view state of the last bounds computation, so
     * updateBounds can skip unchanged views.
     */
    public boolean lastUpright;
    public float lastAngle;

    public static final LabelStyle[] EMPTY_STYLES = new LabelStyle[0];

    public static final LabelStyle[] DEFAULT_STYLES = {
            new LabelStyle(ValueUtils.POSITION_BELOW, ValueUtils.JUSTIFY_CENTER),
            new LabelStyle(ValueUtils.POSITION_ABOVE, ValueUtils.JUSTIFY_CENTER),
            new LabelStyle(ValueUtils.POSITION_LEFT, ValueUtils.JUSTIFY_RIGHT),
            new LabelStyle(ValueUtils.POSITION_RIGHT, ValueUtils.JUSTIFY_LEFT)
    };

    public final ScreenPoint tmpPoint = new ScreenPoint();
    public boolean initialized;
    public FadeAnimation fadeTimer;
    public boolean hiddenInAmbient;
    /**
     * Half-extents of the label box in pixels around the anchor, filled by updateBounds; negative
     * values are left or up.
     */
    public float offsetTop;
    public float offsetBottom;
    public float offsetLeft;
    public float offsetRight;
    /**
     * Set only for tile labels; it lets line-aligned text turn all the way round instead of being
     * flipped upright.
     */
    public boolean noFlip;

    public static MapLabel3 fromLabel(TextFeature feature, Event event, boolean removable, MapState state, FontSet fonts, TextMeasurer textMeasurer, LabelOptions options) {
        LabelContent firstContent = LabelContent.create(feature.firstText, feature, state, fonts, textMeasurer, options);
        // A missing or empty first text rejects the label; a second text that fails to build
        // rejects it too, while an empty one is just dropped.
        if (firstContent == null || firstContent.isEmpty()) {
            return null;
        }

        LabelContent secondContent = null;
        if (feature.secondText != null) {
            secondContent = LabelContent.create(feature.secondText, feature, state, fonts, textMeasurer, options);
            if (secondContent == null) {
                return null;
            } else if (secondContent.isEmpty()) {
                secondContent = null;
            }
        }

        LabelStyle[] styles;
        // DEFAULT_STYLES apply only when there are no style specs and a second text exists;
        // otherwise there is one style per spec, possibly none.
        if (feature.styleSpecs.length == 0 && secondContent != null) {
            styles = DEFAULT_STYLES;
        } else {
            styles = new LabelStyle[feature.styleSpecs.length];
            for (int i = 0; i < styles.length; i++) {
                styles[i] = new LabelStyle(
                        ValueUtils.toPosition(feature.styleSpecs[i].position()),
                        ValueUtils.toJustification(feature.styleSpecs[i].justification & 3));
            }
        }

        LabelLayout layout = feature.layout;
        // Passed as the constructor's highlightable argument, which becomes alignedToLine and
        // makes the label scale with its own distance instead of the camera distance.
        boolean highlightable = secondContent == null || styles.length == 1;

        LabelPlacement position = feature.placements[0];
        MarkerPosition primaryPosition = position.location;

        // The identity string concatenates both texts, the icon key, and either the id or, above
        // zoom 13, the position; for example texts "Main" and "St" with no icon and an empty id at
        // zoom 14 give "MainSt" followed by the position's string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < feature.firstText.size(); i++) {
            FeatureFilter filter = feature.firstText.get(i);
            if (filter.hasText()) {
                builder.append(filter.text);
            }
        }
        if (feature.secondText != null) {
            for (int i = 0; i < feature.secondText.size(); i++) {
                FeatureFilter filter = feature.secondText.get(i);
                if (filter.hasText()) {
                    builder.append(filter.text);
                }
            }
        }
        if (feature.icon != null) {
            builder.append(feature.icon.key());
        }
        if (feature.id.length() > 0) {
            builder.append(feature.id);
        } else if (feature.tile.zoom > 13) {
            builder.append(primaryPosition);
        }

        // A highlight label is built only with flag 16 set, a non-empty id and highlights enabled;
        // it takes exactly the same arguments.
        boolean highlighted = FlagUtil.isSet(16, feature.flags) &&
                feature.id.length() > 0 &&
                options.highlightsEnabled;

        if (highlighted) {
            return new HighlightLabel(
                    feature,
                    event,
                    builder.toString(),
                    position,
                    null,
                    feature.minScale,
                    feature.maxScale,
                    removable,
                    highlightable,
                    firstContent,
                    secondContent,
                    styles,
                    layout,
                    options.hiddenByCollision
            );
        }
        return new MapLabel3(
                feature,
                event,
                builder.toString(),
                position,
                null,
                feature.minScale,
                feature.maxScale,
                removable,
                highlightable,
                firstContent,
                secondContent,
                styles,
                layout,
                options.hiddenByCollision
        );
    }

    public static MapLabel3 fromPath(Feature2 polyline, int pathIdx, Event event, MarkerPosition start, MarkerPosition end, boolean removable, LabelOptions options, MapState state, FontSet fonts) {
        Feature path = polyline.paths[pathIdx];

        StringBuilder builder = new StringBuilder();
        // One unsupported filter kind rejects the whole path, even after text has been collected.
        for (int i = 0; i < path.size(); i++) {
            FeatureFilter filter = path.get(i);
            if (FeatureFilter.isUnsupported(filter.kind)) {
                return null;
            }
            if (filter.hasText()) {
                builder.append(filter.text);
            }
        }

        if (builder.length() == 0) {
            return null;
        }

        LabelContent content = LabelContent.create(path, polyline, state, fonts, null, options);
        if (content == null) {
            return null;
        }
        // The start point is the primary placement and the end point the fallback; scale limits of
        // -1, no second text and no styles.
        return new MapLabel3(
                polyline,
                event,
                builder.toString(),
                new LabelPlacement(start, 0, 0),
                new LabelPlacement(end, 0, 0),
                -1,
                -1,
                removable,
                false,
                content,
                null,
                EMPTY_STYLES,
                null,
                options.hiddenByCollision);
    }

    public static MapLabel3 fromTile(TileDrawable coverage, TextMeasurer textMeasurer, MapState state) {
        TileExtent bitmapTileUrl = coverage.getMesh();
        if (!bitmapTileUrl.isValid())
            return null;
        WorldTile tile = coverage.getTransform();
        ScreenPoint p = bitmapTileUrl.pointFor(tile.coords());
        LabelStyle style = bitmapTileUrl.labelStyle();
        Geometry2 fill = bitmapTileUrl.textStyle();
        LabelStyle[] styles = {style};

        // Up to three lines: z, y and x separated by 4-unit spacers, the extent's string, and the
        // coverage count when it is above zero.
        ArrayList lines = new ArrayList();
        ArrayList zyx = new ArrayList();
        lines.add(zyx);

        LabelOptions options = LabelOptions.DEFAULT;
        Spacer spacer = new Spacer(4f);
        int fontSize = textSize(fill, options, state.fontScale);

        zyx.add(new TextElement(textMeasurer, Integer.toString(tile.z), fontSize, fill, options.textColor));
        zyx.add(spacer);
        zyx.add(new TextElement(textMeasurer, Integer.toString(tile.y), fontSize, fill, options.textColor));
        zyx.add(spacer);
        zyx.add(new TextElement(textMeasurer, Integer.toString(tile.x), fontSize, fill, options.textColor));

        ArrayList bounds = new ArrayList();
        lines.add(bounds);
        bounds.add(new TextElement(textMeasurer, bitmapTileUrl.toString(), fontSize, fill, options.textColor));

        if (coverage.getCount() > 0) {
            ArrayList tileSize = new ArrayList();
            lines.add(tileSize);
            tileSize.add(new TextElement(textMeasurer, Integer.toString(coverage.getCount()), fontSize, fill, options.textColor));
        }

        LabelContent text = new LabelContent(lines, style.justification, ValueUtils.DEFAULT_LINE_ALIGNMENT);

        // The content goes in as the second text with no first text, so the constructor takes
        // currentStyle and justification from the single style.
        MapLabel3 label = new MapLabel3(
                new NullFeature(-1, null), /* feature */
                null, /* source */
                null, /* text */
                new LabelPlacement(
                        new MarkerPosition(p, 0),
                        1,
                        0f
                ), /* position */
                null,
                -1f, /* minScale */
                -1f, /* maxScale */
                false, /* removable */
                false, /* highlightable */
                null,
                text,
                styles,
                null,
                options.hiddenByCollision
        );
        label.noFlip = true;
        return label;
    }

    MapLabel3(FeatureRecord feature,
              Event source,
              String text,
              LabelPlacement position,
              LabelPlacement fallbackPosition,
              float minScale,
              float maxScale,
              boolean removable,
              boolean highlightable,
              LabelContent firstText,
              LabelContent secondText,
              LabelStyle[] styles,
              LabelLayout layout,
              boolean hiddenByCollision) {
        super(
                feature, /* feature */
                source, /* source */
                feature.id(), /* id */
                minScale,
                maxScale,
                feature.priority(), /* priority */
                removable, /* removable */
                hiddenByCollision
        );

        this.text = text;
        this.position = position;
        this.fallbackPosition = fallbackPosition;
        this.firstText = firstText;
        this.secondText = secondText;
        this.alignedToLine = highlightable;
        // A label without second text never gets styles, so advanceStyle only tries the fallback
        // placement for it.
        this.styles = this.secondText == null ? EMPTY_STYLES : styles;
        this.styleIndex = 0;

        if (this.secondText != null) {
            currentStyle = this.styles[styleIndex];
            this.secondText.setJustification(currentStyle.justification);
        }

        // The low two bits of the alignment pick the horizontal anchor and the next two the
        // vertical; alignment 11 (binary 1011) gives anchorX 0 from the low bits 3 and anchorY 0
        // from the next bits 2.
        if (layout == null) {
            anchorX = -.5f;
        } else switch (layout.alignment() & 3) {
            case 2:
                anchorX = -1f;
                break;
            case 3:
                anchorX = 0f;
                break;
            default:
                anchorX = -.5f;
                break;
        }

        if (layout == null) {
            anchorY = -.5f;
        } else switch ((layout.alignment() >> 2) & 3) {
            case 2:
                anchorY = 0f;
                break;
            case 3:
                anchorY = -1f;
                break;
            default:
                anchorY = -.5f;
                break;
        }

        initialized = false;
        float accum = 0f;
        if (firstText != null) {
            accum += firstText.width * firstText.height;
        }

        if (secondText != null) {
            accum += secondText.width * secondText.height;
        }
        width = accum;
    }

    @Override
    public final float getWidth() {
        return width;
    }

    @Override
    public final String getText() {
        return text;
    }

    public final boolean hasLinePosition() {
        return position != null && position.isAlongLine();
    }

    @Override
    public boolean updateBounds(MapState state, GlContext context) {
        // Already placed: the bounds are not rebuilt, only the opacity follows how far the scale
        // moved, and the label stays valid while the ratio lies in 0.25..2; a ratio of 3 returns
        // false.
        if (placed && shown && scale > 0f) {
            // Update opacity based on how much the scale changed since the bounds were last computed.
            float ratio = scaleFor(state) / scale;
            opacity = opacityForRatio(ratio);
            return ratio >= .25f && ratio <= 2f;
        } else {
            opacity = 0x10000;
        }

        boolean upright = state.tilt() == 0f && state.rotation() == 0f;
        float angle = state.viewAngle();

        // Bounds computed while upright and still upright at the same view angle remain correct.
        if (bounds != null && lastUpright && upright && angle == lastAngle) {
            // There's no need to update label size or bounds.
            return true;
        }

        if (bounds != null && position.isAlongLine() && angle == lastAngle) {
            // This is a line label, and the angle hasn't changed.
            return true;
        }

        lastUpright = upright;
        lastAngle = angle;

        int firstWidth = 0;
        int firstHeight = 0;
        if (firstText != null) {
            // Half sizes go through int, so a width of 25.7 gives 25 >> 1 = 12.
            firstWidth = ((int)firstText.width) >> 1;
            firstHeight = ((int)firstText.height) >> 1;
        }

        if (secondText == null) {
            offsetLeft = -firstWidth;
            offsetRight = firstWidth;
            offsetTop = -firstHeight;
            offsetBottom = firstHeight;
        } else {
            int secondWidth = ((int)secondText.width) >> 1;
            int secondHeight = ((int)secondText.height) >> 1;
            int maxWidth = firstWidth > secondWidth ? firstWidth : secondWidth;
            int maxHeight = firstHeight > secondHeight ? firstHeight : secondHeight;
            // Cases are position minus one; each grows the box toward the side where the second
            // text sits. For example half sizes 20x8 for the first text and 30x6 for the second
            // with case 2 give left -20, right 80, top -8 and bottom 8.
            switch (currentStyle.position - 1) {
                case 1:
                    offsetTop = -firstHeight - 2 * secondHeight;
                    offsetBottom = firstHeight;
                    break;
                case 2:
                    offsetLeft = -firstWidth;
                    offsetRight = firstWidth + 2 * secondWidth;
                    offsetTop = -maxHeight;
                    offsetBottom = maxHeight;
                    break;
                case 3:
                    offsetTop = -firstHeight;
                    offsetBottom = firstHeight + 2 * secondHeight;
                    break;
                case 4:
                    offsetLeft = -firstWidth - 2 * secondWidth;
                    offsetRight = firstWidth;
                    offsetTop = -maxHeight;
                    offsetBottom = maxHeight;
                    break;
                case 5:
                    offsetLeft = -firstWidth;
                    offsetRight = firstWidth + 2 * secondWidth;
                    offsetTop = -firstHeight;
                    offsetBottom = firstHeight + 2 * secondHeight;
                    break;
                case 6:
                    offsetLeft = -firstWidth - 2 * secondWidth;
                    offsetRight = firstWidth;
                    offsetTop = -firstHeight;
                    offsetBottom = firstHeight + 2 * secondHeight;
                    break;
                case 7:
                    offsetLeft = -firstWidth;
                    offsetRight = firstWidth + 2 * secondWidth;
                    offsetTop = -firstHeight - 2 * secondHeight;
                    offsetBottom = firstHeight;
                    break;
                case 8:
                    offsetLeft = -firstWidth - 2 * secondWidth;
                    offsetRight = firstWidth;
                    offsetTop = -firstHeight - 2 * secondHeight;
                    offsetBottom = firstHeight;
                    break;
                default:
                    offsetLeft = -maxWidth;
                    offsetRight = maxWidth;
                    offsetTop = -maxHeight;
                    offsetBottom = maxHeight;
                    break;
            }

            // Override the bounds for the top/bottom edge styles.
            if (currentStyle.position == ValueUtils.POSITION_BELOW || currentStyle.position == ValueUtils.POSITION_ABOVE) {
                // Justification 1 extends the box symmetrically to the wider text; 2 starts 10
                // pixels left of the first text and reaches at least the second text's width; 3
                // mirrors 2. With half widths 20 and 30, justification 2 gives left -30 and right
                // 30.
                switch (currentStyle.justification - 1) {
                    case 0:
                        offsetLeft = -maxWidth;
                        offsetRight = maxWidth;
                        break;
                    case 1:
                        offsetLeft = -firstWidth - 10;
                        offsetRight = Math.max(offsetLeft + 2 * secondWidth, firstWidth);
                        break;
                    case 2:
                        offsetRight = firstWidth + 10;
                        offsetLeft = Math.min(offsetRight - 2 * secondWidth, -firstWidth);
                        break;
                }
            }
        }

        scale = scaleFor(state);
        // Pixel offsets are scaled by camera distance over anchor distance, so a label twice as
        // far as the camera distance gets a box half as big.
        if (!alignedToLine) {
            float factor = state.cameraDistance;
            factor /= state.distanceTo(position.location, true);
            offsetLeft *= factor;
            offsetRight *= factor;
            offsetTop *= factor;
            offsetBottom *= factor;
        }

        // If the owner carries a selection key, take the altitude from its value function.
        if (owner != null && owner instanceof LabelHolder) {
            Object userData = ((LabelHolder) owner).data;
            if (userData != null && userData instanceof SelectedKey) {
                SelectedKey sKey = (SelectedKey) userData;
                ValueFunction fun = SelectionHolder.current.functionFor(sKey);
                if (fun != null) {
                    // The altitude comes from the selection's value function at the anchor
                    // latitude, truncated to int, and is written into the shared placement
                    // location.
                    float relativeAltitude = fun.evaluate(state, AngleUtil.toRadians(AngleUtil.toDegrees(position.location.latitude)));
                    position.location.altitude = (int) relativeAltitude;
                }
            }
        }

        if (position.isAlongLine()) {
            Quad quad;
            if (!position.isAlongLine()) {
                quad = null;
            } else {
                // The rotation is the line angle turned 90 degrees and kept in 0..360, so 300
                // gives 30; the perpendicular turns a further 90, giving 120.
                float lineAngle = position.angle;
                float rotation;
                if (lineAngle < 270f) {
                    rotation = lineAngle + 90f;
                } else {
                    rotation = lineAngle - 270f;
                }

                float perpendicular;
                if (rotation < 270f) {
                    perpendicular = rotation + 90f;
                } else {
                    perpendicular = rotation - 270f;
                }

                float denominator = state.distanceTo(position.location, true);
                VectorPool pools = (VectorPool) RenderFlags.vectorPools.get();

                // Pixel offsets become world lengths at the anchor's distance, forming vectors
                // along and across the line that build the four corners.
                pools.left.setPolar(rotation, state.pixelsToWorld(offsetLeft, denominator));
                pools.right.setPolar(rotation, state.pixelsToWorld(offsetRight, denominator));
                pools.top.setPolar(perpendicular, state.pixelsToWorld(offsetTop, denominator));
                pools.bottom.setPolar(perpendicular, state.pixelsToWorld(offsetBottom, denominator));
                tmpPoint.setFrom(position.location);

                ScreenPoint.add(tmpPoint, pools.top, pools.topEdge);
                ScreenPoint.add(tmpPoint, pools.bottom, pools.bottomEdge);

                ScreenPoint topLeft = pools.topEdge.minus(pools.left);
                ScreenPoint topRight = pools.topEdge.minus(pools.right);

                quad = Quad.fromCorners(
                        pools.bottomEdge.minus(pools.left),
                        pools.bottomEdge.minus(pools.right),
                        topLeft,
                        topRight
                );
            }
            bounds = quad;
        } else {
            // Off-line labels use a screen-space box: the projected anchor plus the pixel offsets.
            state.project(position.location, corners);
            bounds = state.screenQuad(
                    offsetLeft + corners[0],
                    corners[0] + offsetRight,
                    offsetTop + corners[1],
                    corners[1] + offsetBottom);
        }

        return bounds != null;
    }

    @Override
    public final AbstractShape getBounds() {
        return bounds;
    }

    private final float scaleFor(MapState state) {
        float scale;
        if (alignedToLine) {
            // World units per pixel: at the anchor's own distance when aligned to the line,
            // otherwise at the camera distance.
            scale = state.pixelsToWorld(1f, state.distanceTo(position.location, true));
        } else {
            scale = state.pixelsToWorld(1f, state.cameraDistance);
        }
        return scale;
    }

    @Override
    public final void attach(GlContext context) {
        super.attach(context);
        if (firstText != null) {
            firstText.attach(context);
        }
        if (secondText != null) {
            secondText.attach(context);
        }
    }

    @Override
    public final void detach(GlContext context) {
        super.detach(context);
        if (firstText != null) {
            firstText.detach(context);
        }
        if (secondText != null) {
            secondText.detach(context);
        }
    }

    @Override
    public final void draw(GlContext context, MapState state, RenderParams options) {
        // Runs only on the first draw: it starts a 500-unit fade-in when requested and decides
        // ambient hiding once, so later changes of display mode leave it as computed.
        if (!initialized) {
            DisplayMode displayMode = options.getDisplayMode();
            if (fadeIn) {
                fadeTimer = new FadeAnimation(500, ValueUtils.FADE_EASING);
            }

            if (displayMode == DisplayMode.AMBIENT) {
                if (feature instanceof TextFeature) {
                    TextFeature feature = (TextFeature) this.feature;
                    boolean visible = false;
                    label:
                    {
                        FeatureFilter filter;
                        if (feature.firstText != null) {
                            for (int i = 0; i < feature.firstText.size(); i++) {
                                filter = feature.firstText.get(i);
                                if (filter.hasText()) {
                                    visible = true;
                                    break label;
                                } else if (filter.geometry != null &&
                                        Geometry2.hidesInAmbient(filter.geometry.flags)) {
                                    visible = true;
                                    break label;
                                }
                            }
                        }

                        if (feature.secondText != null) {
                            for (int i = 0; i < feature.secondText.size(); i++) {
                                filter = feature.secondText.get(i);
                                if (filter.hasText()) {
                                    visible = true;
                                    break label;
                                } else if (filter.geometry != null &&
                                        Geometry2.hidesInAmbient(filter.geometry.flags)) {
                                    visible = true;
                                    break label;
                                }
                            }
                        }
                    }
                    // Ends true when any filter of either text has text or geometry whose flags
                    // pass hidesInAmbient.
                    hiddenInAmbient = visible;
                } else if (feature instanceof Feature2) {
                    boolean hidden = false;
                    // For paths, any path whose first filter has text sets the flag.
                    for (int i = 0; i < ((Feature2) feature).pathCount(); i++) {
                        if (((Feature2) feature).paths[i].size() > 0 &&
                                ((Feature2) feature).paths[i].get(0).hasText()) {
                            hidden = true;
                            break;
                        }
                    }
                    hiddenInAmbient = hidden;
                }
            }
            initialized = true;
        }

        if (hiddenInAmbient) {
            return;
        }

        GL10 gl = context.gl;
        gl.glPushMatrix();
        GL10 gl10 = context.gl;
        matrix.setFrom(position.location);

        // When still, untilted and not rotated relative to the line, the anchor is projected,
        // rounded to whole pixels and unprojected, so text lands on pixel boundaries.
        if (!state.moving && (!position.isAlongLine() || position.angle - state.rotation() == 0f) && state.tilt() == 0f) {
            // At zero rotation and tilt, snap to actual pixels.
            state.project(position.location, corners);
            ScreenPoint point = state.unproject(
                    Math.round(corners[0]),
                    Math.round(corners[1]));
            matrix.set(point, 0);
        }

        GlUtil.translateTo(gl10, state, matrix, scale);

        int opacity;
        // A running fade-in overrides the scale-based opacity from updateBounds until it reaches
        // 0x10000.
        if (fadeTimer != null) {
            opacity = fadeTimer.currentValue(context);
            if (opacity == 0x10000) {
                fadeTimer = null;
            }
        } else {
            opacity = this.opacity;
        }

        context.gl.glColor4x(opacity, opacity, opacity, opacity);

        if (position.isAlongLine()) {
            // Example: angle 200 at map rotation 0 falls within 90..270, so rotation becomes 380
            // and wraps to 20, keeping the text upright.
            float targetAngle = position.angle - state.rotation();

            // Normalize angle
            if (targetAngle < 0) {
                targetAngle += 360f;
            }

            float rotation = position.angle;

            // Labels marked noFlip may turn all the way around; all others are
            // turned by 180 degrees to keep them from appearing upside down.
            if (!noFlip && targetAngle > 90f && targetAngle < 270f) {
                rotation += 180f;
            }

            // Normalize angle
            if (rotation >= 360f) {
                rotation -= 360f;
            }

            gl10.glRotatef(rotation, 0f, 0f, -1f);
            // Tilting the text plane puts its axes on x and z, which is why the later translations
            // use x and z.
            gl10.glRotatef(-90f, 1f, 0f, 0f);
        } else {
            GlUtil.faceCamera(gl10, state);
        }

        float firstWidth = 0f;
        float firstHeight = 0f;
        float firstOriginalWidth = 0f;
        float firstOriginalHeight = 0f;
        float translateX = 0f;
        float translateY = 0f;

        if (firstText != null) {
            firstOriginalWidth = firstText.width;
            firstOriginalHeight = firstText.height;
            firstWidth = firstText.width / 2;
            firstHeight = firstText.height / 2;
            // With anchor -0.5 a 100-wide text moves 50 left; these translations add up, so the
            // second text is placed relative to the first's origin.
            gl10.glTranslatef(anchorX * firstOriginalWidth, 0f, anchorY * firstOriginalHeight);
            firstText.draw(context, state, options);
        }

        if (secondText != null) {
            // Cases are position minus one. Example, first text 100x20 and second 60x10: case 2
            // gives x 100 and y 10 - 5 = 5, putting the second text right of the first and
            // centered against it.
            switch (currentStyle.position - 1) {
                case 0:
                    translateX = firstWidth - secondText.width / 2;
                    translateY = firstHeight - secondText.height / 2;
                    break;
                case 1:
                    translateX = 0f;
                    translateY = firstOriginalHeight;
                    break;
                case 2:
                    translateX = firstOriginalWidth;
                    translateY = firstHeight - secondText.height / 2;
                    break;
                case 3:
                    translateX = 0f;
                    translateY = -secondText.height;
                    break;
                case 4:
                    translateX = -secondText.width;
                    translateY = firstHeight - secondText.height / 2;
                    break;
                case 5:
                    translateX = firstOriginalWidth;
                    translateY = -secondText.height;
                    break;
                case 6:
                    translateX = -secondText.width;
                    translateY = -secondText.height;
                    break;
                case 7:
                    translateX = firstOriginalWidth;
                    translateY = firstOriginalHeight;
                    break;
                case 8:
                    translateX = -secondText.width;
                    translateY = firstOriginalHeight;
                    break;
                default:
                    translateX = 0f;
                    translateY = 0f;
                    break;
            }

            if (currentStyle.position == ValueUtils.POSITION_BELOW || currentStyle.position == ValueUtils.POSITION_ABOVE) {
                // Above or below the first text: justification 1 centers, giving 50 - 30 = 20 for
                // the example sizes; 2 starts 10 units left; 3 ends 10 units past the right edge,
                // giving 100 + 10 - 60 = 50.
                switch (currentStyle.justification - 1) {
                    case 0:
                        translateX = firstWidth - secondText.width / 2;
                        break;
                    case 1:
                        translateX = -10f;
                        break;
                    case 2:
                        translateX = firstOriginalWidth + 10 - secondText.width;
                        break;
                }
            }

            gl10.glTranslatef(translateX, 0f, translateY);
            secondText.draw(context, state, options);
        }

        // Pops the matrix pushed at the start, restoring the transform for the next drawable.
        gl.glPopMatrix();
    }

    /**
     * Computes the text size for the given style and scale.
     */
    static int textSize(Geometry2 fill, LabelOptions options, float scale) {
        return (int)MapLabel2.scaledTextSize(fill, options.minTextSize, options.maxTextSize, options.textSizeScale, scale);
    }

    @Override
    public final boolean intersects(SequenceMatcher quad) {
        // Tests only the anchor point, not the whole bounds, against the matcher.
        MarkerPosition position = this.position.location;
        tmpPoint.setFrom(position);
        return quad.contains(tmpPoint);
    }

    @Override
    public final boolean advanceStyle(MapState state, GlContext context) {
        // Steps to the next style and resets the second text's justification; clearing bounds
        // keeps updateBounds from reusing the old box through its unchanged-view shortcuts.
        if (styleIndex + 1 < styles.length) {
            currentStyle = styles[++styleIndex];
            secondText.setJustification(currentStyle.justification);

            bounds = null;
            updateBounds(state, context);
            return true;
        } else if (fallbackPosition != null) {
            // The fallback is used once: it is cleared, and with several styles the index restarts
            // at 0 so they are tried again at the new placement.
            position = fallbackPosition;
            fallbackPosition = null;

            if (styles.length > 1) {
                currentStyle = styles[styleIndex = 0];
                secondText.setJustification(currentStyle.justification);
            }

            bounds = null;
            updateBounds(state, context);
            return true;
        }
        // Styles and fallback are used up, so the label cannot be moved any further.
        return false;
    }
}
