/*
 * One page of the landmark photo pager. It inflates a fixed-aspect frame holding the image, an
 * overlay view and an attribution line, then loads an Ad's image and attribution into it. A photo
 * handed over before the page is resumed is parked in the photo field and bound in onResume, after
 * which the field is cleared so a later resume does not bind it again. The destination id travels
 * in the arguments bundle from newInstance and is decoded on each bind.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.common.base.Preconditions;

public class PhotoPageFragment extends BaseFragment {
    /**
     * Not assigned in this class; bindPhoto dereferences it, so it must be set before the first
     * bind.
     */
    public ImageLoader imageLoader;
    public ImageView photoView;
    public View loadingView;
    public AttributionBinder captionPresenter;
    public Ad photo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FixedAspectRatioFrameLayout fixedAspectRatioFrameLayout = (FixedAspectRatioFrameLayout) layoutInflater.inflate(Layouts.photoPage, viewGroup, false);
        this.photoView = (ImageView) fixedAspectRatioFrameLayout.findViewById(ViewIds.photoImage);
        this.loadingView = fixedAspectRatioFrameLayout.findViewById(ViewIds.photoOverlay);
        this.captionPresenter = new AttributionBinder(getActivity(), (TextView) fixedAspectRatioFrameLayout.findViewById(ViewIds.photoAttribution));
        return fixedAspectRatioFrameLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.photo != null) {
            bindPhoto(this.photo);
            this.photo = null;
        }
    }

    final void bindPhoto(Ad ad) {
        this.imageLoader.loadDestinationImageWithCallback(StopId.decode(getArguments().getString("destination_id")), this.imageLoader.selectImageUrl(ad), this.photoView, Drawables.photoPlaceholder, new PhotoLoadedCallback(this));
        this.captionPresenter.bindAttribution(ad);
    }

    public static PhotoPageFragment newInstance(StopId stopId) {
        Bundle bundle = new Bundle();
        // checkNotNull makes a null id string fail at creation rather than at the first bind.
        bundle.putString("destination_id", Preconditions.checkNotNull(stopId.toString()));
        PhotoPageFragment photoPageFragment = new PhotoPageFragment();
        photoPageFragment.setArguments(bundle);
        return photoPageFragment;
    }
}
