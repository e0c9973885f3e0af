/*
 * Builds an ActionRowView for ACTION_DIAL inside a plain activity and clicks its content view
 * three times: with no url set, with a tel: url but no activity that handles it, and after a
 * dialer activity with a matching filter is registered with the shadow package manager. Only the
 * last click should start an activity, and that activity carries the dial action and the row's url
 * as its data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reservation's call and website rows: the row inflates its layout and opens its link only when something can handle it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionRowViewTest {

    @Test
    public void rowInflatesItsViewsAndOpensItsLinkWhenAnAppHandlesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionRowView row = new ActionRowView(activity, Drawables.dialIcon, Intent.ACTION_DIAL);
        // Non-null views show the row inflated its layout in the constructor.
        assertNotNull(row.titleView);
        assertNotNull(row.iconView);

        row.findViewById(ViewIds.action_row_content).performClick();
        assertNull("no url: nothing starts", shadowOf(activity).getNextStartedActivity());

        // The url field is set directly; the next click uses it.
        row.url = "tel:+351213000000";
        row.findViewById(ViewIds.action_row_content).performClick();
        // Without any activity able to handle the dial intent, clicking must start nothing and
        // must not throw.
        assertNull("no dialer installed: nothing starts", shadowOf(activity).getNextStartedActivity());

        // The filter needs the tel scheme and the DEFAULT category; an implicit intent resolves
        // only to activities whose filter lists DEFAULT.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        // Same click as before; now the package manager resolves the intent, so the row starts it.
        row.findViewById(ViewIds.action_row_content).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:+351213000000", started.getDataString());
    }
}
