package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * An edit text that takes its hint from the enclosing {@link ViewHolder2}.
 */
public final class HintEditText extends BaseEditText {

  public HintEditText(Context context) {
    this(context, null);
  }

  private HintEditText(Context context, AttributeSet attrs) {
    this(context, null, Attrs.editTextStyle);
  }

  private HintEditText(
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final CharSequence getHint() {
    // The enclosing ViewHolder2's hint takes priority only while its hintEnabled flag is set.
    ViewHolder2 parent = findHintParent();
    if (parent != null && parent.hintEnabled) {
      return parent.getHint();
    }
    return super.getHint();
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection connection = super.onCreateInputConnection(outAttrs);
    // Fills the input method's hint only when none was set, and leaves it null when there is no
    // ViewHolder2 parent.
    if (connection != null && outAttrs.hintText == null) {
      ViewHolder2 parent = findHintParent();
      outAttrs.hintText = parent != null ? parent.getHint() : null;
    }
    return connection;
  }

  /**
   * Searches up the view hierarchy for a ViewHolder2 with which this hint
   * view is associated.
   *
   * @return The first parent encountered of type
   * {@link ViewHolder2}
   */
  private final ViewHolder2 findHintParent() {
    ViewParent parent = getParent();
    // Returns the nearest match. The walk stops at null or at the first parent that is not a View.
    while (parent instanceof View) {
      if (parent instanceof ViewHolder2) {
        return (ViewHolder2) parent;
      }
      parent = parent.getParent();
    }
    return null;
  }
}
