/*
 * Draws one ground overlay: a GroundOverlayOptions image stretched over its projected bounds and
 * rotated by its bearing about an anchor point. It also tests taps against that image. The origin,
 * a unit quad offset by the anchor, the projected bounds and a box that covers any rotation are
 * derived from the options on construction and recomputed by onPropertyUpdated. The origin has to
 * be set before updateBounds, which builds the box around it. The GL texture and its coordinates
 * are made lazily in draw and dropped by onRelease and onRemoved, so the next draw reloads the
 * image.
 */
package unnamed;

import com.google.android.m1p.maps.model.LatLngBounds;

import javax.microedition.khronos.opengles.GL10;

public final class OverlayRenderer implements OverlayLayer, GroundOverlayHandle {

    public final OverlayLayerManager parent;
    public final GroundOverlayOptions overlay;
    /**
     * The projected map point the image rotates and scales about; see computeOrigin.
     */
    public ScreenPoint origin = new ScreenPoint();
    public DotRenderer vertices;
    public EdgeBuffer texCoords;
    public GlTexture texture;
    public Bounds bounds;
    /**
     * Equal to bounds when bearing is 0, otherwise a larger square about origin used only for the
     * visibility test in draw.
     */
    public Bounds rotatedBounds;
    public float zIndex;

    public OverlayRenderer(OverlayLayerManager parent, GroundOverlayOptions overlay) {
        this.parent = parent;
        this.overlay = overlay;
        synchronized (this) {
            origin = computeOrigin();
            updateVertices();
            updateBounds();
            releaseTexture();
            updateZIndexFromModel();
            this.parent.invalidate();
        }
    }

    @Override
    public synchronized void draw(GlContext gl, MapState view, RenderParams params) {
        synchronized (overlay) {
            if (!overlay.isVisible()) {
                return;
            }
            // Off-screen bounds are skipped, except when their min lies past their max.
            if (!view.getViewBox().intersects(rotatedBounds)
                    && rotatedBounds.min.x <= rotatedBounds.max.x) {
                return;
            }
            final GL10 gl10 = gl.gl;

            vertices.bind(gl);
            gl.resetState();

            // Created on the first draw after construction, release or an image change; clearing
            // texCoords makes them match the new texture size.
            if (texture == null) {
                texture = new GlTexture(gl);
                texture.wrapX = true;
                texture.wrapY = true;
                texture.load(overlay.getImage());
                texCoords = null;
            }

            if (texCoords == null) {
                // The corner order matches the vertex order in updateVertices, pairing (0, 0) with
                // the quad corner at (-anchorU, anchorV).
                texCoords = new EdgeBuffer(8);
                float w = texture.width;
                float h = texture.height;
                texCoords.addVertex(0, 0);
                texCoords.addVertex(0, h);
                texCoords.addVertex(w, 0);
                texCoords.addVertex(w, h);
            }

            // With GL_ONE as the source factor, blending does not multiply colour by alpha, so
            // glColor4f below scales all four channels by the overlay alpha through GL_MODULATE.
            gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            gl10.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

            // Set color & opacity.
            float alpha = overlay.getAlpha();
            gl10.glColor4f(alpha, alpha, alpha, alpha);

            // Draw the overlay.
            gl10.glPushMatrix();
            // Moves to origin, rotates by the bearing and scales the unit quad by the projected
            // width and height, so the quad spans the bounds with its anchor at origin.
            GlUtil.applyTransform(gl10, view, origin, 1);

            gl10.glRotatef(overlay.getBearing(), 0, 0, -1);

            Bounds ext = Projections.fromBounds(overlay.getBounds());
            gl10.glScalef(ext.getWidth(), ext.getHeight(), 1);

            texCoords.bind(gl);

            texture.bind(gl10);

            gl10.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

            gl10.glPopMatrix();
        }
    }

    private ScreenPoint computeOrigin() {
        LatLngBounds mapBounds = overlay.getBounds();
        ScreenPoint upperRight, lowerLeft;

        // Account for the dateline crossing
        if (mapBounds.northeast.longitude < mapBounds.southwest.longitude) {
            // When the northeast longitude is below the southwest longitude, 1 << 30 is added to
            // the northeast x before interpolating.
            upperRight = new ScreenPoint(mapBounds.northeast)
                    .add(new ScreenPoint(1 << 30, 0));
        } else {
            upperRight = new ScreenPoint(mapBounds.northeast);
        }
        lowerLeft = new ScreenPoint(mapBounds.southwest);

        // x runs from the southwest to the northeast corner by anchorU, and y from the northeast
        // to the southwest by anchorV. With lowerLeft.x 100, upperRight.x 300 and anchorU 0.5, x
        // is 200; anchorV 0 gives the northeast y.
        double weight = overlay.getAnchorU();
        double vw = overlay.getAnchorV();
        return new ScreenPoint(
                (int) ((1 - weight) * lowerLeft.x + weight * upperRight.x),
                (int) ((1 - vw) * upperRight.y + vw * lowerLeft.y));
    }

