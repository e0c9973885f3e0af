/*
 * Two ranking policies, each holding a compound Guava Ordering over target holders that differs
 * only in whether PROFILE or CONTACT entity kinds come first.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public enum ProfileCentricity
{
    PROFILE_CENTRIC(ImmutableList.of(EntityKind.PROFILE, EntityKind.CONTACT)),
    CONTACT_CENTRIC(ImmutableList.of(EntityKind.CONTACT, EntityKind.PROFILE));

    /**
     * Ordering.explicit ranks values in the listed order, so non-prioritized items sort before
     * prioritized ones, and items with a preferred or primary target sort before those without. An
     * entity kind other than PROFILE or CONTACT from ContactTypeMapper makes the comparison throw.
     */
    public final Ordering filter;

    private ProfileCentricity(final ImmutableList immutableList) {
        final ContactTypeMapper contactTypeMapper = new ContactTypeMapper();
        // Orders by the prioritized flag, then by the given entity kind order, then by the target's preferred and primary flags.
        this.filter = Ordering.explicit(Boolean.valueOf(false), new Boolean[]{ true }).onResultOf(o -> o instanceof PrioritizedHolder && ((PrioritizedHolder)o).isPrioritized()).compound(Ordering.explicit(immutableList).onResultOf(contactTypeMapper)).compound(Ordering.explicit(Boolean.valueOf(true), new Boolean[] {
            false
        }).onResultOf(holder -> hasPreferredTarget((TargetHolder)holder))).compound(Ordering.explicit(Boolean.valueOf(true), new Boolean[] {
            false
        }).onResultOf(holder -> hasPrimaryTarget((TargetHolder)holder)));
    }

    /**
     * Null-safe: a holder without a target counts as neither primary nor, in the next method,
     * preferred.
     */
    static final Boolean hasPrimaryTarget(final TargetHolder targetHolder) {
        return targetHolder.getTarget() != null && targetHolder.getTarget().isPrimary();
    }

    static final Boolean hasPreferredTarget(final TargetHolder targetHolder) {
        return targetHolder.getTarget() != null && targetHolder.getTarget().isPreferred();
    }
}
