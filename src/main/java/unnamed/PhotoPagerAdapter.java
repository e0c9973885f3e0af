/*
 * Feeds the details fragment's photos list to a ViewPager, one PhotoPageFragment per entry, all
 * for the fragment's destination. getItem only creates an empty page. instantiateItem, which the
 * state adapter may satisfy from a restored fragment, pairs the page with photos[i]: it binds at
 * once if the page is resumed and otherwise parks the Ad for its onResume.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    public final LandmarkDetailsFragment fragment;

    PhotoPagerAdapter(LandmarkDetailsFragment landmarkDetailsFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = landmarkDetailsFragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        PhotoPageFragment photoPageFragment = (PhotoPageFragment) super.instantiateItem(viewGroup, i);
        Ad ad = (Ad) this.fragment.photos.get(i);
        if (!photoPageFragment.isResumed()) {
            photoPageFragment.photo = ad;
        } else {
            photoPageFragment.bindPhoto(ad);
        }
        return photoPageFragment;
    }

    @Override
    public final Fragment getItem(int i) {
        return PhotoPageFragment.newInstance(this.fragment.destination.featureId);
    }

    @Override
    public final int getCount() {
        return this.fragment.photos.size();
    }
}
