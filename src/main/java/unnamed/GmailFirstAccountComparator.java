/*
 * Orders accounts so that names ending in the checked domain come before all others. Within each
 * group, names are compared in natural string order, e.g. "b@" plus that domain sorts before "a@"
 * plus any other domain.
 */
package unnamed;

import android.accounts.Account;

import java.util.Comparator;

final class GmailFirstAccountComparator implements Comparator {

    public final UserManager userManager;

    GmailFirstAccountComparator(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        UserManager userManager = this.userManager;
        Account a1 = (Account) o1;
        Account a2 = (Account) o2;
        if (a1.name.endsWith("@gmail.com") && !a2.name.endsWith("@gmail.com")) {
            return -1;
        }
        if (!a1.name.endsWith("@gmail.com") && a2.name.endsWith("@gmail.com")) {
            return 1;
        }
        // Reached when both names or neither name has the suffix.
        return a1.name.compareTo(a2.name);
    }
}
