/*
 * Shows a scrollable list of recommendation owners taken from the launching intent's
 * "recommendation_owners" byte extra, with close and up buttons that get click listeners holding
 * this activity. onCreate inflates the layout and wires both buttons first. Then, only when the
 * extra is present, it parses the bytes into a RecommendationOwnerList, copies each item's owner
 * in order into a list, and hands that list to an adapter on a vertical LinearLayoutManager.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.util.ArrayList;

import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import unnamed.RecommendationOwnersCloseClickListener;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.RecommendationOwnerList;
import unnamed.RecommendationOwnersAdapter;
import unnamed.UpClickListener;

public class RecommendationOwnersListActivity extends Activity {

  private RecyclerView recyclerView;

  private RecyclerView.Adapter adapter;

  private RecyclerView.LayoutManager layoutManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(Layouts.recommendationOwnersList);

    ImageView ivClose = (ImageView) findViewById(Ids.closeButton);
    ivClose.setOnClickListener(new RecommendationOwnersCloseClickListener(this));

    ImageView ivUp = (ImageView) findViewById(Ids.upButton);
    ivUp.setOnClickListener(new UpClickListener(this));

    Bundle args = getIntent().getExtras();

    // Without this extra the recycler view gets no layout manager or adapter, so the screen shows
    // only the buttons.
    if (args.getByteArray("recommendation_owners") != null) {
      // The owners arrive as a serialized proto message.
      RecommendationOwnerList uiOwnerList =
          new RecommendationOwnerList();
      // Merging into a fresh, empty message means the result holds only the parsed fields; the
      // return value is cast back to the message type.
      uiOwnerList = (RecommendationOwnerList) MessageNanoUtils.mergeFrom(
          uiOwnerList, args.getByteArray("recommendation_owners"));

      final ArrayList owners = new ArrayList<>();

      // A message with zero items yields an empty list and so an empty but working list view.
      for (int i = 0; i < uiOwnerList.items.length; i++) {
        owners.add(uiOwnerList.items[i].owner);
      }

      recyclerView = (RecyclerView) findViewById(Ids.ownersRecyclerView);

      layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);

      adapter = new RecommendationOwnersAdapter(owners);
      recyclerView.setAdapter(adapter);
    }
  }
}
