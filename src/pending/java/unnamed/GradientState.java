/*
 * Shared drawable state for a path-based vector image: it holds the path tree, tint settings,
 * mirroring flag and cache fields, and hands out VectorDrawableWrapper instances that all point at
 * this same state. The copy constructor duplicates the path state and its paints so a copy draws
 * independently of its source, while render redraws the path tree into the cached bitmap. The
 * cache fields are not copied and stay at their defaults in a new copy.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class GradientState extends Drawable.ConstantState {
    public int changingConfigurations;

    public GradientPathState pathState;

   public GradientState(GradientState copy) {
        // A null copy leaves everything at the field defaults, as with the no-argument constructor
        // apart from pathState.
        if (copy != null) {
            changingConfigurations = copy.changingConfigurations;
            pathState = new GradientPathState(copy.pathState);
            // The paints are copied again after GradientPathState's copy, so the new state owns
            // its own Paint objects and editing one state's paint leaves the other unchanged.
            if (copy.pathState.fillPaint != null) {
                pathState.fillPaint = new Paint(copy.pathState.fillPaint);
            }
            if (copy.pathState.strokePaint != null) {
                pathState.strokePaint = new Paint(copy.pathState.strokePaint);
            }
            // The tint list, mode and mirroring flag are copied by reference or value, with no new
            // objects made.
            tint = copy.tint;
            tintMode = copy.tintMode;
            autoMirrored = copy.autoMirrored;
        }
    }

   /**
    * Expects bitmap to be set already, because this method clears and draws into it without
    * creating it.
    */
   public final void render(int w, int h) {
        // Clearing to 0 first keeps pixels from an earlier render from showing through transparent
        // areas.
        bitmap.eraseColor(0);
        Canvas tempCanvas = new Canvas(bitmap);

        final GradientPathState pathState = this.pathState;
        // Draws from the root with the base matrix, scaled to the given width and height.
        pathState.draw(pathState.root, GradientPathState.BASE_MATRIX, tempCanvas, w, h, null);
    }

   public GradientState() {
        pathState = new GradientPathState();
    }

    @Override
    public final Drawable newDrawable() {
        // Each drawable gets this very state, so they all share the path tree and cache.
        return new VectorDrawableWrapper(this);
    }

    @Override
    public final Drawable newDrawable(Resources unused) {
        // The Resources argument is ignored, and the result matches the no-argument form.
        return new VectorDrawableWrapper(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return changingConfigurations;
    }

    public ColorStateList tint = null;
    /**
     * Starts from the wrapper's default mode rather than null.
     */
    public PorterDuff.Mode tintMode = VectorDrawableWrapper.DEFAULT_TINT_MODE;

    public boolean autoMirrored;

    public Paint cachePaint;
    public Bitmap bitmap;
    public boolean cacheDirty;
    public int cacheFlags;
    public boolean cacheValid;
    public ColorStateList pendingTint;
    public PorterDuff.Mode pendingTintMode;
    
}
