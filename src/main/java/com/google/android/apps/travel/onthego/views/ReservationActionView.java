package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;

/**
 * A clickable view that is part of a reservation card. Such a view consists of an icon and
 * some text, and is intended to have one purpose. The {@link #uri} field must be set before
 * clicking has any effect.
 *
 * <p>When the view is clicked, an {@link Intent} is fired based on the action given, and {@link
 * #uri} is used as the *data* of the intent.
 */
public class ReservationActionView extends FrameLayout implements View.OnClickListener {

  private IntentResolver resolver = new IntentResolver();
  private final String intentAction;
  public String uri;
  final TextView actionText;
  private final ImageView actionIcon;

  /**
   * Constructor.
   *
   * @param context The context of the view.
   * @param iconId A resource containing the icon for the action.
   * @param intentAction The action that will be fired when this view is clicked.
   */
  public ReservationActionView(Context context, int iconId, String intentAction) {
    super(context);
    // The view listens to its own clicks, so a subclass changes the behaviour by overriding
    // onClick.
    setOnClickListener(this);
    this.intentAction = intentAction;
    // The layout is inflated without attaching and then added, so the root of the layout gets
    // layout params from this FrameLayout.
    View actionSection =
        LayoutInflater.from(context).inflate(R.layout.itinerary_action_section, this, false);
    addView(actionSection);

    actionText = (TextView) actionSection.findViewById(R.id.itinerary_action_text);
    actionIcon = (ImageView) actionSection.findViewById(R.id.itinerary_action_icon);
    actionIcon.setImageResource(iconId);
  }

  @Override
  public void onClick(View view) {
    // A click does nothing while uri is null. An empty string still builds an intent.
    if (uri != null) {
      Intent intent = new Intent(intentAction);
      intent.setData(Uri.parse(uri));
      // The activity is started only when the resolver returns something. startActivity with no
      // matching activity would throw ActivityNotFoundException.
      if (IntentResolver.resolveActivity(view.getContext(), intent) != null) {
        view.getContext().startActivity(intent);
      }
    }
  }
}
