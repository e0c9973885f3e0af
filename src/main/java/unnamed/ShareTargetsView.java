/*
 * Shows share targets as a horizontally scrolling row inside a single LinearLayout. setItems
 * stores the targets and theme, but rendering waits until ShareTargetsLayoutRunnable has sized the
 * view and set ready, because populate reads the parent's width. Each item's button click goes
 * through LoggingClickListener to ChooserClickListener, which hands the intent to listener or
 * starts it.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A view which displays a list of ShareTargets allowing user selection
 */
public final class ShareTargetsView extends HorizontalScrollView implements ShareTargetsCallbacks {
    public List items;
    public IntentCallback listener;
    public Envelope theme;
    public LinearLayout container;
    /**
     * Set only by the layout runnable; before that, setItems just stores the items.
     */
    public boolean ready = false;

    public ShareTargetsView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        items = new ArrayList<>();
        container = new LinearLayout(getContext());
        addView(container);
        ViewUtils.runOnLayout(this, new ShareTargetsLayoutRunnable(this));
    }

    @Override
    public final void setListener(IntentCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void setItems(List shareTargets, Envelope themeConfig) {
        items = shareTargets;
        theme = themeConfig;
        if (ready) {
            populate();
        }
    }

    /**
     * Rebuilds every item view from scratch, so repeated calls never duplicate views. theme must
     * already be set, which setItems does.
     */
    public final void populate() {
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        double screenWidth = ((View) getParent()).getWidth();
        for (int index = 0; index < items.size(); index++) {
            ResolvedShareTarget target = (ResolvedShareTarget) items.get(index);
            View view = inflater.inflate(SendKitLayouts.shareTargetItem, this, false);
            TextView label = (TextView) view.findViewById(SendKitIds.shareTargetLabel);
            label.setMaxLines(1);
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setTextColor(ContextCompat.getColor(getContext(), theme.getOptions().getTargetTextColor()));
            label.setText(target.label);
            label.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), target.icon),
                    null, null);
            SendKitVisualElement element = new SendKitVisualElement(EventType.SHARE_TARGET).setIndex(index);
            element.intentClassName = target.intent.getComponent().getClassName();
            // Inflated item views must not implement VisualElementProvider. This one gets its
            // logging element through a view tag instead, holding the item's index and the
            // intent's target class name.
            if (view instanceof VisualElementProvider) {
                throw new IllegalArgumentException(
                        view.getClass().getName() + " implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement().");
            }
            view.setTag(VisualElementTags.KEY, element);
            view.findViewById(SendKitIds.shareTargetButton).setOnClickListener(new LoggingClickListener(new ChooserClickListener(this, target)));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Each item is 1/4.5 of the parent's width, so four and a half items fit across; a
            // 1080 px parent gives 240 px items.
            params.width = (int) (screenWidth / 4.5);
            container.addView(view);
        }
    }
}
