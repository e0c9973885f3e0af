/*
 * Inflates a row with four text fields and a toggle icon, and tracks whether the row is in editing
 * mode. A click on the toggle is handled by EditToggleClickListener, which reads the editing flag
 * to choose between the edit listener and the view callback. setEditing changes that flag together
 * with the toggle's icon and content description. The getters return each field's trimmed text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.google.common.base.Preconditions;

public final class EditableRowHolder {
  public final Context context;
  public final View rootView;
  public final EditText firstEditText;
  public final EditText secondEditText;
  public final EditText thirdEditText;
  public final EditText fourthEditText;
  public final ImageView toggleButton;
  /**
   * Starts false, so until setEditing(true) is called, a toggle click goes to the view callback.
   */
  public boolean editing = false;
  public final EditRequestListener editRequestListener;
  public final InflatedViewCallback viewCallback;

  public EditableRowHolder(ViewGroup parent, EditRequestListener editListener, InflatedViewCallback viewListener, Level level) {
    this.context = parent.getContext();
    // A null listener throws NullPointerException before any view is inflated.
    this.editRequestListener = Preconditions.checkNotNull(editListener);
    this.viewCallback = Preconditions.checkNotNull(viewListener);
    this.rootView = LayoutInflater.from(this.context).inflate(Layouts.ah, parent, false);
    this.firstEditText = (EditText) this.rootView.findViewById(ViewIds.dq);
    this.secondEditText = (EditText) this.rootView.findViewById(ViewIds.N);
    this.thirdEditText = (EditText) this.rootView.findViewById(ViewIds.fs);
    this.fourthEditText = (EditText) this.rootView.findViewById(ViewIds.ft);
    this.toggleButton = (ImageView) this.rootView.findViewById(ViewIds.b);
    this.toggleButton.setOnClickListener(new EditToggleClickListener(this));

    // For TRAIN level only, two extra views are made visible (0 is View.VISIBLE). For other levels
    // they keep the visibility set in the layout.
    if (Level.TRAIN == level) {
      this.rootView.findViewById(ViewIds.O).setVisibility(0);
      this.rootView.findViewById(ViewIds.fu).setVisibility(0);
    }
  }

  public final void setEditing(boolean editing) {
    this.editing = editing;
    int iconRes = editing ? Drawables.av : Drawables.ay;
    int descRes = editing ? Strings.cM : Strings.cV;
    this.toggleButton.setImageResource(iconRes);
    this.toggleButton.setContentDescription(this.context.getString(descRes));
  }

  /**
   * The text is trimmed, so a field holding only spaces yields an empty string.
   */
  public final String getFirstText() {
    return this.firstEditText.getText().toString().trim();
  }

  public final String getSecondText() {
    return this.secondEditText.getText().toString().trim();
  }

  public final String getThirdText() {
    return this.thirdEditText.getText().toString().trim();
  }

  public final String getFourthText() {
    return this.fourthEditText.getText().toString().trim();
  }
}
