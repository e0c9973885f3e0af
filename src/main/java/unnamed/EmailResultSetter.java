/*
 * Callback that replaces a target name's match-state tags with the final highlight ranges.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class EmailResultSetter implements ListConsumer {
    public final Name email;

    @Override
    public final void accept(ImmutableList matches) {
        email.getMatchState().tags = matches;
    }

    EmailResultSetter(Name pEmail) {
        email = pEmail;
    }
}
