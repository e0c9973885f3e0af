/*
 * Decides whether an autocomplete candidate is worth keeping. A group is kept only when it has at
 * least one member. A person is kept only when it has an email or a phone number. Null candidates
 * and any other kind are rejected.
 */
package unnamed;

import com.google.common.base.Predicate;

 final class ContactFilter implements Predicate {
    @Override
    public final boolean apply(Object result) {
        CandidateContact candidate = (CandidateContact) result;
        boolean valid = true;

        if (candidate != null) {
            // A group is judged only by its member count, so a group with zero or a negative count
            // is dropped.
            if (candidate.kind == ContactKind.GROUP) {
                if (candidate.groupCount > 0) {
                    return valid;
                } else {
                    return false;
                }
            }
            if (ContactKind.isPerson(candidate.kind)) {
                // A person with no email and no phone number can't be reached through
                // autocomplete, so it is filtered out.
                if (candidate.getEmails().isEmpty() && candidate.getPhones().isEmpty()) {
                    return false;
                }
                return valid;
            }
        }
            return false;
        }
}
