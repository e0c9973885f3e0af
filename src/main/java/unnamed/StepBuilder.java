/*
 * Builds Step values: each method calls copyOnWrite, edits the Step held in instance directly, and
 * returns this for chaining.
 */
package unnamed;

public final class StepBuilder extends ExtendableBuilder implements MessageOrBuilder {
    private StepBuilder() {
        super(Step.DEFAULT_INSTANCE);
    }

    /**
     * Step.dynamicMethod case 4 calls this; the byte is ignored.
     */
    StepBuilder(byte unused) {
        this();
    }

    public final StepBuilder setType(int type) {
        copyOnWrite();
        Step step = (Step) this.instance;
        step.bits |= 1;
        step.type = type;
        return this;
    }

    public final StepBuilder addChild(int index) {
        copyOnWrite();
        Step step = (Step) this.instance;
        // The list may still be the shared empty list, so it must be made mutable before addInt.
        step.ensureChildrenIsMutable();
        step.children.addInt(index);
        return this;
    }
}
