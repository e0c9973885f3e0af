/*
 * Receives a finished tips load: it stores the result as the fragment's tipsResponse, shows it,
 * then caches it under trip id, destination key and current locale, the same key refreshContent
 * reads.
 */
package unnamed;

import java.util.Locale;

final class TipsLoadCallback implements ResultCallback {

	public final DestinationHomeFragment fragment;

	@Override
	public final void onResult(Object tipsResponse) {
		DestinationHomeFragment fragment = this.fragment;
		ResponseResult responseResult = (ResponseResult) tipsResponse;
		Locale extraArgument = (Locale) fragment.localeProvider.get();
		fragment.tipsResponse = responseResult;
		fragment.showTips(fragment.tipsResponse);
		fragment.tipsRepository.put(fragment.tripId, fragment.destinationKey, extraArgument, responseResult);
	}

	TipsLoadCallback(DestinationHomeFragment destinationHomeFragment) {
		fragment = destinationHomeFragment;
	}
}
