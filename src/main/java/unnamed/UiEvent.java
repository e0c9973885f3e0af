package unnamed;

import com.google.common.collect.ImmutableList;

/** A user action in the people picker: when it happened, on which fields, and from which cache. */
public abstract class UiEvent {
    public abstract EventAction getEventAction();

    public abstract Long getEventStartTimeMillis();

    public abstract long getEventEndTimeMillis();

    public abstract long getEventDurationMillis();

    /** 0 when the query was empty. */
    public abstract int getNextActionFor();

    public abstract ImmutableList<FieldEvent> getFieldEvents();

    public abstract Long getCacheHitLatencyMillis();

    public abstract boolean isCached();

    public abstract Integer getSequence();
}
