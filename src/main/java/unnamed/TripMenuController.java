/*
 * Builds and holds the trip's element menu, opened from a floating action button. The constructor
 * checks its arguments, injects, then creates seven TripMenuItems in a fixed order. Each item has
 * a label, an icon and an Intent to the activity for its element type. MenuItemClickListener
 * launches an item and cancels dialog, MenuCancelListener cancels dialog, and
 * ExpandableDialogCancelListener collapses fab.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class TripMenuController {
    public final Activity activity;
    public final Application application;
    public LinearLayout menuLayout;
    public final int selectableBackgroundResId;
    public final String tripId;
    /**
     * Both MenuCancelListener and MenuItemClickListener cancel this dialog, so it must be set
     * before either fires.
     */
    public MenuDialog dialog;
    public final ExpandableFloatingActionButton fab;
    public final List items;
    public final int destinationPosition;
    public int selectedPosition;
    public final int availableWidth;

    public TripMenuController(Application application, Activity activity, String tripId, int destinationPosition, ExpandableFloatingActionButton fab) {
        super();
        // checkNotNull throws NullPointerException at once instead of later in createItemIntent or
        // a listener.
        this.application = Preconditions.checkNotNull(application);
        this.activity = Preconditions.checkNotNull(activity);
        this.tripId = Preconditions.checkNotNull(tripId);
        this.fab = Preconditions.checkNotNull(fab);
        this.destinationPosition = destinationPosition;
        ((AppInjectorComponent) ((OnTheGoApplication) application).injectorProvider.get()).inject(this);
        // tripId and destinationPosition are already set here, and createItemIntent reads both;
        // items are stored in element-type order 2, 4, 6, 7, 1, 5, 8.
        this.items = new ArrayList();
        this.items.add(new TripMenuItem(this.createItemIntent(2), application.getString(Strings.elementType2Label), Drawables.elementType2Icon));
        this.items.add(new TripMenuItem(this.createItemIntent(4), application.getString(Strings.elementType4Label), Drawables.elementType4Icon));
        this.items.add(new TripMenuItem(this.createItemIntent(6), application.getString(Strings.elementType6Label), Drawables.elementType6Icon));
        this.items.add(new TripMenuItem(this.createItemIntent(7), application.getString(Strings.elementType7Label), Drawables.elementType7Icon));
        this.items.add(new TripMenuItem(this.createItemIntent(1), application.getString(Strings.elementType1Label), Drawables.elementType1Icon));
        this.items.add(new TripMenuItem(this.createItemIntent(5), application.getString(Strings.elementType5Label), Drawables.elementType5Icon));
        this.items.add(new TripMenuItem(this.createItemIntent(8), application.getString(Strings.elementType8Label), Drawables.elementType8Icon));
        TypedValue outValue = new TypedValue();
        // Passing true resolves references, so resourceId is the final drawable resource rather
        // than an intermediate attribute.
        application.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        this.selectableBackgroundResId = outValue.resourceId;
        // The menu spans the screen, so its rows hold as many items as fit across it.
        this.availableWidth = application.getResources().getDisplayMetrics().widthPixels;
    }

    public final LinearLayout createMenuLayout(int orientation) {
        LinearLayout layout = new LinearLayout(this.activity);
        layout.setOrientation(orientation);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 1 is
        // Gravity.CENTER_HORIZONTAL.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.setGravity(1);
        return layout;
    }

    /**
     * Targets the activity that ElementActivities picks for elementType, through the application
     * context, and carries trip_id, element_type and destination_position.
     */
    private final Intent createItemIntent(int elementType) {
        Context appContext = this.application.getApplicationContext();
        String tripId = this.tripId;
        int position = this.destinationPosition;
        Intent intent = new Intent(appContext, ElementActivities.getActivityClass(elementType));
        Bundle extras = new Bundle();
        extras.putString("trip_id", tripId);
        extras.putInt("element_type", elementType);
        extras.putInt("destination_position", position);
        intent.putExtras(extras);
        return intent;
    }
}
