/*
 * Shows the card's contextual suggestion in a bubble popup anchored to the tapped button. The text
 * is computed again from the bound header at click time and parsed as HTML, and the popup window
 * is configured before it is shown.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

final class SuggestionClickListener implements View.OnClickListener {
    public final PlaceCard placeCard;
    public final ImageView photoView;

    @Override
    public final void onClick(View v) {
        ImageView photoView = this.photoView;
        ItineraryPicker selected = new ItineraryPicker();
        ScoredItems items = selected.selectLatest(placeCard.currentPlace.tiles);
        // When the picker returns nothing, the text is empty rather than null.
        String contents = items == null ? "" : items.getItems(0).getItems(0).getValue();
        Spanned spanned = Html.fromHtml(contents);
        BubblePopupBuilder popupBuilder = new BubblePopupBuilder(spanned, photoView);
        PopupBubbleView popup = popupBuilder.popup;
        // Clipping is turned off so the bubble may extend past the screen edges.
        popup.popupWindow.setClippingEnabled(false);
        popup.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popup.popupWindow.setBackgroundDrawable(new BitmapDrawable(popup.anchorView.getResources(), ""));
        popup.popupWindow.setOutsideTouchable(popup.focusable);
        popup.popupWindow.showAtLocation(popup.anchorView, 0, 0, 0);
    }

    SuggestionClickListener(PlaceCard placeCard, ImageView photoView) {
        this.placeCard = placeCard;
        this.photoView = photoView;
    }
}
