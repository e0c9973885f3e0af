/*
 * Fills a result builder from cached top-N data in one of two stored formats and builds lookup
 * indexes over the resulting entries. fromPayload and fromTopNList each turn their input into a
 * page of entries and pass that page to fromResponses. fromResponses builds the target multimap,
 * the sort-key index and the group lookup. Offset, total and the completion flag are set last.
 * emptyWithStatus resets every field instead. The setters return the builder so calls chain, and
 * getResult yields the finished Response.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Maps;

public abstract class TopNContactsResult {
    public abstract TopNContactsResult setCacheState(RequestCacheSize requestCacheSize);

    public abstract TopNContactsResult setCompleted(boolean completed);

    public abstract TopNContactsResult setContacts(ImmutableList contacts);

    public abstract TopNContactsResult setLookup(Map lookup);

    public abstract TopNContactsResult setOffset(long offset);

    public abstract TopNContactsResult setPage(ImmutableList page);

    abstract TopNContactsResult setPaged(boolean paged);

    public abstract TopNContactsResult setRequestId(UUID requestId);

    public abstract TopNContactsResult setSource(AffinityContext source);

    public abstract TopNContactsResult setStatus(LoadStatus status);

    abstract TopNContactsResult setSortedIndex(ImmutableSetMultimap sortedIndex);

    public abstract TopNContactsResult setTimestamp(long timestamp);

    abstract TopNContactsResult setIndex(ImmutableMap index);

    public abstract TopNContactsResult setTotal(long total);

    public abstract Response getResult();

    /**
     * Produces a paged, empty result with zero timestamp, offset and total, keeping only the given
     * status.
     */
    public final TopNContactsResult emptyWithStatus(LoadStatus status) {
        return setPaged(true).setCacheState(RequestCacheSize.EMPTY_CACHE).setSource(AffinityContext.DEFAULT).setContacts(ImmutableList.of()).setPage(ImmutableList.of()).setStatus(status).setSortedIndex(ImmutableSetMultimap.of()).setIndex(ImmutableMap.of()).setLookup((Map) ImmutableMap.of()).setTimestamp(0).setOffset(0).setTotal(0);
    }

    /**
     * Page entries come from the payload results, and contacts come from the metadata rows. The
     * metadata index and key form the source.
     */
    public final TopNContactsResult fromPayload(RankedTargetsResponse payload, FeatureState state, Locale locale) {
        List contacts = FluentIterable.from(payload.getResults()).transform(new TopNResultConverter(state, new PhoneNumberFormatter(locale))).toList();
        ImmutableList page = ImmutableList.copyOf(contacts);
        // fromResponses must run on the same page that was set, so the indexes describe exactly
        // the entries shown.
        return setPaged(false).setSource(AffinityContext.builder().setIndex(Integer.valueOf(payload.getMetadata().getIndex())).setKey(payload.getMetadata().getKey()).build()).setContacts(ImmutableList.copyOf(FluentIterable.from(payload.getMetadata().getRows()).transform(ResultRowConverter.INSTANCE).toList())).setPage(page).fromResponses(page).setOffset(state.getCreatedAt()).setTotal(state.getUpdatedAt()).setCompleted(false);
    }

    /**
     * A null batch gives an empty result marked FAILED_UNKNOWN. Callers that set a status
     * afterwards replace that status.
     */
    public final TopNContactsResult fromTopNList(BatchStatus batch, FeatureState state, Locale locale) {
        if (batch == null) {
            return emptyWithStatus(LoadStatus.FAILED_UNKNOWN);
        }
        List items = batch.getItemsList();
        // When the batch has no detail, every item counts toward the page limit.
        Integer count = batch.hasDetail() ? batch.getCount() : null;
        if (count == null) {
            count = Integer.valueOf(items.size());
        }
        PhoneNumberFormatter formatter = new PhoneNumberFormatter(locale);
        List expected = new ArrayList<>(count.intValue());
        // Nested entries are cached by key name so that leaf entries can resolve them later.
        // entriesLookup is a live view, so entries added after a leaf's supplier is created are
        // still visible to it.
        Map cache = new HashMap();
        Function unwrapSupplier = wrapped -> ((Supplier) wrapped).get();
        Preconditions.checkNotNull(unwrapSupplier);
        Map entriesLookup = Maps.transformValues(cache, unwrapSupplier);
        int index = 0;
        for (ItemStatus item : (List<ItemStatus>) items) {
            // Counts skipped items too, so only entries within the first "count" positions are kept.
            index++;
            Supplier supplier;
            // A nested item is cached even when it falls beyond count, so leaf entries can still
            // find it.
            if (item.isNested()) {
                supplier = Suppliers.memoize(new ContactSupplier(state, formatter, item));
                cache.put(item.getKey().getName(), supplier);
            } else {
                // Items that are neither nested nor leaf are skipped, but they still use up a
                // position. For example, with count 3 and items [nested A, other B, leaf C, nested
                // D], the page gets A and C. D is only cached.
                if (!item.isLeaf()) {
                    continue;
                }
                // Memoizing means each entry is built once, even when the page and other lookups
                // both ask for it.
                supplier = Suppliers.memoize(new TopNResponseFactory(item, entriesLookup));
            }
            if (index <= count.intValue()) {
                expected.add(supplier);
            }
        }
        // Copying forces every supplier in order. Leaf suppliers read the completed cache here,
        // after the loop has registered all nested items.
        ImmutableList page = ImmutableList.copyOf(Lists.transform(expected, wrapped -> ((Supplier) wrapped).get()));
        return setPaged(false).setSource(TargetFactory.create(batch.getDetail())).setContacts(TargetFactory.fromDetail(batch.getDetail())).setPage(page).fromResponses(page).setOffset(state.getCreatedAt()).setTotal(state.getUpdatedAt()).setCompleted(false);
    }

    /**
     * Indexes the page. The first entry holding a sort key or a group name wins for that key.
     * Targets are filed in a set multimap, so an identical key-target pair is stored only once.
     */
    private final TopNContactsResult fromResponses(Iterable responses) {
        ImmutableSetMultimap.Builder contacts = ImmutableSetMultimap.builder();
        Map<SortKey, TopNEntry> index = new HashMap<>();
        Map<String, TopNEntry> groups = new HashMap<>();
        for (TopNEntry response : (Iterable<TopNEntry>) responses) {
            if (ContactKind.isContactKind(response.getKind())) {
                for (QueryKey contact : (Iterable<QueryKey>) response.getFields()) {
                    SortKey key = contact.getSortKey();
                    if (!index.containsKey(key)) {
                        index.put(key, response);
                    }
                }
                for (InAppNotificationTarget target : (Iterable<InAppNotificationTarget>) response.getTargets()) {
                    // Only phone-type targets get a dedup key built from their value. Every target
                    // is also filed under each recipient key and under its label.
                    if (target.getKeyType() == KeyType.PHONE) {
                        contacts.put(Name.buildDedupKey(IdentifierType.PHONE_NUMBER, target.getValue().toString()), target);
                    }
                    Iterator recipients = target.getRecipients().iterator();
                    while (recipients.hasNext()) {
                        contacts.put(((Name) recipients.next()).getKey(), target);
                    }
                    contacts.put(target.getLabel(), target);
                }
            } else if (response.getKind() == ContactKind.GROUP && !Strings.isNullOrEmpty(response.getGroupName())) {
                String name = response.getGroupName();
                if (!groups.containsKey(name)) {
                    groups.put(name, response);
                }
            }
        }
        // Builds the target map from the collected entries, sorting keys and values when comparators are set.
        ImmutableSetMultimap sortedIndex = contacts.build();
        return setSortedIndex(sortedIndex).setIndex(ImmutableMap.copyOf(index)).setLookup((Map) ImmutableMap.copyOf(groups));
    }
}
