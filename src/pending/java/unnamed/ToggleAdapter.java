package unnamed;

import android.content.Context;

/**
 * Adapter that forwards its checked state to its checkable delegate.
 */
public final class ToggleAdapter extends AbstractAdapter
{
    public ToggleAdapter(Context context, Presenter presenter, SurveyListenerAdapter listener)
    {
        super(context, presenter, listener);
    }

    @Override
    public final void setChecked(boolean checked)
    {
        super.setChecked(checked);
        ((CheckableItem) delegate).setChecked(checked);
    }
}
