package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Binds an item model to a view with a toolbar.
 */
public class ToolbarCardController implements BindableView {
    public final FragmentActivity host;
    public final View rootView;
    public final Toolbar toolbar;

    /**
     * rootView must contain the toolbar view, which is looked up in the constructor.
     */
    public ToolbarCardController(FragmentActivity host, View rootView) {
        this.host = host;
        this.rootView = rootView;

        toolbar = (Toolbar) rootView.findViewById(ViewIds2.toolbar);
        toolbar.setPopupTheme(ToolbarThemeIds.themeRes);
    }

    @Override
    public final View getView() {
        return rootView;
    }

    public void bindModel(ItemModel model) {
        toolbar.setOnMenuItemClickListener(new ClearMenuItemListener(this, model));
        // host is passed as the owner for this observation.
        model.updateEvent.observe(host, new ToolbarSnackbarObserver(this));
    }

    @Override
    public void bind(Object obj) {
        // obj must be an ItemModel; any other type throws ClassCastException.
        bindModel((ItemModel) obj);
    }
}
