package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;
import org.junit.Test;

/** Messages go through the database and the backend as bytes and must come back equal. */
public class ProtoRoundTripTest {

    @Test
    public void builtMessageSurvivesSerialiseThenParse() {
        SavedListBuilder builder = SavedList.newBuilder()
                .setName("Kyoto")
                .setPrivacy(AnalyticsEvent.PLACE_STARRED)
                .setTimeSpan(TimeSpan.newBuilder().setTimestamp(1_500_000_000_000L).setDuration(86_400_000L))
                .addAllItems(Arrays.asList("Fushimi Inari", "Kinkaku-ji"));
        SavedList original = (SavedList) builder.build();

        byte[] bytes = original.toByteArray();
        SavedList parsed = (SavedList) MessageBase.parseFrom(SavedList.DEFAULT_INSTANCE, bytes);

        assertEquals(original, parsed);
        assertEquals(original.hashCode(), parsed.hashCode());
        assertNotSame(original, parsed);
        assertEquals(Arrays.asList("Fushimi Inari", "Kinkaku-ji"), parsed.items);
        assertEquals(86_400_000L, parsed.timeSpan.endTime);
        assertEquals(AnalyticsEvent.PLACE_STARRED.getNumber(), parsed.privacy);

        // The built message is frozen: further building works on a copy.
        SavedList renamed = (SavedList) builder.setName("Osaka").build();
        assertEquals("Kyoto", original.name);
        assertNotEquals(original, renamed);
    }
}
