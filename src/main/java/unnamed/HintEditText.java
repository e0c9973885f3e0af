package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * An edit text that takes its hint from the enclosing {@link TextInputLayout}.
 */
public final class HintEditText extends AppCompatEditText {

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
    // The enclosing TextInputLayout's hint takes priority only while its hintEnabled flag is set.
    TextInputLayout parent = findHintParent();
    if (parent != null && parent.isHintEnabled()) {
      return parent.getHint();
    }
    return super.getHint();
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection connection = super.onCreateInputConnection(outAttrs);
    // Fills the input method's hint only when none was set, and leaves it null when there is no
    // TextInputLayout parent.
    if (connection != null && outAttrs.hintText == null) {
      TextInputLayout parent = findHintParent();
      outAttrs.hintText = parent != null ? parent.getHint() : null;
    }
    return connection;
  }

  /**
   * Searches up the view hierarchy for a TextInputLayout with which this hint
   * view is associated.
   *
   * @return The first parent encountered of type
   * {@link TextInputLayout}
   */
  private final TextInputLayout findHintParent() {
    ViewParent parent = getParent();
    // Returns the nearest match. The walk stops at null or at the first parent that is not a View.
    while (parent instanceof View) {
      if (parent instanceof TextInputLayout) {
        return (TextInputLayout) parent;
      }
      parent = parent.getParent();
    }
    return null;
  }
}
