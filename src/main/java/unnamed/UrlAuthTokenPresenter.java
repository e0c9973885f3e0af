/*
 * Turns a URL into an auth token and hands it to a download listener. fetchToken, also reached
 * through bind, registers on the event bus and runs an injected token task. The result arrives as
 * a success or an error event, and each handler unregisters before acting. An empty URL, an empty
 * token or an error event reports a failure message instead. getView always throws, so the
 * presenter is used only through bind.
 */
package unnamed;

import javax.inject.Provider;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public final class UrlAuthTokenPresenter implements BindableView<String> {
  public Bus bus;
  public Provider<AuthTokenTask> tokenTaskProvider;

  public final Context context;
  public final TripDownloadListener listener;

  public UrlAuthTokenPresenter(Application application, Context context, TripDownloadListener listener) {
    ((AppInjectorComponent) ((OnTheGoApplication) application).injectorProvider.get()).inject(this);
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final View getView() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void bind(String url) {
    fetchToken(url);
  }

  /**
   * Registers on the bus only when a token is fetched; the token arrives later as an event, and
   * either result unregisters.
   */
  public final void fetchToken(String url) {
    if (TextUtils.isEmpty(url)) {
      showError();
      return;
    }

    // Retrieve the token.
    bus.register(this);
    // The bus registration just above must come before this call, so that a result posted by the
    // task has a subscriber.
    tokenTaskProvider.get().execute(new String[] {url});
  }

  @Subscribe
  public final void onUrlAuthTokenReceived(AuthSuccessEvent event) {
    bus.unregister(this);
    String token = event.token;
    // A success event with an empty token is treated as a failure, and the listener is not told a
    // download started.
    if (TextUtils.isEmpty(token)) {
      showError();
      return;
    }

    listener.onDownloadStarted(event.token);
  }

  @Subscribe
  public final void onUrlAuthTokenError(AuthErrorEvent event) {
    bus.unregister(this);
    Logger.d(event.message);
    showError();
  }

  private final void showError() {
    listener.onDownloadFailed(context.getString(Strings.tokenError));
  }
}
