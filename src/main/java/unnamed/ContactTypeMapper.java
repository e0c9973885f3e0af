/*
 * Maps a TargetHolder to its target's container kind, or to CONTACT when the target or its
 * container type is null; ProfileCentricity orders by this value.
 */
package unnamed;

import com.google.common.base.Function;

final class ContactTypeMapper implements Function {
    @Override
    public final Object apply(final Object o) {
        final TargetHolder targetHolder = (TargetHolder)o;
        return (Object)(targetHolder.getTarget() != null && targetHolder.getTarget().getContainerType() != null ? targetHolder.getTarget().getContainerType().getKind() : EntityKind.CONTACT);
    }
}
