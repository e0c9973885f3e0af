/*
 * A menu drawer row made of an inflated icon and label. Only the attribute constructor finds the
 * child views and fills them from the DrawerItem styleable, and setEnabled passes the enabled
 * state on to those views when they exist.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.Ids;
import unnamed.Layouts;
import unnamed.Styleables;

/**
 * A single item in the menu drawer.
 */
public class DrawerItem extends RelativeLayout {
  private ImageView iconView;
  private TextView labelView;

  public DrawerItem(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(Layouts.drawer_item, this);
  }

  public DrawerItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The styled values are copied into locals, and the array is recycled before they are applied
    // to the views.
    TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
        Styleables.DrawerItem, 0, 0);

    LayoutInflater.from(context).inflate(Layouts.drawer_item, this);

    iconView = (ImageView) findViewById(Ids.drawer_item_icon);
    labelView = (TextView) findViewById(Ids.drawer_item_text);

    // Without an icon attribute, the id here is -1.
    int iconId = attributes.getResourceId(Styleables.DrawerItem_icon, -1);
    String label = attributes.getString(Styleables.DrawerItem_text);
    attributes.recycle();
    labelView.setText(label);
    iconView.setImageResource(iconId);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // The views are only looked up when the item is created from attributes
    if (iconView != null) {
      iconView.setEnabled(enabled);
    }

    if (labelView != null) {
      labelView.setEnabled(enabled);
    }
  }
}
