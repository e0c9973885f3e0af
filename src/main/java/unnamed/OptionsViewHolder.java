/*
 * Inflates an options panel with three selectable labels, a value label, a switch, a menu button,
 * and reset and apply buttons. The current choice is kept in selectedIndex, value and checked.
 * Label clicks and the switch change that state locally, apply sends it to the callback, reset
 * asks the callback to reset, and the menu button opens a sort menu. bind sets all three values
 * and refreshes the switch, the labels and the value text.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class OptionsViewHolder {
  public final View root;
  public final Context context;
  public final ModeChangeListener callback;
  public final TextView optionOne;
  public final TextView optionTwo;
  public final TextView optionThree;
  public final TextView valueText;
  public final SwitchCompat switchView;
  public final View menuAnchor;

  public int selectedIndex;
  public boolean checked;
  public int value;

  public OptionsViewHolder(ViewGroup parent, ModeChangeListener callback) {
    this.context = parent.getContext();
    this.callback = callback;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false, so the caller must add root to a parent itself.
    this.root = inflater.inflate(Layouts.optionsView, parent, false);

    this.optionOne =  (TextView) this.root.findViewById(ViewIds.optionOne);
    // The tags 0, 1 and 2 are the option indexes. highlightSelected finds the label again by tag,
    // so each tag must be unique within root.
    this.optionOne.setTag(Integer.valueOf(0));
    this.optionOne.setOnClickListener(this::onOptionClick);

    this.optionTwo = (TextView) this.root.findViewById(ViewIds.optionTwo);
    this.optionTwo.setTag(Integer.valueOf(1));
    this.optionTwo.setOnClickListener(this::onOptionClick);

    this.optionThree = (TextView) this.root.findViewById(ViewIds.optionThree);
    this.optionThree.setTag(Integer.valueOf(2));
    this.optionThree.setOnClickListener(this::onOptionClick);

    this.valueText = (TextView) this.root.findViewById(ViewIds.optionsValue);
    this.menuAnchor = this.root.findViewById(ViewIds.optionsMenuButton);
    this.menuAnchor.setOnClickListener(new OptionsMenuClickListener(this));

    View cancelButton = this.root.findViewById(ViewIds.optionsReset);
    cancelButton.setOnClickListener(new OptionsCancelClickListener(this));

    View applyButton = this.root.findViewById(ViewIds.optionsApply);
    applyButton.setOnClickListener(new OptionsApplyClickListener(this));

    this.switchView = (SwitchCompat) this.root.findViewById(ViewIds.optionsSwitch);
    this.switchView.setOnCheckedChangeListener(new OptionsCheckedListener(this));
  }

  final void onOptionClick(View view) {
    // The tag set in the constructor decides the new index; for example, clicking the second label
    // sets it to 1.
    selectedIndex = (Integer) view.getTag();
    highlightSelected();
  }

  final void updateValueText() {
    String typeString = DateTimeFormatter.formatTypeLabel(this.context, this.value);
    this.valueText.setText(typeString);
  }

  public final void onApply() {
    callback.onReset();
  }

  private final void highlightSelected() {
    Resources resources = this.context.getResources();
    this.optionOne.setSelected(false);
    this.optionOne.setTextColor(resources.getColor(Colors.optionText));
    this.optionTwo.setSelected(false);
    this.optionTwo.setTextColor(resources.getColor(Colors.optionText));
    this.optionThree.setSelected(false);
    this.optionThree.setTextColor(resources.getColor(Colors.optionText));

    // Every label is reset first, then the one whose tag equals selectedIndex is highlighted. An
    // index outside 0 to 2 finds no view and throws.
    TextView selectedView = (TextView) this.root.findViewWithTag(selectedIndex);
    selectedView.setTextColor(resources.getColor(Colors.optionSelectedText));
    selectedView.setSelected(true);
  }

  public final void bind(int selectedIndex, int value, boolean checked) {
    this.selectedIndex = selectedIndex;
    this.value = value;
    this.checked = checked;

    // The switch is toggled only when its state differs, so binding the same state does not fire
    // OptionsCheckedListener.
    if (this.switchView.isChecked() != this.checked) {
      this.switchView.setChecked(this.checked);
    }

    highlightSelected();
    updateValueText();
  }
}
