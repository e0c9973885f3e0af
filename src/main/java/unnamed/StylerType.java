/*
 * Enumeration of styler kinds, each carrying a fixed int number that getNumber returns and that
 * valueOf maps back. StylerTypeConverter and StylerTypeVerifier both delegate to valueOf, so a
 * number counts as valid exactly when valueOf returns a constant. Constants marked @Deprecated
 * still map both ways. The numbers are not contiguous; they run from 1 to 1013 with gaps.
 */
package unnamed;

public enum StylerType implements EnumValue
{
	/**
	 * Declaration order differs from number order; the 37 of STYLER_API is also the default
	 * typeNumber of StylerRule.
	 */
	STYLER_API(37),
	@Deprecated
	STYLER_BIKE(27),
	STYLER_CLICKABLE_REGIONS(1), STYLER_CUSTOM_MAP_API(26),
	STYLER_DRIVEABOUT(13),
	STYLER_FEATURE_SELECTOR(25),
	STYLER_TEXT_SCALE(90),
	STYLER_GLOBE(50), STYLER_HIGH_DPI(2), STYLER_INDOOR_BLANKING(55), STYLER_INDOOR_BUILDING_DEEP_ZOOM(79),
	STYLER_LABELS_ONLY(18),
	STYLER_LAYERED_MAP_DEBUG(29),
	STYLER_LEGEND(68),
	@Deprecated
	STYLER_MOBILE_VECTOR(35),
	@Deprecated
	STYLER_MOBILE(6), STYLER_NO_LABELS(3), STYLER_OVERLAY(30), STYLER_OYSTER_FEATURE_BLANKING(39), STYLER_PLAIN_TERRAIN_BLANKING(64),
	STYLER_SATELLITE(4),
	@Deprecated
	STYLER_SPOTLIGHT(52),
	@Deprecated
	STYLER_SPOTLIGHT_GMM_V1(56),
	@Deprecated
	STYLER_SPOTLIGHT_TERRAIN(81),
	STYLER_STREETVIEW_OVERLAY(40),
	STYLER_TACTILE(47), STYLER_TACTILE_TERRAIN(63),
	STYLER_TERRAIN(5), STYLER_TERRAIN_RASTER(67),
	@Deprecated
	STYLER_TRAFFIC(14),
	STYLER_TRAFFIC_OVERLAY(15), STYLER_TRANSIT(19), STYLER_TRANSIT_LAYER(21), STYLER_VECTOR(20),
	@Deprecated
	STYLER_VECTOR_TOWN(38),
	STYLER_NO_IMPLICIT_TILE_BACKGROUND(91),
	STYLER_IMPLICIT_DEBUG_FLAGS(1000),
	@Deprecated
	STYLER_IMPLICIT_LEGEND_CLASSIC(1012),
	STYLER_IMPLICIT_MAPSEARCH(1001),
	STYLER_IMPLICIT_TERRAIN_NO_LABELS(1013),
	STYLER_VISIBILITY(32),
	STYLER_COLOR_MODIFYING(31), STYLER_WIDTH(48);

	/**
	 * A shared lookup object handed out as the enum's number-to-constant map, which forwards to
	 * valueOf.
	 */
	public static final EnumLiteMap internalValueMap = new StylerTypeConverter();
	/**
	 * No two constants share a number, and valueOf lists every one, so valueOf(c.value) returns c
	 * for each constant c.
	 */
	public final int value;

	private StylerType(int value)
	{
		this.value = value;
	}

	@Override
	public final int getNumber()
	{
		return this.value;
	}

	/**
	 * Reverse lookup by number that tries groups in turn, with each switch's default falling
	 * through to the next switch. For example, 13 matches at once, 47 passes five switches to the
	 * sixth, and 2 reaches the innermost. Numbers that no constant uses, such as 0, 7 or 28,
	 * return null rather than throwing, so callers must test for null.
	 */
	public static StylerType valueOf(int number)
	{
		switch (number)
		{
			case 13:
				return STYLER_DRIVEABOUT;
			default:
			{
				switch (number)
				{
					case 29:
						return STYLER_LAYERED_MAP_DEBUG;
					case 30:
						return STYLER_OVERLAY;
					case 31:
						return STYLER_COLOR_MODIFYING;
					case 32:
						return STYLER_VISIBILITY;
					case 55:
						return STYLER_INDOOR_BLANKING;
					default:
						switch (number)
						{
							case 14:
								return STYLER_TRAFFIC;
							case 15:
								return STYLER_TRAFFIC_OVERLAY;
							default:
								switch (number)
								{
									case 18:
										return STYLER_LABELS_ONLY;
									case 19:
										return STYLER_TRANSIT;
									case 20:
										return STYLER_VECTOR;
									case 21:
										return STYLER_TRANSIT_LAYER;
									default:
										switch (number)
										{
											case 25:
												return STYLER_FEATURE_SELECTOR;
											case 26:
												return STYLER_CUSTOM_MAP_API;
											case 27:
												return STYLER_BIKE;
											default:
												switch (number)
												{
													case 38:
														return STYLER_VECTOR_TOWN;
													case 90:
														return STYLER_TEXT_SCALE;
													case 91:
														return STYLER_NO_IMPLICIT_TILE_BACKGROUND;
													case 47:
														return STYLER_TACTILE;
													case 48:
														return STYLER_WIDTH;
													case 37:
														return STYLER_API;
													case 64:
														return STYLER_PLAIN_TERRAIN_BLANKING;
													case 67:
														return STYLER_TERRAIN_RASTER;
													case 68:
														return STYLER_LEGEND;
													case 39:
														return STYLER_OYSTER_FEATURE_BLANKING;
													case 40:
														return STYLER_STREETVIEW_OVERLAY;
													case 79:
														return STYLER_INDOOR_BUILDING_DEEP_ZOOM;
													case 81:
														return STYLER_SPOTLIGHT_TERRAIN;
													case 35:
														return STYLER_MOBILE_VECTOR;
													case 50:
														return STYLER_GLOBE;
													case 52:
														return STYLER_SPOTLIGHT;
													case 56:
														return STYLER_SPOTLIGHT_GMM_V1;
													case 63:
														return STYLER_TACTILE_TERRAIN;
													case 1012:
														return STYLER_IMPLICIT_LEGEND_CLASSIC;
													case 1000:
														return STYLER_IMPLICIT_DEBUG_FLAGS;
													case 1001:
														return STYLER_IMPLICIT_MAPSEARCH;
													case 1013:
														return STYLER_IMPLICIT_TERRAIN_NO_LABELS;
													default:
														switch (number)
														{
															// 28 shares the null-returning default with every
															// unlisted number.
															case 28:
															default:
																return null;
															case 1:
																return STYLER_CLICKABLE_REGIONS;
															case 2:
																return STYLER_HIGH_DPI;
															case 3:
																return STYLER_NO_LABELS;
															case 4:
																return STYLER_SATELLITE;
															case 5:
																return STYLER_TERRAIN;
															case 6:
																return STYLER_MOBILE;
														}
												}
										}
								}
						}
				}
			}
		}
	}

	/**
	 * Returns the single StylerTypeVerifier, which StylerRule places in its field table.
	 */
	public static EnumVerifier getVerifier()
	{
		return StylerTypeVerifier.INSTANCE;
	}
}
