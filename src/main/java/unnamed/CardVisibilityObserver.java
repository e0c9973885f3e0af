package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;

//set the visibility of the card and the click listener of its action button.
public final class CardVisibilityObserver implements Observer {
    public final ScreenArgs cardHolder;

    @Override
    public final void onChanged(Object obj) {
        cardHolder.view.setVisibility(((Boolean) obj) ? View.VISIBLE : View.GONE);
        // A new click listener is attached on every change, even when the card is being hidden.
        cardHolder.view.findViewById(TripViewIds.actionButton).setOnClickListener(new ThingsToDoClickListener(cardHolder));
    }

    public CardVisibilityObserver(ScreenArgs cardHolder) {
        this.cardHolder = cardHolder;
    }
}
