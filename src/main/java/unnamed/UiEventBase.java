/*
 * Stores the nine values of a UiEvent in final fields and returns them from the getters. equals
 * compares against any UiEvent through its getters, so it does not require the other object to be
 * a UiEventBase. hashCode combines the same nine values.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/** A UI event's values; two events with equal values are equal. */
abstract class UiEventBase extends UiEvent {
    private final EventAction eventAction;
    private final Long eventStartTimeMillis;
    private final long eventEndTimeMillis;
    private final long eventDurationMillis;
    private final int nextActionFor;
    private final ImmutableList<FieldEvent> fieldEvents;
    private final Long cacheHitLatencyMillis;
    private final boolean isCached;
    private final Integer sequence;

    UiEventBase(EventAction eventAction, Long eventStartTimeMillis, long eventEndTimeMillis, long eventDurationMillis,
            int nextActionFor, ImmutableList<FieldEvent> fieldEvents, Long cacheHitLatencyMillis, boolean isCached,
            Integer sequence) {
        // Only eventAction and fieldEvents are required. The boxed start time, cache-hit latency
        // and sequence may be null.
        if (eventAction == null || fieldEvents == null) {
            throw new NullPointerException("Null eventAction or fieldEvents");
        }
        this.eventAction = eventAction;
        this.eventStartTimeMillis = eventStartTimeMillis;
        this.eventEndTimeMillis = eventEndTimeMillis;
        this.eventDurationMillis = eventDurationMillis;
        this.nextActionFor = nextActionFor;
        this.fieldEvents = fieldEvents;
        this.cacheHitLatencyMillis = cacheHitLatencyMillis;
        this.isCached = isCached;
        this.sequence = sequence;
    }

    @Override
    public EventAction getEventAction() {
        return eventAction;
    }

    @Override
    public Long getEventStartTimeMillis() {
        return eventStartTimeMillis;
    }

    @Override
    public long getEventEndTimeMillis() {
        return eventEndTimeMillis;
    }

    @Override
    public long getEventDurationMillis() {
        return eventDurationMillis;
    }

    @Override
    public int getNextActionFor() {
        return nextActionFor;
    }

    @Override
    public ImmutableList<FieldEvent> getFieldEvents() {
        return fieldEvents;
    }

    @Override
    public Long getCacheHitLatencyMillis() {
        return cacheHitLatencyMillis;
    }

    @Override
    public boolean isCached() {
        return isCached;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UiEvent)) {
            return false;
        }
        UiEvent that = (UiEvent) o;
        // eventAction is compared by reference and fieldEvents with equals. The three nullable
        // boxed values go through Objects.equal, where two nulls count as equal and null never
        // equals a value.
        return eventAction == that.getEventAction()
                && Objects.equal(eventStartTimeMillis, that.getEventStartTimeMillis())
                && eventEndTimeMillis == that.getEventEndTimeMillis()
                && eventDurationMillis == that.getEventDurationMillis()
                && nextActionFor == that.getNextActionFor()
                && fieldEvents.equals(that.getFieldEvents())
                && Objects.equal(cacheHitLatencyMillis, that.getCacheHitLatencyMillis())
                && isCached == that.isCached()
                && Objects.equal(sequence, that.getSequence());
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so two equal UiEventBase instances
        // share a hash.
        return Objects.hashCode(eventAction, eventStartTimeMillis, eventEndTimeMillis, eventDurationMillis, nextActionFor,
                fieldEvents, cacheHitLatencyMillis, isCached, sequence);
    }

    @Override
    public String toString() {
        // Prints only eventAction, eventEndTimeMillis, fieldEvents, isCached and sequence, so
        // events that differ in other fields can print alike.
        return "UiEvent{eventAction=" + eventAction + ", eventEndTimeMillis=" + eventEndTimeMillis
                + ", fieldEvents=" + fieldEvents + ", isCached=" + isCached + ", sequence=" + sequence + "}";
    }
}
