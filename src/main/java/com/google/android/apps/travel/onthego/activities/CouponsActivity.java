/*
 * Lists the coupons for one trip destination in a grid beneath a scrolling header image. onCreate
 * requires the account, trip id and destination extras, pads the content to clear the header, and
 * builds the header controller and the scroll listener that drives it. Each onResume shows
 * progress, attaches the scroll listener and starts a fresh trip query whose result goes to
 * CouponsLoadedCallback. onPause cancels the header animation and detaches the listener, so
 * attachment stays paired with each resume.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;

import android.support.v7.widget.GridLayoutManager;
import com.google.common.base.Preconditions;
import unnamed.CouponsLoadedCallback;
import unnamed.Destination;
import unnamed.DimensionUtil;
import unnamed.Drawables;
import unnamed.EventLogger;
import unnamed.FormatHelper;
import unnamed.HeaderScrollListener;
import unnamed.ImageLoader;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.PlanSegment;
import javax.inject.Provider;
import unnamed.ScrollHeaderController;
import unnamed.Strings;
import unnamed.ToolbarActivity;
import unnamed.TripQueryParams;
import unnamed.TripQueryTask;
import unnamed.ViewIds;
import unnamed.ViewPaddingUtils;

public class CouponsActivity extends ToolbarActivity {
  public PlanSegment destination;
  public String accountName;
  public String tripId;
  public Destination destinationMetadata;
  public RecyclerView recyclerView;
  public ScrollHeaderController headerController;
  public HeaderScrollListener scrollListener;
  public int spanCount;
  public EventLogger impressionLogger;
  public ImageLoader imageLoader;
  public Provider accountIdProvider;
  public Provider accountProvider;
  public View contentLayout;
  public View headerView;
  public FormatHelper statusHelper;
  public View progressView;

  public CouponsActivity() {
    super(Layouts.activity_coupons);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The account name comes from accountIdProvider; accountProvider supplies the query task in
    // onResume instead.
    accountName = (String) Preconditions.checkNotNull(accountIdProvider.get());

    final Intent intent = getIntent();
    tripId = Preconditions.checkNotNull(intent.getStringExtra("trip_id"));
    destinationMetadata = (Destination) Preconditions.checkNotNull(intent.getParcelableExtra("destination_metadata"));

    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

    progressView = findViewById(ViewIds.progress);
    contentLayout = findViewById(ViewIds.coupons_content);
    // The top padding equals the header's height, so the content starts below the header image.
    ViewPaddingUtils.adjustPadding(
        contentLayout,
        0,
        imageLoader.getHeightFor(DimensionUtil.getHeaderHeight(this, false)),
        0,
        0);
    headerView = findViewById(ViewIds.coupons_header);

    recyclerView =
        (RecyclerView) findViewById(ViewIds.coupons_list);
    // The grid uses two columns in portrait and three otherwise.
    spanCount = sharer.isPortrait() ? 2 : 3;
    GridLayoutManager layoutManager =
        new GridLayoutManager(this, spanCount);
    recyclerView.setLayoutManager(layoutManager);

    // The same header height is reused as bottom padding for the list.
    final int contentPaddingY =
        imageLoader.getHeightFor(DimensionUtil.getHeaderHeight(this, false));
    ViewPaddingUtils.adjustPadding(recyclerView, 0, 0, 0, contentPaddingY);

    FixedAspectRatioFrameLayout imageContainer =
        (FixedAspectRatioFrameLayout)
            findViewById(ViewIds.coupons_header_image_container);
    // The container's aspect ratio is derived from the same header height used for the padding,
    // which keeps the image and the offset consistent.
    imageContainer.setAspectRatio(imageLoader.getAspectRatioFor(DimensionUtil.getHeaderHeight(this, false)));
    final ImageView headerImageView =
        (ImageView)
            imageContainer.findViewById(ViewIds.coupons_header_image);
    imageLoader.loadCenterInside(Drawables.coupons_header, headerImageView);
    headerController = new ScrollHeaderController(this, findViewById(ViewIds.coupons_header_bar), headerImageView, false, imageLoader, sharer.isPortrait());
    scrollListener = new HeaderScrollListener(recyclerView, headerController);
  }

  @Override
  public void onResume() {
    super.onResume();
    progressView.setVisibility(View.VISIBLE);
    // The listener is added here and removed in onPause, so it is never registered twice across
    // resumes.
    recyclerView.addOnScrollListener(scrollListener);
    // A new task is built on every resume, so the coupons are re-queried each time the screen
    // returns to the foreground.
    LifecycleAsyncTask task =
        ((TripQueryTask) accountProvider.get())
            .attachActivity(this);
    task.callback = new CouponsLoadedCallback(this);
    // The title and error behavior are configured before execute, which starts the task with the
    // account, trip and destination.
    task.setTitleResId(Strings.coupons_title)
        .setFinishOnError()
        .execute(new TripQueryParams[] {new TripQueryParams(accountName, tripId, destinationMetadata)});
  }

  @Override
  public void onPause() {
    super.onPause();
    headerController.cancelAnimation();
    recyclerView.removeOnScrollListener(scrollListener);
  }
}
