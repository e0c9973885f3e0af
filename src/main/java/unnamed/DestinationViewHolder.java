/*
 * Binds one destination card: a title, an image with its attribution caption, and a click
 * listener. The constructor runs dependency injection before it finds the views, and
 * bindDestination then uses the injected image loader, link formatter and display configuration.
 * When the destination carries no ads, a single ad is built from its image so that the image
 * loader and the caption still get a value.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;

public final class DestinationViewHolder implements BindableView {
    public final Activity activity;
    public final FixedAspectRatioFrameLayout cardLayout;
    public final TextView titleView;
    public final ImageView imageView;
    public final AttributionBinder captionHelper;
    public boolean useDirectIntent;

    public ImageLoader imageLoader;
    public ItineraryLinks titleFormatter;
    public DisplaySize configuration;

    public DestinationViewHolder(Activity activity, ViewGroup parent) {
        this.activity = activity;

        // bindDestination reads configuration, titleFormatter and imageLoader, which nothing here
        // assigns, so they depend on this inject call.
        DestinationViewInjector injector = (DestinationViewInjector)
                ((AppComponent) activity.getApplication()).injectorProvider.get();
        injector.inject(this);

        cardLayout = (FixedAspectRatioFrameLayout) parent.findViewById(IdResources.destinationCard);
        imageView = (ImageView) parent.findViewById(IdResources.destinationImage);
        titleView = (TextView) parent.findViewById(IdResources.destinationTitle);
        captionHelper = new AttributionBinder(activity, (TextView) parent.findViewById(IdResources.destinationCaption));
    }

    @Override
    public View getView() {
        return cardLayout;
    }

    @Override
    public void bind(Object model) {
        bindDestination((PageLayout) model);
    }

    public final void bindDestination(PageLayout destination) {
        // Portrait leaves the layout's own ratio in place.
        if (!configuration.isPortrait()) {
            // a wider aspect ratio for non-portrait orientations
            cardLayout.setAspectRatio(3.5555556f);
        }
        titleView.setText(destination.getSubtitle());

        Ad ads;
        // Example: with zero ads, the built ad gets a link only when getImageUrl returns a
        // non-null URL, and is built empty otherwise; with one or more ads, only the first is
        // used.
        if (destination.getAdsCount() == 0) {
            AdBuilder ad = Ad.newBuilder();

            Anchor details = Anchor.fromProto(destination.getImage());
            String imageUrl = titleFormatter.getImageUrl(details);
            if (imageUrl != null) {
                ad.setLink(imageUrl);
            }

            ads = (Ad) ad.build();
        } else {
            ads = destination.getAds(0);
        }

        imageLoader.loadImage(ads, imageView, DrawableResources.fallbackDrawable);
        captionHelper.bindAttribution(ads);

        // A new listener is made on each bind, so a click always refers to the destination bound
        // last.
        imageView.setOnClickListener(new DestinationClickListener(this, destination));
    }
}
