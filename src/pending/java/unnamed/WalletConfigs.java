package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Utilities for building up configs for Wallet.
 */
public final class WalletConfigs
{

	private WalletConfigs()
	{
		// No instances.
	}

	/**
	 * Config for people-to-pay suggestions.
	 */
	public static SyncSettingsBuilder buildWalletConfig()
	{
		return SyncSettings2.builder()
				.withDefaults()
				.setClientFlag(ClientFlag.WALLET)
				.setLimit(10)
				.setResultSurface(SharingContainerType.WALLET)
				.setAffinityKey(AffinityKey.WALLET_PEOPLE_TO_PAY_SUGGESTIONS)
				.setIdentifierTypes(ImmutableSet.of(
						IdentifierType.EMAIL))
				.setShowAll(false)
				.setProductApp(ProductApp.WALLET)
				.setAllowNonMembers(false)
				.setFieldMode(MergeMode.FIELD_FLATTENED)
				.setAutocomplete(
						new SocialAffinityAllEventSourceBuilder()
								.setAutocompletePersonSource(
										SuggestionSource.WALLET_REQUEST_AUTOCOMPLETE_PERSON)
								.setSuggestionPersonSource(
										SuggestionSource.WALLET_REQUEST_SUGGESTIONS_PERSON)
								.setAutocompleteFieldSource(
										SuggestionSource.WALLET_REQUEST_AUTOCOMPLETE_FIELD)
								.setSuggestionFieldSource(
										SuggestionSource.WALLET_REQUEST_SUGGESTIONS_FIELD)
								.build())
				.setFeatureFlags(new FeatureFlagsBuilder()
						.setFlag(FeatureKey.WALLET_SUGGESTIONS, true)
						.setFlag(FeatureKey.WALLET_AUTOCOMPLETE, true)
						.setFlag(FeatureKey.WALLET_PEOPLE, true)
						.setFlag(FeatureKey.WALLET_FIELDS, true)
						.build());
	}
}
