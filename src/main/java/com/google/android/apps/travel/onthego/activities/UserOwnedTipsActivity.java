/*
 * Loads the signed-in user's tips into a list that supports swiping items and pull-to-refresh.
 * onCreate sets up the list, the swipe helper and the refresh layout, then calls loadTips, and
 * onRefresh repeats that load. Offline, loading stops at the empty state with an error snackbar;
 * online, a task from tipsLoaderProvider runs with the user id, results arrive through
 * TipsLoadedCallback, and a cancel calls onTipsLoaded, which reads the shared tips and tipsByPlace
 * fields. showTips hands both to the adapter and swaps the empty view for the list.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Map;

import unnamed.DeviceCheck;
import unnamed.Dimens;
import unnamed.Ids;
import unnamed.ImageLoader;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import javax.inject.Provider;
import unnamed.QueryParams;
import unnamed.Strings;
import unnamed.TipSwipeActionHandler;
import unnamed.TipsAdapter;
import unnamed.TipsLoadedCallback;
import unnamed.PlaceQueryTask;
import unnamed.ToolbarActivity;
import unnamed.ItineraryClient;

/**
 * An activity that loads and displays user owned tips
 */
public class UserOwnedTipsActivity extends ToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

  public String userId;

  /**
   * Loaded tips, read together with tipsByPlace by onTipsLoaded.
   */
  public List tips;

  public Map tipsByPlace;

  public TipsAdapter tipsAdapter;

  public View emptyView;

  public View loadingView;

  public RecyclerView tipsList;

  public SwipeRefreshLayout swipeRefresh;

  public ImageLoader tipsRepository;

  public ItineraryClient userPreferences;

  public Provider accountIdProvider;

  public Provider tipsLoaderProvider;

  public Provider lookupProvider;

  public Provider refreshProvider;

  public UserOwnedTipsActivity() {
    super(Layouts.userOwnedTips);
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    toolbar.setBackgroundColor(getResources().getColor(
        android.R.color.transparent));

    loadingView = findViewById(Ids.progress);
    emptyView = findViewById(Ids.empty);
    tipsList = (RecyclerView) findViewById(Ids.tipsList);

    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
    tipsList.setLayoutManager(
        new LinearLayoutManager(this, 1, false));
    RecyclerView view = tipsList;
    // 0 allows no drag directions; 12 is ItemTouchHelper.LEFT (4) plus RIGHT (8), enabling swipes
    // both ways.
    ItemTouchHelper touchHelper = new ItemTouchHelper(new TipSwipeActionHandler(
        this,
        0, 12));
    // Attach the swipe helper to the list, detaching it from a previous list first.
    touchHelper.attachToRecyclerView(view);
    swipeRefresh = (SwipeRefreshLayout) findViewById(Ids.swipeRefresh);
    SwipeRefreshLayout layout = swipeRefresh;
    layout.setOnRefreshListener(this);
    // true scales the spinner as it appears, moving it from offset 0 down to the
    // swipeRefreshOffset dimension.
    layout.setProgressViewOffset(
        true,
        0,
        getResources().getDimensionPixelOffset(
            Dimens.swipeRefreshOffset));

    // The user id must be read before loadTips, which sends it in the query.
    userId = (String) accountIdProvider.get();
    // A single adapter is created here and refilled on each successful load.
    tipsAdapter = new TipsAdapter(this, tipsRepository);

    loadTips();
  }

  @Override
  public final void onRefresh() {
    swipeRefresh.setRefreshing(true);
    loadTips();
  }

  public final void showErrorMessage(int messageResId) {
    final Snackbar toast =
        Snackbar.make(contentView, messageResId,
            0);
    toast.show();
  }

  public final void showEmptyState() {
    swipeRefresh.setRefreshing(false);
    emptyView.setVisibility(View.VISIBLE);
    tipsList.setVisibility(View.GONE);
    swipeRefresh.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }

  private final void loadTips() {
    // Without a network no request is made; the spinner stops and the empty state plus an error
    // snackbar are shown.
    if (!DeviceCheck.isOnline(this)) {
      swipeRefresh.setRefreshing(false);
      showEmptyState();
      showErrorMessage(Strings.tipsLoadError);
      return;
    }

    LifecycleAsyncTask task = ((PlaceQueryTask) tipsLoaderProvider.get()).attachActivity(this);
    task.callback = new TipsLoadedCallback(this);
    task.cancelAction = () -> onTipsLoaded();
    task.execute(new QueryParams[] {new QueryParams(userId)});
  }

  public final void onTipsLoaded() {
    // Either field being null counts as nothing to show.
    if ((tips == null) || (tipsByPlace == null)) {
      showEmptyState();
    } else {
      showTips(tips, tipsByPlace);
    }

    showErrorMessage(Strings.tipsLoadError);
  }

  public final void showTips(List tips, Map places) {
    // An empty tip list or an empty place map both lead to the empty state.
    if (tips.isEmpty() || places.isEmpty()) {
      showEmptyState();
      return;
    }

    swipeRefresh.setRefreshing(false);

    emptyView.setVisibility(View.GONE);
    tipsList.setVisibility(View.VISIBLE);
    swipeRefresh.setVisibility(View.VISIBLE);

    // The adapter receives the tips together with the place map keyed for lookup by tip.
    tipsAdapter.tips = tips;
    tipsAdapter.tipDetailsById = places;
    tipsList.setAdapter(tipsAdapter);


    loadingView.setVisibility(View.GONE);
  }

}
