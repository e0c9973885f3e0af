/*
 * Builds Maps sharing configurations. The base method returns an unbuilt builder with the Maps
 * client flag, affinity key, product app and data source, which callers may extend before
 * building. The autocomplete variant starts from that builder and passes an identifier set that
 * adds PHONE_NUMBER to the three base types. It then attaches the Maps autocomplete and suggestion
 * sources and builds the result.
 */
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
		return PeopleClientConfig.builder()
				.withMinimalDomainGlobal()
				.setClientFlag(ClientFlag.MAPS_SHARING)
				.setAffinityKey(AffinityKey.MAPS_SHARING_AFFINITY)
				.setIdentifierTypes(ImmutableSet.of(
						IdentifierType.EMAIL,
						IdentifierType.PROFILE_ID,
						IdentifierType.IN_APP_NOTIFICATION_TARGET))
				.setProductApp(ProductApp.MAPS)
				.setDataSource(AppSource.MAPS);
	}

	/**
	 * Sharing config with autocomplete sources and phone numbers.
	 */
	public static FeatureState buildAutocompleteConfig()
	{
		// Sets the same MAPS_SHARING flag the base builder already set, so both configs carry one
		// client flag.
		return buildSharingConfig()
				.setClientFlag(ClientFlag.MAPS_SHARING)
				.setIdentifierTypes(ImmutableSet.of(
						IdentifierType.EMAIL,
						IdentifierType.PHONE_NUMBER,
						IdentifierType.PROFILE_ID,
						IdentifierType.IN_APP_NOTIFICATION_TARGET))
				.setAutocomplete(
						new SocialAffinityAllEventSourceBuilder()
						.setEmailScore(SuggestionSource.MAPS_SHARING_AUTOCOMPLETE_PERSON)
						.setPhoneScore(SuggestionSource.MAPS_SHARING_SUGGESTIONS_PERSON)
						.setProfileScore(SuggestionSource.MAPS_SHARING_AUTOCOMPLETE_FIELD)
						.setGroupScore(SuggestionSource.MAPS_SHARING_SUGGESTIONS_FIELD)
						.build())
				.build();
	}
}
