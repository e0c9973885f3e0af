/*
 * Holds the shapes of four corners and four edges and notifies registered listeners when corner
 * sizes change. A model is built from defaults, by cloning another model, or from theme
 * attributes. For theme attributes, each per-corner family or size falls back to a shared value,
 * which in turn falls back to a default. The private setters only swap references. Only
 * setCornerSizes (including via setAllCornerSizes) and the no-argument constructor call
 * notifyListeners, so replacing shapes alone triggers no refresh. isCircular reports whether all
 * corners are equal-sized circle corners and all edges are plain.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CornerShapeModel {
    public CornerShape bottomLeftCorner;
    public CornerShape bottomRightCorner;
    public EdgeShape bottomEdge;
    public EdgeShape leftEdge;
    public EdgeShape rightEdge;
    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public EdgeShape topEdge;
    /**
     * LinkedHashSet keeps registration order for notifications and ignores a second add of the
     * same listener.
     */
    public final Set<ShapeModelListener> listeners = new LinkedHashSet();

    /**
     * Listeners are not notified here; the set is still empty during construction.
     */
    public CornerShapeModel(Context context, int themeResId, int overlayResId) {
        applyAttributes(context, themeResId, overlayResId, 0);
    }

    public CornerShapeModel(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this(context, attributeSet, defStyleAttr, defStyleRes, 0);
    }

    /**
     * Reads only the shapeAppearance and overlay resource ids, using 0 when an attribute is
     * absent. The array is recycled before applyAttributes reads those styles.
     */
    public CornerShapeModel(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultCornerSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeAttrs.MATERIAL_SHAPE, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(ShapeAttrs.SHAPE_APPEARANCE, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(ShapeAttrs.SHAPE_APPEARANCE_OVERLAY, 0);
        obtainStyledAttributes.recycle();
        applyAttributes(context, resourceId, resourceId2, defaultCornerSize);
    }

    /**
     * notifyListeners finds no listeners at this point because the set was just created.
     */
    public CornerShapeModel() {
        setTopLeftCorner(ShapeFactory.createDefaultCorner());
        setTopRightCorner(ShapeFactory.createDefaultCorner());
        setBottomRightCorner(ShapeFactory.createDefaultCorner());
        setBottomLeftCorner(ShapeFactory.createDefaultCorner());
        setTopEdge(new EdgeShape());
        setRightEdge(new EdgeShape());
        setBottomEdge(new EdgeShape());
        setLeftEdge(new EdgeShape());
        notifyListeners();
    }

    /**
     * Cloning each corner and edge keeps setCornerSizes on the copy from writing into the source
     * model's corner objects. Listeners are not copied, so the new model starts with none.
     */
    public CornerShapeModel(CornerShapeModel cornerShapeModel) {
        setTopLeftCorner((CornerShape) cornerShapeModel.topLeftCorner.clone());
        setTopRightCorner((CornerShape) cornerShapeModel.topRightCorner.clone());
        setBottomRightCorner((CornerShape) cornerShapeModel.bottomRightCorner.clone());
        setBottomLeftCorner((CornerShape) cornerShapeModel.bottomLeftCorner.clone());
        setTopEdge((EdgeShape) cornerShapeModel.topEdge.clone());
        setRightEdge((EdgeShape) cornerShapeModel.rightEdge.clone());
        setBottomEdge((EdgeShape) cornerShapeModel.bottomEdge.clone());
        setLeftEdge((EdgeShape) cornerShapeModel.leftEdge.clone());
    }

    private final void applyAttributes(Context context, int themeResId, int overlayResId, int defaultCornerSize) {
        int styleResId;
        Context contextThemeWrapper;
        // With an overlay, the overlay style is read inside the base theme.
        if (overlayResId != 0) {
            styleResId = overlayResId;
            // Wrapping the context in themeResId makes theme references inside the overlay style
            // resolve against the base theme.
            contextThemeWrapper = new ContextThemeWrapper(context, themeResId);
        } else {
            styleResId = themeResId;
            contextThemeWrapper = context;
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(styleResId, ShapeAttrs.SHAPE_APPEARANCE_ATTRS);
        // Example: CORNER_FAMILY=1 and only CORNER_FAMILY_TOP_LEFT=0 give 0 for the top-left
        // corner and 1 for the other three; with no CORNER_FAMILY set, the shared default is 0.
        int cornerFamily = obtainStyledAttributes.getInt(ShapeAttrs.CORNER_FAMILY, 0);
        int topLeftFamily = obtainStyledAttributes.getInt(ShapeAttrs.CORNER_FAMILY_TOP_LEFT, cornerFamily);
        int topRightFamily = obtainStyledAttributes.getInt(ShapeAttrs.CORNER_FAMILY_TOP_RIGHT, cornerFamily);
        int bottomRightFamily = obtainStyledAttributes.getInt(ShapeAttrs.CORNER_FAMILY_BOTTOM_RIGHT, cornerFamily);
        int bottomLeftFamily = obtainStyledAttributes.getInt(ShapeAttrs.CORNER_FAMILY_BOTTOM_LEFT, cornerFamily);
        // Sizes chain the same way but start from defaultCornerSize. For example, a default of 8px
        // with CORNER_SIZE unset and CORNER_SIZE_TOP_RIGHT=4px gives 4px for top-right and 8px for
        // the rest.
        int cornerSize = obtainStyledAttributes.getDimensionPixelSize(ShapeAttrs.CORNER_SIZE, defaultCornerSize);
        int topLeftSize = obtainStyledAttributes.getDimensionPixelSize(ShapeAttrs.CORNER_SIZE_TOP_LEFT, cornerSize);
        int topRightSize = obtainStyledAttributes.getDimensionPixelSize(ShapeAttrs.CORNER_SIZE_TOP_RIGHT, cornerSize);
        int bottomRightSize = obtainStyledAttributes.getDimensionPixelSize(ShapeAttrs.CORNER_SIZE_BOTTOM_RIGHT, cornerSize);
        int bottomLeftSize = obtainStyledAttributes.getDimensionPixelSize(ShapeAttrs.CORNER_SIZE_BOTTOM_LEFT, cornerSize);
        setTopLeftCorner(ShapeFactory.createCorner(topLeftFamily, topLeftSize));
        setTopRightCorner(ShapeFactory.createCorner(topRightFamily, topRightSize));
        setBottomRightCorner(ShapeFactory.createCorner(bottomRightFamily, bottomRightSize));
        setBottomLeftCorner(ShapeFactory.createCorner(bottomLeftFamily, bottomLeftSize));
        // Edges are always reset to plain EdgeShape instances; no edge attribute is read.
        setRightEdge(new EdgeShape());
        setBottomEdge(new EdgeShape());
        setLeftEdge(new EdgeShape());
        setTopEdge(new EdgeShape());
        // Must stay after the last read, since a recycled TypedArray can no longer be read.
        obtainStyledAttributes.recycle();
    }

    public final void setAllCornerSizes(float size) {
        setCornerSizes(size, size, size, size);
    }

    /**
     * Each corner is compared with float != and written only when it differs, and listeners are
     * notified once at the end if any corner changed. For example, (4,4,4,4) on a model already at
     * 4 causes no notification, while (4,4,4,6) writes only bottom-left and notifies once. A NaN
     * size always counts as a change.
     */
    public final void setCornerSizes(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        boolean topLeftChanged;
        boolean topRightChanged;
        boolean bottomRightChanged = false;
        if (this.topLeftCorner.size != topLeft) {
            this.topLeftCorner.size = topLeft;
            topLeftChanged = true;
        } else {
            topLeftChanged = false;
        }
        if (this.topRightCorner.size != topRight) {
            this.topRightCorner.size = topRight;
            topRightChanged = true;
        } else {
            topRightChanged = false;
        }
        // The flags are merged step by step; all four comparisons run whatever the earlier ones
        // found.
        boolean topChanged = topRightChanged | topLeftChanged;
        if (this.bottomRightCorner.size != bottomRight) {
            this.bottomRightCorner.size = bottomRight;
            bottomRightChanged = true;
        }
        boolean changed = topChanged | bottomRightChanged;
        if (this.bottomLeftCorner.size != bottomLeft) {
            this.bottomLeftCorner.size = bottomLeft;
            changed = true;
        }
        if (changed) {
            notifyListeners();
        }
    }

    /**
     * Compares references, so an equal but distinct shape still counts as a change. Callers in
     * this class ignore the returned flag.
     */
    private final boolean setTopLeftCorner(CornerShape cornerShape) {
        if (this.topLeftCorner != cornerShape) {
            this.topLeftCorner = cornerShape;
            return true;
        }
        return false;
    }

    private final boolean setTopRightCorner(CornerShape cornerShape) {
        if (this.topRightCorner != cornerShape) {
            this.topRightCorner = cornerShape;
            return true;
        }
        return false;
    }

    private final boolean setBottomRightCorner(CornerShape cornerShape) {
        if (this.bottomRightCorner != cornerShape) {
            this.bottomRightCorner = cornerShape;
            return true;
        }
        return false;
    }

    private final boolean setBottomLeftCorner(CornerShape cornerShape) {
        if (this.bottomLeftCorner != cornerShape) {
            this.bottomLeftCorner = cornerShape;
            return true;
        }
        return false;
    }

    private final boolean setTopEdge(EdgeShape edgeShape) {
        if (this.topEdge != edgeShape) {
            this.topEdge = edgeShape;
            return true;
        }
        return false;
    }

    private final boolean setRightEdge(EdgeShape edgeShape) {
        if (this.rightEdge != edgeShape) {
            this.rightEdge = edgeShape;
            return true;
        }
        return false;
    }

    private final boolean setBottomEdge(EdgeShape edgeShape) {
        if (this.bottomEdge != edgeShape) {
            this.bottomEdge = edgeShape;
            return true;
        }
        return false;
    }

    private final boolean setLeftEdge(EdgeShape edgeShape) {
        if (this.leftEdge != edgeShape) {
            this.leftEdge = edgeShape;
            return true;
        }
        return false;
    }

    /**
     * Null can be added, but notifyListeners skips it.
     */
    final void addListener(ShapeModelListener refreshable) {
        this.listeners.add(refreshable);
    }

    /**
     * Calls refresh in registration order, skipping null entries.
     */
    private final void notifyListeners() {
        for (ShapeModelListener refreshable : this.listeners) {
            if (refreshable != null) {
                refreshable.refresh();
            }
        }
    }

    /**
     * Edges must be exactly EdgeShape, since getClass().equals rejects subclasses. Corners only
     * need to pass instanceof CircleCornerShape, and each size must match top-left's with float
     * ==. For example, four 12f circle corners give true, while sizes 12f, 12f, 12f and 11.5f give
     * false.
     */
    public final boolean isCircular() {
        boolean defaultEdges = this.topEdge.getClass().equals(EdgeShape.class) && this.bottomEdge.getClass().equals(EdgeShape.class) && this.rightEdge.getClass().equals(EdgeShape.class) && this.leftEdge.getClass().equals(EdgeShape.class);
        float size = this.topLeftCorner.size;
        return defaultEdges && this.topRightCorner.size == size && this.bottomLeftCorner.size == size && this.bottomRightCorner.size == size && (this.topRightCorner instanceof CircleCornerShape) && (this.topLeftCorner instanceof CircleCornerShape) && (this.bottomRightCorner instanceof CircleCornerShape) && (this.bottomLeftCorner instanceof CircleCornerShape);
    }
}
