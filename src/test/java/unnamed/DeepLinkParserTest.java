/*
 * Feeds VIEW intents with data URIs to DeepLinkParser.parseIntent and checks the typed actions it
 * returns. One case round-trips a URI from buildOpenDestinationUri, one reads two-letter code and
 * value pairs from the path in order, and one lists links that must yield no action at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The deep-link job: the launcher intent's data URI becomes the actions MainActivity runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkParserTest {

    /**
     * Wraps a string URI in an ACTION_VIEW intent, the form in which the parser receives it.
     */
    private static List<DeepLinkAction> parse(String uri) {
        return DeepLinkParser.parseIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Test
    public void builtDestinationLinkOpensTheTripThenItsDestination() {
        Uri uri = DeepLinkParser.buildOpenDestinationUri("trip-1", "dest-9");
        List<DeepLinkAction> actions = DeepLinkParser.parseIntent(new Intent(Intent.ACTION_VIEW, uri));

        assertEquals(2, actions.size());
        assertEquals(DeepLinkActionType.OPEN_TRIP, actions.get(0).type);
        assertEquals("trip-1", actions.get(0).tripId);
        assertEquals(DeepLinkActionType.OPEN_DESTINATION, actions.get(1).type);
        assertEquals("dest-9", actions.get(1).getDestinationId());
        // Only the second action carries the destination id; the trip action has none.
        assertNull(actions.get(0).getDestinationId());
    }

    @Test
    public void accountAndLandmarkPairsAreReadInPathOrderAndUnknownTypesSkipped() {
        // After "/trip" the path is read in pairs: sa/acct-7 selects an account, xx/skip has an
        // unknown code and is dropped, and ol/m.0abc opens a landmark.
        List<DeepLinkAction> actions = parse("http://google.com/googletrips/trip/sa/acct-7/xx/skip/ol/m.0abc");

        assertEquals(2, actions.size());
        assertEquals(DeepLinkActionType.SELECT_ACCOUNT, actions.get(0).type);
        assertEquals("acct-7", actions.get(0).selectAccountId);
        assertEquals(DeepLinkActionType.OPEN_LANDMARK, actions.get(1).type);
        // The value m.0abc comes back as /m/0abc, with the dot turned into a slash and a leading
        // slash added.
        assertEquals("/m/0abc", actions.get(1).getPlaceId());
    }

    @Test
    public void foreignMalformedOrMixedLinksGiveNoAction() {
        // A host other than google.com gives nothing, even with a valid path.
        assertTrue(parse("https://example.com/tripsapp/trip/ot/t1").isEmpty());
        // A code with no value after it.
        assertTrue(parse("https://google.com/tripsapp/trip/ot").isEmpty());
        // A first segment other than "trip".
        assertTrue(parse("https://google.com/tripsapp/other/ot/t1").isEmpty());
        // A link mixing an account selection with several other pairs yields nothing at all, not a
        // partial list.
        assertTrue(parse("https://google.com/tripsapp/trip/sa/a1/ot/t1/em/m.0x").isEmpty());
        // An intent with no data URI.
        assertTrue(DeepLinkParser.parseIntent(new Intent(Intent.ACTION_MAIN)).isEmpty());
    }
}
