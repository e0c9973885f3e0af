/*
 * A LinearLayout that reports its own size changes to registered DimensionListener objects,
 * passing each the new height and the previous height only, so a change of width alone arrives as
 * two equal heights. Listeners sit in a HashSet, so one added twice is still called once per
 * change, and the call order is not fixed.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

import unnamed.DimensionListener;

public final class AutocompleteContainer extends LinearLayout {
    public final Set listeners;

    public AutocompleteContainer(Context context) {
        super(context);
        this.listeners = new HashSet();
    }

    public AutocompleteContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listeners = new HashSet();
    }

    public AutocompleteContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.listeners = new HashSet();
    }

    /**
     * Nothing in this class removes a listener once added.
     */
    public final void addListener(DimensionListener listener) {
        this.listeners.add(listener);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Listeners receive the new and the previous height.
        for (DimensionListener listener : (Set<DimensionListener>) this.listeners) {
            listener.onDimensionsChanged(h, oldh);
        }
    }
}
