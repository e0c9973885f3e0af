package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.image.FadingImageView;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

import java.util.Locale;

/**
 * Base class for tabbed activities.
 */
public abstract class TabbedActivity extends ToolbarActivity implements TitleHost, IndicatorListener {

    /**
     * Looked up in onCreate, after super has inflated the layout.
     */
    public FrameLayout progressContainer;       
    public FadingImageView heroImage;

    public View heroView;
    public TabbedLayout tabLayout;
    public ViewPager pager;

    public View sharedElementView;

    public View spinnerView;

    public ImageLoader photoModel;

    public Locale locale;

    public StopId selectedPlace;

    public ItineraryEntry pagerModel;
    public PageActions pageActions;
    public MenuItem pendingMenuItem;
    public TypefaceFactory mapProvider;

    public ScrollHeaderController cardPresenter;
    
    /**
     * This layout is inflated by ToolbarActivity.onCreate.
     */
    public TabbedActivity() {
        super(Layouts.tabbedActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; it inflates the layout and sets toolbar, which is used below.
        super.onCreate(savedInstanceState);

        progressContainer = (FrameLayout) findViewById(ViewIds.progressContainer);

        // The toolbar starts transparent, matching the collapsed header.
        toolbar.setTitleTextColor(getResources().getColor(Colors.primary));
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        FixedAspectRatioFrameLayout heroAspectFrame =
                (FixedAspectRatioFrameLayout) findViewById(ViewIds.heroAspectFrame);
        // photoModel must already be assigned when onCreate runs.
        heroAspectFrame.setAspectRatio(photoModel.getDefaultAspectRatio());

        ImageView heroGradient = (ImageView) findViewById(ViewIds.heroGradient);
        heroGradient.setImageResource(Drawables.heroGradient);

        heroImage = (FadingImageView) findViewById(ViewIds.heroImage);

        heroView = findViewById(ViewIds.heroView);
        tabLayout = (TabbedLayout) findViewById(ViewIds.tabLayout);
        pager = (ViewPager) findViewById(ViewIds.pager);

        sharedElementView = findViewById(ViewIds.sharedElementView);

        // Called during onCreate, so overrides must not depend on fields that are set later.
        pageActions = createPageActions();

        spinnerView = findViewById(ViewIds.spinner);

        // Lets the hero image draw behind the status bar.
        makeStatusBarTransparent();
    }

    @Override
    public void onPause() {
        super.onPause();

        // cardPresenter may be null here, unlike in the scroll notifications below.
        if (cardPresenter != null) {
            cardPresenter.cancelAnimation();
        }
    }

    /**
     * Kicks off loading for the hero image.
     *
     * <p>If the model has no valid image URL, a default stock image is loaded.
     *
     * @param tripPageModel Model used to find the URL for the hero image.
     */
    public final void loadHeroImage(Ad tripPageModel) {
        ImageLoader loader = photoModel;
        FadingImageView view = heroImage;
        int fallbackResId = Drawables.heroPlaceholder;
        String url = loader.selectImageUrl(tripPageModel);
        // A null or invalid URL falls back to the placeholder drawable.
        if (url != null && URLUtil.isValidUrl(url)) {
            loader.picasso.load(loader.findHeroImageUri(url)).fit().placeholder(fallbackResId).into(view);
            return;
        }
        loader.picasso.load(fallbackResId).into(view);
    }

    /** Returns the PageActions proxy for this TabbedActivity. */
    public PageActions createPageActions() {
        return PageActionSets.plainTitle;
    }

    public final void notifyScrollChanged(int scrollY) {
        // Requires cardPresenter to be non-null.
        cardPresenter.onPositionChanged(scrollY);
    }

    public final void notifyScrollRestored(int scrollY) {
        cardPresenter.onPageSettled(scrollY);
    }

    /**
     * Attaches this activity to the TabbedLayout element.
     */
    public void bindTabLayout(TabbedLayout tabLayout) {
        tabLayout.indicatorListener = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu contents come from pageActions; with the default plainTitle nothing is
        // inflated.
        pageActions.onMenuCreated(this, menu);
        return true;
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(Menus.toolbar, menu);
    }

    @Override
    public void resetMenu(Menu menu) {
        // The menu argument is unused; only pendingMenuItem is cleared.
        pendingMenuItem = null;
    }

    @Override
    public void updateTitleAndSubtitle() {
        ItineraryEntry model = pagerModel;
        ItineraryEntry itinerary = pagerModel;
        setTitle(itinerary.itinerary.label);

        // The date range is formatted with this.locale.
        String subtitle = DateTimeFormatter.formatDateRange(this, this.locale,
                model.getStartMillis(), model.getEndMillis());

        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void updateTitle() {
        setTitle(pagerModel.itinerary.label);
    }

    @Override
    public void onIndicatorMoved(View view, int position) {
        // position indexes both the segments and the destination list, so the two must share order
        // and length.
        Ad tripPageModel = pagerModel.itinerary.groups[position].photo;
        selectedPlace = ((TripDestination) TripDestination.fromTrip(pagerModel.itinerary).get(position)).info.featureId;

        loadHeroImage(tripPageModel);
    }

    public abstract void bindPager(ViewPager pager);
}
