/*
 * Holds a place card's views, image size and application context for binding and for
 * PlaceOpenListener. The constructor fails fast if the view or any child id is missing, and hands
 * the finished holder to the injector last.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.common.base.Preconditions;

public final class PlaceViewHolder3 {
    public final View view;
    public ImageLoader imageLoader;
    public final View container;
    public final TextView titleView;
    public final ImageView imageView;
    public final Context context;
    public final int imageSize;
    /**
     * False unless set; while false, PlaceOpenListener opens the in-app destination instead of the
     * external link.
     */
    public boolean useExternalLink;

    public PlaceViewHolder3(Application application, View view) {
        super();
        this.view = Preconditions.checkNotNull(view);
        // checkNotNull throws NullPointerException, so a layout lacking one of these ids fails
        // here rather than at bind time.
        this.container = Preconditions.checkNotNull(this.view.findViewById(ViewIds.placeContainer));
        this.titleView = Preconditions.checkNotNull(((TextView)this.view.findViewById(ViewIds.placeTitle)));
        this.imageView = Preconditions.checkNotNull(((ImageView)this.view.findViewById(ViewIds.placeImage)));
        this.imageSize = application.getResources().getDimensionPixelSize(Dimens.placeImageSize);
        this.context = application.getApplicationContext();
        ((PlaceViewHolderListener)((AppComponent)application).injectorProvider.get()).onBindPlace(this);
    }
    public final void clearImage() {
        this.imageView.setImageResource(android.R.color.transparent);
    }
}
