package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.travel.onthego.presenter.WebViewer;

import java.util.regex.Pattern;

/**
 * A {@link WebViewClient} that only lets the WebView navigate to Google account and mail pages
 * over https. Phone links are handed to the dialer; other web and email links are opened with a
 * view intent.
 */
public final class GmailWebViewClient extends WebViewClient {
  /**
   * Hosts of the Google account and mail pages, such as accounts.google.com or
   * mail.google.co.uk.
   */
  private static final Pattern URL_HOST_PATTERN =
      Pattern.compile("(accounts|mail)\\.google(\\.co(m?))?(\\.\\w{2})?$");

  private IntentResolver resolver = new IntentResolver();

  private final Context context;
  private final WebViewer webViewer;

  /**
   * Create a new {@link GmailWebViewClient} with the given context.
   *
   * @param context the context to use for launching activities
   * @param webViewer the WebViewer to notify of progress
   */
  public GmailWebViewClient(Context context, WebViewer webViewer) {
    this.context = context;
    this.webViewer = webViewer;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // Call super first, then tell the viewer that loading has finished.
    webViewer.onLoadingCompleted();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
    Uri url = Uri.parse(urlString);
    // The host must match the whole pattern. For example mail.google.com and accounts.google.co.uk
    // match, while x.mail.google.com does not.
    String host = url.getHost();
    String scheme = url.getScheme();
    // Returning true stops the WebView from loading the URL; returning false lets it load. Only
    // https URLs on a matching host stay in the WebView.
    if ((host == null || !URL_HOST_PATTERN.matcher(host).matches())
        || !"https".equals(scheme)) {
      if ("tel".equals(scheme)) {
        Intent startIntent = new Intent(Intent.ACTION_DIAL);
        startIntent.setData(url);
        launchActivity(startIntent);
      } else if ("https".equals(scheme)
          || "http".equals(scheme)
          || "mailto".equals(scheme)) {
        Intent startIntent = new Intent(Intent.ACTION_VIEW);
        startIntent.setData(url);
        launchActivity(startIntent);
      }
      // Schemes other than tel, http, https and mailto are neither loaded nor launched.
      return true;
    } else {
      return false;
    }
  }

  /**
   * Launches the given intent if an activity can handle it.
   *
   * @param intent the intent to launch
   */
  private void launchActivity(Intent intent) {
    // Only launch the activity if there is an app available to do so.
    if (resolver.resolveActivity(context, intent) != null) {
      // The intent is resolved first because startActivity throws when no activity can handle it.
      context.startActivity(intent);
    }
  }
}
