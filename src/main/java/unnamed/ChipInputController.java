package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.ChannelChip;

import java.util.ArrayList;
import java.util.List;

/**
 * The chip field: the chips of the picked recipients in chipContainer (the first chipCount
 * children), the text field after them, and the popup of a checked chip. Its listeners read and
 * update this state.
 */
public final class ChipInputController {
  public Activity context;
  public View rootView;
  public ScrollView scrollView;
  public ViewGroup chipContainer;
  public int chipCount;
  public EditText editText;
  /** Stands in the field after the last chip while the field is unfocused and empty. */
  public View placeholderView;
  public boolean chipRemoved;
  public boolean hasFocused;
  public FocusClearCallback focusClearable;
  public View emptyView;
  public PopupWindow popupWindow;
  public int selectedIndex;
  public ChipRemover contactSelector;
  /** Where the field's taps and typing are logged, under the sheet's visual element path. */
  public SessionApi actionLogger;
  public VisualElementPath sessionInfo;
  public boolean showGroups;
  public boolean needsMeasure;
  public final List suggestionItems = new ArrayList();

  /** Opens the keyboard on the field; flag 1 is SHOW_IMPLICIT. */
  public final void showSoftKeyboard(EditText field) {
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(field, 1);
    }
  }

  public final void setChipBackground(ChannelChip chip, Drawable background) {
    ViewCompat.setBackground(chip, background);
  }
}
