/*
 * Message builder that starts from ContactRoleHolder's default instance; the byte-taking
 * package-private constructor lets same-package code create it.
 */
package unnamed;

public final class ContactRoleCommChannel extends MessageBuilder implements MessageOrBuilder {
    private ContactRoleCommChannel() {
        super(ContactRoleHolder.DEFAULT_INSTANCE);
    }
    
    ContactRoleCommChannel(final byte b) {
        this();
    }
}
