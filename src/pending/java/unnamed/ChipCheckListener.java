/*
 * Handles a chip's checked-state change within a ChipGroup, calling the group's a methods with the
 * chip's id or -1 depending on g and c.
 */
package unnamed;

import android.support.design.chip.ChipGroup;
import android.widget.CompoundButton;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup chipGroup;

    public ChipCheckListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Nothing happens while the group's h flag is set.
        if (!this.chipGroup.h) {
            int id = compoundButton.getId();
            if (z) {
                // The group's current g is passed to a(int, boolean) only when g is neither -1 nor
                // this chip's id, and only when c is set.
                if (!(this.chipGroup.g == -1 || this.chipGroup.g == id)) {
                    if (this.chipGroup.c) {
                        ChipGroup chipGroup = this.chipGroup;
                        chipGroup.a(chipGroup.g, false);
                    }
                }
                this.chipGroup.a(id);
            } else if (this.chipGroup.g == id) {
                this.chipGroup.a(-1);
            }
        }
    }
}
