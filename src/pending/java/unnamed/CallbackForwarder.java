/*
 * Redirects drawable callbacks to one owning WrappedDrawable and ignores which drawable raised
 * them. Invalidation, scheduling and unscheduling become the owner's own invalidateSelf,
 * scheduleSelf and unscheduleSelf calls, with the runnable and time passed through unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class CallbackForwarder implements Drawable.Callback
{
    public final WrappedDrawable owner;
    
    CallbackForwarder(final WrappedDrawable owner) {
        this.owner = owner;
    }
    
    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        this.owner.invalidateSelf();
    }
    
    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        this.owner.scheduleSelf(runnable, n);
    }
    
    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
