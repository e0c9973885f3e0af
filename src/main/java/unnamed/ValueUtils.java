/*
 * Holds shared integer codes and small helpers that convert or compare them. Most constants form
 * groups numbered from 1, each with an array listing its members in order, so values repeat across
 * groups and a bare int means little without its group. The helpers validate or translate codes:
 * several reject 0 by throwing a NullPointerException through throw null, others throw
 * IllegalArgumentException outside their range. mergeComparison builds on compareSets to classify
 * how sets contain one another, in COMPARISON codes.
 */
package unnamed;

import java.util.Set;

@Deprecated
public class ValueUtils {
    /** How two autocomplete results relate (CandidateContact.getMatchType). */
    public static final int MATCH_NONE = 0;
    /**
     * MATCH_EXACT to MATCH_SUPERSEDED count up from 1 after MATCH_NONE at 0, and no array below
     * lists this set.
     */
    public static final int MATCH_EXACT = 1;
    public static final int MATCH_PARTIAL = 2;
    public static final int MATCH_SUPERSEDED = 3;
    /**
     * VALUE_GROUP_n_k always equals k, and the array VALUE_GROUP_n lists a group's members in
     * ascending order, so VALUE_GROUP_n[i] holds i + 1; for this pair, VALUE_GROUP_2 is {1, 2}.
     */
    public static final int VALUE_GROUP_2_1 = 1;
    public static final int VALUE_GROUP_2_2 = 2;
    /** The thread a metric service records on: the metrics executor. */
    public static final int METRIC_SERVICE_TYPE = 3;
    /**
     * Six members, so VALUE_GROUP_3 takes indices 0 to 5 and VALUE_GROUP_3[5] is 6.
     */
    public static final int VALUE_GROUP_3_1 = 1;
    public static final int VALUE_GROUP_3_2 = 2;
    public static final int VALUE_GROUP_3_3 = 3;
    public static final int VALUE_GROUP_3_4 = 4;
    public static final int VALUE_GROUP_3_5 = 5;
    public static final int VALUE_GROUP_3_6 = 6;
    /**
     * These are compile-time constants, so the compiler copies their values into the code that
     * reads them; after changing a value, every class that uses it must be recompiled or it keeps
     * the old number.
     */
    public static final int VALUE_GROUP_4_1 = 1;
    public static final int VALUE_GROUP_4_2 = 2;
    public static final int VALUE_GROUP_4_3 = 3;
    public static final int VALUE_GROUP_4_4 = 4;
    public static final int VALUE_GROUP_4_5 = 5;
    /**
     * Seven members; VALUE_GROUP_5[6] is VALUE_GROUP_5_7, that is 7.
     */
    public static final int VALUE_GROUP_5_1 = 1;
    public static final int VALUE_GROUP_5_2 = 2;
    public static final int VALUE_GROUP_5_3 = 3;
    public static final int VALUE_GROUP_5_4 = 4;
    public static final int VALUE_GROUP_5_5 = 5;
    public static final int VALUE_GROUP_5_6 = 6;
    public static final int VALUE_GROUP_5_7 = 7;
    public static final int VALUE_GROUP_6_1 = 1;
    public static final int VALUE_GROUP_6_2 = 2;
    public static final int VALUE_GROUP_6_3 = 3;
    /**
     * Nine members with the values 1 to 9, the same as POSITION_1 to POSITION_9 but declared
     * apart, so changing one set leaves the other as is and a switch cannot tell them apart by
     * value.
     */
    public static final int VALUE_GROUP_7_1 = 1;
    public static final int VALUE_GROUP_7_2 = 2;
    public static final int VALUE_GROUP_7_3 = 3;
    public static final int VALUE_GROUP_7_4 = 4;
    public static final int VALUE_GROUP_7_5 = 5;
    public static final int VALUE_GROUP_7_6 = 6;
    public static final int VALUE_GROUP_7_7 = 7;
    public static final int VALUE_GROUP_7_8 = 8;
    public static final int VALUE_GROUP_7_9 = 9;
    /**
     * The largest group, eleven members; VALUE_GROUP_8 has length 11 and its last element,
     * VALUE_GROUP_8[10], is 11.
     */
    public static final int VALUE_GROUP_8_1 = 1;
    public static final int VALUE_GROUP_8_2 = 2;
    public static final int VALUE_GROUP_8_3 = 3;
    public static final int VALUE_GROUP_8_4 = 4;
    public static final int VALUE_GROUP_8_5 = 5;
    public static final int VALUE_GROUP_8_6 = 6;
    public static final int VALUE_GROUP_8_7 = 7;
    public static final int VALUE_GROUP_8_8 = 8;
    public static final int VALUE_GROUP_8_9 = 9;
    public static final int VALUE_GROUP_8_10 = 10;
    public static final int VALUE_GROUP_8_11 = 11;
    /**
     * Groups 9, 10 and 11 are each the pair 1 and 2, listed as {1, 2}.
     */
    public static final int VALUE_GROUP_9_1 = 1;
    public static final int VALUE_GROUP_9_2 = 2;
    public static final int VALUE_GROUP_10_1 = 1;
    public static final int VALUE_GROUP_10_2 = 2;
    public static final int VALUE_GROUP_11_1 = 1;
    public static final int VALUE_GROUP_11_2 = 2;
    /**
     * The one-member group: VALUE_GROUP_12 is {1}, so index 0 is its only valid index.
     */
    public static final int VALUE_GROUP_12_1 = 1;
    public static final int VALUE_GROUP_13_1 = 1;
    public static final int VALUE_GROUP_13_2 = 2;
    public static final int VALUE_GROUP_14_1 = 1;
    public static final int VALUE_GROUP_14_2 = 2;
    public static final int VALUE_GROUP_15_1 = 1;
    public static final int VALUE_GROUP_15_2 = 2;
    public static final int VALUE_GROUP_15_3 = 3;
    public static final int VALUE_GROUP_15_4 = 4;
    public static final int VALUE_GROUP_16_1 = 1;
    public static final int VALUE_GROUP_16_2 = 2;
    public static final int VALUE_GROUP_16_3 = 3;
    public static final int VALUE_GROUP_17_1 = 1;
    public static final int VALUE_GROUP_17_2 = 2;
    public static final int VALUE_GROUP_17_3 = 3;
    public static final int VALUE_GROUP_18_1 = 1;
    public static final int VALUE_GROUP_18_2 = 2;
    public static final int VALUE_GROUP_18_3 = 3;
    public static final int VALUE_GROUP_19_1 = 1;
    public static final int VALUE_GROUP_19_2 = 2;
    public static final int VALUE_GROUP_19_3 = 3;
    public static final int VALUE_GROUP_19_4 = 4;
    public static final int VALUE_GROUP_20_1 = 1;
    public static final int VALUE_GROUP_20_2 = 2;
    public static final int VALUE_GROUP_20_3 = 3;
    public static final int VALUE_GROUP_21_1 = 1;
    public static final int VALUE_GROUP_21_2 = 2;
    /**
     * Three members; getValueArray hands out a copy of VALUE_GROUP_22, so its callers see {1, 2,
     * 3}.
     */
    public static final int VALUE_GROUP_22_1 = 1;
    public static final int VALUE_GROUP_22_2 = 2;
    public static final int VALUE_GROUP_22_3 = 3;
    public static final int VALUE_GROUP_23_1 = 1;
    public static final int VALUE_GROUP_23_2 = 2;
    public static final int VALUE_GROUP_24_1 = 1;
    public static final int VALUE_GROUP_24_2 = 2;
    public static final int VALUE_GROUP_24_3 = 3;
    public static final int VALUE_GROUP_24_4 = 4;
    public static final int VALUE_GROUP_25_1 = 1;
    public static final int VALUE_GROUP_25_2 = 2;
    public static final int VALUE_GROUP_26_1 = 1;
    public static final int VALUE_GROUP_26_2 = 2;
    public static final int VALUE_GROUP_26_3 = 3;
    public static final int VALUE_GROUP_26_4 = 4;
    public static final int VALUE_GROUP_27_1 = 1;
    public static final int VALUE_GROUP_27_2 = 2;
    public static final int VALUE_GROUP_27_3 = 3;
    public static final int VALUE_GROUP_28_1 = 1;
    public static final int VALUE_GROUP_28_2 = 2;
    public static final int VALUE_GROUP_28_3 = 3;
    public static final int VALUE_GROUP_29_1 = 1;
    public static final int VALUE_GROUP_29_2 = 2;
    public static final int VALUE_GROUP_29_3 = 3;
    public static final int VALUE_GROUP_29_4 = 4;
    public static final int VALUE_GROUP_29_5 = 5;
    public static final int VALUE_GROUP_29_6 = 6;
    public static final int VALUE_GROUP_31_1 = 1;
    public static final int VALUE_GROUP_31_2 = 2;
    public static final int VALUE_GROUP_31_3 = 3;
    public static final int VALUE_GROUP_32_1 = 1;
    public static final int VALUE_GROUP_32_2 = 2;
    public static final int VALUE_GROUP_32_3 = 3;
    public static final int VALUE_GROUP_33_1 = 1;
    public static final int VALUE_GROUP_33_2 = 2;
    public static final int VALUE_GROUP_33_3 = 3;
    public static final int VALUE_GROUP_33_4 = 4;
    public static final int VALUE_GROUP_34_1 = 1;
    public static final int VALUE_GROUP_34_2 = 2;
    public static final int VALUE_GROUP_34_3 = 3;
    public static final int VALUE_GROUP_34_4 = 4;
    public static final int VALUE_GROUP_35_1 = 1;
    public static final int VALUE_GROUP_35_2 = 2;
    public static final int VALUE_GROUP_36_1 = 1;
    public static final int VALUE_GROUP_36_2 = 2;
    public static final int VALUE_GROUP_36_3 = 3;
    /**
     * Seven members, the same count as groups 5 and 46.
     */
    public static final int VALUE_GROUP_37_1 = 1;
    public static final int VALUE_GROUP_37_2 = 2;
    public static final int VALUE_GROUP_37_3 = 3;
    public static final int VALUE_GROUP_37_4 = 4;
    public static final int VALUE_GROUP_37_5 = 5;
    public static final int VALUE_GROUP_37_6 = 6;
    public static final int VALUE_GROUP_37_7 = 7;
    public static final int VALUE_GROUP_38_1 = 1;
    public static final int VALUE_GROUP_38_2 = 2;
    public static final int VALUE_GROUP_38_3 = 3;
    public static final int VALUE_GROUP_39_1 = 1;
    public static final int VALUE_GROUP_39_2 = 2;
    public static final int VALUE_GROUP_39_3 = 3;
    public static final int VALUE_GROUP_39_4 = 4;
    public static final int VALUE_GROUP_39_5 = 5;
    public static final int VALUE_GROUP_40_1 = 1;
    public static final int VALUE_GROUP_40_2 = 2;
    public static final int VALUE_GROUP_40_3 = 3;
    public static final int VALUE_GROUP_41_1 = 1;
    public static final int VALUE_GROUP_41_2 = 2;
    public static final int VALUE_GROUP_41_3 = 3;
    public static final int VALUE_GROUP_41_4 = 4;
    public static final int VALUE_GROUP_45_1 = 1;
    public static final int VALUE_GROUP_45_2 = 2;
    public static final int VALUE_GROUP_45_3 = 3;
    public static final int VALUE_GROUP_46_1 = 1;
    public static final int VALUE_GROUP_46_2 = 2;
    public static final int VALUE_GROUP_46_3 = 3;
    public static final int VALUE_GROUP_46_4 = 4;
    public static final int VALUE_GROUP_46_5 = 5;
    public static final int VALUE_GROUP_46_6 = 6;
    public static final int VALUE_GROUP_46_7 = 7;
    public static final int VALUE_GROUP_47_1 = 1;
    public static final int VALUE_GROUP_47_2 = 2;
    public static final int VALUE_GROUP_48_1 = 1;
    public static final int VALUE_GROUP_48_2 = 2;
    public static final int VALUE_GROUP_49_1 = 1;
    public static final int VALUE_GROUP_49_2 = 2;
    public static final int VALUE_GROUP_49_3 = 3;
    public static final int VALUE_GROUP_49_4 = 4;
    public static final int VALUE_GROUP_51_1 = 1;
    public static final int VALUE_GROUP_51_2 = 2;
    public static final int VALUE_GROUP_51_3 = 3;
    public static final int VALUE_GROUP_52_1 = 1;
    public static final int VALUE_GROUP_52_2 = 2;
    public static final int VALUE_GROUP_52_3 = 3;
    public static final int VALUE_GROUP_52_4 = 4;
    public static final int VALUE_GROUP_53_1 = 1;
    public static final int VALUE_GROUP_53_2 = 2;
    public static final int VALUE_GROUP_53_3 = 3;
    public static final int VALUE_GROUP_54_1 = 1;
    public static final int VALUE_GROUP_54_2 = 2;
    public static final int VALUE_GROUP_54_3 = 3;
    public static final int VALUE_GROUP_54_4 = 4;
    public static final int VALUE_GROUP_54_5 = 5;
    public static final int VALUE_GROUP_54_6 = 6;
    public static final int VALUE_GROUP_55_1 = 1;
    public static final int VALUE_GROUP_55_2 = 2;
    public static final int VALUE_GROUP_56_1 = 1;
    public static final int VALUE_GROUP_56_2 = 2;
    public static final int VALUE_GROUP_56_3 = 3;
    public static final int VALUE_GROUP_57_1 = 1;
    public static final int VALUE_GROUP_57_2 = 2;
    public static final int VALUE_GROUP_57_3 = 3;
    public static final int VALUE_GROUP_57_4 = 4;
    /**
     * toJustification accepts exactly these three values and returns each unchanged;
     * JUSTIFICATION_VALUES lists them in the same order.
     */
    public static final int JUSTIFICATION_1 = 1;
    public static final int JUSTIFICATION_2 = 2;
    public static final int JUSTIFICATION_3 = 3;
    /**
     * toAlignment accepts exactly these three; ALIGNMENT_DEFAULT further down also equals 1, the
     * same as ALIGNMENT_1.
     */
    public static final int ALIGNMENT_1 = 1;
    public static final int ALIGNMENT_2 = 2;
    public static final int ALIGNMENT_3 = 3;
    /**
     * The nine results of toPosition, 1 to 9; POSITION_BOTTOM, POSITION_LEFT and POSITION_TOP
     * below reuse 1 to 3 under other names.
     */
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;
    public static final int POSITION_5 = 5;
    public static final int POSITION_6 = 6;
    public static final int POSITION_7 = 7;
    public static final int POSITION_8 = 8;
    public static final int POSITION_9 = 9;
    /**
     * compareSets returns these as the bare literals 1 to 4, so the numbers here must stay 1 to 4
     * for its results to equal the names mergeComparison switches on.
     */
    public static final int COMPARISON_NONE = 1;
    public static final int COMPARISON_SUBSET = 2;
    public static final int COMPARISON_EQUAL = 3;
    public static final int COMPARISON_SUPERSET = 4;
    /**
     * The isType methods test the literals 1, 2 and 3, matching TYPE_DEFAULT, TYPE_A and TYPE_B;
     * TYPE_C (4) makes each of them return false.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_A = 2;
    public static final int TYPE_B = 3;
    public static final int TYPE_C = 4;
    /**
     * BackgroundTask.state starts at PROVIDER_1 and ResultPoster sets it to PROVIDER_3 once the
     * result callback has returned; getProviderName names codes 1 and 2 and returns the empty
     * string for 3.
     */
    public static final int PROVIDER_1 = 1;
    public static final int PROVIDER_2 = 2;
    public static final int PROVIDER_3 = 3;
    /**
     * Lists the three codes in order, so PROVIDER_VALUES[0] is PROVIDER_1 and PROVIDER_VALUES[2]
     * is PROVIDER_3.
     */
    public static final int[] PROVIDER_VALUES = new int[]{PROVIDER_1, PROVIDER_2, PROVIDER_3};
    /**
     * The final keyword fixes only which array each field refers to; the elements can still be
     * written, and every reader shares the one array.
     */
    public static final int[] VALUE_GROUP_2 = new int[]{VALUE_GROUP_2_1, VALUE_GROUP_2_2};
    public static final int[] VALUE_GROUP_3 = new int[]{VALUE_GROUP_3_1, VALUE_GROUP_3_2, VALUE_GROUP_3_3, VALUE_GROUP_3_4, VALUE_GROUP_3_5, VALUE_GROUP_3_6};
    public static final int[] VALUE_GROUP_4 = new int[]{VALUE_GROUP_4_1, VALUE_GROUP_4_2, VALUE_GROUP_4_3, VALUE_GROUP_4_4, VALUE_GROUP_4_5};
    public static final int[] VALUE_GROUP_5 = new int[]{VALUE_GROUP_5_1, VALUE_GROUP_5_2, VALUE_GROUP_5_3, VALUE_GROUP_5_4, VALUE_GROUP_5_5, VALUE_GROUP_5_6, VALUE_GROUP_5_7};
    public static final int[] VALUE_GROUP_6 = new int[]{VALUE_GROUP_6_1, VALUE_GROUP_6_2, VALUE_GROUP_6_3};
    public static final int[] VALUE_GROUP_7 = new int[]{VALUE_GROUP_7_1, VALUE_GROUP_7_2, VALUE_GROUP_7_3, VALUE_GROUP_7_4, VALUE_GROUP_7_5, VALUE_GROUP_7_6, VALUE_GROUP_7_7, VALUE_GROUP_7_8, VALUE_GROUP_7_9};
    public static final int[] VALUE_GROUP_8 = new int[]{VALUE_GROUP_8_1, VALUE_GROUP_8_2, VALUE_GROUP_8_3, VALUE_GROUP_8_4, VALUE_GROUP_8_5, VALUE_GROUP_8_6, VALUE_GROUP_8_7, VALUE_GROUP_8_8, VALUE_GROUP_8_9, VALUE_GROUP_8_10, VALUE_GROUP_8_11};
    public static final int[] VALUE_GROUP_9 = new int[]{VALUE_GROUP_9_1, VALUE_GROUP_9_2};
    public static final int[] VALUE_GROUP_10 = new int[]{VALUE_GROUP_10_1, VALUE_GROUP_10_2};
    public static final int[] VALUE_GROUP_11 = new int[]{VALUE_GROUP_11_1, VALUE_GROUP_11_2};
    public static final int[] VALUE_GROUP_12 = new int[]{VALUE_GROUP_12_1};
    public static final int[] VALUE_GROUP_13 = new int[]{VALUE_GROUP_13_1, VALUE_GROUP_13_2};
    public static final int[] VALUE_GROUP_14 = new int[]{VALUE_GROUP_14_1, VALUE_GROUP_14_2};
    public static final int[] VALUE_GROUP_15 = new int[]{VALUE_GROUP_15_1, VALUE_GROUP_15_2, VALUE_GROUP_15_3, VALUE_GROUP_15_4};
    public static final int[] VALUE_GROUP_16 = new int[]{VALUE_GROUP_16_1, VALUE_GROUP_16_2, VALUE_GROUP_16_3};
    public static final int[] VALUE_GROUP_17 = new int[]{VALUE_GROUP_17_1, VALUE_GROUP_17_2, VALUE_GROUP_17_3};
    public static final int[] VALUE_GROUP_18 = new int[]{VALUE_GROUP_18_1, VALUE_GROUP_18_2, VALUE_GROUP_18_3};
    public static final int[] VALUE_GROUP_19 = new int[]{VALUE_GROUP_19_1, VALUE_GROUP_19_2, VALUE_GROUP_19_3, VALUE_GROUP_19_4};
    public static final int[] VALUE_GROUP_20 = new int[]{VALUE_GROUP_20_1, VALUE_GROUP_20_2, VALUE_GROUP_20_3};
    public static final int[] VALUE_GROUP_21 = new int[]{VALUE_GROUP_21_1, VALUE_GROUP_21_2};
    /**
     * The array getValueArray copies: {1, 2, 3}.
     */
    public static final int[] VALUE_GROUP_22 = new int[]{VALUE_GROUP_22_1, VALUE_GROUP_22_2, VALUE_GROUP_22_3};
    public static final int[] VALUE_GROUP_23 = new int[]{VALUE_GROUP_23_1, VALUE_GROUP_23_2};
    public static final int[] VALUE_GROUP_24 = new int[]{VALUE_GROUP_24_1, VALUE_GROUP_24_2, VALUE_GROUP_24_3, VALUE_GROUP_24_4};
    public static final int[] VALUE_GROUP_25 = new int[]{VALUE_GROUP_25_1, VALUE_GROUP_25_2};
    public static final int[] VALUE_GROUP_26 = new int[]{VALUE_GROUP_26_1, VALUE_GROUP_26_2, VALUE_GROUP_26_3, VALUE_GROUP_26_4};
    public static final int[] VALUE_GROUP_27 = new int[]{VALUE_GROUP_27_1, VALUE_GROUP_27_2, VALUE_GROUP_27_3};
    public static final int[] VALUE_GROUP_28 = new int[]{VALUE_GROUP_28_1, VALUE_GROUP_28_2, VALUE_GROUP_28_3};
    public static final int[] VALUE_GROUP_29 = new int[]{VALUE_GROUP_29_1, VALUE_GROUP_29_2, VALUE_GROUP_29_3, VALUE_GROUP_29_4, VALUE_GROUP_29_5, VALUE_GROUP_29_6};
    /**
     * The four comparison codes in order, so COMPARISON_VALUES[i] is i + 1 and
     * COMPARISON_VALUES[3] is COMPARISON_SUPERSET.
     */
    public static final int[] COMPARISON_VALUES = new int[]{COMPARISON_NONE, COMPARISON_SUBSET, COMPARISON_EQUAL, COMPARISON_SUPERSET};
    public static final int[] VALUE_GROUP_31 = new int[]{VALUE_GROUP_31_1, VALUE_GROUP_31_2, VALUE_GROUP_31_3};
    public static final int[] VALUE_GROUP_32 = new int[]{VALUE_GROUP_32_1, VALUE_GROUP_32_2, VALUE_GROUP_32_3};
    public static final int[] VALUE_GROUP_33 = new int[]{VALUE_GROUP_33_1, VALUE_GROUP_33_2, VALUE_GROUP_33_3, VALUE_GROUP_33_4};
    public static final int[] VALUE_GROUP_34 = new int[]{VALUE_GROUP_34_1, VALUE_GROUP_34_2, VALUE_GROUP_34_3, VALUE_GROUP_34_4};
    public static final int[] VALUE_GROUP_35 = new int[]{VALUE_GROUP_35_1, VALUE_GROUP_35_2};
    public static final int[] VALUE_GROUP_36 = new int[]{VALUE_GROUP_36_1, VALUE_GROUP_36_2, VALUE_GROUP_36_3};
    public static final int[] VALUE_GROUP_37 = new int[]{VALUE_GROUP_37_1, VALUE_GROUP_37_2, VALUE_GROUP_37_3, VALUE_GROUP_37_4, VALUE_GROUP_37_5, VALUE_GROUP_37_6, VALUE_GROUP_37_7};
    public static final int[] VALUE_GROUP_38 = new int[]{VALUE_GROUP_38_1, VALUE_GROUP_38_2, VALUE_GROUP_38_3};
    public static final int[] VALUE_GROUP_39 = new int[]{VALUE_GROUP_39_1, VALUE_GROUP_39_2, VALUE_GROUP_39_3, VALUE_GROUP_39_4, VALUE_GROUP_39_5};
    public static final int[] VALUE_GROUP_40 = new int[]{VALUE_GROUP_40_1, VALUE_GROUP_40_2, VALUE_GROUP_40_3};
    public static final int[] VALUE_GROUP_41 = new int[]{VALUE_GROUP_41_1, VALUE_GROUP_41_2, VALUE_GROUP_41_3, VALUE_GROUP_41_4};
    public static final int[] VALUE_GROUP_45 = new int[]{VALUE_GROUP_45_1, VALUE_GROUP_45_2, VALUE_GROUP_45_3};
    public static final int[] VALUE_GROUP_46 = new int[]{VALUE_GROUP_46_1, VALUE_GROUP_46_2, VALUE_GROUP_46_3, VALUE_GROUP_46_4, VALUE_GROUP_46_5, VALUE_GROUP_46_6, VALUE_GROUP_46_7};
    public static final int[] VALUE_GROUP_47 = new int[]{VALUE_GROUP_47_1, VALUE_GROUP_47_2};
    public static final int[] VALUE_GROUP_48 = new int[]{VALUE_GROUP_48_1, VALUE_GROUP_48_2};
    public static final int[] VALUE_GROUP_49 = new int[]{VALUE_GROUP_49_1, VALUE_GROUP_49_2, VALUE_GROUP_49_3, VALUE_GROUP_49_4};
    public static final int[] VALUE_GROUP_51 = new int[]{VALUE_GROUP_51_1, VALUE_GROUP_51_2, VALUE_GROUP_51_3};
    public static final int[] VALUE_GROUP_52 = new int[]{VALUE_GROUP_52_1, VALUE_GROUP_52_2, VALUE_GROUP_52_3, VALUE_GROUP_52_4};
    public static final int[] VALUE_GROUP_53 = new int[]{VALUE_GROUP_53_1, VALUE_GROUP_53_2, VALUE_GROUP_53_3};
    public static final int[] VALUE_GROUP_54 = new int[]{VALUE_GROUP_54_1, VALUE_GROUP_54_2, VALUE_GROUP_54_3, VALUE_GROUP_54_4, VALUE_GROUP_54_5, VALUE_GROUP_54_6};
    public static final int[] VALUE_GROUP_55 = new int[]{VALUE_GROUP_55_1, VALUE_GROUP_55_2};
    public static final int[] VALUE_GROUP_56 = new int[]{VALUE_GROUP_56_1, VALUE_GROUP_56_2, VALUE_GROUP_56_3};
    /**
     * VALUE_GROUP_57 is {1, 2, 3, 4}, the last of the numbered group arrays.
     */
    public static final int[] VALUE_GROUP_57 = new int[]{VALUE_GROUP_57_1, VALUE_GROUP_57_2, VALUE_GROUP_57_3, VALUE_GROUP_57_4};
    /**
     * Same order as the constants, so each JUSTIFICATION_VALUES[i] for i from 0 to 2 passes
     * toJustification unchanged.
     */
    public static final int[] JUSTIFICATION_VALUES = new int[]{JUSTIFICATION_1, JUSTIFICATION_2, JUSTIFICATION_3};
    public static final int[] ALIGNMENT_VALUES = new int[]{ALIGNMENT_1, ALIGNMENT_2, ALIGNMENT_3};
    /**
     * Holds 1 to 9 in order, every value toPosition can return.
     */
    public static final int[] POSITION_VALUES = new int[]{POSITION_1, POSITION_2, POSITION_3, POSITION_4, POSITION_5, POSITION_6, POSITION_7, POSITION_8, POSITION_9};
    /**
     * TYPE_VALUES[0] is TYPE_DEFAULT and TYPE_VALUES[3] is TYPE_C.
     */
    public static final int[] TYPE_VALUES = new int[]{TYPE_DEFAULT, TYPE_A, TYPE_B, TYPE_C};
    /**
     * Where a swipable sheet ends up (shown or slid away below the screen), and what moved it (the
     * user's drag or the code).
     */
    public static final int STATE_SHOWN = 1;
    public static final int STATE_HIDDEN = 2;
    /**
     * STATE_DRAGGING equals STATE_SHOWN and STATE_SETTLING equals STATE_HIDDEN, so the two pairs
     * need separate variables; a stored value alone cannot say which pair it came from.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    /**
     * Share row types (ShareRow.type, read by MoodListAdapter): the trip header, a day header, then
     * one type per itinerary item kind. Item rows are numbered by their icon order in the adapter,
     * whose click action is the item kind (3: kind 2, 4: kind 4, 5: kind 6, 6: kind 7, 7: kind 5,
     * 8: kind 1, 9: kind 8).
     */
    public static final int HEADER = 1;
    public static final int DATE = 2;
    /**
     * FLIGHT (3) to PLACE (9) give seven item row types after the two header types, nine in all
     * with no gaps.
     */
    public static final int FLIGHT = 3;
    public static final int HOTEL = 4;
    public static final int ROUTE = 5;
    public static final int ROUTE_LINE = 6;
    public static final int TRANSIT_STOP = 7;
    public static final int TRANSIT_STEP = 8;
    public static final int PLACE = 9;
    /**
     * The close action a sent share ends the people session with (AutocompleteController.
     * applyEntries): 1 saves a draft, 2 submits, 3 dismisses.
     */
    public static final int MERGE_FROM = 2;
    /**
     * Chart codes: the side an axis sits on (read by AxisLabelRenderer), where a label hangs from
     * its anchor, the default series alignment and the default label padding code.
     */
    public static final int POSITION_BOTTOM = 1;
    /**
     * POSITION_BOTTOM to POSITION_TOP take 1 to 3, the same values as GRAVITY_START to GRAVITY_END
     * and POSITION_1 to POSITION_3, so only the context of a value tells which set it belongs to.
     */
    public static final int POSITION_LEFT = 2;
    public static final int POSITION_TOP = 3;
    public static final int GRAVITY_START = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_END = 3;
    /**
     * ALIGNMENT_DEFAULT (1) passes toAlignment unchanged, as it equals ALIGNMENT_1.
     */
    public static final int ALIGNMENT_DEFAULT = 1;
    public static final int DEFAULT_CODE = 1;
    /** Point shapes of a line: none, or circles except at zero values; other codes draw circles. */
    public static final int SHAPE_NONE = 1;
    public static final int SHAPE_HIDE_ZERO = 2;
    /**
     * Open-hours status codes (OpenHoursStatus.statusCode), in the order OpenHoursFormatter's
     * switch reads them.
     */
    public static final int PERMANENTLY_CLOSED = 1;
    /**
     * Status codes run 1 to 11 with no gap and index DETAILS_STATUS_CODES directly; entry 0 of
     * that array fills the slot no status code uses.
     */
    public static final int TEMPORARILY_CLOSED = 2;
    public static final int CLOSED_TODAY = 3;
    public static final int OPEN_ALL_DAY = 4;
    public static final int OPEN = 5;
    public static final int OPEN_REOPENS_LATER = 6;
    /**
     * REOPENS_LATER (7) reads DETAILS_STATUS_CODES[7], which is 1, while
     * CLOSING_SOON_REOPENS_LATER (9) reads entry 9, which is also 9.
     */
    public static final int REOPENS_LATER = 7;
    public static final int OPENS_LATER = 8;
    public static final int CLOSING_SOON_REOPENS_LATER = 9;
    public static final int CLOSING_SOON = 10;
    /**
     * CLOSED_FOR_REST_OF_DAY (11) is the last valid index of DETAILS_STATUS_CODES; a new status 12
     * needs an entry appended to that array, or indexing with it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int CLOSED_FOR_REST_OF_DAY = 11;
    /**
     * The place details screen's code for each status code above, by index: LandmarkDetailsBinder's
     * switch reads its own order (1 closed now, 2 closed today, 3 permanently closed, 4 open 24
     * hours, 5-6 open, 9-10 open today), where temporarily closed, opening or reopening later today
     * and closed for the rest of the day all are closed now.
     */
    public static final int[] DETAILS_STATUS_CODES = {0, 3, 1, 2, 4, 5, 6, 1, 1, 9, 10, 1};


