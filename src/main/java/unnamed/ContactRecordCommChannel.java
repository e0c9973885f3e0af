/*
 * Message builder that starts from TopNContact's default instance; the byte-taking package-private
 * constructor lets same-package code create it.
 */
package unnamed;

public final class ContactRecordCommChannel extends MessageBuilder implements MessageOrBuilder {
    private ContactRecordCommChannel() {
        super(TopNContact.DEFAULT_INSTANCE);
    }
    
    ContactRecordCommChannel(final byte b) {
        this();
    }
}
