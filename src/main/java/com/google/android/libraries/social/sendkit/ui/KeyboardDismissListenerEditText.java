package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import unnamed.KeyboardDismissListener;

/**
 * EditText subclass that offers an explicit interface for handling keyboard dismissals.
 */
public final class KeyboardDismissListenerEditText extends EditText {
  public KeyboardDismissListener dismissListener;

  public KeyboardDismissListenerEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public KeyboardDismissListenerEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public KeyboardDismissListenerEditText(Context context) {
    super(context);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // BACK is seen here before the IME uses it to close the keyboard. Only the up event of one
    // press calls the listener, and the event still goes on to super.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (dismissListener != null) {
        dismissListener.onDismiss();
      }
    }
    return super.onKeyPreIme(keyCode, event);
  }
}
