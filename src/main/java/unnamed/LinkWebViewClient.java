/*
 * WebView client that keeps https pages on the accounts and mail hosts inside the WebView and
 * sends other links out as intents. Each finished page load is reported to the
 * TripDownloadListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

/**
 * Keeps Google accounts and mail pages over https in the WebView and hands tel, http(s) and
 * mailto links to other activities.
 */
public final class LinkWebViewClient extends WebViewClient {
  public static final Pattern GOOGLE_HOST_PATTERN =
      Pattern.compile("(accounts|mail)\\.google(\\.co(m?))?(\\.\\w{2})?$");

  public final Context context;
  public final TripDownloadListener listener;
  public IntentResolver intentResolver;

  public LinkWebViewClient(Context context, TripDownloadListener listener) {
    intentResolver = new IntentResolver();
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    listener.onDownloadFinished();
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    Uri uri = Uri.parse(url);
    String host = uri.getHost();
    String scheme = uri.getScheme();
    // Returning false lets the WebView load the page itself; a matching host over http still falls
    // through to the external handling below.
    if (host != null && GOOGLE_HOST_PATTERN.matcher(host).matches() && "https".equals(scheme)) {
      return false;
    }
    Intent intent;
    if ("tel".equals(scheme)) {
      intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(uri);
      startIntent(intent);
    } else if ("https".equals(scheme) || "http".equals(scheme) || "mailto".equals(scheme)) {
      intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(uri);
      startIntent(intent);
    }
    // Every other URL is kept out of the WebView, and schemes other than tel, http, https and
    // mailto are dropped with no intent.
    return true;
  }

  private void startIntent(Intent intent) {
    if (intentResolver.resolve(context, intent) != null) {
      context.startActivity(intent);
    }
  }
}
