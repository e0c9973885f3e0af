/*
 * Base for a pager with a fixed page count, a single fragment class and an option to skip
 * restoring saved pages. When saveState is false, restoreState removes every fragment of that
 * class from the fragment manager and runs the removal at once, so the pager builds fresh pages
 * instead of reusing old ones. Otherwise the default restore runs. destroyItem clears the
 * position's slot in the fragments array.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public abstract class TypedFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public final Class fragmentClass;
    public final FragmentManager fragmentManager;
    public final boolean saveState;
    /**
     * Fixed at construction; the fragments array has this many slots, one per position.
     */
    public final int count;
    public final Fragment[] fragments;

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        this.fragments[position] = null;
    }


    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {

        if (!this.saveState) {
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            Iterator iterator = this.fragmentManager.getFragments().iterator();

            while (iterator.hasNext()) {
                Fragment fragment = (Fragment)iterator.next();
                if (this.fragmentClass.isInstance(fragment)) {
                    fragmentTransaction.remove(fragment);
                }
            }
            fragmentTransaction.commit();
            // Executing now makes the removals complete before the pager adds its pages.
            this.fragmentManager.executePendingTransactions();
        } else {
            super.restoreState(parcelable, classLoader);
        }
    }


    public TypedFragmentPagerAdapter(Class fragmentClass, FragmentManager fragmentManager, boolean saveState, int count) {
        super(fragmentManager);

        this.fragmentClass = Preconditions.checkNotNull(fragmentClass);
        this.fragmentManager = Preconditions.checkNotNull(fragmentManager);

        this.saveState = saveState;
        this.fragments = new Fragment[count];
        this.count = count;
    }
}
