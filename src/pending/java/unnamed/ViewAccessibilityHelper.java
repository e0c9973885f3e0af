/*
 * Exposes a chip to touch exploration as two virtual views: id 0 for the chip body, and id 1 for
 * an area that exists only while view.e() is true. Hit-testing, the visible list, node population
 * and action dispatch all key off these same two ids, so they must stay in step.
 */
package unnamed;

import android.support.design.chip.Chip;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.widget.ExploreByTouchHelper;
import android.text.TextUtils;

import java.util.List;

final class ViewAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip view;

    /**
     * The first chip is the one queried and updated. The second is the host handed to the
     * superclass.
     */
    ViewAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.view = chip;
    }

    @Override
    protected final int getVirtualViewAt(float f, float f2) {
        // A point maps to id 1 only when e() is true and f() contains it. Every other point maps
        // to id 0.
        return (!this.view.e() || !this.view.f().contains(f, f2)) ? 0 : 1;
    }

    @Override
    protected final void getVisibleVirtualViews(List list) {
        // Id 0 is always listed, and id 1 is added only when both e() and h() hold.
        list.add(0);
        if (this.view.e() && this.view.h()) {
            list.add(1);
        }
    }

    @Override
    protected final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        if (i == 1) {
            Chip chip = this.view;
            // Only keyboard focus on id 1 is copied into the chip's k field. The drawable state is
            // then refreshed so the chip can redraw.
            chip.k = z;
            chip.refreshDrawableState();
        }
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat nodeInfo) {
        if (i == 1) {
            // The description comes from c.s when both c and that value are non-null. Otherwise
            // the string resource is formatted with the chip text, using an empty string for empty
            // text, and the result is trimmed.
            CharSequence charSequence = this.view.c != null ? this.view.c.s : null;
            if (charSequence != null) {
                nodeInfo.setContentDescription(charSequence);
            } else {
                CharSequence text = this.view.getText();
                Context context = this.view.getContext();
                int resId = AppStringIds.stringResId;
                Object[] objArr = new Object[1];
                objArr[0] = TextUtils.isEmpty(text) ? "" : text;
                nodeInfo.setContentDescription(context.getString(resId, objArr).trim());
            }
            nodeInfo.setBoundsInParent(this.view.g());
            nodeInfo.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            nodeInfo.setEnabled(this.view.isEnabled());
            return;
        }
        nodeInfo.setContentDescription("");
        nodeInfo.setBoundsInParent(Chip.a);
    }

    @Override
    protected final void onPopulateNodeForHost(AccessibilityNodeInfoCompat nodeInfo) {
        nodeInfo.setCheckable(this.view.i());
        nodeInfo.setClickable(this.view.isClickable());
        nodeInfo.setClassName(Chip.class.getName());
        CharSequence text = this.view.getText();
        // On API 23 and above, the chip text is set as node text. Older versions receive it as the
        // content description instead.
        if (Build.VERSION.SDK_INT >= 23) {
            nodeInfo.setText(text);
        } else {
            nodeInfo.setContentDescription(text);
        }
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int i, int i2, Bundle arguments) {

        // 16 is the accessibility click action, and every other action is refused. Id 0 performs a
        // normal click, id 1 calls d(), and any other id returns false.
        if (i2 != 16) {
            return false;
        }
        if (i == 0) {
            return this.view.performClick();
        }
        if (i == 1) {
            return this.view.d();
        }
        return false;
    }
}
