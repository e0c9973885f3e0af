/*
 * Serves autocomplete candidates from the device contacts provider, which holds phone and email
 * rows in the Data table. queryContacts builds a mimetype selection from the requested identifier
 * types. For a non-empty query it also narrows the rows to contact ids found through the
 * provider's filter URIs, reads at most 200 rows ordered by starred and contact frequency, and
 * readContacts turns the rows into one ranked contact per contact id. query2 answers empty queries
 * from the DeviceContactsObserver cache and other queries with a fresh read. When a flag or an
 * experiment asks for it, the read is delegated to DeviceContactsHelper instead. The static block
 * fixes the column projection for the SDK level, and the cursor getters find columns by position
 * in that projection.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public final class DeviceContactsSource implements AutocompleteProvider {
    /**
     * Read by the observer before each background load or refresh.
     */
    public static boolean enabled = true;
    public static final String TAG;
    public static final EmailValidator emailValidator;
    public static final String PHONE_SELECTION;
    public static final String EMAIL_SELECTION;
    public static final String[] CONTACT_ID_PROJECTION;
    public static String[] DATA_PROJECTION;
    /**
     * Maps each column name to its position in DATA_PROJECTION. This works because the same
     * projection array is passed to the query, so cursor columns come in that order.
     */
    public static final ImmutableMap COLUMN_INDEXES;

    public final Context context;
    public final PeopleClientConfig settings;
    public final PeopleMetricsLogger metricsLogger;
    /**
     * The identifier types requested by settings. Only PHONE_NUMBER and EMAIL affect the query.
     */
    public final ImmutableSet requestedFields;
    /**
     * Wrapped as a listening executor so that the observer's refresh futures can take callbacks.
     */
    public final ListeningExecutorService executor;
    /**
     * Created in the constructor with this source as owner, and holds the empty-query cache.
     */
    public final DeviceContactsObserver observer;
    public final PhoneNumberFormatter phoneFormatter;

    /**
     * A column missing from the projection gives null instead of a cursor error, as happens with
     * data4 below SDK 18. getInt and getLong give 0 in the same case.
     */
    private static String getString(Cursor cursor, String columnName) {
        Integer columnIndex = (Integer) COLUMN_INDEXES.get(columnName);
        return columnIndex == null ? null : cursor.getString(columnIndex.intValue());
    }

    private static int getInt(Cursor cursor, String columnName) {
        Integer columnIndex = (Integer) COLUMN_INDEXES.get(columnName);
        return columnIndex == null ? 0 : cursor.getInt(columnIndex.intValue());
    }

    private static long getLong(Cursor cursor, String columnName) {
        Integer columnIndex = (Integer) COLUMN_INDEXES.get(columnName);
        return columnIndex == null ? 0L : cursor.getLong(columnIndex.intValue());
    }

    /**
     * Returns contacts matching the query, or up to 200 contacts for an empty query. The provider
     * path needs PHONE_NUMBER or EMAIL among the requested fields.
     */
    final ImmutableList queryContacts(String query) {
        // The direct provider read runs only when both the fallback flag and the fallback
        // experiment are off. Otherwise the helper handles the query.
        if (!((BooleanFlag) Cp2FallbackFlags.FLAGS.get()).isEnabled() &&
                !settings.getNameSet().contains(PeopleExperiment.CP2_FALLBACK)) {
            Uri uri = ContactsContract.Data.CONTENT_URI;
            ImmutableSet fields = requestedFields;
            String selection;

            // The two booleans pick one of three selections. If neither type is requested, an
            // IllegalStateException is thrown.
            boolean hasPhone = fields.contains(IdentifierType.PHONE_NUMBER);
            boolean hasEmail = fields.contains(IdentifierType.EMAIL);

            if (hasPhone && hasEmail) {
                String phoneSelection = DeviceContactsSource.PHONE_SELECTION;
                String emailSelection = DeviceContactsSource.EMAIL_SELECTION;
                // The extra capacity of 4 is the length of " OR ".
                StringBuilder sb = new StringBuilder(4 + String.valueOf(phoneSelection).length() +
                        String.valueOf(emailSelection).length());
                sb.append(phoneSelection).append(" OR ").append(emailSelection);
                selection = sb.toString();
            } else if (hasPhone) {
                selection = DeviceContactsSource.PHONE_SELECTION;
            } else {
                if (!hasEmail) {
                    throw new IllegalStateException("CP2 only supports querying for Email or Phone " +
                            "results, neither categories were specified");
                }
                selection = DeviceContactsSource.EMAIL_SELECTION;
            }

            // The empty query means "everything", so only a non-empty query adds a contact-id
            // filter.
            if (!query.equals("")) {
                List filterUris = queryFilterUris(context, requestedFields, query);
                String joinedIds = TextUtils.join(",", filterUris);
                // The extra capacity of 16 covers "contact_id IN (" (15 characters) and the
                // closing ")".
                StringBuilder contactFilter = new StringBuilder(16 + String.valueOf(joinedIds).length());
                contactFilter.append("contact_id IN (").append(joinedIds).append(")");
                String filterString = contactFilter.toString();
                // Wrapping both parts in parentheses keeps the OR of the two mimetypes together,
                // giving, for example, "(mimetype = '…phone_v2' OR mimetype = '…email_v2') and
                // (contact_id IN (3,7))".
                selection = String.format("(%s) and (%s)", selection, filterString);
            }

            // The "LIMIT 0, 200" suffix rides on the sort order string, so the provider returns at
            // most 200 rows, starred contacts first and then by frequency and recency.
            Cursor cursor = context.getContentResolver().query(uri, DATA_PROJECTION, selection, (String[]) null,
                    "starred DESC, times_contacted DESC, last_time_contacted DESC LIMIT 0, 200");

            return readContacts(cursor);
        } else {
            return DeviceContactsHelper.fallbackQuery(context, query, settings, phoneFormatter, metricsLogger);
        }
    }

    @Override
    public final boolean isUsable() {
        // Matches queryContacts' requirements: a usable source has permission, is enabled, and
        // requests phone numbers or emails, so the provider path won't throw for missing types.
        if (!DeviceContactsHelper.hasReadPermission(context) || !settings.isEnabled()) {
            return false;
        }
        ImmutableSet fields = requestedFields;
        return fields.contains(IdentifierType.PHONE_NUMBER) || fields.contains(IdentifierType.EMAIL);
    }

    @Override
    public final void query2(String query, Metadata queryOptions, Listener listener) {
        // Null arguments fail at once with a NullPointerException instead of partway through
        // loading.
        Preconditions.checkNotNull(query, "query is a required parameter.");
        Preconditions.checkNotNull(queryOptions, "queryOptions is a required parameter.");
        Preconditions.checkNotNull(listener, "onLoaded is a required parameter.");

        // An unusable source still answers once, with a success status and no contacts.
        if (!isUsable()) {
            listener.onResult(LoadResponse.of(LoadStatus.SUCCESS));
            return;
        }

        // Starts empty so that a caught exception reports zero candidates together with the
        // failure status.
        ImmutableList candidates = ImmutableList.of();
        LoadStatus status = LoadStatus.SUCCESS;

        try {
            Latency latency = Latency.start(metricsLogger.clock);

            if (query.isEmpty()) {
                // The step is chosen before reading, so the metric records whether the cache was
                // already warm when the query arrived.
                PipelineStep step = observer.cachedContacts != null ?
                        PipelineStep.DEVICE_EMPTY_CACHED : PipelineStep.DEVICE_EMPTY_UNCACHED;
                DeviceContactsObserver obs = observer;
                ImmutableList contacts = obs.cachedContacts;
                // Reads the volatile field once. A null cache makes getContacts load it under the
                // lock.
                candidates = contacts != null ? contacts : obs.getContacts();
                metricsLogger.log(step, latency);
            } else {
                // Non-empty queries always hit the provider, and their results are never cached.
                candidates = queryContacts(query);
                metricsLogger.log(PipelineStep.DEVICE_NONEMPTY_UNCACHED, latency);
            }
        } catch (Exception e) {
            // Any failure during loading is logged, counted as UNCAUGHT_EXCEPTION and reported as
            // FAILED_UNKNOWN, and the listener is still called.
            Log.e(TAG, "Error loading device contacts.", e);
            metricsLogger.log(CacheSource.DEVICE_CONTACTS, AutocompleteErrorCode.UNCAUGHT_EXCEPTION);
            status = LoadStatus.FAILED_UNKNOWN;
        }
        StringBuilder logMsg = new StringBuilder(28);
        logMsg.append("Returning ").append(candidates.size()).append(" items.");
        // The listener is called exactly once on this path, whether the load succeeded or failed.
        listener.onResult(new ContactsResultBuilder().setStatus(status).setContacts(candidates).build());
    }

    /**
     * First pass: each row becomes one single-detail contact, grouped by contact id. Second pass:
     * the groups are merged into one contact each. The cursor is closed in the first pass even
     * when a row throws.
     */
    private final ImmutableList readContacts(Cursor cursor) {
        // Records contact ids in the order they first appear, keeping the provider's sort order,
        // which the HashMap alone would lose.
        List orderedIds = new ArrayList();
        Map groups = new HashMap();

        try {
            while (cursor.moveToNext()) {
                Preconditions.checkNotNull(cursor, "cursor is a required parameter");
                String mimeType = getString(cursor, "mimetype");
                long contactId = getLong(cursor, "contact_id");
                String contactIdHex = Long.toHexString(contactId);
                String lookupKey = getString(cursor, "lookup");
                String rawValue;
                TargetTypeMapping type;

                // Only email and phone rows are expected, matching the selection. Any other
                // mimetype aborts the read with an IllegalStateException.
                if ("vnd.android.cursor.item/email_v2".equals(mimeType)) {
                    rawValue = getString(cursor, "data1");
                    type = TargetTypeMapping.EMAIL;
                } else if ("vnd.android.cursor.item/phone_v2".equals(mimeType)) {
                    rawValue = getString(cursor, "data1");
                    // Phone numbers may be normalized before use, and the normalized number also
                    // serves as the displayed value.
                    if (settings.shouldFormatPhoneNumbers()) {
                        rawValue = phoneFormatter.normalize(rawValue);
                    }
                    type = TargetTypeMapping.PHONE_NUMBER;
                } else {
                    String errorMsg = String.valueOf(mimeType);
                    throw new IllegalStateException(errorMsg.length() != 0 ? "Unexpected mimeType. " +
                            "Actual: ".concat(errorMsg) : new String("Unexpected mimeType. Actual: "));
                }

                String displayName = getString(cursor, "display_name");
                // A display name equal to the value, such as a contact named by its own email
                // address, is dropped, and that row then carries no name details.
                if (displayName != null && displayName.equals(rawValue)) {
                    displayName = null;
                }

                String phonebookLabel = getString(cursor, "phonebook_label");
                String photoThumbUri = getString(cursor, "photo_thumb_uri");
                String normalizedValue;

                // Phones prefer the provider's normalized number column (data4) when the
                // experiment is on and the SDK is at least 18. They fall back to the formatter
                // when data4 is null or empty, and emails use their own normalizer.
                if (type == TargetTypeMapping.PHONE_NUMBER) {
                    boolean normalizedEnabled = settings.getNameSet()
                            .contains(PeopleExperiment.PHONE_NORMALIZED_NUMBER);
                    if (normalizedEnabled && Build.VERSION.SDK_INT >= 18) {
                        normalizedValue = getString(cursor, "data4");
                    } else {
                        normalizedValue = null;
                    }
                    if (Strings.isNullOrEmpty(normalizedValue)) {
                        normalizedValue = phoneFormatter.formatNumber(rawValue);
                    }
                } else {
                    normalizedValue = EmailAddresses.normalize(rawValue);
                }

                // Times-contacted and last-contacted values feed the ranking features in
                // ContactRanker.
                ContactRankingInfoBuilder infoBuilder = ContactRankingInfo.newBuilder()
                        .setTimesContacted(getInt(cursor, "times_contacted"))
                        .setLastTimeContacted(getLong(cursor, "last_time_contacted"))
                        .setAccountType(getString(cursor, "account_type"))
                        .setAccountName(getString(cursor, "account_name"));

                if (Build.VERSION.SDK_INT >= 18) {
                    String mt = getString(cursor, "mimetype");
                    if (!"vnd.android.cursor.item/email_v2".equals(mt) &&
                            !"vnd.android.cursor.item/phone_v2".equals(mt)) {
                        String errorMsg = String.valueOf(mt);
                        throw new IllegalStateException(errorMsg.length() != 0 ? "Unexpected mimeType. " +
                                "Actual: ".concat(errorMsg) : new String("Unexpected mimeType. Actual: "));
                    }
                    // The times-used columns exist only in the SDK 18+ projection, so older
                    // devices record zero use.
                    infoBuilder.setTimesUsed(getInt(cursor, "times_used"));
                    infoBuilder.setLastTimeUsed(getLong(cursor, "last_time_used"));
                } else {
                    infoBuilder.setTimesUsed(0);
                    infoBuilder.setLastTimeUsed(0L);
                }

                ContactRankingInfo contactInfo = infoBuilder.build();
                // The contact id goes into the ranked contact. Its hexadecimal form is the alias
                // of each context below, so id 42 gets alias "2a".
                RankedContact rankedContact = new RankedContactBuilder().setId(contactId).setLookupKey(lookupKey);
                ImmutableList details;

                // Name details exist only when a distinct display name survived the check above.
                if (displayName == null) {
                    details = ImmutableList.of();
                } else {
                    ContactDetailsBuilder detailBuilder = ContactDetails.newBuilder()
                            .setName(displayName)
                            .setPhonebookLabel(phonebookLabel)
                            .setSource(DetailSource.DEVICE);
                    SharingContextBuilder contextBuilder = SharingContext.newBuilder()
                            .addFlag(ContactOrigin.DEVICE)
                            .setContainerType(ContactSource.DEVICE_CONTACT)
                            .setAlias(contactIdHex)
                            .setEnabled(false);
                    // The name context is flagged pinned only when the feature flag is on and the
                    // contact has a thumbnail.
                    boolean pinned = FeatureFlag.isEnabled() && !Strings.isNullOrEmpty(photoThumbUri);
                    contextBuilder.pinned = pinned;
                    details = ImmutableList.of(detailBuilder.setContext(contextBuilder.build()).build());
                }

                rankedContact = rankedContact.setDetails(details);

                ShareRequest shareRequest = null;
                // A share request carrying the thumbnail URI as its token is attached only when a
                // thumbnail exists, and it is null otherwise.
                if (!Strings.isNullOrEmpty(photoThumbUri)) {
                    ShareRequestBuilder shareBuilder = ShareRequest.newBuilder()
                            .setSortOrder(0)
                            .setToken(photoThumbUri)
                            .setPersisted(false);
                    SharingContextBuilder contextBuilder = SharingContext.newBuilder()
                            .addFlag(ContactOrigin.DEVICE)
                            .setContainerType(ContactSource.DEVICE_CONTACT)
                            .setAlias(contactIdHex);
                    contextBuilder.pinned = FeatureFlag.isEnabled();
                    shareRequest = shareBuilder.setContext(contextBuilder.build()).build();
                }

                rankedContact = rankedContact.setShareRequest(shareRequest);

                // Each row adds exactly one query key, made of its type, raw value, normalized
                // value and ranking info.
                QueryKeyBuilder detailBuilder = QueryKey.builder()
                        .setType(type)
                        .setValue(rawValue)
                        .setNormalized(normalizedValue)
                        .setInfo(contactInfo);
                SharingContextBuilder contextBuilder = SharingContext.newBuilder()
                        .addFlag(ContactOrigin.DEVICE)
                        .setContainerType(ContactSource.DEVICE_CONTACT)
                        .setAlias(contactIdHex);
                boolean pinned = FeatureFlag.isEnabled() && !Strings.isNullOrEmpty(photoThumbUri);
                contextBuilder.pinned = pinned;

                RankedContactGroup contactGroup = rankedContact.setDetailList(ImmutableList.of(detailBuilder
                                .setContext(contextBuilder.build()).build())).setInfo(contactInfo).build();

                // Rows are grouped by the decimal contact id, so a phone row and an email row of
                // contact 42 both land under "42".
                String groupKey = Long.toString(contactGroup.getId());
                List groupList = (List) groups.get(groupKey);

                // The first row of a contact starts its group and fixes its place in the output
                // order.
                if (groupList == null) {
                    groups.put(groupKey, Lists.newArrayList(contactGroup));
                    orderedIds.add(groupKey);
                } else {
                    groupList.add(contactGroup);
                }
            }
        } finally {
            // Closes the cursor even if a row check throws.
            cursor.close();
        }

        // Merge the rows of each contact, dropping invalid emails and duplicate details.
        List mergedContacts = new ArrayList(orderedIds.size());
        // Each contact id yields one merged contact, in first-seen order.
        for (Object item : (ArrayList) orderedIds) {
            String idKey = (String) item;
            // Tracks detail keys already added, so the same phone or email from several rows
            // appears only once.
            Set seenKeys = new HashSet();
            ImmutableList.Builder detailBuilder = ImmutableList.builder();
            List groupList = (List) groups.get(idKey);

            for (RankedContactGroup group : (List<RankedContactGroup>) groupList) {
                ImmutableList details = (ImmutableList) group.getDetailList();
                int detailCount = details.size();
                for (int i = 0; i < detailCount; i++) {
                    QueryKey detail = (QueryKey) details.get(i);
                    // Emails that fail validation are dropped here, after grouping, so the contact
                    // is still output even when none of its emails are valid.
                    if (detail.getType() == TargetTypeMapping.EMAIL &&
                            !emailValidator.isValid(detail.getValue())) {
                        continue;
                    }
                    String key = detail.getKey();
                    if (!seenKeys.contains(key)) {
                        detailBuilder.add(detail);
                        seenKeys.add(key);
                    }
                }
            }

            // Identity, name details, share request and ranking info come from the contact's first
            // row. The merged query keys come from all of its rows.
            RankedContactGroup firstGroup = (RankedContactGroup) groupList.get(0);
            mergedContacts.add(new RankedContactBuilder()
                    .setId(Long.parseLong(idKey))
                    .setLookupKey(firstGroup.getLookupKey())
                    .setDetails(firstGroup.getDetails())
                    .setShareRequest(firstGroup.getShareRequest())
                    .setDetailList(detailBuilder.build())
                    .setInfo(firstGroup.getInfo())
                    .build());
        }
        return ImmutableList.copyOf(mergedContacts);
    }

    @Override
    public final boolean hasPermission() {
        return DeviceContactsHelper.hasReadPermission(context);
    }

    /**
     * Asks the provider's phone and email filter URIs which contact ids match the text, and
     * returns the ids in cursor order. An id can appear twice when both filters match it.
     */
    private static ImmutableList queryFilterUris(Context context, Set requestedFields, String query) {
        List uriList = new ArrayList(2);

        // Only the requested types are searched, so the list holds zero, one or two URIs.
        if (requestedFields.contains(IdentifierType.PHONE_NUMBER)) {
            uriList.add(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI);
        }
        if (requestedFields.contains(IdentifierType.EMAIL)) {
            uriList.add(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI);
        }

        ImmutableList.Builder resultBuilder = ImmutableList.builder();
        Cursor[] cursors = null;
        Cursor mergeCursor = null;

        try {
            // The query text is appended as a path segment, and directory=0 limits the search to
            // the default directory. Lists.transform is lazy, so no query runs until the list is
            // copied.
            List cursorList = Lists.transform(
                    Lists.transform(uriList, uri -> ((Uri) uri).buildUpon()
                            .appendPath(query)
                            .appendQueryParameter("directory", "0")
                            .build()),
                    uri -> context.getContentResolver().query((Uri) uri,
                            CONTACT_ID_PROJECTION,
                            (String) null, (String[]) null,
                            "starred DESC, times_contacted DESC, last_time_contacted DESC LIMIT 0, 200"));

            // Copying to an array forces both transforms, so each filter query runs exactly once.
            cursors = (Cursor[]) cursorList.toArray(new Cursor[0]);
            mergeCursor = new MergeCursor(cursors);

            // Column 0 is contact_id, the only column in CONTACT_ID_PROJECTION.
            while (mergeCursor.moveToNext()) {
                long contactId = mergeCursor.getLong(0);
                resultBuilder.add(Long.valueOf(contactId));
            }
        } finally {
            // Closing the MergeCursor closes the cursors it wraps. The individual cursors are
            // closed one by one only if the merge was never built.
            if (mergeCursor == null) {
                if (cursors != null) {
                    for (Cursor cursor : cursors) {
                        cursor.close();
                    }
                }
            } else {
                mergeCursor.close();
            }
        }

        return resultBuilder.build();
    }

    /**
     * Settings, context, locale, executor and metrics logger must be non-null. The observer is
     * created here and may start loading in the background right away.
     */
    public DeviceContactsSource(Context context, ExecutorService executor, PeopleClientConfig settings, Locale locale,
                                PeopleMetricsLogger metricsLogger, Completable callback) {
        this.requestedFields = settings.getContactTargets();
        this.settings = settings;
        this.context = Preconditions.checkNotNull(context);
        this.phoneFormatter = new PhoneNumberFormatter(Preconditions.checkNotNull(locale));
        this.executor = MoreExecutors.listeningDecorator(Preconditions.checkNotNull(executor));
        // The observer is built once executor and context are set, because its constructor uses
        // both.
        this.observer = new DeviceContactsObserver(this, callback);
        this.metricsLogger = Preconditions.checkNotNull(metricsLogger);
    }

    static {
        // Initialize TAG and the query constants
        TAG = DeviceContactsSource.class.getSimpleName();
        emailValidator = new DefaultEmailValidator();

        Object[] phoneArgs = new Object[2];
        phoneArgs[0] = "mimetype";
        phoneArgs[1] = "vnd.android.cursor.item/phone_v2";
        // Produces "mimetype = 'vnd.android.cursor.item/phone_v2'", and the email selection is
        // built the same way.
        PHONE_SELECTION = String.format("%s = '%s'", phoneArgs);

        Object[] emailArgs = new Object[2];
        emailArgs[0] = "mimetype";
        emailArgs[1] = "vnd.android.cursor.item/email_v2";
        EMAIL_SELECTION = String.format("%s = '%s'", emailArgs);

        CONTACT_ID_PROJECTION = new String[]{"contact_id"};

        // SDK 18 and later add the normalized number (data4) and the times-used columns. Older
        // devices leave them out, and the getters then return null or zero.
        if (Build.VERSION.SDK_INT >= 18) {
            DATA_PROJECTION = new String[]{"data1", "data4", "times_used", "last_time_used",
                    "account_type", "account_name", "mimetype", "times_contacted",
                    "last_time_contacted", "contact_id", "lookup", "display_name",
                    "phonebook_label", "photo_thumb_uri", "starred"};
        } else {
            DATA_PROJECTION = new String[]{"data1", "account_type", "account_name", "mimetype",
                    "times_contacted", "last_time_contacted", "contact_id", "lookup",
                    "display_name", "phonebook_label", "photo_thumb_uri", "starred"};
        }

        // Map each projection column to its index
        ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
        // The column positions come from whichever projection was chosen, so they always match the
        // query's column order.
        String[] projection = DATA_PROJECTION;
        for (int i = 0; i < projection.length; i++) {
            mapBuilder.put(projection[i], Integer.valueOf(i));
        }
        COLUMN_INDEXES = mapBuilder.build();
    }
}
