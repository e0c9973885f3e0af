/*
 * Shows only the static loading layout and keeps no state.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.R;

/**
 * A fragment that shows the loading layout.
 */
public final class LoadingFragment extends Fragment {

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is not attached here; the fragment manager adds it to the container.
    return inflater.inflate(R.layout.loading_layout, container, false /* attachToRoot */);
  }
}
