package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that holds the add-reservation menu opened from the reservations button.
 */
public final class MenuDialog extends Dialog {
    public MenuDialog(Context context) {
        super(context);
    }
}
