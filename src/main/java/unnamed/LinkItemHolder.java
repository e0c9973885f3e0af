/*
 * Card for a ToggleableFeedItem. After the shared ToolbarCardController binding, it shows
 * sourceUrl as the title and imageUrl and label2 as optional lines, and it opens the link when the
 * container is clicked. Both bind entry points cast to ToggleableFeedItem and share one path.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class LinkItemHolder extends ToolbarCardController {
  public LinkItemHolder(FragmentActivity host, ViewGroup parent) {
    super(host, host.getLayoutInflater().inflate(LayoutIds.linkItemLayout, parent, false));
  }

  private final void bindLink(ToggleableFeedItem item) {
    super.bindModel(item);
    TextView titleView = (TextView) rootView.findViewById(ViewIds2.linkTitle);
    titleView.setText(item.sourceUrl);

    TextView subtitleView = (TextView) rootView.findViewById(ViewIds2.linkSubtitle);
    subtitleView.setText(item.imageUrl);
    // An empty or null imageUrl sets GONE, so the line takes no space; label2 below follows the
    // same rule.
    subtitleView.setVisibility(TextUtils.isEmpty(item.imageUrl) ? View.GONE : View.VISIBLE);

    TextView descriptionView = (TextView) rootView.findViewById(ViewIds2.linkDescription);
    descriptionView.setText(item.label2);
    descriptionView.setVisibility(TextUtils.isEmpty(item.label2) ? View.GONE : View.VISIBLE);

    rootView.findViewById(ViewIds2.linkContainer).setOnClickListener(new LinkClickListener(item));
  }

  @Override
  public final void bindModel(ItemModel model) {
    bindLink((ToggleableFeedItem) model);
  }

  @Override
  public final void bind(Object obj) {
    bindLink((ToggleableFeedItem) obj);
  }
}
