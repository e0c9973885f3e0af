package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.CardListener;
import unnamed.ConfigParcelable;
import unnamed.SendKitCardFragment;

/**
 * The share sheet on a screen of its own. The config comes as serialized bytes under the "config"
 * extra and goes on to the card. Sending returns RESULT_OK with the state of the recipients under
 * EXTRA_RESULT; leaving the card without sending returns RESULT_CANCELED.
 */
public final class SendKitActivity extends FragmentActivity implements CardListener {
  public static final String EXTRA_RESULT = "sendkit_result";
  public boolean sent;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SendKitCardFragment card = (SendKitCardFragment) getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
    if (card == null) {
      card = new SendKitCardFragment();
      Bundle args = new Bundle();
      args.putByteArray("config", getIntent().getByteArrayExtra("config"));
      card.setArguments(args);
      getSupportFragmentManager().beginTransaction().replace(android.R.id.content, card).commit();
    }
    card.listener = this;
  }

  /** Hands the sent state back to the screen that opened the sheet and closes it. */
  public final void a(ConfigParcelable state) {
    sent = true;
    setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, state));
    finish();
  }

  @Override
  public final void onShow() {
  }

  @Override
  public final void onSend(ConfigParcelable state) {
    a(state);
  }

  @Override
  public final void onHide() {
    if (!sent) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }
}
