/*
 * Builds one group-kind top-N entry for a leaf item, resolving its context through the shared
 * cache. For each contact it creates an action carrying optional phone content and an email icon
 * request.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

final class TopNResponseFactory implements Supplier {
    public final Map cache;
    public final ItemStatus request;

    TopNResponseFactory(ItemStatus request, Map cache) {
        this.request = request;
        this.cache = cache;
    }

    @Override
    public final Object get() {
        TopNInput topNInput = new TopNInput(this.request.getContext(), this.cache);
        ImmutableList all = topNInput.contacts.getContacts();
        // The count is the larger of the detail count (0 when absent) and the number of contacts.
        // For example, detail 3 with 5 contacts gives 5.
        int contactCount = Math.max(topNInput.topN.hasDetail() ? topNInput.topN.getDetail().getCount() : 0, all.size());
        ImmutableList iconActions = null;
        // With no items, the details stay null rather than an empty list.
        if (topNInput.topN.getItemCount() > 0) {
            ImmutableList.Builder iconActionsBuilder = ImmutableList.builder();
            for (TopNContact result : (List<TopNContact>) topNInput.topN.getItems()) {
                ActionBuilder builder = new ActionBuilderFactory().newActionBuilder(result.getDisplayName());
                PhoneNumber number = result.hasPhone() ? result.getPhone() : null;
                boolean isReachable = result.getEmail().hasAddress();
                NotificationContent content = null;
                // Content exists only when a phone with a number is present.
                if (!(number == null || !number.hasNumber())) {
                    NotificationContentBuilder contentBuilder = new ContentBuilderFactory().withTitle(number.getNumber()).setSubtitle("");
                    SharingContextBuilder aliasBuilder = SharingContext.newBuilder().addFlag(ContactOrigin.PAPI_TOPN).setContainerType(ContactSource.UNKNOWN_CONTAINER).setAlias((String) null);
                    SharingContextBuilder contextBuilder = aliasBuilder.setEnabled(false);
                    // The target is pinned only when the feature flag is on and the contact's
                    // email has an address.
                    contextBuilder.pinned = FeatureFlag.isEnabled() && isReachable;
                    content = contentBuilder.setTarget(contextBuilder.build()).build();
                }
                ActionBuilder actionBuilder = builder.setContent(content);
                EmailAddress address = result.hasEmail() ? result.getEmail() : null;
                ShareRequest iconRequest = null;
                // An icon request is made only for a present email that has an address, with sort
                // order 1 and no persistence.
                if (address != null && address.hasAddress()) {
                    iconRequest = ShareRequest.newBuilder().setSortOrder(1).setToken(address.getAddress()).setContext(TargetFactory.create((String) null, DetailSource.TOP_N_TARGETS, true)).setPersisted(false).build();
                }
                iconActionsBuilder.add(actionBuilder.setIcon(iconRequest).build());
            }
            iconActions = iconActionsBuilder.build();
        }
        return TopNEntry.builder().setContacts(ImmutableList.of()).setAll(all).setCount(contactCount).setDetails(iconActions).setSource(DetailSource.TOP_N_TARGETS).setRelated(ImmutableList.of()).setTarget(TargetFactory.create(topNInput.topN)).setKind(ContactKind.GROUP).setToken(topNInput.topN.getSource()).build();
    }
}
