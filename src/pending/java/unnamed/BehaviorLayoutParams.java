/*
 * Layout parameters for a CoordinatorLayout child, adding behavior, anchor, keyline, gravity and
 * inset-edge settings to the margin fields. The XML constructor reads these from styled
 * attributes, parses the behavior class name, recycles the TypedArray and only then attaches the
 * behavior. setBehavior swaps behaviors by detaching the old one before attaching the new one, and
 * two boolean flags are read and written by index through getFlag and setFlag.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insetsRect = new Rect();
    public boolean blockedInteraction;
    public Behavior behavior;
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    public int keyline = -1;
    public int anchorId = -1;
    public View anchorView;
    public View anchorDirectChild;
    public boolean dodged;
    public boolean acceptedNestedScroll;
    public boolean changedAfterNestedScroll;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int insetLeft;
    public int insetTop;
    public Object behaviorTag;

    // Width and height are taken as given: a pixel size, match_parent (-1) or wrap_content (-2).
    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.styleable);
        this.gravity = a.getInteger(Styleable.gravityAttr, 0);
        // -1 is both the field default and the fallback, so a missing anchor attribute leaves
        // anchorId as it would be with no attribute read at all.
        this.anchorId = a.getResourceId(Styleable.anchorAttr, -1);
        this.anchorGravity = a.getInteger(Styleable.anchorGravityAttr, 0);
        this.keyline = a.getInteger(Styleable.keylineAttr, -1);
        this.insetEdge = a.getInt(Styleable.insetEdgeAttr, 0);
        this.dodgeInsetEdges = a.getInt(Styleable.dodgeInsetEdgesAttr, 0);
        // Set whenever the attribute is present, even if parseBehavior then returns null.
        this.behaviorResolved = a.hasValue(Styleable.behaviorAttr);
        if (this.behaviorResolved) {
            this.behavior = CoordinatorLayout.parseBehavior(context, attrs, a.getString(Styleable.behaviorAttr));
        }
        // Recycled after the last attribute read and before the behavior callback, which receives
        // this object rather than the array.
        a.recycle();
        if (this.behavior != null) {
            Behavior behavior = this.behavior;
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Only the size and margin fields pass through super; behavior, anchor, gravity and inset
     * fields start at their declared defaults.
     */
    public BehaviorLayoutParams(BehaviorLayoutParams p) {
        super(p);
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public final void setBehavior(Behavior behavior) {
        // Setting the behavior it already has does nothing, so it is not detached and attached
        // again.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.behaviorTag = null;
            // Marked resolved even when behavior is null, so clearing the behavior also counts as
            // resolved.
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public final void setFlag(int flag, boolean enabled) {
        switch (flag) {
            case 0:
                this.blockedInteraction = enabled;
                return;
            case 1:
                this.acceptedNestedScroll = enabled;
                return;
            // Unknown flags are ignored; for example setFlag(2, true) changes nothing.
            default:
                return;
        }
    }

    public final boolean getFlag(int flag) {
        switch (flag) {
            case 0:
                return this.blockedInteraction;
            case 1:
                return this.acceptedNestedScroll;
            default:
                // Unknown flags read as false, so getFlag(2) stays false after setFlag(2, true).
                return false;
        }
    }
}
