/*
 * Navigation drawer view that builds a menu from styled attributes and shows it through a
 * presenter that owns a list view and a header container. The constructor reads the attributes,
 * sets the background, configures the presenter and registers it on the menu. It then adds the
 * list view as a child and inflates the menu and header resources, with the presenter set up
 * before any menu items are inflated. onMeasure caps the width at maxWidth. The top system-window
 * inset becomes list padding when no header exists, and each presenter's state is saved and
 * restored by its id.
 */
package unnamed;

import android.support.v7.widget.TintTypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.internal.NavigationMenuView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavigationView
        extends ScrimInsetsLayout {

    /**
     * Matches checked items. It is the second row of the color list built by createColorStateList.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * A negative attribute means "not enabled", so this set matches disabled items.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};

    public NavigationItemSelectedListener listener;

    /**
     * The one presenter that receives all item styling, inset handling and state-saving calls in
     * this class.
     */
    public final NavigationMenuPresenter menuPresenter = new NavigationMenuPresenter();

    public final NavigationMenu navigationMenu;

    /**
     * Width cap in pixels. It is 0 when the attribute is absent, which makes onMeasure produce
     * width 0 for AT_MOST and UNSPECIFIED specs.
     */
    public final int maxWidth;

    /**
     * Created the first time a menu resource is inflated.
     */
    public MenuInflater menuInflater;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, NavigationStyles.DEF_STYLE_RES);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Create the menu
        navigationMenu = new NavigationMenu(context);

        // Custom attributes
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, NavigationViewStyleable.NAVIGATION_VIEW, defStyleAttr,
                DefaultStyles.NAVIGATION_VIEW);
        // An explicit background attribute is applied first, so the check below sees it.
        if (attributes.hasValue(NavigationViewStyleable.BACKGROUND)) {
            ViewCompat.setBackground(this, attributes.getDrawable(NavigationViewStyleable.BACKGROUND));
        }
        // A missing background, or a plain color background, is replaced by a shape drawable that
        // keeps that color as its fill. Any other drawable is left in place.
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            Drawable background = getBackground();
            ShapedBackgroundDrawable materialShapeDrawable = new ShapedBackgroundDrawable();
            if (background instanceof ColorDrawable) {
                materialShapeDrawable.setFillColor(
                        ColorStateList.valueOf(((ColorDrawable) background).getColor()));
            }
            materialShapeDrawable.initializeElevationOverlay(context);
            ViewCompat.setBackground(this, materialShapeDrawable);
        }
        // Runs after the shape background is installed, so the overridden setElevation also passes
        // the value to that drawable.
        if (attributes.hasValue(NavigationViewStyleable.ELEVATION)) {
            setElevation(attributes.getDimensionPixelSize(NavigationViewStyleable.ELEVATION, 0));
        }
        setFitsSystemWindows(attributes.getBoolean(NavigationViewStyleable.FITS_SYSTEM_WINDOWS, false));
        maxWidth = attributes.getDimensionPixelSize(NavigationViewStyleable.MAX_WIDTH, 0);

        ColorStateList itemIconTint;
        if (attributes.hasValue(NavigationViewStyleable.ITEM_ICON_TINT)) {
            itemIconTint = attributes.getColorStateList(NavigationViewStyleable.ITEM_ICON_TINT);
        } else {
            // The default tint comes from the theme's secondary text color. It can be null if a
            // theme attribute does not resolve.
            itemIconTint = createColorStateList(android.R.attr.textColorSecondary);
        }

        // Resource id 0 is also the read default, so a separate flag records whether the attribute
        // was actually present.
        int itemTextAppearance = 0;
        boolean itemTextAppearanceSet = false;
        if (attributes.hasValue(NavigationViewStyleable.ITEM_TEXT_APPEARANCE)) {
            itemTextAppearance = attributes.getResourceId(NavigationViewStyleable.ITEM_TEXT_APPEARANCE, 0);
            itemTextAppearanceSet = true;
        }

        if (attributes.hasValue(NavigationViewStyleable.ITEM_HORIZONTAL_PADDING)) {
            menuPresenter.setItemHorizontalPadding(
                    attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_HORIZONTAL_PADDING, 0));
        }

        ColorStateList itemTextColor = null;
        if (attributes.hasValue(NavigationViewStyleable.ITEM_TEXT_COLOR)) {
            itemTextColor = attributes.getColorStateList(NavigationViewStyleable.ITEM_TEXT_COLOR);
        }

        // An explicit text color always wins. If only a text appearance is set, itemTextColor
        // stays null and null is passed to the presenter.
        if (!itemTextAppearanceSet && itemTextColor == null) {
            // If there isn't a text appearance set, we'll use a default text color
            itemTextColor = createColorStateList(android.R.attr.textColorPrimary);
        }

        Drawable itemBackground = attributes.getDrawable(NavigationViewStyleable.ITEM_BACKGROUND);

        // A shaped item background is built only when no item background drawable was given and a
        // shape appearance or overlay is set.
        if (itemBackground == null &&
                (attributes.hasValue(NavigationViewStyleable.SHAPE_APPEARANCE)
                        || attributes.hasValue(NavigationViewStyleable.SHAPE_APPEARANCE_OVERLAY))) {
            int shapeAppearance = attributes.getResourceId(NavigationViewStyleable.SHAPE_APPEARANCE, 0);
            int shapeAppearanceOverlay = attributes.getResourceId(NavigationViewStyleable.SHAPE_APPEARANCE_OVERLAY, 0);
            ShapedBackgroundDrawable shapeBackground =
                    new ShapedBackgroundDrawable(
                            new CornerShapeModel(getContext(), shapeAppearance, shapeAppearanceOverlay));
            shapeBackground.setFillColor(
                    AttrResources.getColorStateList(getContext(), attributes, NavigationViewStyleable.ITEM_SHAPE_FILL_COLOR));
            // Each inset defaults to 0 pixels when its attribute is missing.
            itemBackground = new InsetDrawable(
                    shapeBackground,
                    attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_SHAPE_INSET_LEFT, 0),
                    attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_SHAPE_INSET_TOP, 0),
                    attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_SHAPE_INSET_RIGHT, 0),
                    attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_SHAPE_INSET_BOTTOM, 0));
        }

        if (attributes.hasValue(NavigationViewStyleable.ITEM_ICON_PADDING)) {
            menuPresenter.setItemIconPadding(attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_ICON_PADDING, 0));
        }

        int itemIndentation = attributes.getDimensionPixelSize(NavigationViewStyleable.ITEM_INDENT, 0);

        // Item text is limited to one line unless the attribute gives another count.
        menuPresenter.setMaxLines(attributes.getInt(NavigationViewStyleable.ITEM_MAX_LINES, 1));
        navigationMenu.setCallback(new NavigationMenuCallback(this));
        // Save and restore key presenter state on a positive id. A presenter with id 0 or below
        // would be skipped.
        menuPresenter.id = 1;
        // The presenter is initialized with the menu before it is added to the menu's presenter
        // list.
        menuPresenter.initialize(context, navigationMenu);
        menuPresenter.setItemIconTintList(itemIconTint);
        if (itemTextAppearanceSet) {
            menuPresenter.setItemTextAppearance(itemTextAppearance);
        }
        menuPresenter.setItemTextColor(itemTextColor);
        menuPresenter.setItemBackground(itemBackground);
        menuPresenter.setItemIndentation(itemIndentation);
        navigationMenu.addMenuPresenter(menuPresenter);

        // Create the menu view and its header container on first use.
        if (menuPresenter.menuView == null) {
            // Inflated with this view as layout parent but not attached, so this view's layout
            // params apply. The addView call below attaches it.
            menuPresenter.menuView = (NavigationMenuView) menuPresenter.inflater.inflate(
                    DesignLayouts.MENU_VIEW, this, false);
            menuPresenter.menuView.setAccessibilityDelegateCompat(new MenuViewDelegate(menuPresenter, menuPresenter.menuView));
            // An adapter that already exists is reused.
            if (menuPresenter.adapter == null) {
                menuPresenter.adapter = new MenuAdapter(menuPresenter);
            }
            // Inflated with the list view as layout parent, without attaching it.
            menuPresenter.headerView = (LinearLayout) menuPresenter.inflater.inflate(
                    DesignLayouts.HEADER_CONTAINER, menuPresenter.menuView, false);
            menuPresenter.menuView.setAdapter(menuPresenter.adapter);
        }
        // The list view is added whether it was just inflated or already existed.
        addView((View) menuPresenter.menuView);

        if (attributes.hasValue(NavigationViewStyleable.MENU)) {
            int menuRes = attributes.getResourceId(NavigationViewStyleable.MENU, 0);
            // Items are inflated between updateSuspended(true) and updateSuspended(false), and
            // updateMenuView then runs once for the whole inflated menu.
            menuPresenter.updateSuspended(true);
            if (menuInflater == null) {
                menuInflater = new SupportMenuInflater(getContext());
            }
            menuInflater.inflate(menuRes, navigationMenu);
            menuPresenter.updateSuspended(false);
            menuPresenter.updateMenuView(false);
        }
        if (attributes.hasValue(NavigationViewStyleable.HEADER_LAYOUT)) {
            int headerRes = attributes.getResourceId(NavigationViewStyleable.HEADER_LAYOUT, 0);
            // The header is inflated against the header container without being attached, then
            // handed to the presenter to add.
            menuPresenter.addHeaderView(
                    menuPresenter.inflater.inflate(headerRes, menuPresenter.headerView, false));
        }
        // The typed array is recycled only after the last attribute read, including the menu and
        // header ids.
        attributes.recycle();
    }

    @Override
    public void setElevation(float elevation) {
        // Platform elevation exists only from Lollipop on. The shape background still receives the
        // value on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.setElevation(elevation);
        }
        Drawable drawable = getBackground();
        if (drawable instanceof ShapedBackgroundDrawable) {
            ((ShapedBackgroundDrawable) drawable).setElevation(elevation);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        NavigationSavedState savedState = new NavigationSavedState(superState);
        savedState.menuState = new Bundle();
        BaseMenu menu = this.navigationMenu;
        Bundle menuState = savedState.menuState;
        // Presenter states are collected in a SparseArray keyed by id and stored under the
        // presenters key. With no presenters, menuState stays an empty Bundle.
        if (!menu.presenters.isEmpty()) {
            SparseArray presenterStates = new SparseArray<>();
            for (WeakReference reference : (CopyOnWriteArrayList<WeakReference>) menu.presenters) {
                MenuPresenter presenter = (MenuPresenter) reference.get();
                // A presenter that has been garbage collected is dropped from the list. Removing
                // during the loop works because a CopyOnWriteArrayList iterator reads a snapshot.
                if (presenter == null) {
                    menu.presenters.remove(reference);
                    continue;
                }
                int id = presenter.getId();
                // Presenters with id 0 or below, and presenters that return no state, are not
                // saved.
                if (id > 0) {
                    Parcelable presenterState = presenter.onSaveInstanceState();
                    if (presenterState != null) {
                        presenterStates.put(id, presenterState);
                    }
                }
            }
            menuState.putSparseParcelableArray("android:menu:presenters", presenterStates);
        }
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state type goes straight to the superclass.
        if (!(state instanceof NavigationSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        NavigationSavedState savedState = (NavigationSavedState) state;
        // The superclass receives its own nested state, not the wrapper.
        super.onRestoreInstanceState(savedState.superState);
        BaseMenu menu = this.navigationMenu;
        SparseArray presenterStates = savedState.menuState.getSparseParcelableArray("android:menu:presenters");
        // Each live presenter with a positive id gets back the state saved under the same id.
        // Presenters with no saved entry are left alone.
        if (presenterStates != null && !menu.presenters.isEmpty()) {
            for (WeakReference reference : (CopyOnWriteArrayList<WeakReference>) menu.presenters) {
                MenuPresenter presenter = (MenuPresenter) reference.get();
                if (presenter == null) {
                    menu.presenters.remove(reference);
                    continue;
                }
                int id = presenter.getId();
                if (id > 0) {
                    Parcelable presenterState = (Parcelable) presenterStates.get(id);
                    if (presenterState != null) {
                        presenter.onRestoreInstanceState(presenterState);
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = View.MeasureSpec.getMode(widthSpec);
        // EXACTLY specs pass through unchanged. UNSPECIFIED becomes EXACTLY at maxWidth.
        if (mode != View.MeasureSpec.AT_MOST) {
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
            }
        } else {
            // AT_MOST becomes EXACTLY at the smaller of the offered size and maxWidth. For
            // example, AT_MOST 1080 with maxWidth 840 gives EXACTLY 840.
            widthSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.min(View.MeasureSpec.getSize(widthSpec), maxWidth), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected final void applyWindowInsets(WindowInsetsCompat insets) {
        NavigationMenuPresenter presenter = this.menuPresenter;
        int top = insets.getSystemWindowInsetTop();
        // Only a changed top inset is applied. It becomes the list's top padding, keeping the
        // existing bottom padding, only while the header container is empty.
        if (presenter.insetTop != top) {
            presenter.insetTop = top;
            if (presenter.headerView.getChildCount() == 0) {
                presenter.menuView.setPadding(0, presenter.insetTop, 0, presenter.menuView.getPaddingBottom());
            }
        }
        // Insets are passed on to the header container on every call, whether or not they changed.
        ViewCompat.dispatchApplyWindowInsets(presenter.headerView, insets);
    }

    /**
     * Builds a three-state color list: disabled uses the base list's disabled color, checked uses
     * the theme's checked color, and every other state uses the base default color. Returns null
     * if either theme attribute fails to resolve.
     */
    private final ColorStateList createColorStateList(int defaultColorAttr) {
        TypedValue value = new TypedValue();
        if (!getContext().getTheme().resolveAttribute(defaultColorAttr, value, true)) {
            return null;
        }
        ColorStateList baseColor = AppCompatResources.getColorStateList(getContext(), value.resourceId);
        if (!getContext().getTheme().resolveAttribute(ThemeAttrs.CHECKED_COLOR, value, true)) {
            return null;
        }
        int colorPrimary = value.data;
        int defaultColor = baseColor.getDefaultColor();
        // Row order matters because ColorStateList uses the first matching state set.
        // EMPTY_STATE_SET matches any state, so it must come last.
        return new ColorStateList(
                new int[][]
                        {
                                DISABLED_STATE_SET,
                                CHECKED_STATE_SET,
                                EMPTY_STATE_SET
                        },
                new int[]
                        {
                                baseColor.getColorForState(DISABLED_STATE_SET, defaultColor),
                                colorPrimary,
                                defaultColor
                        });
    }
}
