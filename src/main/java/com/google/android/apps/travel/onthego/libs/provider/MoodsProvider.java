/*
 * Caches the current account's moods, converted from mood configuration protos into Mood objects.
 * reload builds a complete new list and then publishes it with a single write to the volatile
 * field. Readers therefore see either the old list or the whole new one, never a partly filled
 * list. moods stays null until the first reload.
 */
package com.google.android.apps.travel.onthego.libs.provider;

import com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper;
import com.google.android.apps.travel.onthego.libs.model.Mood;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.travel.onthego.proto.nano.MoodConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MoodsProvider {

  public final UserContextDataHelper userContextDataHelper;

  private final UserManager userManager;

  public volatile List<Mood> moods;

  @Inject
  public MoodsProvider(
      UserContextDataHelper userContextDataHelper,
      UserManager userManager) {
    this.userContextDataHelper = userContextDataHelper;
    this.userManager = userManager;
  }

  public void reload() {
    // Re-fetch the list of moods.
    List<Mood> newMoods = new ArrayList<>();
    List<MoodConfiguration.Mood> moodProtos =
        userContextDataHelper.getAllMoods(userManager.accountId);
    for (int i = 0; i < moodProtos.size(); ++i) {
      newMoods.add(Mood.from(moodProtos.get(i)));
    }

    moods = newMoods;
  }
}
