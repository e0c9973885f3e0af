package unnamed;

import android.content.res.Resources;

/** Sizes of the share card. */
public final class CardMetrics {

    private CardMetrics() {
    }

    /** Height of the share targets of a card of fixed height: one row of targets. */
    public static int getCompactHeight(Resources resources) {
        return resources.getDimensionPixelSize(Dimens.appRowHeight);
    }
}
