package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.BaseActivity;
import unnamed.CounterLogger;
import unnamed.DateTimeFormatter;
import unnamed.ExperimentFlags;
import unnamed.SunsetLearnMoreClickListener;
import unnamed.SunsetRetryClickListener;

/**
 * Tells the user when the service shuts down, with a link to learn more. Dismissing it keeps it
 * closed for seven days (ToolbarActivity.showSunsetIfNeeded reads the time).
 */
public class SunsetActivity extends BaseActivity {

  public Locale locale;
  public CounterLogger analytics;

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    setContentView(R.layout.sunset_activity);

    long shutdownMillis = TimeUnit.SECONDS.toMillis(
        (Long) ExperimentFlags.sunsetShutdownTimestampUtcSecs.get());
    ((TextView) findViewById(R.id.sunset_message)).setText(getString(R.string.sunsetText,
        DateTimeFormatter.formatDateWithFlags(this, locale, shutdownMillis, true, true)));

    Button learnMore = (Button) findViewById(R.id.sunset_learn_more);
    learnMore.setOnClickListener(new SunsetLearnMoreClickListener(this));
    findViewById(R.id.sunset_dismiss).setOnClickListener(new SunsetRetryClickListener(this));
  }

  /**
   * Records the dismissal time and closes the screen.
   */
  public final void dismiss() {
    getSharedPreferences("preferences.base.", 0).edit()
        .putLong("SUNSET_DISMISSED_MILLIS", System.currentTimeMillis())
        .apply();
    finish();
  }
}
