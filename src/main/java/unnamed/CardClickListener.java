/*
 * Click handler for the card's dismiss area, set up by SendKitCardFragment; every click calls the
 * card view's a with false.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitCardView;

final class CardClickListener
        implements android.view.View.OnClickListener {
    public final SendKitCardView cardView;

    public final void onClick(View view)
    {
        cardView.a(false);
    }

    CardClickListener(SendKitCardView sendkitcardview) {
        cardView = sendkitcardview;
    }
}
