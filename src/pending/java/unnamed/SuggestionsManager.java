/*
 * Turns list suggestion requests into Results, wraps them in a SuggestionSession inside a
 * ComponentEvent with the client context, hands the Results to the listener, and writes the
 * event's bytes to a log writer. setRequest picks that writer by envelope label, and until a
 * labelled envelope is set, handleRequest declines every request. While the flag read by
 * initialize is on, a map of request codes seen per item marks each session as first in its flow
 * or not. reset empties that map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuggestionsManager implements SuggestionsComponent {
    public static final String TAG;
    public final LogWriterFactory clientDataProvider;
    /**
     * Keys are the item of a request's first element; values are the request codes already seen
     * for that item.
     */
    public final Map sessionsByClient = new HashMap();
    public final String clientId;
    public final ClientConfig clientConfig;
    public LogEventWriter currentRenderer;
    public Envelope currentRequest;
    public boolean hasLoggingEnabled;
    public SuggestionsListener listener;

    static {
        TAG = SuggestionsManager.class.getSimpleName();
    }

    public SuggestionsManager(String str, LogWriterFactory clientDataProvider, ClientConfig clientConfig) {
        this.clientId = str;
        this.clientDataProvider = clientDataProvider;
        this.clientConfig = clientConfig;
    }

    @Override
    public final void setRequest(Envelope envelope) {
        if (envelope != null && !envelope.getLabel().isEmpty()) {
            // A new writer is only needed when the label changes.
            if (this.currentRequest == null || !envelope.getLabel().equals(this.currentRequest.getLabel())) {
                this.currentRenderer = this.clientDataProvider.newWriter(envelope.getLabel());
            }
        } else {
            // A null envelope or an empty label clears the writer, so requests are declined until
            // a labelled envelope arrives.
            this.currentRenderer = null;
        }
        this.currentRequest = envelope;
    }

    @Override
    public final void initialize(Context context) {
        PeopleKitFlags.initialize(context);
        this.hasLoggingEnabled = PeopleKitFlags.isNewVeMetricsEnabled();
    }

    @Override
    public final boolean handleRequest(SuggestionRequest suggestionRequest) {
        // A writer only exists alongside a labelled currentRequest, so the client context built
        // below always has an envelope.
        if (this.currentRenderer == null || !(suggestionRequest instanceof ListSuggestionRequest)) {
            return false;
        }
        ListSuggestionRequest listSuggestionRequest = (ListSuggestionRequest) suggestionRequest;
        List unmodifiableListOrEmpty = listSuggestionRequest.payload.items;
        if (unmodifiableListOrEmpty.isEmpty()) {
            return false;
        }
        ListItem listItem = (ListItem) unmodifiableListOrEmpty.get(0);
        // Only the first element is checked; its intent class name and item stand for the whole
        // request.
        if (!(listItem instanceof SendKitVisualElement)) {
            return false;
        }
        SendKitVisualElement sendKitVisualElement = (SendKitVisualElement) listItem;
        ClientConfig clientConfig = this.clientConfig;
        ResultsBuilder newBuilder = Results.newBuilder();
        Iterator it = listSuggestionRequest.payload.items.iterator();
        while (it.hasNext()) {
            ListItem listItem2 = (ListItem) it.next();
            if (newBuilder.hasItems()) {
                newBuilder.appendId(listItem2.item.id);
            } else {
                newBuilder.addId(listItem2.item.id);
            }
            // Rank comes from the first RankedListItem with a non-null position; once the builder
            // reports a rank, later positions are skipped.
            if (!newBuilder.isRanked() && (listItem2 instanceof RankedListItem)) {
                Integer position = ((RankedListItem) listItem2).getPosition();
                if (position != null) {
                    newBuilder.setRank(position.intValue());
                }
            }
        }
        int i = listSuggestionRequest.requestCode;
        // -1 means no request code and sets no result code, yet -1 still serves as a key below.
        if (i != -1) {
            newBuilder.setResultCode(ResultCodes.fromInt(i));
        }
        ResultExtras resultExtras = listSuggestionRequest.extras;
        if (resultExtras != null) {
            newBuilder.setExtras(resultExtras);
        }
        SuggestionSessionBuilder results = SuggestionSession.newBuilder().setResults(newBuilder);
        if (!TextUtils.isEmpty(sendKitVisualElement.intentClassName)) {
            results.setIntentClassName(sendKitVisualElement.intentClassName);
        }
        if (this.hasLoggingEnabled) {
            // Marks only the first request code seen for each item.
            if (!this.sessionsByClient.containsKey(sendKitVisualElement.item)) {
                results.setFirstInFlow(true);
                Set hashSet = new HashSet();
                hashSet.add(Integer.valueOf(i));
                this.sessionsByClient.put(sendKitVisualElement.item, hashSet);
            } else if (!((Set) this.sessionsByClient.get(sendKitVisualElement.item)).contains(Integer.valueOf(i))) {
                results.setFirstInFlow(true);
                ((Set) this.sessionsByClient.get(sendKitVisualElement.item)).add(Integer.valueOf(i));
            } else {
                results.setFirstInFlow(false);
            }
        }
        ComponentEvent componentEvent = (ComponentEvent) ComponentEvent.newBuilder().setSession(results).setClientContext(ClientLogEventFactory.createClientLogEvent(this.clientId, this.currentRequest)).build();
        // The listener hears only sessions that carry Results; the event is written either way and
        // true is returned.
        if (this.listener != null && componentEvent.hasSession() && componentEvent.getSession().hasResults()) {
            this.listener.onResults(componentEvent.getSession().getResults());
        }
        if (this.currentRenderer != null) {
            this.currentRenderer.write(componentEvent.toByteArray());
        }
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setListener(SuggestionsListener suggestionsListener) {
        this.listener = suggestionsListener;
    }

    @Override
    public final void reset() {
        // Only the first-in-flow history is cleared; writer, request and listener stay.
        this.sessionsByClient.clear();
    }
}
