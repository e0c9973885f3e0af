/*
 * Feed item for a video, holding a video link, a thumbnail link and a description, with a toggle
 * state derived from the video link. The second constructor builds both links from a YouTube video
 * id, while the first takes them as given. add turns the three values into a TextPoi request, load
 * opens the video link, and toggle lets ToggleDispatcher choose between them. Equality and hashing
 * add all three values to the parent fields.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import android.arch.lifecycle.LiveData;
import javax.inject.Provider;
import java.util.Arrays;

/**
 * Feed item for a video.
 */
public final class ToggleableVideoItem extends ItemModel implements ToggleItem {
    public final String videoUrl;
    public final String thumbnailUrl;
    public final String description;
    public final LiveData toggleState;
    public ToggleableVideoItem(String node, String nodeName,
                              long timestamp, String videoUrl, String thumbnailUrl, String description,
                              PoiListManager poiDatabase, ContentConfig settings,
                              Provider loadEvent,
                              Provider refreshEvent) {
        // Video items carry no place list, so null is passed to the parent.
        super(node, nodeName, timestamp, null, poiDatabase, settings, loadEvent, refreshEvent);
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.description = description;
        // The video link must be assigned before this call, since it is read here.
        this.toggleState = observeSource(this.videoUrl);
    }

    /** Builds the video and thumbnail links from a YouTube video id. */
    public ToggleableVideoItem(String node, String nodeName,
                               long timestamp, String youtubeId, String description,
                               PoiListManager poiDatabase, ContentConfig settings,
                               Provider loadEvent,
                               Provider refreshEvent) {
        // The id is inserted as given and not encoded; for id abc, the watch link ends in v=abc
        // and the thumbnail link in vi/abc/hqdefault.jpg.
        this(node, nodeName, timestamp,
                 "https://www.youtube.com/watch?v=" + youtubeId,
                 "https://img.youtube.com/vi/" + youtubeId + "/hqdefault.jpg",
                 description,
                 poiDatabase, settings, loadEvent, refreshEvent);
    }

    @Override
    public final LiveData getToggleState() {
        return this.toggleState;
    }
    @Override
    public final void add() {
        // The request uses the video link, thumbnail and description, with 3 as the first
        // argument.
        requestWith(new TextPoi(3, videoUrl, thumbnailUrl, description));
    }
    @Override
    public final void load() {
        loadUrl(videoUrl);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true; // same object
        }

        if (!(o instanceof ToggleableVideoItem)) {
            return false;
        }

        // Call equals() method of the parent class
        ToggleableVideoItem c = (ToggleableVideoItem)o;
        // Unlike ToggleableFeedItem, the description takes part in equality.
        return super.equals(c)
            && ObjectsCompat.equals(videoUrl, c.videoUrl)
            && ObjectsCompat.equals(thumbnailUrl, c.thumbnailUrl)
            && ObjectsCompat.equals(description, c.description);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal items hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), videoUrl, thumbnailUrl, description});
    }

    @Override
    public final void toggle() {
        // Chooses add or load based on the current toggle state.
        ToggleDispatcher.dispatch(this);
    }
}
