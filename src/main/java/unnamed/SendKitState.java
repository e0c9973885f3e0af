/*
 * Parcelable sharing state built from a PeopleKitDelegate session, a SendKitProto config and an
 * Envelope. The config is kept as a builder whose entries are resolved into the items array.
 * attach and apply hand those items to the session after ensureSession restores its saved state
 * when needed. Parceling writes the envelope, the built proto and the session state, and the
 * Parcel constructor reads them back in that order, rebuilding the session from envelope fields.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class SendKitState implements ConfigParcelable
{
    public static final Parcelable.Creator CREATOR = new SendKitStateCreator();
    public Envelope metadata;
    public SendKitProtoBuilder protoEntries;
    public Name[] items;
    public PeopleKitDelegate session;
    public Parcelable sessionState;
    /**
     * Starts false after unparceling and true after direct construction; ensureSession restores
     * only while it is false, then sets it.
     */
    public boolean needsRestore;

    public SendKitState(PeopleKitDelegate session, SendKitProto config, Envelope metadata)
    {
        this.session = session;

        // A null session leaves sessionState null.
        if (this.session != null)
        {
            sessionState = this.session.saveState();
        }

        MessageBuilder builder = (MessageBuilder) config.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        builder.mergeFrom(config);
        protoEntries = (SendKitProtoBuilder) (MessageBuilder) builder;

        // Direct construction marks the session as not needing a restore from sessionState.
        needsRestore = true;
        this.metadata = metadata;
        initItems();
    }

    SendKitState(Parcel in)
    {
        // The length prefix written by writeToParcel sizes this buffer before the bytes are read
        // into it.
        byte[] envelopeBytes = new byte[in.readInt()];
        in.readByteArray(envelopeBytes);

        try
        {
            metadata = Envelope.parseFrom(envelopeBytes, ExtensionRegistryLite.getEmptyRegistry());
            byte[] entryBytes = in.createByteArray();
            protoEntries = (SendKitProtoBuilder) ((SendKitProto) SendKitProto.parser().parseFrom(entryBytes, 0, entryBytes.length, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
        }
        catch (InvalidProtoException e)
        {
            // Malformed bytes leave the fields unset
        }

        // The session is rebuilt from four Envelope fields. readState then reads the session state
        // from the same parcel, which writeToParcel writes last.
        session = PeopleKitManager.getPeopleKit(null, metadata.getLabel(), metadata.getName(), metadata.getWidth(), metadata.getDescription());
        sessionState = session.readState(in);
        initItems();
        needsRestore = false;
    }

    @Override
    public final SendKitProto getState()
    {
        // Builds a new SendKitProto from the current builder on every call.
        return (SendKitProto) protoEntries.build();
    }

    public final PeopleKitDelegate ensureSession(Context context)
    {
        // Restores at most once, because the flag is set right after; later calls return the
        // session unchanged.
        if (!needsRestore && session != null && sessionState != null)
        {
            session.restoreState(context.getApplicationContext(), sessionState);
            needsRestore = true;
        }

        return session;
    }

    @Override
    public final void attach(Context context)
    {
        // Flags must be initialized before isNewVeMetricsEnabled is read.
        PeopleKitFlags.initialize(context);

        if (PeopleKitFlags.isNewVeMetricsEnabled())
        {
            VisualElementLogger.logEvent(context, 1,
                    new VisualElementPath()
                            .add(new SendKitVisualElement(EventType.ATTACH))
                            .addContext(context));
        }

        PeopleKitDelegate session = ensureSession(context);
        // ensureSession runs first, so a session rebuilt from a parcel has its state back before
        // entries are added.
        session.addEntries(items);
    }

    @Override
    public final void apply(Context context) throws LookupException
    {
        PeopleKitFlags.initialize(context);

        if (PeopleKitFlags.isNewVeMetricsEnabled())
        {
            VisualElementLogger.logEvent(context, 1,
                    new VisualElementPath()
                            .add(new SendKitVisualElement(EventType.APPLY))
                            .addContext(context));
        }

        PeopleKitDelegate session = ensureSession(context);
        session.applyEntries(ValueUtils.MERGE_FROM, items);
        // Runs last, after the session has applied this state's entries.
        PeopleKitManager.shutdownAll();
    }

    private void initItems()
    {
        // Makes the call idempotent: items is resolved only once per object.
        if (items != null)
        {
            return;
        }

        // Sized to the builder's entry count, so zero entries give an empty array.
        items = new Name[protoEntries.count()];

        for (int i = 0; i < protoEntries.count(); i++)
        {
            items[i] = SharingConfigs.resolveContact(protoEntries.get(i));
        }
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        byte[] metadataBytes = metadata.toByteArray();
        // Length prefix that pairs with the readInt in the Parcel constructor.
        out.writeInt(metadataBytes.length);
        out.writeByteArray(metadataBytes);

        byte[] stateBytes = ((SendKitProto) protoEntries.build()).toByteArray();
        out.writeByteArray(stateBytes);

        // When saveState returns null, the previously stored sessionState is kept.
        if (session.saveState() != null)
        {
            sessionState = session.saveState();
        }

        // Written last, after both byte arrays.
        out.writeParcelable(sessionState, 0);
    }
}
