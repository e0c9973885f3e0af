/*
 * Takes a ResponseResult, keeps it as tntInfo and caches it in tntRepository under the trip id,
 * the destination's feature id and the current locale, then shows the category.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.TntActivity;

import java.util.Locale;

public final class TntLocaleCallback implements ResultCallback {
  public final TntActivity activity;

  public TntLocaleCallback(TntActivity tntActivity) {
    this.activity = tntActivity;
  }

  @Override
  public final void onResult(Object obj) {
    TntActivity tntActivity = this.activity;
    ResponseResult responseResult = (ResponseResult) obj;
    Locale locale = (Locale) tntActivity.localeProvider.get();
    tntActivity.tntInfo = responseResult;
    // featureId must be non-null, since toString is called on it.
    tntActivity.tntRepository.put(tntActivity.tripId, tntActivity.destinationMetadata.featureId.toString(), locale, responseResult);
    tntActivity.showCategory();
  }
}
