package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Utilities for building up configs that are appropriate for sharing.
 */
public final class MapsSharingConfigs
{

	private MapsSharingConfigs()
	{
		// No instances.
	}

	/**
	 * Common sharing configs.
	 */
	public static SyncSettingsBuilder buildSharingConfig()
	{
		return ClientConfig.builder()
				.withMinimalDomainGlobal()
				.setClientFlag(ClientFlag.MAPS_SHARING)
				.setAffinityKey(AffinityKey.MAPS_SHARING_AFFINITY)
				.setIdentifierTypes(ImmutableSet.of(
						ContactTarget.EMAIL,
						ContactTarget.PROFILE_ID,
						ContactTarget.IN_APP_NOTIFICATION_TARGET))
				.setProductApp(ProductApp.MAPS)
				.setDataSource(DataSource.MAPS);
	}

	/**
	 * Sharing config with autocomplete sources and phone numbers.
	 */
	public static FeatureState buildAutocompleteConfig()
	{
		// Passes the full identifier set again, now with PHONE_NUMBER, and adds the autocomplete
		// sources. The client flag stays MAPS_SHARING.
		return buildSharingConfig()
				.setClientFlag(ClientFlag.MAPS_SHARING)
				.setIdentifierTypes(ImmutableSet.of(
						ContactTarget.EMAIL,
						ContactTarget.PHONE_NUMBER,
						ContactTarget.PROFILE_ID,
						ContactTarget.IN_APP_NOTIFICATION_TARGET))
				.setAutocomplete(
						new SocialAffinityAllEventSourceBuilder()
						.setAutocompletePersonSource(SuggestionSource.MAPS_SHARING_AUTOCOMPLETE_PERSON)
						.setSuggestionPersonSource(SuggestionSource.MAPS_SHARING_SUGGESTIONS_PERSON)
						.setAutocompleteFieldSource(SuggestionSource.MAPS_SHARING_AUTOCOMPLETE_FIELD)
						.setSuggestionFieldSource(SuggestionSource.MAPS_SHARING_SUGGESTIONS_FIELD)
						.build())
				.build();
	}
}