    private void updateVertices() {
        // A unit square shifted by the anchor, in triangle-strip order: anchor (0.5, 0.5) gives
        // (-0.5, 0.5), (-0.5, -0.5), (0.5, 0.5), (0.5, -0.5). draw scales it to the projected
        // size.
        vertices = new DotRenderer(4);
        vertices.addVertex(-overlay.getAnchorU(), overlay.getAnchorV(), 0);
        vertices
                .addVertex(-overlay.getAnchorU(), overlay.getAnchorV() - 1, 0);
        vertices.addVertex(1 - overlay.getAnchorU(), overlay.getAnchorV(), 0);
        vertices.addVertex(1 - overlay.getAnchorU(),
                overlay.getAnchorV() - 1, 0);
    }

    private void updateBounds() {
        bounds = Projections.fromBounds(overlay.getBounds());

        if (overlay.getBearing() == 0) {
            rotatedBounds = bounds;
            return;
        }

        // A half-side equal to the full diagonal covers the image at any bearing: width 300 and
        // height 400 give 500, so the box is origin plus or minus 500 on both axes.
        double hypotenuse = Math.hypot(bounds.getWidth(), bounds.getHeight());
        ScreenPoint diag = new ScreenPoint((int) hypotenuse, (int) hypotenuse);
        rotatedBounds = new Bounds(origin.subtract(diag), origin.add(diag));
    }

    @Override
    public synchronized void onRelease() {
        releaseTexture();
    }

    private void releaseTexture() {
        GlTexture texture = this.texture;
        if (texture != null) {
            texture.release();
            this.texture = null;
        }
    }

    @Override
    public synchronized void onRemoved() {
        releaseTexture();
    }

    @Override
    public boolean hitTest(float pixelScreenX, float pixelScreenY, ScreenPoint mapPoint,
            MapState state) {
        if (!overlay.isClickable()) {
            return false;
        }

        ScreenPoint anchor = origin; // Anchor in map coords
        ScreenPoint touchPoint = mapPoint;

        // Find the touchPoint relative to the rotation origin
        ScreenPoint point = touchPoint.subtract(anchor);

        // Rotate about the origin
        double rotationAngle = -Math.toRadians(overlay.getBearing());
        // Rotating the tap by the negative bearing undoes the rotation applied in draw, so the
        // point can be tested against the unrotated bounds.
        ScreenPoint rotated =
                new ScreenPoint((int) Math.round(point.x * Math.cos(rotationAngle) + point.y
                        * Math.sin(rotationAngle)), (int) Math.round(point.y * Math.cos(rotationAngle)
                        - point.x * Math.sin(rotationAngle)));

        // Map it back to the map space
        touchPoint = anchor.add(new ScreenPoint(rotated.x, rotated.y));

        // Hit test against the axis-parallel bounds
        if (bounds.contains(touchPoint)) {
            // There was a hit.
            GroundOverlayOptions overlay = this.overlay;
            // The click handler runs only after the thread check passes.
            overlay.threadChecker.assertCalled();
            overlay.clickHandler.onGroundOverlayClick(overlay);
            return true;
        }

        return false;
    }

    @Override
    public String getId() {
        return overlay.getId();
    }

    @Override
    public synchronized void onPropertyUpdated(int propertyId) {
        switch (propertyId) {
            // Cases 0 and 1 rebuild the quad and bounds. Case 2 also drops the texture so the next
            // draw reloads the image, and case 4 recomputes origin first because updateBounds uses
            // it. Cases 5 to 7 change nothing here but still invalidate; any other id throws.
            case 0:
            case 1:
                updateVertices();
                updateBounds();
                break;
            case 2:
                updateVertices();
                updateBounds();
                releaseTexture();
                break;
            case 3:
                updateZIndexFromModel();
                break;
            case 4:
                origin = computeOrigin();
                updateVertices();
                updateBounds();
                break;
            case 5:
            case 6:
            case 7:
                break;
            default:
                throw new IllegalArgumentException(
                        "Invalid notifyPropertyUpdated(" + propertyId + ")");
        }
        parent.invalidate();
    }

    @Override
    public void unregister() {
        // removeLayer does not invalidate, so that is done here after removal.
        synchronized (parent) {
            parent.removeLayer(this);
        }
        parent.invalidate();
    }

    private void updateZIndexFromModel() {
        // Holds the parent's lock because sortLayers is not synchronized and draw iterates the
        // same list under that lock.
        synchronized (parent) {
            zIndex = overlay.getZIndex();
            parent.sortLayers();
        }
    }

    // OverlayLayer methods
    @Override
    public float getZIndex() {
        return zIndex;
    }


    @Override
    public void onSurfaceChanged(GlContext gl, Viewport viewport) {}

    @Override
    public void onViewportChanged(MapState mapState, GlContext gl) {}

    @Override
    public void onEndFrame(boolean hasMoved) {}

    @Override
    public void onStateChanged(int state) {}

    @Override
    public void onRecycle() {}

    @Override
    public boolean isReady() {
        return true;
    }

}
