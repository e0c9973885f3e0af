/*
 * A clickable row with an icon and title that, when tapped, fires an intent built from its fixed
 * action and its current url. The constructor inflates the row layout into itself and wires the
 * content view's click to openLink through RowClickListener. A view holder sets url afterwards,
 * and the value is read only at click time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ActionRowView extends FrameLayout {
  public final String action;
  public String url;

  public final TextView titleView;
  public final ImageView iconView;
  public IntentResolver intentResolver;

  public ActionRowView(Context context, int iconId, String action) {
    super(context);
    intentResolver = new IntentResolver();
    this.action = action;
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(Layouts.action_row, this, true);
    view.findViewById(ViewIds.action_row_content).setOnClickListener(new RowClickListener(this));
    titleView = (TextView) view.findViewById(ViewIds.action_row_title);
    iconView = (ImageView) view.findViewById(ViewIds.action_row_icon);
    iconView.setImageResource(iconId);
  }

  protected void openLink() {
    if (url == null || url == null) {
      return;
    }
    Intent intent = new Intent(action);
    intent.setData(Uri.parse(url));
    // Starting only when some activity resolves the intent keeps startActivity from throwing when
    // nothing can handle it.
    if (intentResolver.resolve(getContext(), intent) != null) {
      getContext().startActivity(intent);
    }
  }
}
