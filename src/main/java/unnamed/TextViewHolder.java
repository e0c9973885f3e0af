/*
 * Binds a NoteRow's text to an item view that is itself a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends BindingViewHolder {
  public final TextView textView;

  public TextViewHolder(View itemView) {
    super(itemView);
    this.textView = (TextView) itemView;
  }

  @Override
  public final void bind(Typed data) {
    NoteRow row = (NoteRow) data;
    textView.setText(row.text);
  }
}
