package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.view.menu.MenuPresenter;
import android.support.design.internal.NavigationMenuItemView;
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

  public final MenuPresenter presenter;

  /**
   * Index equals adapter position; after updateItems, index 0 is always the header placeholder.
   */
  public final ArrayList<SurveyCallback> items = new ArrayList<>();
  public SurveyListenerAdapter checkedItem;
  /**
   * Set while updateItems runs, so nested calls return at once.
   */
  public boolean updating;

  /**
   * @param menuPresenter Supplies the menu items and their styling.
   */
  public MenuAdapter(MenuPresenter menuPresenter) {
    this.presenter = menuPresenter;

    // Builds the list up front so getItemCount is valid right after construction.
    updateItems();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * Types: 0 normal item, 1 submenu title, 2 divider, 3 header placeholder; onCreateViewHolder
   * must use the same numbers.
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
    // The header placeholder comes before every menu item.
    items.add(new EmptyItem());

    // Starts at -1, so the first plain item normally opens a new group.
    int currentGroupId = -1;
    int currentGroupStart = 0;
    boolean currentGroupHasIcon = false;

    // The size is read once; the visible items are fetched again on each pass.
    for (int i = 0, totalSize = presenter.menu.getVisibleItems().size(); i < totalSize; i++) {
      SurveyListenerAdapter item = (SurveyListenerAdapter)presenter.menu.getVisibleItems().get(i);
      if (item.isChecked()) {
        setCheckedItem((SurveyListenerAdapter)item);
      }

      if (item.isCheckable()) {
        // Exclusive checking is turned off; setCheckedItem keeps a single checked item instead.
        item.setExclusiveCheckable(false);
      }

      if (item.hasSubMenu()) {
        SubMenu subMenu = item.getSubMenu();
        if (subMenu.hasVisibleItems()) {
          // No divider comes before the first menu item.
          if (i != 0) {
            // A divider above a submenu has top padding only.
            items.add(new DividerItem(presenter.separatorPadding, 0));
          }

          items.add(new SurveyDataHolder(item));

          boolean subGroupHasIcon = false;
          // Index of the first child, used to mark the whole subgroup active.
          int subGroupStart = items.size();
          for (int j = 0, size = subMenu.size(); j < size; j++) {
            SurveyListenerAdapter subMenuItem = (SurveyListenerAdapter)subMenu.getItem(j);
            if (subMenuItem.isVisible()) {
              if (!subGroupHasIcon && subMenuItem.getIcon() != null) {
                subGroupHasIcon = true;
              }

              if (subMenuItem.isCheckable()) {
                subMenuItem.setExclusiveCheckable(false);
              }

              if (item.isChecked()) {
                setCheckedItem((SurveyListenerAdapter)item);
              }

              items.add(new SurveyDataHolder(subMenuItem));
            }
          }

          // One visible child with an icon marks every child from subGroupStart to the end active.
          if (subGroupHasIcon) {
            setActiveRange(subGroupStart, items.size());
          }
        }
      } else {
        int groupId = item.getGroupId();
        if (groupId != currentGroupId) {
          // Make the start index return the divider instead
          currentGroupStart = items.size();
          currentGroupHasIcon = (item.getIcon() != null);

          if (i != 0) {
            // Moves past the divider added next, so setActiveRange never reaches a DividerItem.
            ++currentGroupStart;
            items.add(new DividerItem(presenter.separatorPadding, presenter.separatorPadding));
          }
        } else if (!currentGroupHasIcon && item.getIcon() != null) {
          currentGroupHasIcon = true;
          // An icon found later marks the group's earlier items too. Example: group starts at 3,
          // icon at 5, so 3 and 4 are marked here and 5 below.
          setActiveRange(currentGroupStart, items.size());
        }
        SurveyDataHolder itemHolder = new SurveyDataHolder(item);
        itemHolder.active = currentGroupHasIcon;
        items.add(itemHolder);
        currentGroupId = groupId;
      }
    }

    updating = false;
  }

  /**
   * Half-open range [start, end); every item in it must be a SurveyDataHolder, or the cast fails.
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
  public final void setCheckedItem(SurveyListenerAdapter newCheckedItem) {
    // Does nothing for the same item or a non-checkable item, so the previous check stays.
    if (checkedItem == newCheckedItem || !newCheckedItem.isCheckable()) {
      return;
    }
    // Unchecks the previous item first, so only one item stays checked.
    if (checkedItem != null) {
      checkedItem.setChecked(false);
    }
    checkedItem = newCheckedItem;
    newCheckedItem.setChecked(true);
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    MenuViewHolder menuHolder = (MenuViewHolder) holder;
    // Only normal item views are reset before reuse; other holders stay unchanged.
    if (menuHolder instanceof NormalViewHolder) {
      NavigationMenuItemView itemView = (NavigationMenuItemView) menuHolder.itemView;
      if (itemView.l != null) {
        itemView.l.removeAllViews();
      }
      itemView.k.setCompoundDrawables(null, null, null, null);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MenuViewHolder menuHolder = (MenuViewHolder) holder;
    switch (getItemViewType(position)) {
      case 0: {
        NavigationMenuItemView itemView = (NavigationMenuItemView) menuHolder.itemView;
        itemView.n = presenter.iconTintList;
        itemView.o = (itemView.n != null);

        if (itemView.m != null) {
          itemView.a(itemView.m.getIcon());
        }

        if (presenter.textAppearanceSet) {
          TextStyles.setTextAppearance(itemView.k, presenter.textAppearance);
        }

        if (presenter.textColor != null) {
          itemView.k.setTextColor(presenter.textColor);
        }

        // Each view gets its own drawable from the constant state, so state changes in one view do
        // not reach the others.
        ViewBackgrounds.setBackground(itemView, presenter.itemBackground != null
                ? presenter.itemBackground.getConstantState().newDrawable()
                : null);

        SurveyDataHolder item = (SurveyDataHolder)items.get(position);
        itemView.i = item.active;
        // Only horizontal padding comes from the presenter; vertical padding is zero.
        itemView.setPadding(presenter.itemHorizontalPadding, 0, presenter.itemHorizontalPadding, 0);
        itemView.k.setCompoundDrawablePadding(presenter.itemIconPadding);
        if (presenter.hasCustomIconSize) {
          itemView.h = presenter.iconSize;
        }

        itemView.k.setMaxLines(presenter.maxLines);

        itemView.a(item.callback, 0); 
        break;
      }
      case 1:
        ((TextView) menuHolder.itemView).setText(
            ((SurveyDataHolder) items.get(position)).callback.getTitle());
        break;
      case 2: {
        DividerItem item = (DividerItem) items.get(position);
        // Submenu dividers have zero bottom padding; group dividers pad both sides.
        menuHolder.itemView.setPadding(0, item.paddingTop, 0, item.paddingBottom);
        break;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup listener, int position) {
    // The argument is the view type from getItemViewType, not a position; unknown types return
    // null.
    switch (position) {
      case 0:
        return new NormalViewHolder(presenter.inflater, listener, presenter.clickListener);
      case 1:
        return new ViewHolderBase(presenter.inflater, listener);
      case 2:
        return new SeparatorViewHolder(presenter.inflater, listener);
      case 3:
        return new HeaderViewHolder(presenter.headerView);
    }
    return null;
  }

  @Override
  public final long getItemId(int position) {
    // Ids are positions, so they change whenever the list is rebuilt.
    return position;
  }
}