    /**
     * A zero code is thrown at once as a NullPointerException by throw null; codes 1 and 2 return
     * fixed names and every other code, PROVIDER_3 among them, returns the empty string.
     */
    public static String getProviderName(int provider) {
        if (provider == 0) {
            throw null;
        }
        switch(provider) {
            case 1:
                return "Youtube";
            case 2:
                return "Blogger";
            default:
                return "";
        }
    }

    /**
     * The clone is a new array with the same three values, so writing into the result leaves the
     * shared VALUE_GROUP_22 unchanged; each call allocates a fresh copy.
     */
    public static int[] getValueArray() {
        return VALUE_GROUP_22.clone();
    }

    /**
     * Zero throws a NullPointerException; codes 1 to 4 map in order to UNKNOWN_STATUS, SUCCESS,
     * ERROR and CANCEL, and any other code, say 7, also gives UNKNOWN_STATUS, so that result alone
     * cannot tell code 1 from an unmapped one.
     */
    public static OperationStatus toStatus(int code) {
        if (code == 0) {
            throw null;
        }
        switch(code) {
            case 1:
                return OperationStatus.UNKNOWN_STATUS;
            case 2:
                return OperationStatus.SUCCESS;
            case 3:
                return OperationStatus.ERROR;
            case 4:
                return OperationStatus.CANCEL;
            default:
                return OperationStatus.UNKNOWN_STATUS;
        }
    }

