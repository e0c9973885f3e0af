/*
 * Builds the Wallet people-to-pay configuration as an unbuilt builder. It starts from defaults,
 * caps results at 10 and allows only email identifiers. It calls setEnabled(false) and
 * setLocalOnly(false), flattens fields, and attaches the Wallet request autocomplete and
 * suggestion sources. Finally it merges four filtering experiments, each set to true: blocked
 * contacts, the own account, duplicate fields and invalid fields.
 */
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
		return PeopleClientConfig.builder()
				.withDefaults()
				.setClientFlag(ClientFlag.WALLET)
				.setLimit(10)
				.setResultSurface(SharingContainerType.WALLET)
				.setAffinityKey(AffinityKey.WALLET_PEOPLE_TO_PAY_SUGGESTIONS)
				.setIdentifierTypes(ImmutableSet.of(
						IdentifierType.EMAIL))
				.setEnabled(false)
				.setProductApp(ProductApp.WALLET)
				.setLocalOnly(false)
				.setFieldMode(MergeMode.FIELD_FLATTENED)
				.setAutocomplete(
						new SocialAffinityAllEventSourceBuilder()
								.setEmailScore(
										SuggestionSource.WALLET_REQUEST_AUTOCOMPLETE_PERSON)
								.setPhoneScore(
										SuggestionSource.WALLET_REQUEST_SUGGESTIONS_PERSON)
								.setProfileScore(
										SuggestionSource.WALLET_REQUEST_AUTOCOMPLETE_FIELD)
								.setGroupScore(
										SuggestionSource.WALLET_REQUEST_SUGGESTIONS_FIELD)
								.build())
				.mergeExperiments(new NameSetBuilder()
						.set(PeopleExperiment.FILTER_BLOCKED_CONTACTS, true)
						.set(PeopleExperiment.FILTER_OWN_ACCOUNT, true)
						.set(PeopleExperiment.FILTER_DUPLICATE_FIELDS, true)
						.set(PeopleExperiment.FILTER_INVALID_FIELDS, true)
						.build());
	}
}
