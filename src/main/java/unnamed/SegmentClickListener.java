/*
 * On tap, reports the action to the header's listener with the label source's id and the segments'
 * label. It then opens the first item's text as a URL through CustomTabsLauncher, so segments must
 * hold at least one item.
 */
package unnamed;

import android.view.View;

public final class SegmentClickListener implements View.OnClickListener {
  public final BusynessHeaderHolder holder;
  public final Extra labelSource;
  public final RequestPayload segments;

  public SegmentClickListener(BusynessHeaderHolder holder, Extra labelSource, RequestPayload segments) {
    this.holder = holder;
    this.labelSource = labelSource;
    this.segments = segments;
  }

  @Override
  public final void onClick(View v) {
    this.holder.listener.onViewActionSelected(v, String.valueOf(this.labelSource.getId()), this.segments.getLabel());
    CustomTabsLauncher.openUrl(this.holder.activity, this.segments.getItem(0).getText());
  }
}
