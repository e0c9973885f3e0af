/*
 * Builds a RecommendationOwnerList nano proto with two owners and passes its bytes as the
 * recommendation_owners extra. It checks that the owners recycler view shows the names in their
 * stored order, and that a click on the close button leaves the activity finishing.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Ids;
import unnamed.RecommendationOwnerList;

/** The owners list opened with the owners its extra carries: it lists them in order, and its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationOwnersListActivityTest {

    @Test
    public void listsTheOwnersOfItsExtraInOrder() throws Exception {
        RecommendationOwnerList list = new RecommendationOwnerList();
        // Nano messages hold repeated fields as arrays, so both items are created before their
        // owner fields are set.
        list.items = new RecommendationOwnerList.Item[] {new RecommendationOwnerList.Item(), new RecommendationOwnerList.Item()};
        list.items[0].owner = "Rita Alves";
        list.items[1].owner = "Ana Costa";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendationOwnersListActivity.class)
                .putExtra("recommendation_owners", MessageNano.toByteArray(list));
        RecommendationOwnersListActivity activity =
                Robolectric.buildActivity(RecommendationOwnersListActivity.class, intent).setup().get();
        StartRunner.idle();
        assertEquals(Arrays.asList("Rita Alves", "Ana Costa"), StartRunner.texts(activity.findViewById(Ids.ownersRecyclerView)));
        activity.findViewById(Ids.closeButton).performClick();
        // isFinishing is true once finish has been called on the click.
        assertTrue(activity.isFinishing());
    }
}
