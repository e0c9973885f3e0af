package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.apps.travel.onthego.libs.image.FadingImageView;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Locale;
import javax.inject.Provider;
import unnamed.Destination;
import unnamed.DimensionUtil;
import unnamed.Drawables;
import unnamed.EventLogger;
import unnamed.FeatureFlags;
import unnamed.ImageLoader;
import unnamed.TntCategory;
import unnamed.LifecycleAsyncTask;
import unnamed.LoadingController;
import unnamed.Logger;
import unnamed.ResponseResult;
import unnamed.ResultCache;
import unnamed.ScrollHeaderController;
import unnamed.SearchGroup;
import unnamed.Strings;
import unnamed.SubcategoryPagerAdapter;
import unnamed.TipsParams;
import unnamed.TipsTask;
import unnamed.TntLocaleCallback;
import unnamed.ToolbarActivity;
import unnamed.TypefaceFactory;
import unnamed.ViewIds;

/**
 * One tips category of a destination: its subcategories as tabs over a pager of
 * SubcategoryFragments, under a header that slides with the shown page. Extras: trip_id,
 * destination_metadata and tnt_category_id. The tips come from the cache shared with the
 * destination screen, or are fetched once (TntLocaleCallback stores them).
 */
public class TntActivity extends ToolbarActivity {
  public Provider apiProvider;
  public Provider menuTaskProvider;
  public ResultCache tntRepository;
  public ImageLoader imageLoader;
  public EventLogger analytics3;
  public Provider userIdProvider;
  public LoadingController menuHandler;
  public FeatureFlags experimentFlags;
  public TypefaceFactory tntVersionProvider;
  public Provider localeProvider;

  public String tripId;
  public String categoryId;
  public String accountName;
  public Destination destinationMetadata;
  public ResponseResult tntInfo;
  /** Colour of the links in tip texts. */
  public int linkColor;
  /** The toggle each accordion of the pages starts on. */
  public int activeToggleIndex;
  public ScrollHeaderController headerAnimator;
  public FadingImageView headerImage;
  public TabbedLayout tabLayout;
  public ViewPager pager;

  public TntActivity() {
    super(unnamed.R.layout.tnt_activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tripId = Preconditions.checkNotNull(getIntent().getStringExtra("trip_id"));
    destinationMetadata = Preconditions.checkNotNull(
        (Destination) getIntent().getParcelableExtra("destination_metadata"));
    categoryId = Preconditions.checkNotNull(getIntent().getStringExtra("tnt_category_id"));
    accountName = Preconditions.checkNotNull((String) userIdProvider.get());
    linkColor = getResources().getColor(unnamed.R.color.accentColor);

    // The header slides over the pages; the toolbar stays transparent above it.
    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    headerImage = (FadingImageView) findViewById(unnamed.R.id.header_image);
    ((FixedAspectRatioFrameLayout) findViewById(unnamed.R.id.header_image_container))
        .setAspectRatio(imageLoader.getAspectRatioFor(DimensionUtil.getHeaderHeight(this, true)));
    tabLayout = (TabbedLayout) findViewById(unnamed.R.id.tab_group);
    pager = (ViewPager) findViewById(ViewIds.pager);
    headerAnimator = new ScrollHeaderController(this, findViewById(unnamed.R.id.header_view),
        headerImage, true, imageLoader, true);

    String destinationKey = destinationMetadata.featureId.toString();
    tntInfo = tntRepository.get(tripId, destinationKey, (Locale) localeProvider.get());
    if (tntInfo != null) {
      showCategory();
      return;
    }
    setProgressVisible(true);
    LifecycleAsyncTask task = ((TipsTask) apiProvider.get()).attachActivity(this);
    task.callback = new TntLocaleCallback(this);
    task.setMessageResId(Strings.tipsLoadError).setFinishOnError().execute(new TipsParams[] {
        new TipsParams(accountName, tripId, destinationKey, destinationMetadata.featureId)});
  }

  /**
   * Shows the category named by tnt_category_id from tntInfo: its title, its image and one page
   * per subcategory. A response without that category closes the screen.
   */
  public final void showCategory() {
    setProgressVisible(false);
    TntCategory category = null;
    for (TntCategory item : tntInfo.getItems()) {
      if (categoryId.equals(item.getThird())) {
        category = item;
        break;
      }
    }
    if (category == null) {
      Logger.warn(String.format("Tips category %s not found", categoryId));
      finish();
      return;
    }
    setTitle(category.getFirst());
    imageLoader.loadUrlOrPlaceholder(category.getSecond(), headerImage, Drawables.category_placeholder);

    List subcategories = category.getItems();
    // Tabs only when there is more than one subcategory to choose from.
    if (subcategories.size() > 1) {
      tabLayout.setVisibility(View.VISIBLE);
      tabLayout.removeAllTabs();
      for (Object subcategory : subcategories) {
        tabLayout.addTab(((SearchGroup) subcategory).name(), null,
            getResources().getColor(unnamed.R.color.default_text_color_primary_material),
            getResources().getColor(unnamed.R.color.tab_text_selected_color), tntVersionProvider);
      }
      tabLayout.updateTabs();
      tabLayout.setViewPager(pager);
    }
    pager.setAdapter(new SubcategoryPagerAdapter(getSupportFragmentManager(), tripId,
        destinationMetadata, subcategories, true));
    if (subcategories.size() > 1) {
      tabLayout.selectTab(pager.getCurrentItem());
    }
  }

  /** Moves the header to where the page just shown is scrolled. */
  public final void setPageProgress(int scrollY) {
    headerAnimator.onPageSettled(scrollY);
  }
}
