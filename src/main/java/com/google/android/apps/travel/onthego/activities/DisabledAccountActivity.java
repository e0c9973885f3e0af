package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.widget.Button;

import unnamed.AccountChangeListener;
import unnamed.BaseActivity;
import unnamed.Layouts;
import unnamed.SupportButtonClickListener;
import unnamed.ViewIds;

/**
 * An activity to inform the user that they signed into a disabled account. Back presses are
 * ignored.
 */
public class DisabledAccountActivity extends BaseActivity {
  public AccountChangeListener presenter;
  public Button supportButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(Layouts.activity_disabled_account);

    supportButton =
        (Button) findViewById(ViewIds.contact_support_button);
    // Back is the only input this screen ignores; the support button is its one action.
    supportButton.setOnClickListener(new SupportButtonClickListener(this));
  }

  /**
   * Not calling super keeps this activity open when back is pressed.
   */
  @Override
  public void onBackPressed() {
    // do nothing.
  }
}
