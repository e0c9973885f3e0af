package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.widget.ImageView;

/** The arrow of the account header: points down while the account list is closed, up while open. */
public class ExpanderView extends ImageView {
    public boolean expanded;

    public ExpanderView(Context context) {
        super(context);
        setImageResource(android.R.drawable.arrow_down_float);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }
}
