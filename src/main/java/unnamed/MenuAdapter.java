/*
 * Feeds a RecyclerView from the presenter's menu. updateItems flattens the visible items into a
 * list that starts with a header placeholder and has dividers between groups, with each submenu
 * title followed by its visible children. Every entry maps to a view type (0 plain item, 1 submenu
 * title, 2 divider, 3 header), and onCreateViewHolder and onBindViewHolder switch on that same
 * number. The active flag makes a row reserve icon space whenever an item in its group has an
 * icon. setCheckedItem keeps at most one item checked across the whole menu.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.design.internal.NavigationMenuItemView;
import android.graphics.drawable.Drawable;
import android.view.SubMenu;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 *      The adapter that populates the navigation menu view. Adds separators
 *      between groups when appropriate and also supports inline submenu
 *      items.
 */
public final class MenuAdapter extends RecyclerView.Adapter {

  public final NavigationMenuPresenter presenter;

  /**
   * Holds the rows in display order; after an update, index 0 is always the EmptyItem.
   */
  public final ArrayList<SurveyCallback> items = new ArrayList<>();
  public MenuItemImpl checkedItem;
  public boolean updating;

  /**
   * @param menuPresenter Supplies the menu items and their styling.
   */
  public MenuAdapter(NavigationMenuPresenter menuPresenter) {
    this.presenter = menuPresenter;

    // Fills the list immediately, so the presenter's menu must already be set before construction.
    updateItems();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * These numbers must match the cases in onCreateViewHolder and onBindViewHolder. An item of any
   * other class throws here.
   */
  @Override
  public final int getItemViewType(int position) {
    final SurveyCallback item = items.get(position);
    if (item instanceof DividerItem) {
      return 2;
    } else if (item instanceof EmptyItem) {
      return 3;
    } else if (item instanceof SurveyDataHolder) {
      SurveyDataHolder navigationItem = (SurveyDataHolder) item;
      if (navigationItem.callback.hasSubMenu()) {
        return 1;
      } else {
        return 0;
      }
    } else {
      throw new RuntimeException("Unknown item type.");
    }
  }

  /**
   * Rebuilds the item list from the presenter's visible menu items. Calls made
   * while an update is running are ignored.
   */
  final void updateItems() {
    if (updating) {
      return;
    }
    updating = true;
    items.clear();
    items.add(new EmptyItem());

    // Starts at -1 so that the first plain item opens a group, unless its own group id is -1.
    int currentGroupId = -1;
    int currentGroupStart = 0;
    boolean currentGroupHasIcon = false;

    for (int i = 0, totalSize = presenter.menu.getVisibleItems().size(); i < totalSize; i++) {
      MenuItemImpl item = (MenuItemImpl)presenter.menu.getVisibleItems().get(i);
      // Checked items are adopted in list order, so if several are checked, the last checkable one
      // wins and the earlier ones are unchecked.
      if (item.isChecked()) {
        setCheckedItem((MenuItemImpl)item);
      }

      if (item.isCheckable()) {
        // Turns off the menu's own group-exclusive checking; exclusivity is kept by setCheckedItem
        // instead.
        item.setExclusiveCheckable(false);
      }

      if (item.hasSubMenu()) {
        SubMenu subMenu = item.getSubMenu();
        if (subMenu.hasVisibleItems()) {
          // No divider goes above the first top-level entry. Note that i counts visible menu
          // items, not rows.
          if (i != 0) {
            items.add(new DividerItem(presenter.separatorPadding, 0));
          }

          items.add(new SurveyDataHolder(item));

          boolean subGroupHasIcon = false;
          int subGroupStart = items.size();
          for (int j = 0, size = subMenu.size(); j < size; j++) {
            MenuItemImpl subMenuItem = (MenuItemImpl)subMenu.getItem(j);
            if (subMenuItem.isVisible()) {
              if (!subGroupHasIcon && subMenuItem.getIcon() != null) {
                subGroupHasIcon = true;
              }

              if (subMenuItem.isCheckable()) {
                subMenuItem.setExclusiveCheckable(false);
              }

              if (subMenuItem.isChecked()) {
                setCheckedItem((MenuItemImpl)subMenuItem);
              }

              items.add(new SurveyDataHolder(subMenuItem));
            }
          }

          // For example, children c1 (no icon) and c2 (icon) at rows 5 and 6 give
          // setActiveRange(5, 7), so c1 reserves icon space and lines up with c2.
          if (subGroupHasIcon) {
            setActiveRange(subGroupStart, items.size());
          }
          // Later plain items of the current group are marked from here on.
          currentGroupStart = items.size();
        }
      } else {
        int groupId = item.getGroupId();
        if (groupId != currentGroupId) {
          // Make the start index return the divider instead
          currentGroupStart = items.size();
          currentGroupHasIcon = (item.getIcon() != null);

          if (i != 0) {
            // After the increment, the start index skips past the divider to the group's first
            // item, so setActiveRange later covers only item rows.
            ++currentGroupStart;
            items.add(new DividerItem(presenter.separatorPadding, presenter.separatorPadding));
          }
        } else if (!currentGroupHasIcon && item.getIcon() != null) {
          // For example, a1 without an icon at row 1, followed by a2 with an icon in the same
          // group, calls setActiveRange(1, 2), which marks a1 before a2 is added.
          currentGroupHasIcon = true;
          setActiveRange(currentGroupStart, items.size());
        }
        SurveyDataHolder itemHolder = new SurveyDataHolder(item);
        itemHolder.active = currentGroupHasIcon;
        items.add(itemHolder);
        // Only plain items update the group id; a submenu leaves it unchanged.
        currentGroupId = groupId;
      }
    }

    updating = false;
  }

  /**
   * Casts every row in [startIndex, endIndex) to SurveyDataHolder, so ranges must not include
   * dividers or the header.
   */
  private final void setActiveRange(int startIndex, int endIndex) {
    for (int i = startIndex; i < endIndex; i++) {
      ((SurveyDataHolder) items.get(i)).active = true;
    }
  }

  /**
   *      Marks the given menu item as "checked" and unchecks the previous one.
   * @param newCheckedItem An item to set as "checked".
   */
  public final void setCheckedItem(MenuItemImpl newCheckedItem) {
    // Items that are not checkable are ignored, which leaves the previously checked item as it is.
    if (checkedItem == newCheckedItem || !newCheckedItem.isCheckable()) {
      return;
    }
    if (checkedItem != null) {
      checkedItem.setChecked(false);
    }
    checkedItem = newCheckedItem;
    newCheckedItem.setChecked(true);
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    BaseViewHolder menuHolder = (BaseViewHolder) holder;
    if (menuHolder instanceof NormalViewHolder) {
      NavigationMenuItemView itemView = (NavigationMenuItemView) menuHolder.itemView;
      itemView.recycle();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder menuHolder = (BaseViewHolder) holder;
    switch (getItemViewType(position)) {
      case 0: {
        NavigationMenuItemView itemView = (NavigationMenuItemView) menuHolder.itemView;
        // The design library keeps the row's text view, icon tint and icon size to itself: the
        // text view is looked up, and the tint and size are applied to the icon after initialize.
        TextView textView = (TextView) itemView.findViewById(android.support.design.R.id.design_menu_item_text);

        // The appearance is applied before the explicit color, so textColor, when set, overrides
        // the appearance's color.
        if (presenter.textAppearanceSet) {
          TextViewCompat.setTextAppearance(textView, presenter.textAppearance);
        }

        if (presenter.textColor != null) {
          itemView.setTextColor(presenter.textColor);
        }

        // newDrawable gives each row its own background instance, so state changes such as pressed
        // on one row don't show on the others.
        ViewCompat.setBackground(itemView, presenter.itemBackground != null
                ? presenter.itemBackground.getConstantState().newDrawable()
                : null);

        SurveyDataHolder item = (SurveyDataHolder)items.get(position);
        itemView.setNeedsEmptyIcon(item.active);
        itemView.setPadding(presenter.itemHorizontalPadding, 0, presenter.itemHorizontalPadding, 0);
        itemView.setIconPadding(presenter.itemIconPadding);
        textView.setMaxLines(presenter.maxLines);

        itemView.initialize(item.callback, 0);
        Drawable icon = item.callback.getIcon();
        if (icon != null && presenter.iconTintList != null) {
          // The icon is mutated before tinting so the tint does not reach other users of the same
          // drawable.
          icon = DrawableCompat.wrap(icon.mutate());
          DrawableCompat.setTintList(icon, presenter.iconTintList);
          itemView.setIcon(icon);
        }
        if (icon != null && presenter.hasCustomIconSize) {
          icon.setBounds(0, 0, presenter.iconSize, presenter.iconSize);
          TextViewCompat.setCompoundDrawablesRelative(textView, icon, null, null, null);
        }
        break;
      }
      case 1:
        ((TextView) menuHolder.itemView).setText(
            ((SurveyDataHolder) items.get(position)).callback.getTitle());
        break;
      case 2: {
        DividerItem item = (DividerItem) items.get(position);
        menuHolder.itemView.setPadding(0, item.paddingTop, 0, item.paddingBottom);
        break;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup listener, int position) {
    // The second parameter carries the view type from getItemViewType, not a position.
    switch (position) {
      case 0:
        return new NormalViewHolder(presenter.inflater, listener, presenter.clickListener);
      case 1:
        return new ViewHolderBase(presenter.inflater, listener);
      case 2:
        return new SeparatorViewHolder(presenter.inflater, listener);
      case 3:
        return new MenuHeaderViewHolder(presenter.headerView);
    }
    return null;
  }

  @Override
  public final long getItemId(int position) {
    // Ids equal positions, so they change whenever rows shift after an update.
    return position;
  }
}
