/*
 * Configures the end icon of a text input container for an exposed dropdown: setUp builds rounded
 * popup backgrounds, picks the icon drawable by API level, and installs a click listener and an
 * edit-text listener. The popup background changes shape depending on whether the popup sits above
 * its anchor. canShowDropdown holds the dropdown back for 300 ms after a dismissal.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

final class ExposedDropdownDelegate extends EndIconDelegate {

    public static final boolean isAtLeastLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public StateListDrawable dropdownBackground;
    public CornerDrawable popupShape;

    // Dismissal state
    public boolean dismissPending = false;
    public long lastDismissTime = Long.MAX_VALUE;

    public final TextWatcher textWatcher = new DropdownTextWatcher(this);
    public final EditTextStateListener accessibilityListener = new DropdownFocusListener(this);

    ExposedDropdownDelegate(ViewHolder2 containerLayout) {
        super(containerLayout);
    }

    @Override
    final void setUp() {
        // getDimensionPixelOffset returns whole pixels, which are widened to float for the corner
        // and elevation values.
        float dimen = context.getResources().getDimensionPixelOffset(DimenIds.popupCornerRadius);
        float elevation = context.getResources().getDimensionPixelOffset(DimenIds.popupElevation);
        int padding = context.getResources().getDimensionPixelOffset(DimenIds.popupVerticalPadding);
        CornerDrawable filledPopupBackground =
                createPopupShape(dimen, dimen, elevation, padding);
        // Same shape, but with the first two corner sizes set to 0; it is used when the popup is
        // not above its anchor.
        CornerDrawable outlinedPopupBackground =
                createPopupShape(0.0F, dimen, elevation, padding);
        this.popupShape = filledPopupBackground;
        dropdownBackground = new StateListDrawable();
        dropdownBackground.addState(
                new int[] {android.R.attr.state_above_anchor},
                filledPopupBackground);
        // The empty state set matches every state, and a StateListDrawable takes the first match,
        // so this default must be added after the above-anchor entry.
        dropdownBackground.addState(new int[] {}, outlinedPopupBackground);

        int iconResId = isAtLeastLollipop ? DrawableIds.dropdownIconLollipop : DrawableIds.dropdownIconPreLollipop;
        textInputLayout.setEndIconDrawable(DrawableLoader.load(context, iconResId));
        textInputLayout.setEndIconContentDescription(
                textInputLayout.getResources().getText(StringIds.dropdownIconDescription));
        textInputLayout.setEndIconOnClickListener(
                new DropdownDismissListener(this));
        textInputLayout.addEditTextStateListener(accessibilityListener);
    }

    @Override
    final boolean isIconVisibleFor(int activatedPosition) {
        // Only position 0 hides the icon.
        return activatedPosition != 0;
    }

    private final CornerDrawable createPopupShape(
            float n1, float n2, float elevation, int padding) {
        CornerShapeModel shapeModel =
                new CornerShapeModel();
        shapeModel.setCornerSizes(n1, n1, n2, n2);
        CornerDrawable popupBackground =
                CornerDrawable.create(context, elevation);
        popupBackground.setShapeModel(shapeModel);
        // The padding Rect is created lazily and set to vertical padding only; currentPadding then
        // points at the same Rect.
        if (popupBackground.drawableState.paddingRect == null) {
            popupBackground.drawableState.paddingRect = new Rect();
        }
        popupBackground.drawableState.paddingRect.set(0, padding, 0, padding);
        popupBackground.currentPadding = popupBackground.drawableState.paddingRect;
        popupBackground.invalidateSelf();
        return popupBackground;
    }

    @Override
    final boolean isEditable() {
        return true;
    }

    final boolean canShowDropdown() {
        long elapsed = System.currentTimeMillis() - lastDismissTime;
        // lastDismissTime starts at Long.MAX_VALUE, so before any dismissal elapsed is negative
        // and showing is allowed. A dismissal 200 ms ago gives false; one 400 ms ago gives true.
        return elapsed < 0L || elapsed > 300L;
    }

    static void checkEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
    }
}
