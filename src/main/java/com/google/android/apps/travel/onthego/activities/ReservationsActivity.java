/*
 * Hosts the reservations fragment for one trip and, for trips that are not ephemeral, a floating
 * action button that opens a grid menu of destination actions in a dialog. A missing "trip_id"
 * extra finishes the activity. The fragment is created with the trip arguments on first launch and
 * looked up again after recreation. Whether the menu dialog was showing is saved under "bss" and
 * reopened in onCreate. A successful result for request code 1 reloads the fragment's
 * reservations.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

import unnamed.Dimens;
import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.Styles;
import unnamed.ReservationsFabClickListener;
import unnamed.ToolbarActivity;
import unnamed.TripReservationsFragment;
import unnamed.MenuDialog;
import unnamed.Logger;
import unnamed.ExpandableDialogCancelListener;
import unnamed.TripMenuController;
import unnamed.MenuItemClickListener;
import unnamed.MenuCancelListener;
import unnamed.TripMenuItem;

/**
 * The activity that hosts {@link TripReservationsFragment} and the
 * destination FAB menu.
 */
public class ReservationsActivity extends ToolbarActivity {

  public ExpandableFloatingActionButton fab;
  public String tripId;
  /**
   * Stays null for ephemeral trips, so onSaveInstanceState and onDestroy check it first.
   */
  public TripMenuController destinationMenu;
  public int destinationPosition;
  public TripReservationsFragment tripFragment;

  public ReservationsActivity() {
    super(Layouts.activity_reservations);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setTitle(getString(Strings.reservations_title));

    toolbar.setBackgroundColor(
        getResources().getColor(android.R.color.transparent));

    destinationPosition = getIntent().getIntExtra(
        "destination_position",
        0);
    boolean isEphemeral = getIntent().getBooleanExtra(
        "is_ephemeral",
        false);
    tripId = getIntent().getStringExtra("trip_id");
    if (tripId == null) {
      Logger.d("Trip id was not provided.");
      finish();
      return;
    }

    // A null bundle means first creation. After recreation the fragment manager has already
    // restored the fragment, so it is only looked up to avoid adding a second copy.
    if (bundle == null) {
      Bundle args = new Bundle();
      args.putString("trip_id", tripId);
      args.putInt("destination_position", destinationPosition);
      args.putBoolean("is_ephemeral", isEphemeral);
      tripFragment = new TripReservationsFragment();
      tripFragment.setArguments(args);
      replaceFragment(ViewIds.reservations_fragment, tripFragment, null);
    } else {
      tripFragment =
          (TripReservationsFragment) getSupportFragmentManager().findFragmentById(
              ViewIds.reservations_fragment);
    }

    // Ephemeral trips get no FAB or menu, leaving fab and destinationMenu null, which
    // onBackPressed and onDestroy handle.
    if (!isEphemeral) {
      fab = (ExpandableFloatingActionButton) findViewById(
          ViewIds.destination_fab);
      fab.setVisibility(View.VISIBLE);
      destinationMenu = new TripMenuController(
          getApplication(),
          this,
          tripId,
          destinationPosition,
          fab);
      fab.setOnClickListener(
          new ReservationsFabClickListener(this));
      // Handle rotation.
      boolean isShowing = bundle != null && bundle.getBoolean("bss");
      // Reopens the menu when it was showing before a configuration change such as rotation.
      if (isShowing) {
        showDestinationMenu();
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (destinationMenu != null) {
      outState.putBoolean(
          "bss",
          destinationMenu.dialog != null
              && destinationMenu.dialog.isShowing());
    }
  }

  public final void showDestinationMenu() {
    // Toggles the FAB's expanded state, then rebuilds the menu layout and dialog from scratch on
    // every call.
    fab.setExpanded(!fab.isExpanded());
    Resources resources = destinationMenu.application.getResources();
    // Number of menu items that fit in one row.
    int itemsPerRow = destinationMenu.availableWidth
        / resources.getDimensionPixelSize(Dimens.menu_item_width);
    destinationMenu.menuLayout = destinationMenu.createMenuLayout(1);
    destinationMenu.menuLayout.setPadding(0, 0, 0,
        resources.getDimensionPixelSize(Dimens.menu_padding_bottom));
    View view = LayoutInflater.from(destinationMenu.activity)
        .inflate(Layouts.destination_menu, destinationMenu.menuLayout, true);
    LinearLayout row = null;
    destinationMenu.dialog = new MenuDialog(destinationMenu.activity);
    destinationMenu.dialog.setContentView(destinationMenu.menuLayout);
    destinationMenu.dialog.setCanceledOnTouchOutside(true);
    destinationMenu.dialog.setOnCancelListener(
        new ExpandableDialogCancelListener(destinationMenu));
    view.findViewById(ViewIds.destination_menu_cancel)
        .setOnClickListener(new MenuCancelListener(destinationMenu));
    for (int i = 0; i < destinationMenu.items.size(); i++) {
      TripMenuItem item = (TripMenuItem) destinationMenu.items.get(i);
      // A new horizontal row starts at every multiple of itemsPerRow. With 4 per row, items 0 to 3
      // share the first row and 4 to 7 the second. Index 0 always starts one, so row is never null
      // when used.
      if (i % itemsPerRow == 0) {
        row = destinationMenu.createMenuLayout(0);
        destinationMenu.menuLayout.addView(row);
      }
      TextView itemView = new TextView(destinationMenu.activity);
      itemView.setPadding(0,
          resources.getDimensionPixelSize(Dimens.menu_item_padding_top), 0,
          resources.getDimensionPixelSize(Dimens.menu_padding_bottom));
      itemView.setTextAppearance(destinationMenu.activity, Styles.menu_item_text);
      // 17 is Gravity.CENTER.
      itemView.setGravity(17);
      itemView.setBackgroundResource(destinationMenu.selectableBackgroundResId);
      itemView.setText(item.title);
      itemView.setWidth(resources.getDimensionPixelOffset(Dimens.menu_item_width));
      itemView.setCompoundDrawablePadding(
          resources.getDimensionPixelOffset(Dimens.menu_item_drawable_padding));
      itemView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconResId, 0, 0);
      itemView.setFocusable(true);
      row.addView(itemView);
      itemView.setOnClickListener(new MenuItemClickListener(destinationMenu, item));
    }
    destinationMenu.dialog.show();
  }

  @Override
  protected void onDestroy() {
    // Dismissing the dialog here keeps a showing dialog from outliving the destroyed activity's
    // window.
    if (destinationMenu != null && destinationMenu.dialog != null) {
      destinationMenu.dialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back first collapses an expanded FAB, and only a second press leaves the activity.
    if (fab != null && fab.isExpanded()) {
      fab.setExpanded(false);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 1:
        // Reservations are reloaded only when request 1 returns RESULT_OK. Other codes and results
        // do nothing here.
        if (resultCode == Activity.RESULT_OK) {
          if (tripFragment != null) {
            tripFragment.reloadReservations();
          }
        }
        break;
      default:
        // No-op.
    }
  }
}
