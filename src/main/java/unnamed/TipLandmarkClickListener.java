/*
 * Opens LandmarkDetailsActivity for a tip, passing the "Your tips" string, a Destination built
 * from TileIndex(0, 0) with an empty name and null remaining fields, and the tip's id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;

final class TipLandmarkClickListener implements View.OnClickListener {

  public final TipsAdapter adapter;
  public final Tip tip;

  TipLandmarkClickListener(TipsAdapter tipsAdapter, Tip tip) {
    this.adapter = tipsAdapter;
    this.tip = tip;
  }

  @Override
  public final void onClick(View view) {
    TipsAdapter tipsAdapter = this.adapter;
    Tip tip = this.tip;
    // The Destination carries nothing from the tip; the tip's id is the only value taken from it.
    TileIndex tileIndex = new TileIndex(0, 0);
    String name = "";
    Destination popularDestination =
        new Destination(new StopId(tileIndex), name, null, null, null, null, null);
    Intent intent = LandmarkDetailsActivity
        .createIntent(tipsAdapter.activity, "Your tips", popularDestination, tip.getId());
    tipsAdapter.activity.startActivity(intent);
  }
}
