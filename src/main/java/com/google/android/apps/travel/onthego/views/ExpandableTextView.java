/*
 * Shows text limited to maxCollapsedLines, read from a styled attribute and ellipsized at the end,
 * and reapplies that limit whenever the text changes; clicks go to an ExpandClickListener given
 * this view.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.Attrs;
import unnamed.ExpandClickListener;

/**
 * TextView that is limited to a styled number of collapsed lines and handles clicks itself to
 * change its state.
 */
public class ExpandableTextView extends TextView {

  public boolean expanded;
  public boolean collapsible;
  public int maxCollapsedLines;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setEllipsize(TextUtils.TruncateAt.END);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, Attrs.expandableTextView);
    // The limit defaults to 0 when the attribute is not set in the layout.
    maxCollapsedLines = typedArray.getInt(Attrs.expandableTextViewMaxLines, 0);
    typedArray.recycle();
    // collapsible is still false at this point, so the limit applied is maxCollapsedLines.
    setMaxLines(collapsible ? Integer.MAX_VALUE : maxCollapsedLines);

    setOnClickListener(new ExpandClickListener(this));
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int after) {
    super.onTextChanged(text, start, before, after);
    setMaxLines(collapsible ? Integer.MAX_VALUE : maxCollapsedLines);
  }
}
