/*
 * Lays out resolved share targets as a grid of labeled icon buttons. setItems stores the targets
 * and config, but cells are only inflated after the first layout pass, when
 * ShareTargetGridLayoutRunnable sets laidOut and calls populate. Any later setItems call
 * repopulates at once. Each cell's button click goes through a logging wrapper to a
 * ShareTargetClickListener that holds this grid and its target.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A grid-based {@link ShareTargetsCallbacks} implementation. */
public final class ShareTargetGrid extends GridLayout implements ShareTargetsCallbacks {
  /**
   * Stays false until the first layout pass; items set earlier are populated from ShareTargetGridLayoutRunnable.
   */
  public boolean laidOut;
  public List<ResolvedShareTarget> items;
  public IntentCallback listener;
  public Envelope config;

  public ShareTargetGrid(Context context) {
    super(context);
    this.laidOut = false;
    this.items = new ArrayList<>();
    // Registered in the constructor so that the first layout pass sizes the grid and fills in any
    // pending items.
    ViewUtils.runOnLayout(this, new ShareTargetGridLayoutRunnable(this));
  }

  @Override
  public void setListener(IntentCallback listener) {
    this.listener = listener;
  }

  @Override
  public void setItems(List resolvedTargets, Envelope config) {
    this.items = resolvedTargets;
    this.config = config;
    if (laidOut) {
      populate();
    }
  }

  void populate() {
    // Existing cells are removed first, so each populate rebuilds the whole grid from items.
    removeAllViews();
    // config.getStatus() is used both as the column count and as the divisor for cell width, so it
    // must be non-zero.
    setColumnCount(config.getStatus());
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Width is taken from the parent, so populate needs the grid attached to a parent that has
    // been laid out.
    int width = ((View) getParent()).getWidth();
    for (int index = 0; index < items.size(); index++) {
      ResolvedShareTarget resolvedTarget = items.get(index);
      View grid = inflater.inflate(Layouts.share_target_item, this, false);
      TextView labelView = (TextView) grid.findViewById(Ids.share_target_label);
      int textColor = ContextCompat.getColor(getContext(),
          config.getOptions().getTargetTextColor());
      labelView.setTextColor(textColor);
      labelView.setText(resolvedTarget.label);
      labelView.setCompoundDrawablesWithIntrinsicBounds(null,
          new BitmapDrawable(getResources(), resolvedTarget.icon), null, null);
      final ResolvedShareTarget resolved = resolvedTarget;
      SendKitVisualElement visualElement = new SendKitVisualElement(
          EventType.SHARE_TARGET)
          .setIndex(index);
      // Each target's intent must carry an explicit component for its class name to be read.
      visualElement.intentClassName = resolved.intent.getComponent().getClassName();
      if (grid instanceof VisualElementProvider) {
        throw new IllegalArgumentException(grid.getClass().getName()
            .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
      }
      grid.setTag(VisualElementTags.VISUAL_ELEMENT, visualElement);
      grid.findViewById(Ids.share_target_button)
          .setOnClickListener(new LoggingClickListener(
              new ShareTargetClickListener(this, resolved)));
      // Cells split the parent width evenly using integer division. For example, 1080 px over 4
      // columns gives 270 px per cell.
      int cellWidth = width / config.getStatus();
      grid.getLayoutParams().width = cellWidth;
      addView(grid);
    }
  }
}
