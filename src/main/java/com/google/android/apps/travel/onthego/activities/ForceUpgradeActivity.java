package com.google.android.apps.travel.onthego.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import unnamed.Layouts;
import unnamed.UpgradeButtonClickListener;
import unnamed.ViewIds;

/**
 * An activity to inform the user that their version of the app needs a mandatory upgrade. Back
 * presses are ignored.
 */
public class ForceUpgradeActivity extends Activity {
  public Button upgradeButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(Layouts.activity_force_upgrade);

    upgradeButton = (Button) findViewById(ViewIds.upgrade_button);
    // The upgrade button is the only way to act on this screen.
    upgradeButton.setOnClickListener(new UpgradeButtonClickListener(this));
  }

  /**
   * Not calling super keeps this activity open when back is pressed.
   */
  @Override
  public void onBackPressed() {
    // do nothing.
  }
}
