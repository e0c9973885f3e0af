/*
 * Click listener for the OK button of the save-failure dialog in EditTripFragment, built with a
 * reference to that fragment.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.DialogInterface;

final class SaveTripErrorListener implements DialogInterface.OnClickListener {
    final EditTripFragment fragment;

    SaveTripErrorListener(EditTripFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
