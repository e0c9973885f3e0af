/*
 * Action row that opens its url inside GmailWebViewActivity instead of firing an action intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.travel.onthego.activities.GmailWebViewActivity;

/**
 * Android ActionRowView that overrides {@link ActionRowView#openLink()} method with opening
 * Gmail Messages in a new {@link GmailWebViewActivity}.
 */
public final class GmailRowView extends ActionRowView {
  public GmailRowView(Context context) {
    // The action passed up is null; it goes unused because openLink is overridden here.
    super(context, Drawables.gmail_icon, null);
  }

  @Override
  public final void openLink() {
    // Null and empty urls both leave the row inert.
    if (TextUtils.isEmpty(url)) {
      return;
    }

    Context context = getContext();
    Context context2 = getContext();
    String value = url;
    Bundle bundle = new Bundle();
    // The activity receives the url under the gmail_perma_link extra key.
    bundle.putString("gmail_perma_link", value);
    Intent intent = new Intent(context2, GmailWebViewActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }
}
