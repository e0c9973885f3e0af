package com.google.android.apps.travel.onthego.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DeviceCheck;
import unnamed.Dimens;
import unnamed.GestureDetectorWrapper;
import unnamed.Ids;
import unnamed.ImageLoader;
import unnamed.ItemTouchDimens;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.ListLayoutManager;
import javax.inject.Provider;
import unnamed.QueryParams;
import unnamed.RefreshListener;
import unnamed.Strings;
import unnamed.SwipeGestureListener;
import unnamed.SwipeRecoverAnimation;
import unnamed.SwipeTouchHelper;
import unnamed.TipSwipeActionHandler;
import unnamed.TipsAdapter;
import unnamed.TipsLoadedCallback;
import unnamed.TipsLoaderFactory;
import unnamed.ToolbarActivity;
import unnamed.TouchViewUtil;
import unnamed.TripRepo;

/**
 * An activity that loads and displays user owned tips
 */
public class UserOwnedTipsActivity extends ToolbarActivity implements RefreshListener {

  public String userId;

  public List tips;

  public Map tipsByPlace;

  public TipsAdapter tipsAdapter;

  public View emptyView;

  public View loadingView;

  public RecyclerView tipsList;

  public SwipeRefreshLayout swipeRefresh;

  public ImageLoader tipsRepository;

  public TripRepo userPreferences;

  public Provider accountIdProvider;

  public Provider tipsLoaderProvider;

  public Provider lookupProvider;

  public Provider refreshProvider;

  /**
   * The layout is handed to the toolbar base class, which inflates it.
   */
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

    tipsList.a(
        new ListLayoutManager(1, false));
    RecyclerView view = tipsList;
    SwipeTouchHelper touchHelper = new SwipeTouchHelper(new TipSwipeActionHandler(
        this,
        0, 12));
    // Attach the swipe helper to the list, detaching it from a previous list first.
    if (touchHelper.recyclerView != view) {
      if (touchHelper.recyclerView != null) {
        touchHelper.recyclerView.b(touchHelper);
        touchHelper.recyclerView.b(touchHelper.itemTouchListener);
        RecyclerView previous = touchHelper.recyclerView;
        if (previous.L != null) {
          previous.L.remove(touchHelper);
        }
        for (int i = touchHelper.recoverAnimations.size() - 1; i >= 0; i--) {
          TouchViewUtil.clearView(
              ((SwipeRecoverAnimation) touchHelper.recoverAnimations.get(0)).itemView);
        }
        touchHelper.recoverAnimations.clear();
        touchHelper.overdrawChild = null;
        touchHelper.overdrawChildPosition = -1;
        touchHelper.releaseVelocityTracker();
        if (touchHelper.gestureListener != null) {
          touchHelper.gestureListener.active = false;
          touchHelper.gestureListener = null;
        }
        if (touchHelper.gestureDetector != null) {
          touchHelper.gestureDetector = null;
        }
      }
      touchHelper.recyclerView = view;
      if (view != null) {
        // Swipe velocities and touch slop come from the list's own resources and context, so they
        // scale with its screen density.
        Resources resources = view.getResources();
        touchHelper.swipeEscapeVelocity =
            resources.getDimension(ItemTouchDimens.swipeEscapeVelocity);
        touchHelper.maxSwipeVelocity =
            resources.getDimension(ItemTouchDimens.maxSwipeVelocity);
        touchHelper.touchSlop =
            ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
        touchHelper.recyclerView.a(touchHelper);
        touchHelper.recyclerView.a(touchHelper.itemTouchListener);
        RecyclerView attached = touchHelper.recyclerView;
        if (attached.L == null) {
          attached.L = new ArrayList<>();
        }
        attached.L.add(touchHelper);
        // The gesture listener and detector are created only when a list is attached.
        touchHelper.gestureListener = new SwipeGestureListener(touchHelper);
        touchHelper.gestureDetector = new GestureDetectorWrapper(
            touchHelper.recyclerView.getContext(), touchHelper.gestureListener);
      }
    }
    swipeRefresh = (SwipeRefreshLayout) findViewById(Ids.swipeRefresh);
    SwipeRefreshLayout layout = swipeRefresh;
    layout.c = this;
    layout.a(
        true,
        0,
        getResources().getDimensionPixelOffset(
            Dimens.swipeRefreshOffset));

    // userId must be set before loadTips, which queries with it.
    userId = (String) accountIdProvider.get();
    // The adapter is created empty; showTips fills it once data arrives.
    tipsAdapter = new TipsAdapter(this, tipsRepository);

    loadTips();
  }

  @Override
  public final void onRefresh() {
    swipeRefresh.a(true);
    loadTips();
  }

  public final void showErrorMessage(int messageResId) {
    final Snackbar toast =
        Snackbar.a(rootView, messageResId,
            0);
    toast.d();
  }

  public final void showEmptyState() {
    swipeRefresh.a(false);
    emptyView.setVisibility(View.VISIBLE);
    tipsList.setVisibility(View.GONE);
    swipeRefresh.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }

  private final void loadTips() {
    // When offline no query is made; the empty state and the load error are shown instead.
    if (!DeviceCheck.isOnline(this)) {
      swipeRefresh.a(false);
      showEmptyState();
      showErrorMessage(Strings.tipsLoadError);
      return;
    }

    LifecycleAsyncTask task = ((TipsLoaderFactory) tipsLoaderProvider.get()).create(this);
    task.callback = new TipsLoadedCallback(this);
    // A cancelled load falls back to whatever tips and tipsByPlace already hold.
    task.cancelAction = () -> onTipsLoaded();
    task.execute(new QueryParams[] {new QueryParams(userId)});
  }

  public final void onTipsLoaded() {
    // Null on either side means nothing has been loaded yet.
    if ((tips == null) || (tipsByPlace == null)) {
      showEmptyState();
    } else {
      showTips(tips, tipsByPlace);
    }

    showErrorMessage(Strings.tipsLoadError);
  }

  public final void showTips(List tips, Map places) {
    // Tips are shown only when both the list and the place map have entries; either one empty
    // counts as no tips.
    if (tips.isEmpty() || places.isEmpty()) {
      showEmptyState();
      return;
    }

    swipeRefresh.a(false);

    emptyView.setVisibility(View.GONE);
    tipsList.setVisibility(View.VISIBLE);
    swipeRefresh.setVisibility(View.VISIBLE);

    tipsAdapter.tips = tips;
    tipsAdapter.places = places;
    tipsList.a(tipsAdapter);

    // The loading view is hidden last, after the list has been made visible.
    loadingView.setVisibility(View.GONE);
  }

}
