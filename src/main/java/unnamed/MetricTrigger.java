package unnamed;

/** Asks for a memory capture of the given kind. */
interface MetricTrigger {
    void trigger(MemoryEventType trigger, String detail);
}
