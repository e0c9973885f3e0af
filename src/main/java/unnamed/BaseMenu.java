package unnamed;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPresenter;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A menu that also lists its presenters, held weakly, so that the view showing it can save and
 * restore each presenter's state.
 */
public class BaseMenu extends MenuBuilder {
    public final CopyOnWriteArrayList presenters = new CopyOnWriteArrayList();

    public BaseMenu(Context context) {
        super(context);
    }

    @Override
    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        presenters.add(new WeakReference<>(presenter));
        super.addMenuPresenter(presenter, context);
    }

    @Override
    public void removeMenuPresenter(MenuPresenter presenter) {
        for (Object reference : presenters) {
            Object item = ((WeakReference) reference).get();
            if (item == null || item == presenter) {
                presenters.remove(reference);
            }
        }
        super.removeMenuPresenter(presenter);
    }
}
