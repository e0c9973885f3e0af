package com.google.android.apps.travel.onthego.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.utils.DisplayUtil;
import com.google.android.apps.travel.onthego.views.ObservableScrollView;

import javax.inject.Inject;

/**
 * Base class for scrollable fragments. This class provides access to a container where all the
 * user items can be added and a ScrollView container that scrolls these items.
 */
public class ScrollableFragment extends Fragment {

    //=========================================================================
    // Fields
    //=========================================================================

    ObservableScrollView rootView;
    LinearLayout itemsContainer;

    @Inject ImageUtils imageUtils;
    @Inject DisplayUtil displayUtil;

    //=========================================================================
    // Fragment method overrides
    //=========================================================================


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This method is final, so subclasses cannot skip the injection below.
        super.onCreate(savedInstanceState);
        // The hosting activity must be a DaggerActivity. Injection must happen here because
        // onCreateView reads imageUtils.
        DaggerActivity activity = (DaggerActivity) getActivity();
        activity.inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The root of scrollable_fragment must be an ObservableScrollView, or this cast fails.
        rootView = (ObservableScrollView) inflater.inflate(R.layout.scrollable_fragment, container,
                false);
        // Subclasses add their items to this container inside the scroll view.
        itemsContainer = (LinearLayout) rootView.findViewById(R.id.items_container);

        // Leave room for the header above the scrolled items.
        rootView.setPadding(0, imageUtils.getHeaderHeight(), 0, 0);

        return rootView;
    }
}
