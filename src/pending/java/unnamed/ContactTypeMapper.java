package unnamed;

final class ContactTypeMapper implements jul {
    @Override
    public final Object a(final Object o) {
        final TargetHolder targetHolder = (TargetHolder)o;
        // Falls back to EntityKind.CONTACT when the target or its source is null.
        return (Object)(targetHolder.getTarget() != null && targetHolder.getTarget().getSource() != null ? targetHolder.getTarget().getSource().owners : EntityKind.CONTACT);
    }
}
