/*
 * Marks which contacts match a search query and records highlight ranges on each contact's
 * details, query keys and target names. For each contact, match clears old highlights and then
 * tries phone-number keys against dialing-prefix variants of the query. Only when no phone key
 * matches does it build one MatchRanges per detail text, query key and target name, and it then
 * requires every query token to hit at least one of them. On success, each MatchRanges hands its
 * merged ranges to its callback, which writes them back onto the contact. Unmatched contacts can
 * be removed through the iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Preconditions;

public final class ContactMatcher {

    /**
     * Read once from the client config. When true, whole strings become single tokens instead of
     * being split, and token matching becomes bidirectional in SearchMatcher.matches.
     */
    public final boolean usePlusPrefix;
    public final PhoneNumberVariants phoneVariants;
    public final SearchMatcher searcher;

    public ContactMatcher(SearchMatcher searcher, PeopleClientConfig clientConfig) {
        this.searcher = searcher;
        this.usePlusPrefix = clientConfig.usePlusPrefix();
        // The phone helper shares this searcher and flag, so phone and text matching use the same
        // comparator.
        phoneVariants = new PhoneNumberVariants(searcher, this.usePlusPrefix);
    }

    /**
     * When removeUnmatched is true, contacts must support Iterator.remove. A null query throws
     * NullPointerException. An empty query returns before any contact is touched, so earlier
     * highlights and matched flags stay as they were.
     */
    public final void match(Iterable contacts, CancellationToken job, String query, boolean removeUnmatched) {
        Preconditions.checkNotNull(query, "query should not be null.");
        if (query.isEmpty()) {
            return;
        }
        // With usePlusPrefix the whole query is one token that must match as a unit; otherwise
        // TokenNormalizer.tokenizeQuery splits it, and each token must later match some field.
        ImmutableList queryTokens = this.usePlusPrefix
                ? ImmutableList.of(TokenNormalizer.toSingleToken(query))
                : TokenNormalizer.tokenizeQuery(query);
        // Computed once per call. It is empty when the query does not parse as a phone token,
        // which skips the phone pass for every contact.
        ImmutableList prefixTokens = PhoneNumberVariants.expandVariants(query);
        Iterator iterator = contacts.iterator();
        while (iterator.hasNext()) {
            // Cancellation is checked before each contact, so contacts already processed stay
            // updated or removed when the exception is thrown.
            if (job.isCancelled()) {
                throw new CancellationException();
            }
            CandidateContact entityInstance = (CandidateContact) iterator.next();
            // Clear highlights left from an earlier query.
            ImmutableList details = (ImmutableList) entityInstance.getDetails();
            int detailsSize = details.size();
            for (int i = 0; i < detailsSize; i++) {
                ((ContactDetails) details.get(i)).setMatches(ImmutableList.of());
            }
            ImmutableList queryKeys = (ImmutableList) entityInstance.getQueryKeys();
            int queryKeyCount = queryKeys.size();
            for (int i = 0; i < queryKeyCount; i++) {
                ((QueryKey) queryKeys.get(i)).getMatchState().tags = ImmutableList.of();
            }
            // Reset so the flag reflects only this query.
            entityInstance.matched = false;

            // Phone numbers are matched first against the dialing-prefix variants of the query.
            boolean phoneMatched = false;
            // The phone pass needs a phone-like query and at least one query key, and it tries
            // only keys of type PHONE_NUMBER.
            if (!prefixTokens.isEmpty() && !entityInstance.getQueryKeys().isEmpty()) {
                ImmutableList phoneKeys = (ImmutableList) entityInstance.getQueryKeys();
                int phoneKeyCount = phoneKeys.size();
                for (int i = 0; i < phoneKeyCount; i++) {
                    QueryKey key = (QueryKey) phoneKeys.get(i);
                    if (key.getType() != TargetTypeMapping.PHONE_NUMBER) {
                        continue;
                    }
                    // The stored number is split and normalized by the searcher, and each
                    // resulting token is compared with every prefix variant.
                    Iterator phoneTokens = phoneVariants.searcher.search(key.getValue()).iterator();
                    boolean keyMatched = false;
                    while (!keyMatched && phoneTokens.hasNext()) {
                        SearchToken phoneToken = (SearchToken) phoneTokens.next();
                        int prefixCount = prefixTokens.size();
                        for (int j = 0; j < prefixCount; j++) {
                            SearchToken prefixToken = (SearchToken) prefixTokens.get(j);
                            // The first variant that matches wins, and the remaining tokens of
                            // this key are skipped.
                            if (phoneVariants.searcher.matches(prefixToken, phoneToken, phoneVariants.usePlusPrefix)) {
                                // Highlights the digits of the stored value that line up with the
                                // matching variant, as worked out by trimCommonPrefix.
                                key.getMatchState().tags =
                                        PhoneNumberVariants.trimCommonPrefix(prefixToken.text, key.getValue(), phoneToken);
                                keyMatched = true;
                                break;
                            }
                        }
                    }
                    // Later phone keys are still checked, so each matching number gets its own
                    // highlight.
                    if (keyMatched) {
                        entityInstance.matched = true;
                        phoneMatched = true;
                    }
                }
            }
            // The text pass runs only when no phone key matched; a phone hit alone is enough to
            // mark the contact.
            if (!phoneMatched) {
                ImmutableList.Builder builder2 = ImmutableList.builder();
                details = (ImmutableList) entityInstance.getDetails();
                detailsSize = details.size();
                // detailIndex follows i, so each callback writes back to the detail at the same
                // position.
                int detailIndex = 0;
                for (int i = 0; i < detailsSize; i++) {
                    ContactDetails contact2 = (ContactDetails) details.get(i);
                    ImmutableList exact = this.usePlusPrefix
                            ? ImmutableList.of(TokenNormalizer.toSingleToken(contact2.getText()))
                            : TokenNormalizer.tokenizeField(contact2.getText(), false);
                    builder2.add(MatchRanges.builder()
                            .setExact(exact)
                            .setCallback(new IndexedItemSetter(entityInstance, detailIndex))
                            .build());
                    detailIndex++;
                }
                queryKeys = (ImmutableList) entityInstance.getQueryKeys();
                queryKeyCount = queryKeys.size();
                for (int k = 0; k < queryKeyCount; k++) {
                    QueryKey queryKey = (QueryKey) queryKeys.get(k);
                    EntryResultSetter queryKeyContactWriter = new EntryResultSetter(queryKey);
                    // In this mode query keys get only one exact token, with no fuzzy tokens and
                    // no ignored positions.
                    if (usePlusPrefix) {
                        builder2.add(MatchRanges.builder()
                                .setExact(ImmutableList.of(TokenNormalizer.toSingleToken(queryKey.getValue())))
                                .setCallback(queryKeyContactWriter)
                                .build());
                        continue;
                    }
                    boolean isEmail = queryKey.getType() == TargetTypeMapping.EMAIL;
                    // Exact tokens come from the raw value and fuzzy tokens from the normalized
                    // value; email keys are tokenized in email mode.
                    MatchRangesBuilder rangesBuilder = MatchRanges.builder()
                            .setExact(TokenNormalizer.tokenizeField(queryKey.getValue(), isEmail))
                            .setFuzzy(TokenNormalizer.tokenizeField(queryKey.getNormalizedValue(), isEmail));
                    ImmutableList data;
                    if (queryKey.getType() != TargetTypeMapping.EMAIL) {
                        data = ImmutableList.of();
                    } else {
                        // Ignored positions are computed once per email key and cached on it, so
                        // later queries reuse them. They affect only ranges found through fuzzy
                        // tokens.
                        if (queryKey.ignoredPositions == null) {
                            queryKey.ignoredPositions = EmailAddresses.getIgnoredIndexes(queryKey.getValue());
                        }
                        data = queryKey.ignoredPositions;
                    }
                    builder2.add(rangesBuilder.setSource(data).setCallback(queryKeyContactWriter).build());
                }
                ImmutableList targets = (ImmutableList) entityInstance.getTargets();
                int targetCount = targets.size();
                for (int i = 0; i < targetCount; ++i) {
                    InAppNotificationTarget target = (InAppNotificationTarget) targets.get(i);
                    Iterable names = target.getRecipients();
                    // Except for profile-id targets, the target itself is matched as a name along
                    // with its recipients.
                    if (target.getKeyType() != KeyType.PROFILE_ID) {
                        names = FluentIterable.concat(ImmutableList.of(target), names);
                    }
                    for (Name name : (Iterable<Name>) names) {
                        boolean isEmail = name.getType() == NameType.EMAIL;
                        ImmutableList exact = usePlusPrefix
                                ? ImmutableList.of(TokenNormalizer.toSingleToken(name.getValue().toString()))
                                : TokenNormalizer.tokenizeField(name.getValue().toString(), isEmail);
                        builder2.add(MatchRanges.builder()
                                .setExact(exact)
                                .setCallback(new EmailResultSetter(name))
                                .build());
                    }
                }
                // The list fixes the order in which fields are tried: details first, then query
                // keys, then target names.
                List matchRangesList = builder2.build();
                int queryTokenCount = queryTokens.size();
                boolean matchedAll = true;
                for (int z = 0; z < queryTokenCount; ++z) {
                    SearchToken token = (SearchToken) queryTokens.get(z);
                    boolean tokenMatched = false;
                    for (MatchRanges range : (List<MatchRanges>) matchRangesList) {
                        List exactMatches = this.findMatchingNumbers(token, range.getExact());
                        // Fuzzy tokens of a field are tried only when none of its exact tokens
                        // matched this query token.
                        if (exactMatches.isEmpty()) {
                            exactMatches = this.findMatchingNumbers(token, range.getFuzzy());
                            // Fuzzy hits go into the unmatched list, which later needs position
                            // shifting; exact hits go into the matched list.
                            range.getUnmatched().addAll(exactMatches);
                        } else {
                            range.getMatched().addAll(exactMatches);
                        }
                        tokenMatched |= !exactMatches.isEmpty();
                    }
                    // matchedAll is the AND of every token's result. For example, with tokens
                    // "ann" and "zzz", if "zzz" hits no field the loop stops, no callback runs and
                    // the contact stays unmatched.
                    matchedAll &= tokenMatched;
                    if (!matchedAll) {
                        break;
                    }
                }

                if (matchedAll) {
                    for (MatchRanges range : (List<MatchRanges>) matchRangesList) {
                        // A field with any exact hit reports only those hits, merged. Otherwise
                        // its fuzzy hits are merged and then shifted past the field's ignored
                        // source positions.
                        ImmutableList rangesToAdd = !range.getMatched().isEmpty() ? MatchRanges.mergeOverlapping(range.getMatched())
                                : (MatchRanges.subtractRanges(MatchRanges.mergeOverlapping(range.getUnmatched()), range.getSource()));
                        // Fields with no hits skip the callback and keep the cleared highlight.
                        if (rangesToAdd.isEmpty()) continue;
                        range.getCallback().accept(rangesToAdd);
                    }
                    entityInstance.matched = true;
                }
            }
            // Removal goes through the iterator, so the caller's collection is changed in place.
            if (removeUnmatched && !entityInstance.matched) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns one MatchRange per token in the list that the query token matches, in list order.
     * Each range is built by toMatchRange from the matched token and the length of the query
     * token's text.
     */
    private final List findMatchingNumbers(SearchToken requester, ImmutableList selfOpinions) {
        ImmutableList.Builder results = ImmutableList.builderWithExpectedSize(selfOpinions.size());
        int size = selfOpinions.size();
        for (int i = 0; i < size; i++) {
            SearchToken pass = (SearchToken) selfOpinions.get(i);
            // bidirectional is usePlusPrefix, so in that mode each token must be a prefix of the
            // other rather than only the query being a prefix.
            if (!this.searcher.matches(requester, pass, this.usePlusPrefix)) continue;
            results.add(TokenNormalizer.toMatchRange(pass, requester.text.length(), MatchRange::of));
        }
        return results.build();
    }
}
