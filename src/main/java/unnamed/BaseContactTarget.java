/*
 * An immutable holder whose equality and hash both rest on its source and two strings; either
 * string may be null.
 */
package unnamed;

import com.google.common.base.Objects;

/**
 * Value part of ContactTarget: the source and two optional strings, compared by value.
 */
abstract class BaseContactTarget {
    private final ContactSource contactSource;
    private final String primaryValue;
    private final String secondaryValue;

    BaseContactTarget(final ContactSource contactSource, final String primaryValue, final String secondaryValue) {
        this.contactSource = contactSource;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public ContactSource getContactSource() {
        return this.contactSource;
    }

    public String getPrimaryValue() {
        return this.primaryValue;
    }

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    @Override
    public boolean equals(final Object o) {
        // The type check is against this base type, so any subclass with the same three values is
        // equal.
        if (!(o instanceof BaseContactTarget)) {
            return false;
        }
        final BaseContactTarget other = (BaseContactTarget) o;
        // The source is compared by reference with ==. The strings go through Objects.equal, so a
        // null matches only another null.
        return this.contactSource == other.contactSource && Objects.equal(this.primaryValue, other.primaryValue) && Objects.equal(this.secondaryValue, other.secondaryValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values, nulls included, so targets that are equal also hash alike.
        return Objects.hashCode(this.contactSource, this.primaryValue, this.secondaryValue);
    }
}