    // Compares two sets by containment: none, subset, equal or superset (seen from the first set).
    public static int compareSets(Set a, Set b) {
        // The >= here and the strict < below split the two sets between the roles, so with equal
        // sizes larger is a and smaller is b rather than both being the same set.
        Set larger;
        if (a.size() >= b.size()) {
            larger = a;
        } else {
            larger = b;
        }

        // Example: a = {1, 2} and b = {1, 2, 3} give larger = b and smaller = a.
        Set smaller;
        if (a.size() < b.size()) {
            smaller = a;
        } else {
            smaller = b;
        }

        // An empty smaller set is contained in anything, so two empty sets reach the equal case
        // and an empty a against a non-empty b reads as subset (2).
        if (!larger.containsAll(smaller)) {
            return 1;
        } else if (smaller.size() == larger.size()) {
            return 3;
        } else {
            // The reference check picks the direction: in the example above larger is b, not a, so
            // the result is 2, a is a subset; swapping the arguments gives 4, superset.
            return larger == a ? 4 : 2;
        }
    }

    /**
     * Folds one more pair of sets into a running comparison: NONE sticks, an equal pair keeps the
     * running value, and a strict pair must agree with it. Example: running SUBSET (2) with a pair
     * that compares as SUPERSET (4) gives NONE (1), while running EQUAL (3) with that pair gives
     * SUPERSET (4).
     */
    public static int mergeComparison(int comparison, Set a, Set b) {
        // Zero is rejected with a NullPointerException before the sets are read.
        if (comparison == 0) {
            throw null;
        }
        // Once NONE, the result stays NONE, so the sets need not be compared at all.
        if (comparison == COMPARISON_NONE) {
            return COMPARISON_NONE;
        }
        int mergedComparison = compareSets(a, b);
        switch(mergedComparison) {
            case COMPARISON_NONE:
                return COMPARISON_NONE;
            // Equal sets add no information, so the running value comes back unchanged.
            case COMPARISON_EQUAL:
                return comparison;
            case COMPARISON_SUBSET:
            case COMPARISON_SUPERSET:
                // A strict pair agrees only with EQUAL or with the same direction; running SUBSET
                // with another SUBSET pair stays SUBSET (2).
                if (comparison != COMPARISON_EQUAL && comparison != mergedComparison) {
                    return COMPARISON_NONE;
                }

                return mergedComparison;
            // compareSets returns only 1 to 4, so this branch runs only if its codes change.
            default:
                throw new AssertionError("Unknown comparison result.");
        }
    }

