/*
 * Turns a perma link into a page in the WebViewer: present registers on the Otto bus and runs a
 * WebLoginAuthenticatorTask with the link, and whichever token or error event arrives unregisters
 * the presenter and either loads the received value as a URL or shows the error string. An empty
 * link shows the error without starting a task.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.tasks.WebLoginAuthenticatorTask;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GmailPermaLinkPresenter extends AbstractItemPresenter<String> {

  private final WebViewer view;

  /**
   * Set only when the constructor's context is a DaggerActivity; otherwise both fields stay null
   * and present fails.
   */
  @Inject Bus bus;
  @Inject Provider<WebLoginAuthenticatorTask> taskProvider;

  private final Context context;

  public GmailPermaLinkPresenter(Context context, WebViewer view) {
    super(context);
    this.context = context;
    this.view = view;
  }

  @Override
  public View getView() {
    // This presenter draws through the WebViewer given to its constructor, so callers must not
    // call getView.
    throw new UnsupportedOperationException();
  }

  @Override
  public void present(String permaLink) {
    if (TextUtils.isEmpty(permaLink)) {
      showError();
    } else {
      // Registering before execute means the presenter is already subscribed when the task posts
      // its result event.
      bus.register(this);
      taskProvider.get().execute(permaLink);
    }
  }

  @Subscribe public void onUrlAuthTokenReceived(WebLoginAuthenticatorTask.WebLoginTokenEvent event) {
    bus.unregister(this);
    if (TextUtils.isEmpty(event.webLoginToken)) {
      showError();
    } else {
      view.loadUrl(event.webLoginToken);
    }
  }

  @Subscribe public void onUrlAuthTokenError(WebLoginAuthenticatorTask.WebLoginTokenErrorEvent event) {
    bus.unregister(this);
    L.e(event.errorMessage);
    showError();
  }

  private void showError() {
    view.showError(context.getString(R.string.itinerary_related_email_error_loading));
  }
}
