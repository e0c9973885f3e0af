/*
 * Edits Answer by copying the shared default message before the first change, then sets each field
 * together with its presence bit.
 */
package unnamed;

public final class AnswerBuilder extends MessageBuilder implements MessageOrBuilder {
    private AnswerBuilder() {
        super(Answer.DEFAULT_INSTANCE);
    }

    public final AnswerBuilder setText(String value) {
        copyOnWrite();
        Answer message = (Answer) this.instance;
        message.bitField0 |= 1;
        message.text = value;
        return this;
    }

    public final AnswerBuilder setValue(int value) {
        copyOnWrite();
        Answer message = (Answer) this.instance;
        message.bitField0 |= 2;
        message.value = value;
        return this;
    }

    /**
     * Entry used by Answer's dynamicMethod; the byte argument only selects this overload.
     */
    AnswerBuilder(byte unused) {
        this();
    }
}
