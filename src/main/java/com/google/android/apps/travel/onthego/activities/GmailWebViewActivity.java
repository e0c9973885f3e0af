/*
 * Shows a Gmail message in a WebView. onCreate reads the message permalink and hands it to
 * UrlAuthTokenPresenter. The presenter reports back through three listener methods, which load the
 * resolved URL, show a failure message, or hide the progress indicator.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.webkit.WebView;

import unnamed.Colors;
import unnamed.Layouts;
import unnamed.LinkWebViewClient;
import unnamed.TripDownloadListener;
import unnamed.ToolbarActivity;
import unnamed.UrlAuthTokenPresenter;
import unnamed.ViewIds;

public class GmailWebViewActivity extends ToolbarActivity implements TripDownloadListener {
  public View progressView;
  public WebView webView;
  public String permaLink;

  public GmailWebViewActivity() {
    super(Layouts.activity_gmail_web_view);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    permaLink = intent.getStringExtra("gmail_perma_link");
    setStatusBarColor2(Colors.gmail_status_bar);
    progressView = findViewById(ViewIds.progress);
    webView = (WebView) findViewById(ViewIds.gmail_web_view);


    webView.getSettings().setSupportZoom(true);
    webView.setWebViewClient(new LinkWebViewClient(this, this));

    // Resolve the mail's permalink; the results arrive through the listener methods below.
    UrlAuthTokenPresenter gmailWebViewPresenter =
        new UrlAuthTokenPresenter(getApplication(), this, this);
    // bind runs last so the web view and progress view already exist when the callbacks arrive.
    gmailWebViewPresenter.bind(permaLink);

  }

  /** Loads the given URL into the web view. */
  @Override
  public final void onDownloadStarted(String url) {
    webView.loadUrl(url);
  }

  /** Shows the given message. */
  @Override
  public final void onDownloadFailed(String message) {
    // LENGTH_LONG keeps the failure message on screen longer than a short snackbar.
    Snackbar.make(contentView, message, BaseTransientBottomBar.LENGTH_LONG).show();
  }

  /** Hides the progress indicator. */
  @Override
  public final void onDownloadFinished() {
    progressView.setVisibility(View.GONE);
  }
}
