/*
 * Shows the header's info text as a bubble popup over the tapped help icon. It is set up like
 * HelpClickListener but reads BusynessInfoStringIds through Resources.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

final class InfoPopupClickListener implements View.OnClickListener {
  public final BusynessHeaderBinder host;

  InfoPopupClickListener(BusynessHeaderBinder host) {
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    // Parsed as HTML, so markup in the string renders as styled text.
    Spanned spanned = Html.fromHtml(this.host.activity.getResources().getString(BusynessInfoStringIds.stringId));
    BubblePopupBuilder builder = new BubblePopupBuilder(spanned, v);
    builder.popup.popupWindow.setClippingEnabled(false);
    builder.popup.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    builder.popup.popupWindow.setBackgroundDrawable(new BitmapDrawable(builder.popup.anchorView.getResources(), ""));
    // Outside touches follow the builder's focusable flag.
    builder.popup.popupWindow.setOutsideTouchable(builder.popup.focusable);
    builder.popup.popupWindow.showAtLocation(builder.popup.anchorView, 0, 0, 0);
  }
}
