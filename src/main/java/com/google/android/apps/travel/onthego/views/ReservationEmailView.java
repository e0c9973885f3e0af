package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.GmailWebViewActivity;

/**
 * A view to use for actions where the data is an email, for instance when the
 * user clicks on an email icon, we want to open a particular email without needing
 * the intent chooser.
 */
public final class ReservationEmailView extends ReservationActionView implements View.OnClickListener  {

  /**
   * Creates a new ReservationEmailView.
   *
   * @param context The context to use.
   */
  public ReservationEmailView(Context context) {
    // The action is null because onClick here never builds an action intent.
    super(context, R.drawable.quantum_ic_email_grey600_24, null);
  }

  @Override
  public void onClick(View view) {
    // Both a null and an empty uri are ignored.
    if (!TextUtils.isEmpty(uri)) {
      // Hand the Gmail perma-link to the web view activity.
      Bundle bundle = new Bundle();
      bundle.putString("gmail_perma_link", uri);
      // An explicit intent goes straight to the web view activity, so no chooser is shown.
      Intent intent = new Intent(getContext(), GmailWebViewActivity.class);
      intent.putExtras(bundle);
      getContext().startActivity(intent);
    }
  }
}
