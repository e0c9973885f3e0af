package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;

final class ToolbarSnackbarObserver implements Observer {
    public final ToolbarCardController card;

    @Override
    public final void onChanged(Object obj) {
        // The value is ignored; the message is anchored on the host's content view.
        Snackbar.make(card.host.findViewById(android.R.id.content), TravelBoardStringIds.snackbarText, 0).show();
    }

    ToolbarSnackbarObserver(ToolbarCardController card) {
        this.card = card;
    }
}
