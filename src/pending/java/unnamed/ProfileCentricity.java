package unnamed;

public enum ProfileCentricity
{
    /**
     * The entity-kind list sets the second sort key. PROFILE_CENTRIC lists PROFILE before CONTACT,
     * and CONTACT_CENTRIC the reverse.
     */
    PROFILE_CENTRIC(jye.a(EntityKind.PROFILE, EntityKind.CONTACT)),
    CONTACT_CENTRIC(jye.a(EntityKind.CONTACT, EntityKind.PROFILE));

    public final kbe filter;

    /**
     * Each constant builds its own ContactTypeMapper. Holders without a target or source map to
     * CONTACT.
     */
    private ProfileCentricity(final jye immutableList) {
        final ContactTypeMapper contactTypeMapper = new ContactTypeMapper();
        // Orders by the prioritized flag, then by the given entity kind order, then by the target's preferred and primary flags.
        this.filter = kbe.a(Boolean.valueOf(false), new Boolean[]{ true }).a(o -> o instanceof PrioritizedHolder && ((PrioritizedHolder)o).isPrioritized()).b(kbe.a(immutableList).a(contactTypeMapper)).b(kbe.a(Boolean.valueOf(true), new Boolean[] {
            false
        }).a(holder -> hasPreferredTarget((TargetHolder)holder))).b(kbe.a(Boolean.valueOf(true), new Boolean[] {
            false
        }).a(holder -> hasPrimaryTarget((TargetHolder)holder)));
    }

    /**
     * A null target counts as false in both helpers, so holders without one are never treated as
     * primary or preferred.
     */
    static final Boolean hasPrimaryTarget(final TargetHolder targetHolder) {
        return targetHolder.getTarget() != null && targetHolder.getTarget().isPrimary();
    }

    static final Boolean hasPreferredTarget(final TargetHolder targetHolder) {
        return targetHolder.getTarget() != null && targetHolder.getTarget().isPreferred();
    }
}
