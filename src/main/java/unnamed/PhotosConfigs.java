/*
 * Builds Photos people configurations. The base method returns an unbuilt builder with ranked
 * results, email, phone and in-app target identifiers, the Photos autocomplete and suggestion
 * sources, and the Photos social mode. It also turns on caching and prefetching and sets a
 * fourteen-day retention. The suggested-targets variant builds that base and reopens it with
 * toBuilder. It then swaps in its own affinity key and client flag and adds GROUP identifiers. The
 * assistant variant sets its own client flag and the four assistant autocomplete sources on a
 * fresh base builder.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Utilities for building up configs for Photos sharing.
 */
public final class PhotosConfigs
{

	private PhotosConfigs()
	{
		// No instances.
	}

	/**
	 * Common sharing configs.
	 */
	public static SyncSettingsBuilder buildPhotosConfig()
	{
		return PeopleClientConfig.builder()
				.withMinimalDomainGlobal()
				.setClientFlag(ClientFlag.PHOTOS)
				.setResultSurface(SharingContainerType.PHOTOS)
				.setAffinityKey(AffinityKey.PHOTOS_SUGGESTIONS_AFFINITY)
				.setRankingMode(RankingMode.RANKED)
				.setIdentifierTypes(ImmutableSet.of(
						IdentifierType.EMAIL,
						IdentifierType.PHONE_NUMBER,
						IdentifierType.IN_APP_NOTIFICATION_TARGET))
				.setDataSource(AppSource.PHOTOS)
				.setProductApp(ProductApp.PHOTOS)
				.setAutocomplete(
						new SocialAffinityAllEventSourceBuilder()
								.setAutocompletePersonSource(
										SuggestionSource.PHOTOS_SENDKIT_AUTOCOMPLETE)
								.setSuggestionPersonSource(
										SuggestionSource.PHOTOS_SENDKIT_SUGGESTIONS)
								.setAutocompleteFieldSource(
										SuggestionSource.PHOTOS_SENDKIT_AUTOCOMPLETE_FIELD)
								.setSuggestionFieldSource(
										SuggestionSource.PHOTOS_SENDKIT_SUGGESTIONS_FIELD)
								.build())
				.setSocialMode(SocialMode.SOCIAL_AFFINITY_PHOTOS)
				.setCacheEnabled(true)
				.setPrefetchEnabled(true)
				.setRetentionMillis(PeopleClientConfig.FOURTEEN_DAYS_MILLIS);
	}

	public static FeatureState buildSuggestedTargetsConfig()
	{
		// The ranking mode is set again to RANKED, the same value the base already holds.
		return (
				(PeopleClientConfig) buildPhotosConfig()
					.build())
						.toBuilder()
						.setAffinityKey(AffinityKey.PHOTOS_SUGGESTED_TARGETS)
						.setRankingMode(RankingMode.RANKED)
						.setClientFlag(ClientFlag.PHOTOS_SUGGESTED_TARGETS)
						.addIdentifierType(IdentifierType.GROUP).build();
	}

	/**
	 * Photos config with the assistant autocomplete sources.
	 */
	public static FeatureState buildAssistantConfig()
	{
		// Starts from a new base builder, so the suggested-targets changes do not apply here.
		return buildPhotosConfig()
				.setClientFlag(ClientFlag.PHOTOS_ASSISTANT)
				.setAutocomplete(
						new SocialAffinityAllEventSourceBuilder()
								.setAutocompletePersonSource(
										SuggestionSource.PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_PERSON)
								.setSuggestionPersonSource(
										SuggestionSource.PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_PERSON)
								.setAutocompleteFieldSource(
										SuggestionSource
												.PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_FIELD)
								.setSuggestionFieldSource(
										SuggestionSource.PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_FIELD)
								.build())
				.build();
	}
}
