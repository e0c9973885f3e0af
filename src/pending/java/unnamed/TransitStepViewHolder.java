/*
 * Binds a transit step to an inflated card: a header row with provider icon and label, three text
 * views, an optional image loaded through Picasso, and a duration. The constructor inflates the
 * layout unattached and looks up each view once. bindTransitStep writes the header and texts
 * first, then resets text visibility and reveals texts depending on whether the image URL is
 * valid. The duration is written last.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import com.squareup.picasso.RequestCreator;

public final class TransitStepViewHolder implements BindableView {
  public final Context context;
  public final View rootView;
  public final ImageView icon;
  public final TextView kindLabel;
  public final ImageView image;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView detailText;
  public final TextView durationText;
  public final ImageLoader imageLoader;
  public final Locale locale;

  @Override
  public final View getView() {
    return this.rootView;
  }

  public final void bindTransitStep(TransitStepInfo step) {
    int kind = step.kind;
    // For kind E the whole header row is hidden, and icon and label keep whatever they held
    // before; any other kind shows it again.
    if (kind == ValueUtils.E) {
      ((LinearLayout) this.rootView.findViewById(ViewIds.dS)).setVisibility(View.GONE);
    } else {
      ((LinearLayout) this.rootView.findViewById(ViewIds.dS)).setVisibility(View.VISIBLE);
      // Kind C gets Drawables.as, and every other shown kind gets Drawables.ar.
      if (kind == ValueUtils.C) {
        this.icon.setImageResource(Drawables.as);
      } else {
        this.icon.setImageResource(Drawables.ar);
      }
      this.kindLabel.setText(ValueUtils.getProviderName(kind));
    }

    // With no alternate name, the name fills both title and detail and the subtitle is not
    // written. Otherwise the alternate name fills title and detail, and the name goes to the
    // subtitle.
    if (TextUtils.isEmpty(step.alternateName)) {
      this.titleText.setText(step.name);
      this.detailText.setText(step.name);
    } else {
      this.titleText.setText(step.alternateName);
      this.subtitleText.setText(step.name);
      this.detailText.setText(step.alternateName);
    }

    // Title starts shown and the other two start hidden on every bind; the image branch below
    // decides which ones to reveal.
    this.titleText.setVisibility(View.VISIBLE);
    this.subtitleText.setVisibility(View.GONE);
    this.detailText.setVisibility(View.GONE);

    // Without a valid URL, the subtitle is revealed under the title when both names are present.
    // Otherwise the title is hidden and the detail shown instead. For example, name "X" with no
    // alternate name shows only the detail "X". With a valid URL, only the title remains visible.
    if (!URLUtil.isValidUrl(step.imageUrl)) {
      this.image.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(step.name) && !TextUtils.isEmpty(step.alternateName)) {
        this.subtitleText.setVisibility(View.VISIBLE);
      } else {
        this.titleText.setVisibility(View.GONE);
        this.detailText.setVisibility(View.VISIBLE);
      }
    } else {
      this.image.setVisibility(View.VISIBLE);
      ImageLoader loader = this.imageLoader;
      String imageUrl = step.imageUrl;
      ImageView image = this.image;
      int placeholderRes = Drawables.bc;
      int errorRes = Drawables.bd;
      // Placeholder, error image, fit and center crop are applied directly on the request.
      RequestCreator request = loader.picasso.load(imageUrl);
      // placeholder() throws on a conflicting request setting before the resource is stored.
      request.placeholder(placeholderRes);
      RequestCreator errorRequest = request.error(errorRes);
      errorRequest.fit();
      errorRequest.centerCrop();
      errorRequest.into(image, null);
    }

    // Seconds become milliseconds, so 90 becomes 90000. A zero duration leaves the duration text
    // holding its previous value.
    long duration = step.durationSeconds * 1000L;
    if (duration != 0L) {
      this.durationText.setText(DateTimeFormatter.formatDateWithFlags(
          this.context, this.locale, duration, true, false));
    }
  }

  @Override
  public final void bind(Object stepData) {
    // The argument is cast unchecked, so anything other than a TransitStepInfo throws
    // ClassCastException.
    bindTransitStep((TransitStepInfo) stepData);
  }

  public TransitStepViewHolder(Context context, ImageLoader imageLoader, Locale locale, ViewGroup parent) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.locale = locale;
    // Inflated with attachToRoot false, so the caller attaches rootView itself.
    this.rootView = LayoutInflater.from(this.context).inflate(Layouts.K, parent, false);
    this.icon = (ImageView) this.rootView.findViewById(ViewIds.dU);
    this.kindLabel = (TextView) this.rootView.findViewById(ViewIds.dT);
    this.image = (ImageView) this.rootView.findViewById(ViewIds.dW);
    this.titleText = (TextView) this.rootView.findViewById(ViewIds.dX);
    this.subtitleText = (TextView) this.rootView.findViewById(ViewIds.dV);
    this.detailText = (TextView) this.rootView.findViewById(ViewIds.dR);
    this.durationText = (TextView) this.rootView.findViewById(ViewIds.dQ);
  }
}