    /**
     * Returns 1, 2 or 3 unchanged and throws IllegalArgumentException for anything else, 0 and 4
     * included, so it serves as a range check on the code.
     */
    public static int toJustification(int justification) {
        switch(justification) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown justification");
        }
    }

    /**
     * Same check as toJustification, for alignment codes: 1 to 3 pass through, ALIGNMENT_DEFAULT
     * (1) among them, and any other value throws IllegalArgumentException.
     */
    public static int toAlignment(int alignment) {
        switch(alignment) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown alignment");
        }
    }

    /**
     * Maps nine input codes between 5 and 15 to POSITION_1 to POSITION_9: 5 gives 1, 9 gives 2, 7
     * gives 3, 13 gives 4, 6 gives 5, 15 gives 6, 14 gives 7, 11 gives 8 and 10 gives 9. Inputs 8
     * and 12, and all outside 5 to 15, throw IllegalArgumentException.
     */
    public static int toPosition(int position) {
        switch(position) {
            case 5:
                return 1;
            case 6:
                return 5;
            case 7:
                return 3;
            case 9:
                return 2;
            case 10:
                return 9;
            case 11:
                return 8;
            case 13:
                return 4;
            case 14:
                return 7;
            case 15:
                return 6;
            default:
                throw new IllegalArgumentException("Unknown position");
        }
    }

    /**
     * Zero throws a NullPointerException; otherwise true for TYPE_A (2) and TYPE_B (3), false for
     * TYPE_DEFAULT (1), TYPE_C (4) and any other code.
     */
    public static boolean isTypeAOrB(int feedType) {
        if (feedType == 0) {
            throw null;
        }
        return feedType == 2 || feedType == 3;
    }

    /**
     * Zero throws as in isTypeAOrB; only 1, TYPE_DEFAULT, gives true.
     */
    public static boolean isTypeDefault(int feedType) {
        if (feedType == 0) {
            throw null;
        }
        return feedType == 1;
    }

    /**
     * Zero throws; only 3, TYPE_B, gives true, so TYPE_A gives false here but true in isTypeAOrB.
     */
    public static boolean isTypeB(int feedType) {
        if (feedType == 0) {
            throw null;
        }
        return feedType == 3;
    }

    /**
     * Zero throws; only 2, TYPE_A, gives true.
     */
    public static boolean isTypeA(int feedType) {
        if (feedType == 0) {
            throw null;
        }
        return feedType == 2;
    }

}
