/*
 * Callback pair: one call when a page position is selected, one when a page view is created.
 */
package unnamed;

import android.view.View;

public interface PageListener
{
    void onPageSelected(int position);

    void onPageCreated(View view);
}
