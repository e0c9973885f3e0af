/*
 * Binds a StepInfo into a trip header that already exists in the layout: title, subtitle, and an
 * image loaded through the injected ImageLoader held in trip. The views are found in the given
 * ViewGroup, not inflated, and getView returns the header's frame container.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.common.base.Preconditions;

public final class TripHeaderView implements BindableView<StepInfo> {

  public ImageLoader trip;

  public final FrameLayout container;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView imageView;

  public TripHeaderView(Activity activity, ViewGroup viewGroup) {
    ((TripHeaderComponent) ((AppComponent) activity.getApplication()).injectorProvider.get()).inject(this);
    container = (FrameLayout) viewGroup.findViewById(R.id.trip_header_view_container);
    titleView = (TextView) viewGroup.findViewById(R.id.trip_header_title);
    subtitleView = (TextView) viewGroup.findViewById(R.id.trip_header_subtitle);
    imageView = (ImageView) viewGroup.findViewById(R.id.trip_header_image);
  }

  @Override
  public final View getView() {
    return container;
  }

  @Override
  public final void bind(StepInfo data) {
    // A null StepInfo throws NullPointerException before any view changes.
    Preconditions.checkNotNull(data);
    titleView.setText(data.start);
    subtitleView.setText(data.label);
    String endPointImageUrl = data.end;
    // A null or empty end shows the placeholder, centered inside; any other value is signed before
    // it loads.
    if (TextUtils.isEmpty(endPointImageUrl)) {
      trip.loadCenterInside(R.drawable.placeholder, imageView);
    } else {
      ImageLoader loader = trip;
      loader.loadUrl(loader.signUrl(endPointImageUrl), imageView);
    }
  }
}
