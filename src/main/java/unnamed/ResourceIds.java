/*
 * Holds lookup tables of attribute ids. Each STYLEABLE_n array lists ids in ascending order. Each
 * STYLEABLE_n_INDEX_k constant equals k and names a position in array n, so a caller holding
 * results laid out in that array's order can pick one entry without a bare literal. Arrays and
 * index constants are linked only by their names, so an index constant means something only
 * against its own array. Every member is static, there are no methods, and the four fields at the
 * end copy values from another class.
 */
package unnamed;

/**
 * Styleable attribute arrays, numbered in declaration order, and the index of
 * single attributes within the array they belong to.
 */
public final class ResourceIds {
    /**
     * Index constants are declared in no fixed order, and some groups are split into several runs
     * (STYLEABLE_5's resumes at the end of this block). The order has no effect because each value
     * is written out. Each one is a static final int with a literal initializer, which makes it a
     * compile-time constant that javac copies into every class using it, so changing a value means
     * recompiling those classes.
     */
    public static final int STYLEABLE_5_INDEX_5 = 5;
    public static final int STYLEABLE_5_INDEX_0 = 0;
    public static final int STYLEABLE_5_INDEX_2 = 2;
    public static final int STYLEABLE_5_INDEX_1 = 1;
    /**
     * STYLEABLE_7 has eight elements, and this run names all of 0 through 7. INDEX_7 = 7 selects
     * its last element, 2130772092.
     */
    public static final int STYLEABLE_7_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_7 = 7;
    public static final int STYLEABLE_7_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_5 = 5;
    public static final int STYLEABLE_7_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_3 = 3;
    public static final int STYLEABLE_7_INDEX_6 = 6;
    public static final int STYLEABLE_7_INDEX_4 = 4;
    /**
     * Only positions 1 to 3 of the four-element STYLEABLE_11 are named. Position 0, holding
     * 16843033, can be read only with a literal index.
     */
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_12_INDEX_0 = 0;
    public static final int STYLEABLE_12_INDEX_1 = 1;
    public static final int STYLEABLE_12_INDEX_2 = 2;
    public static final int STYLEABLE_12_INDEX_3 = 3;
    public static final int STYLEABLE_15_INDEX_1 = 1;
    public static final int STYLEABLE_15_INDEX_0 = 0;
    /**
     * STYLEABLE_15 holds 125 ids: two, then the consecutive run 2130772194 to 2130772316, so valid
     * indices are 0 to 124. Apart from 0 through 11, only 83 and 122 are named. INDEX_83 reads
     * 2130772194 + (83 - 2) = 2130772275, and INDEX_122 reads 2130772314.
     */
    public static final int STYLEABLE_15_INDEX_83 = 83;
    public static final int STYLEABLE_15_INDEX_122 = 122;
    public static final int STYLEABLE_15_INDEX_2 = 2;
    public static final int STYLEABLE_15_INDEX_4 = 4;
    public static final int STYLEABLE_15_INDEX_5 = 5;
    public static final int STYLEABLE_15_INDEX_9 = 9;
    public static final int STYLEABLE_15_INDEX_7 = 7;
    public static final int STYLEABLE_15_INDEX_6 = 6;
    public static final int STYLEABLE_15_INDEX_8 = 8;
    public static final int STYLEABLE_15_INDEX_10 = 10;
    public static final int STYLEABLE_15_INDEX_11 = 11;
    public static final int STYLEABLE_15_INDEX_3 = 3;
    public static final int STYLEABLE_16_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_2 = 2;
    public static final int STYLEABLE_18_INDEX_3 = 3;
    /**
     * STYLEABLE_13 has seven elements, and this run names each of 0 through 6.
     */
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_13_INDEX_6 = 6;
    public static final int STYLEABLE_13_INDEX_3 = 3;
    public static final int STYLEABLE_13_INDEX_4 = 4;
    public static final int STYLEABLE_13_INDEX_5 = 5;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_13_INDEX_0 = 0;
    /**
     * STYLEABLE_14 has 21 elements, but positions 0, 1, 2, 8 and 12 have no constant. The highest,
     * INDEX_20, is its last element, 2130772193.
     */
    public static final int STYLEABLE_14_INDEX_7 = 7;
    public static final int STYLEABLE_14_INDEX_6 = 6;
    public static final int STYLEABLE_14_INDEX_5 = 5;
    public static final int STYLEABLE_14_INDEX_4 = 4;
    public static final int STYLEABLE_14_INDEX_3 = 3;
    public static final int STYLEABLE_14_INDEX_16 = 16;
    public static final int STYLEABLE_14_INDEX_18 = 18;
    public static final int STYLEABLE_14_INDEX_13 = 13;
    public static final int STYLEABLE_14_INDEX_15 = 15;
    public static final int STYLEABLE_14_INDEX_17 = 17;
    public static final int STYLEABLE_14_INDEX_19 = 19;
    public static final int STYLEABLE_14_INDEX_20 = 20;
    public static final int STYLEABLE_14_INDEX_14 = 14;
    public static final int STYLEABLE_14_INDEX_10 = 10;
    public static final int STYLEABLE_14_INDEX_11 = 11;
    public static final int STYLEABLE_14_INDEX_9 = 9;
    /**
     * All 23 positions of STYLEABLE_28 (0 to 22) are named, though INDEX_17 is declared further
     * down, apart from this run. INDEX_22 selects the last element, 2130772519.
     */
    public static final int STYLEABLE_28_INDEX_19 = 19;
    public static final int STYLEABLE_28_INDEX_18 = 18;
    public static final int STYLEABLE_28_INDEX_14 = 14;
    public static final int STYLEABLE_28_INDEX_9 = 9;
    public static final int STYLEABLE_28_INDEX_11 = 11;
    public static final int STYLEABLE_28_INDEX_3 = 3;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    public static final int STYLEABLE_28_INDEX_5 = 5;
    public static final int STYLEABLE_28_INDEX_10 = 10;
    public static final int STYLEABLE_28_INDEX_12 = 12;
    public static final int STYLEABLE_28_INDEX_6 = 6;
    public static final int STYLEABLE_28_INDEX_7 = 7;
    public static final int STYLEABLE_28_INDEX_8 = 8;
    public static final int STYLEABLE_28_INDEX_4 = 4;
    public static final int STYLEABLE_28_INDEX_20 = 20;
    public static final int STYLEABLE_28_INDEX_13 = 13;
    public static final int STYLEABLE_28_INDEX_22 = 22;
    public static final int STYLEABLE_28_INDEX_15 = 15;
    public static final int STYLEABLE_28_INDEX_16 = 16;
    public static final int STYLEABLE_28_INDEX_21 = 21;
    /**
     * The nine-element STYLEABLE_29 has names only for 1, 5, 7 and, further down, 8.
     */
    public static final int STYLEABLE_29_INDEX_5 = 5;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_7 = 7;
    /**
     * STYLEABLE_25 has four elements and names only its first and last.
     */
    public static final int STYLEABLE_25_INDEX_0 = 0;
    public static final int STYLEABLE_25_INDEX_3 = 3;
    /**
     * All nine positions of STYLEABLE_24 are named, 0 through 8.
     */
    public static final int STYLEABLE_24_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_3 = 3;
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_4 = 4;
    public static final int STYLEABLE_24_INDEX_5 = 5;
    public static final int STYLEABLE_24_INDEX_8 = 8;
    public static final int STYLEABLE_24_INDEX_6 = 6;
    public static final int STYLEABLE_24_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_27_INDEX_3 = 3;
    public static final int STYLEABLE_27_INDEX_4 = 4;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    /**
     * This belongs to STYLEABLE_28's run above. Where it is declared does not affect its value.
     */
    public static final int STYLEABLE_28_INDEX_17 = 17;
    public static final int STYLEABLE_2_INDEX_0 = 0;
    /**
     * STYLEABLE_37 has 14 elements. Together with the run resumed below, every position from 0 to
     * 13 is named.
     */
    public static final int STYLEABLE_37_INDEX_8 = 8;
    public static final int STYLEABLE_37_INDEX_3 = 3;
    public static final int STYLEABLE_37_INDEX_4 = 4;
    public static final int STYLEABLE_37_INDEX_5 = 5;
    public static final int STYLEABLE_37_INDEX_6 = 6;
    public static final int STYLEABLE_37_INDEX_7 = 7;
    /**
     * STYLEABLE_38 has 16 elements, and positions 6 through 9 have no constant. INDEX_15 selects
     * 2130772185, the same id that sits at position 5 of STYLEABLE_21 and position 12 of
     * STYLEABLE_14.
     */
    public static final int STYLEABLE_38_INDEX_10 = 10;
    public static final int STYLEABLE_38_INDEX_3 = 3;
    public static final int STYLEABLE_38_INDEX_4 = 4;
    public static final int STYLEABLE_38_INDEX_5 = 5;
    public static final int STYLEABLE_38_INDEX_11 = 11;
    public static final int STYLEABLE_38_INDEX_0 = 0;
    public static final int STYLEABLE_38_INDEX_2 = 2;
    public static final int STYLEABLE_38_INDEX_1 = 1;
    public static final int STYLEABLE_38_INDEX_14 = 14;
    public static final int STYLEABLE_38_INDEX_15 = 15;
    public static final int STYLEABLE_38_INDEX_12 = 12;
    public static final int STYLEABLE_38_INDEX_13 = 13;
    /**
     * STYLEABLE_39 holds 30 ids. Together with the run resumed below, every position except 1 is
     * named, and INDEX_29 selects the last, 2130772699.
     */
    public static final int STYLEABLE_39_INDEX_0 = 0;
    public static final int STYLEABLE_39_INDEX_22 = 22;
    public static final int STYLEABLE_39_INDEX_24 = 24;
    public static final int STYLEABLE_39_INDEX_23 = 23;
    public static final int STYLEABLE_39_INDEX_6 = 6;
    public static final int STYLEABLE_39_INDEX_10 = 10;
    public static final int STYLEABLE_29_INDEX_8 = 8;
    public static final int STYLEABLE_31_INDEX_0 = 0;
    /**
     * STYLEABLE_30 has three elements, but only position 2 is named.
     */
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_32_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_3 = 3;
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_34_INDEX_4 = 4;
    public static final int STYLEABLE_37_INDEX_1 = 1;
    public static final int STYLEABLE_37_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_2 = 2;
    public static final int STYLEABLE_37_INDEX_13 = 13;
    public static final int STYLEABLE_37_INDEX_12 = 12;
    public static final int STYLEABLE_37_INDEX_10 = 10;
    public static final int STYLEABLE_37_INDEX_11 = 11;
    public static final int STYLEABLE_37_INDEX_9 = 9;
    /**
     * STYLEABLE_1 has 29 elements, and its constants are spread over two runs. Positions 2, 9, 14
     * through 18 and 22 through 25 have no name.
     */
    public static final int STYLEABLE_1_INDEX_10 = 10;
    public static final int STYLEABLE_41_INDEX_1 = 1;
    public static final int STYLEABLE_41_INDEX_2 = 2;
    public static final int STYLEABLE_42_INDEX_0 = 0;
    public static final int STYLEABLE_42_INDEX_2 = 2;
    public static final int STYLEABLE_42_INDEX_1 = 1;
    /**
     * STYLEABLE_40 has five elements and names only positions 0 and 4.
     */
    public static final int STYLEABLE_40_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_7 = 7;
    public static final int STYLEABLE_39_INDEX_8 = 8;
    public static final int STYLEABLE_39_INDEX_5 = 5;
    public static final int STYLEABLE_39_INDEX_9 = 9;
    public static final int STYLEABLE_39_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_27 = 27;
    public static final int STYLEABLE_39_INDEX_21 = 21;
    public static final int STYLEABLE_39_INDEX_12 = 12;
    public static final int STYLEABLE_39_INDEX_26 = 26;
    public static final int STYLEABLE_39_INDEX_25 = 25;
    public static final int STYLEABLE_39_INDEX_11 = 11;
    public static final int STYLEABLE_39_INDEX_3 = 3;
    public static final int STYLEABLE_39_INDEX_14 = 14;
    public static final int STYLEABLE_39_INDEX_29 = 29;
    public static final int STYLEABLE_39_INDEX_2 = 2;
    public static final int STYLEABLE_39_INDEX_15 = 15;
    public static final int STYLEABLE_39_INDEX_19 = 19;
    public static final int STYLEABLE_39_INDEX_17 = 17;
    public static final int STYLEABLE_39_INDEX_16 = 16;
    public static final int STYLEABLE_39_INDEX_18 = 18;
    public static final int STYLEABLE_39_INDEX_20 = 20;
    public static final int STYLEABLE_39_INDEX_13 = 13;
    public static final int STYLEABLE_39_INDEX_28 = 28;
    public static final int STYLEABLE_41_INDEX_0 = 0;
    /**
     * INDEX_28 is STYLEABLE_1's last position and reads 2130772242. That id also sits at position
     * 50 of STYLEABLE_15, so using a constant from one group on another array reads the wrong
     * entry.
     */
    public static final int STYLEABLE_1_INDEX_12 = 12;
    public static final int STYLEABLE_1_INDEX_11 = 11;
    public static final int STYLEABLE_1_INDEX_21 = 21;
    public static final int STYLEABLE_1_INDEX_20 = 20;
    public static final int STYLEABLE_1_INDEX_13 = 13;
    public static final int STYLEABLE_1_INDEX_3 = 3;
    public static final int STYLEABLE_1_INDEX_26 = 26;
    public static final int STYLEABLE_1_INDEX_0 = 0;
    public static final int STYLEABLE_1_INDEX_19 = 19;
    public static final int STYLEABLE_1_INDEX_28 = 28;
    public static final int STYLEABLE_1_INDEX_7 = 7;
    public static final int STYLEABLE_1_INDEX_8 = 8;
    public static final int STYLEABLE_1_INDEX_27 = 27;
    public static final int STYLEABLE_1_INDEX_4 = 4;
    public static final int STYLEABLE_1_INDEX_6 = 6;
    public static final int STYLEABLE_1_INDEX_1 = 1;
    public static final int STYLEABLE_1_INDEX_5 = 5;
    public static final int STYLEABLE_3_INDEX_0 = 0;
    /**
     * This completes STYLEABLE_5's names. Position 4, holding 2130772067, has no constant.
     */
    public static final int STYLEABLE_5_INDEX_3 = 3;
    /**
     * Each array is sorted ascending, and several ids appear in more than one array at different
     * positions. For example, 2130772060 is at index 5 here but at index 1 of STYLEABLE_5, which
     * is why STYLEABLE_5_INDEX_1 is 1. final fixes only the array reference: writing an element
     * changes it for every reader, and unlike the int constants the arrays are not copied into
     * callers.
     */
    public static final int[] STYLEABLE_1 = {2130772001, 2130772053, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772242};
    public static final int[] STYLEABLE_2 = {16842931};
    public static final int[] STYLEABLE_3 = {16843071};
    /**
     * STYLEABLE_4 has zero elements and no index constant, so any index into it is out of bounds.
     */
    public static final int[] STYLEABLE_4 = {};
    public static final int[] STYLEABLE_5 = {2130772001, 2130772060, 2130772061, 2130772065, 2130772067, 2130772083};
    public static final int[] STYLEABLE_6 = {2130772084, 2130772085};
    public static final int[] STYLEABLE_7 = {16842994, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092};
    public static final int[] STYLEABLE_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = {16842960, 16843161};
    public static final int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = {16843033, 2130772168, 2130772169, 2130772170};
    public static final int[] STYLEABLE_12 = {16843074, 2130772171, 2130772172, 2130772173};
    public static final int[] STYLEABLE_13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_14 = {16842804, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189, 2130772190, 2130772191, 2130772192, 2130772193};
    public static final int[] STYLEABLE_15 = {16842839, 16842926, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213, 2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242, 2130772243, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267, 2130772268, 2130772269, 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288, 2130772289, 2130772290, 2130772291, 2130772292, 2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298, 2130772299, 2130772300, 2130772301, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306, 2130772307, 2130772308, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314, 2130772315, 2130772316};
    public static final int[] STYLEABLE_16 = {2130772349};
    public static final int[] STYLEABLE_17 = {16843173, 16843551, 2130772411};
    public static final int[] STYLEABLE_18 = {16843015, 2130772412, 2130772413, 2130772414};
    public static final int[] STYLEABLE_19 = {2130772423, 2130772424, 2130772425, 2130772426, 2130772427, 2130772428, 2130772429, 2130772430};
    public static final int[] STYLEABLE_20 = {2130772450, 2130772451, 2130772452, 2130772453, 2130772454, 2130772455};
    public static final int[] STYLEABLE_21 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130772185, 2130772456, 2130772457, 2130772458, 2130772459};
    public static final int[] STYLEABLE_22 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_23 = {16843173, 16844052};
    public static final int[] STYLEABLE_24 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130772064, 2130772461, 2130772462, 2130772463};
    public static final int[] STYLEABLE_25 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_26 = {16843436, 16843437};
    public static final int[] STYLEABLE_27 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_28 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772503, 2130772511, 2130772512, 2130772513, 2130772514, 2130772515, 2130772516, 2130772517, 2130772518, 2130772519};
    public static final int[] STYLEABLE_29 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772520, 2130772521};
    public static final int[] STYLEABLE_30 = {16843126, 16843465, 2130772555};
    public static final int[] STYLEABLE_31 = {2130772556};
    public static final int[] STYLEABLE_32 = {2130772560, 2130772561};
    public static final int[] STYLEABLE_33 = {16842970, 16843039, 16843296, 16843364, 2130772376, 2130772574, 2130772575, 2130772576, 2130772577, 2130772578, 2130772579, 2130772580, 2130772581, 2130772582, 2130772583, 2130772584, 2130772585};
    public static final int[] STYLEABLE_34 = {16842930, 16843126, 16843131, 16843362, 2130772082};
    /**
     * STYLEABLE_35 has the same contents as STYLEABLE_8 but is a separate array object. The two
     * are not equal under ==, and writing an element of one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_35 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_36 = {16843161};
    public static final int[] STYLEABLE_37 = {16843044, 16843045, 16843074, 2130772605, 2130772606, 2130772607, 2130772608, 2130772609, 2130772610, 2130772611, 2130772612, 2130772613, 2130772614, 2130772615};
    public static final int[] STYLEABLE_38 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130772174, 2130772175, 2130772181, 2130772185};
    public static final int[] STYLEABLE_39 = {16842927, 16843072, 2130772053, 2130772059, 2130772063, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772082, 2130772522, 2130772683, 2130772684, 2130772685, 2130772686, 2130772687, 2130772688, 2130772689, 2130772690, 2130772691, 2130772692, 2130772693, 2130772694, 2130772695, 2130772696, 2130772697, 2130772698, 2130772699};
    public static final int[] STYLEABLE_40 = {16842752, 16842970, 2130772700, 2130772701, 2130772702};
    public static final int[] STYLEABLE_41 = {16842964, 2130772703, 2130772704};
    public static final int[] STYLEABLE_42 = {16842960, 16842994, 16842995};
    /**
     * Unlike the literals above, these four take their values from fields of R.id with matching
     * names, so each value is set there and not in this file.
     */
    public static final int avatarLayout = R.id.avatarLayout;
    public static final int avatarView = R.id.avatarView;
    public static final int badgeView = R.id.badgeView;
    public static final int progressView = R.id.progressView;
}
