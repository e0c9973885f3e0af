/*
 * Keeps a MaterialButton's styling state and background drawables in mutable fields. Helpers inset
 * a drawable by the stored insets, shift every corner of a shape model, and find the shape layer
 * inside layerDrawable. getShapeDrawable only reads whatever layerDrawable currently holds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.design.button.MaterialButton;

public final class MaterialButtonHelper {
    /**
     * Evaluated once, when the class loads, from the device's SDK level.
     */
    public static final boolean IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= 21;
    
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public int cornerRadius;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean checkable;
    public PorterDuff.Mode tintMode;
    
    public final MaterialButton button;
    public CornerShapeModel shapeAppearanceModel;
    public ButtonShapeDrawable materialShapeDrawable;
    public LayerDrawable layerDrawable;
    public boolean backgroundOverwritten = false;
    public boolean compatRippleEnabled = false;
    public boolean hasShapeChanged = false;
    
    public MaterialButtonHelper(MaterialButton button, CornerShapeModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }
    
    public final InsetDrawable insetDrawable(Drawable drawable) {
        return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
    
    /**
     * Mutates the model in place by adding offset to all four corner sizes. For example, corners
     * of 8 with an offset of 2 become 10, and a negative offset shrinks them.
     */
    public static void offsetCornerSizes(CornerShapeModel model, float offset) {
        model.topLeftCorner.cornerSize += offset;
        model.topRightCorner.cornerSize += offset;
        model.bottomRightCorner.cornerSize += offset;
        model.bottomLeftCorner.cornerSize += offset;
    }
    
    public final ButtonShapeDrawable getShapeDrawable() {
        ButtonShapeDrawable shapeDrawable;
        // With no layer drawable, or only one layer, null is returned. Three or more layers read
        // index 2, and exactly two layers read index 1. A layer of another type throws
        // ClassCastException.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            shapeDrawable = null;
        } else {
            if (layerDrawable.getNumberOfLayers() > 2) {
                shapeDrawable = (ButtonShapeDrawable) layerDrawable.getDrawable(2);
            } else {
                shapeDrawable = (ButtonShapeDrawable) layerDrawable.getDrawable(1);
            }
        }
        return shapeDrawable;
    }
}
