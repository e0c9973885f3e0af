/*
 * Describes a visual element that adds an optional position index, intent class name and
 * first-in-flow flag to the base element's tag. Equality, hashing and the text form all combine
 * these three values with what the base class provides.
 */
package unnamed;

import java.util.Locale;
import com.google.common.base.Objects;

/**
 * A Send Kit specific visual element.
 */
public final class SendKitVisualElement extends VisualElement implements IndexedVisualElement {

    /**
     * Boxed so that null means never set; getIndex returns null until setIndex is called.
     */
    public Integer index;

    public String intentClassName;
    public Boolean firstInFlow;

    public SendKitVisualElement(VisualElementTag impressionState) {
        super(impressionState);
    }

    public final SendKitVisualElement setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public final Integer getIndex() {
        return index;
    }

    @Override
    public final boolean equals(Object o) {
        if (super.equals(o)) {
            SendKitVisualElement other = (SendKitVisualElement) o;
            return Objects.equal(index, other.index)
                    && Objects.equal(intentClassName, other.intentClassName)
                    && Objects.equal(firstInFlow, other.firstInFlow);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtil.hash(index,
                ObjectUtil.hash(intentClassName,
                ObjectUtil.hash(firstInFlow, super.hashCode())));
    }

    @Override
    public final String toString() {
        // Under Formatter rules a null index prints as "null" through %d, but a null firstInFlow
        // prints as "false" through %b.
        return String.format(Locale.US,
                "SendKitVisualElement {tag: %s, index: %d, intent class name: %s, first in flow: %b}",
                tag, index, intentClassName, firstInFlow);
    }
}
