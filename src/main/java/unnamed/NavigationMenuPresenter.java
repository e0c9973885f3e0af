/*
 * Presents a NavigationView's menu as a list and holds the styling that the list's adapter applies
 * to each row. Each style setter stores its value and then calls updateMenuView, which has the
 * adapter rebuild its items and redraw. A row click goes through clickListener, which pauses
 * adapter rebuilds while the menu performs the item's action and rebuilds once afterwards.
 * initForMenu or initialize must run before clicks or state restore, because both use the stored
 * menu. Saved state is a Bundle holding the list's view hierarchy and the checked item's id.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.internal.NavigationMenuView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.view.menu.MenuView;
import android.support.v7.view.menu.SubMenuBuilder;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Shows a NavigationView's menu in a list: the header views first, then the menu items. Holds
 * the item styling that the list's adapter (MenuAdapter) applies to each row.
 */
public final class NavigationMenuPresenter implements MenuPresenter {
    public NavigationMenuView menuView;
    public LinearLayout headerView;
    public MenuPresenter.Callback callback;
    public MenuBuilder menu;
    public int id;
    public MenuAdapter adapter;
    public LayoutInflater inflater;
    public int textAppearance;
    public boolean textAppearanceSet;
    public ColorStateList textColor;
    public ColorStateList iconTintList;
    public Drawable itemBackground;
    public int itemHorizontalPadding;
    public int itemIconPadding;
    public boolean hasCustomIconSize;
    public int iconSize;
    public int itemIndentation;
    public int maxLines;
    public int insetTop;
    public int paddingTopDefault;
    public int separatorPadding;

    /** Selects the clicked item through the menu and marks it checked when the menu handled it. */
    public final View.OnClickListener clickListener = view -> {
        // Each row view handed this listener must be a MenuView.ItemView, or the cast throws
        // ClassCastException.
        MenuItemImpl item = ((MenuView.ItemView) view).getItemData();
        // Suspending first means menu changes made by the item's action do not trigger a separate
        // list rebuild for each change.
        updateSuspended(true);
        boolean handled = menu.performItemAction(item, this, 0);
        // Only a checkable item whose action the menu reports as handled becomes the checked row;
        // a null item or an unhandled action leaves the check where it was.
        if (item != null && item.isCheckable() && handled) {
            adapter.setCheckedItem(item);
        }
        updateSuspended(false);
        // Updates are resumed before this call, so the rebuild here reflects everything the action
        // changed.
        updateMenuView(false);
    };

    public final void initialize(Context context, MenuBuilder menu) {
        initForMenu(context, menu);
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        this.inflater = LayoutInflater.from(context);
        this.menu = menu;
        // The separator padding is read from resources once for each initForMenu call.
        this.separatorPadding = context.getResources().getDimensionPixelOffset(R.dimen.design_navigation_separator_vertical_padding);
    }

    @Override
    public final MenuView getMenuView(ViewGroup root) {
        // The root argument is not used; the result is whatever menuView holds, which may be null.
        return menuView;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        // Without an adapter the call does nothing; the field values stored by the setters are
        // still kept.
        if (adapter != null) {
            adapter.updateItems();
            adapter.notifyDataSetChanged();
        }
    }

    /** While suspended, menu changes do not rebuild the list. */
    public final void updateSuspended(boolean suspended) {
        if (adapter != null) {
            // The flag lives on the adapter, so with no adapter the suspend request is dropped.
            adapter.updating = suspended;
        }
    }

    public final void addHeaderView(View view) {
        // headerView and menuView must both be set before this call, or it throws
        // NullPointerException.
        headerView.addView(view);
        // The header takes over the top padding of the list.
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());
    }

    public final void setItemIconTintList(ColorStateList tint) {
        this.iconTintList = tint;
        updateMenuView(false);
    }

    public final void setItemTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        updateMenuView(false);
    }

    public final void setItemTextAppearance(int resId) {
        this.textAppearance = resId;
        // The flag records that a text appearance was given, so a resource id of 0 can be told
        // apart from no setting at all.
        this.textAppearanceSet = true;
        updateMenuView(false);
    }

    public final void setItemBackground(Drawable itemBackground) {
        this.itemBackground = itemBackground;
        updateMenuView(false);
    }

    public final void setItemHorizontalPadding(int padding) {
        this.itemHorizontalPadding = padding;
        updateMenuView(false);
    }

    public final void setItemIconPadding(int padding) {
        this.itemIconPadding = padding;
        updateMenuView(false);
    }

    public final void setItemIndentation(int indentation) {
        this.itemIndentation = indentation;
        updateMenuView(false);
    }

    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        updateMenuView(false);
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Submenus are not opened by this presenter; false reports the selection as not handled
        // here.
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (callback != null) {
            // Closing is only forwarded; with no callback set it is ignored.
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean flagActionItems() {
        // No items are flagged as action items by this presenter.
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final int getId() {
        return id;
    }

    /** Saves the list's view states and the checked item. */
    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        if (menuView != null) {
            SparseArray<Parcelable> hierarchy = new SparseArray<>();
            menuView.saveHierarchyState(hierarchy);
            // The hierarchy goes under its own key so that restore can tell whether it was saved.
            state.putSparseParcelableArray("android:menu:list", hierarchy);
        }
        if (adapter != null && adapter.checkedItem != null) {
            // Only the id is stored; restore looks the item up again in the current menu.
            state.putInt("android:menu:checked", adapter.checkedItem.getItemId());
        }
        return state;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // A null or non-Bundle state is ignored and nothing is restored.
        if (!(parcelable instanceof Bundle)) {
            return;
        }
        Bundle state = (Bundle) parcelable;
        SparseArray<Parcelable> hierarchy = state.getSparseParcelableArray("android:menu:list");
        if (hierarchy != null && menuView != null) {
            menuView.restoreHierarchyState(hierarchy);
        }
        // A missing key reads as 0, which is treated as nothing saved, so a checked item whose id
        // is 0 is not restored.
        int checkedId = state.getInt("android:menu:checked", 0);
        if (checkedId != 0 && adapter != null) {
            // findItem returns null when no item has that id, for example after the menu changed;
            // the check below then skips the restore.
            MenuItemImpl item = (MenuItemImpl) menu.findItem(checkedId);
            if (item != null) {
                adapter.setCheckedItem(item);
            }
        }
    }
}
