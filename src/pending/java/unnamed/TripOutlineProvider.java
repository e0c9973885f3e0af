package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Takes the outline from the chip's drawable, or a transparent one if there is no drawable. */
final class TripOutlineProvider extends ViewOutlineProvider {
    public final ChipView view;

    TripOutlineProvider(ChipView chip) {
        super();
        this.view = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The view passed in is ignored; the chip given at construction decides. With no drawable,
        // the outline is fully transparent.
        if (this.view.drawable != null) {
            this.view.drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
