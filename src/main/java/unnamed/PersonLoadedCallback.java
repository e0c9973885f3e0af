/*
 * Handles a People Graph load for the tip screen: it looks for the person whose id was given at
 * construction, shows that person's photo and name and reveals the submit button. The people
 * buffer, when present, is released on each exit.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

public final class PersonLoadedCallback implements PeopleGraphCallback {
   public final SaveTipActivity activity;
   public final String personId;

   public PersonLoadedCallback(SaveTipActivity activity, String personId) {
      this.activity = activity;
      this.personId = personId;
   }

   @Override
   public final void onPeopleLoaded(PeopleGraphResult result) {
      SaveTipActivity activity = this.activity;
      String personId = this.personId;
      PeopleGraphResponse response = (PeopleGraphResponse)result;
      // On failure nothing is shown and the submit button is left as it was.
      if (!response.getStatus().isSuccess()) {
         Logger.d("Failed to load People Graph.");
         if (response.getPeople() != null) {
            response.getPeople().release();
         }
         return;
      }
      for (GraphPerson person : (Iterable<GraphPerson>)response.getPeople()) {
         // A null id matches nobody, so the loop runs to the end without showing anyone.
         if (personId == null || !personId.equals(person.getId())) {
            continue;
         }
         ImageView photo = (ImageView)activity.findViewById(ViewIds.authorPhoto);
         // Without a photo URL, a placeholder avatar is loaded instead.
         if (person.getPhotoUrl() == null) {
            activity.tipStore.loadCenterInside(Drawables.avatarPlaceholder, photo);
         } else {
            activity.tipStore.loadUrl(person.getPhotoUrl(), photo);
         }
         ((TextView)activity.findViewById(ViewIds.authorName)).setText(person.getDisplayName());
         // 0 is View.VISIBLE; in this callback the button is shown only after a match.
         activity.submitButton.setVisibility(0);
         // The people buffer is released once the match is shown. The method then returns.
         response.getPeople().release();
         return;
      }
      // Reached only when no person matched; the submit button stays as it was.
      response.getPeople().release();
   }
}
