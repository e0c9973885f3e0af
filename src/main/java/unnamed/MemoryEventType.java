package unnamed;

/** What made a memory capture happen. */
enum MemoryEventType {
    APP_TO_FOREGROUND(1),
    APP_TO_BACKGROUND(2);

    public final int number;

    MemoryEventType(int number) {
        this.number = number;
    }
}
