/*
 * Callbacks that TripEmailsPresenter drives: show the email list, hide it when empty, or report an
 * error and finish.
 */
package com.google.android.apps.travel.onthego.presenter;

import com.google.android.apps.travel.onthego.libs.model.EmailReference;

import java.util.List;

public interface TripEmailsViewer {
    void finish();

    void hideEmails();

    void showEmails(List<EmailReference> list);

    void showError();
}
