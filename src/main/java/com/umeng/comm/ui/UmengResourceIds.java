/*
 * Holds the integer identifiers of the community UI's resources as static fields, with one nested
 * holder class per resource type and no methods or behaviour beyond class initialization. The
 * values share one layout: the top byte is 0x7f, the second byte is the same for all fields of a
 * holder and marks its type, and the low two bytes number the entry within that type. Styleable
 * adds attribute arrays and index fields, so a position in an array can be matched back to the
 * attribute stored there. Each field is assigned once, from its own literal, when the class is
 * initialized, and no call order is required.
 */
package com.umeng.comm.ui;

/**
 * Resource identifiers of the community UI, grouped by resource type.
 * Each field is named after the hexadecimal identifier it holds.
 */
public final class UmengResourceIds {

    /**
     * AnimIds uses type byte 0x08, so its base is 0x7f080000: 2130706432 for 0x7f000000 plus
     * 524288 for 0x080000, giving 2131230720.
     */
    public static final class AnimIds {
        /**
         * Worked check of the naming rule: 2131230720 plus entry 1 is 2131230721, which is
         * 0x7f080001. The field is not final, so it is not a compile-time constant: readers get
         * the value stored at run time rather than an inlined copy, it cannot be a switch case
         * label, and any code can reassign it.
         */
        public static int res_7f080001 = 2131230721;
        /**
         * Entry 0x0000 is the type's base value itself, 2131230720, so any edit to a value should
         * keep the name in step, since the name is the only hexadecimal form shown.
         */
        public static int res_7f080000 = 2131230720;
    }

    /**
     * AttrIds holds each entry from 0x00 to 0x12 of type 0x01 exactly once, nineteen identifiers,
     * declared out of numeric order. Declaration order has no effect because each field is
     * initialized from its own literal. Each of these identifiers also appears in exactly one of
     * the four Styleable arrays.
     */
    public static final class AttrIds {
        /**
         * The base 0x7f010000 is 2130706432 plus 65536, which is 2130771968, and entry 0x12 adds
         * 18 to give 2130771986. It is the last element of the array attrs_7f010010.
         */
        public static int res_7f010012 = 2130771986;
        public static int res_7f010011 = 2130771985;
        public static int res_7f010010 = 2130771984;
        public static int res_7f01000e = 2130771982;
        public static int res_7f01000f = 2130771983;
        public static int res_7f010003 = 2130771971;
        public static int res_7f01000c = 2130771980;
        public static int res_7f010008 = 2130771976;
        public static int res_7f010009 = 2130771977;
        public static int res_7f01000b = 2130771979;
        public static int res_7f01000a = 2130771978;
        public static int res_7f010000 = 2130771968;
        public static int res_7f010005 = 2130771973;
        public static int res_7f010004 = 2130771972;
        public static int res_7f010006 = 2130771974;
        public static int res_7f010002 = 2130771970;
        public static int res_7f01000d = 2130771981;
        public static int res_7f010007 = 2130771975;
        /**
         * 2130771968 plus 1 gives 2130771969. This identifier sits at position 1 of
         * attrs_7f010000, as its index field records.
         */
        public static int res_7f010001 = 2130771969;
    }

    /**
     * Attribute arrays, named after their first attribute, and the index of each
     * attribute within its array, named after the array and the attribute.
     */
    public static final class Styleable {
        /**
         * Each array holds consecutive attribute identifiers in ascending order and is named after
         * its first one, so this array spans 0x7f010000 to 0x7f010003. Because the field is final
         * only the reference is fixed; its elements can still be written. The rule to keep is that
         * element i equals the identifier named in the index field whose value is i.
         */
        public static final int[] attrs_7f010000 = {2130771968, 2130771969, 2130771970, 2130771971};
        /**
         * An index field gives an attribute's position in its array, which here equals the
         * attribute's entry minus the array's first entry. For example, 0x03 minus 0x00 gives 3,
         * and element 3 is 2130771971, which is 0x7f010003. An index that is in range but wrong
         * reads a neighbour's slot, while one outside the range makes the array read throw
         * ArrayIndexOutOfBoundsException.
         */
        public static int attrs_7f010000_7f010003 = 3;
        /**
         * Index fields are declared out of numeric order. The array alone fixes the positions, so
         * reordering these lines changes nothing, while reordering the array elements would break
         * every matching index field.
         */
        public static int attrs_7f010000_7f010000 = 0;
        /**
         * 0x02 minus 0x00 gives 2, and element 2 is 2130771970, which is 2130771968 plus 2.
         */
        public static int attrs_7f010000_7f010002 = 2;
        public static int attrs_7f010000_7f010001 = 1;
        /**
         * Three attributes, 0x7f010004 to 0x7f010006, starting where the previous array ends.
         * Together the four arrays cover entries 0x00 to 0x12 with no overlap and no gap.
         */
        public static final int[] attrs_7f010004 = {2130771972, 2130771973, 2130771974};
        /**
         * 0x05 minus this array's first entry 0x04 gives 1, and element 1 is 2130771973, which is
         * 0x7f010005.
         */
        public static int attrs_7f010004_7f010005 = 1;
        public static int attrs_7f010004_7f010004 = 0;
        /**
         * 0x06 minus 0x04 gives 2, the last valid index of this three-element array; element 2 is
         * 2130771974.
         */
        public static int attrs_7f010004_7f010006 = 2;
        /**
         * The largest array, holding nine consecutive attributes from 0x7f010007 to 0x7f01000f.
         * Valid index values therefore run from 0 to 8.
         */
        public static final int[] attrs_7f010007 = {2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
                2130771981, 2130771982, 2130771983};
        /**
         * Worked index: 0x0e minus 0x07 is 7, and element 7 is 2130771982, which is 2130771968
         * plus 14, or 0x7f01000e.
         */
        public static int attrs_7f010007_7f01000e = 7;
        public static int attrs_7f010007_7f01000f = 8;
        public static int attrs_7f010007_7f01000c = 5;
        /**
         * 0x08 minus 0x07 gives 1, and element 1 is 2130771976, which is 2130771968 plus 8.
         */
        public static int attrs_7f010007_7f010008 = 1;
        public static int attrs_7f010007_7f010009 = 2;
        public static int attrs_7f010007_7f01000b = 4;
        public static int attrs_7f010007_7f01000a = 3;
        public static int attrs_7f010007_7f01000d = 6;
        /**
         * The index named after an array's own first attribute is 0, and the same holds in each of
         * the four groups.
         */
        public static int attrs_7f010007_7f010007 = 0;
        /**
         * The last group holds attributes 0x7f010010 to 0x7f010012, which are the three highest
         * AttrIds entries.
         */
        public static final int[] attrs_7f010010 = {2130771984, 2130771985, 2130771986};
        /**
         * 0x12 minus 0x10 is 2, so the last element, 2130771986, is found at index 2.
         */
        public static int attrs_7f010010_7f010012 = 2;
        public static int attrs_7f010010_7f010011 = 1;
        public static int attrs_7f010010_7f010010 = 0;
    }

    /**
     * ColorIds holds each entry from 0x00 to 0x08 of type 0x06, nine identifiers, with 0x06 to
     * 0x08 listed ahead of the rest.
     */
    public static final class ColorIds {
        /**
         * The base 0x7f060000 is 2130706432 plus 393216, which is 2131099648, and entry 6 gives
         * 2131099654. All values in this class are positive ints: the top byte 0x7f is below 0x80,
         * so each identifier stays under Integer.MAX_VALUE, 2147483647, and no sign change occurs
         * when they are stored or compared.
         */
        public static int res_7f060006 = 2131099654;
        public static int res_7f060007 = 2131099655;
        public static int res_7f060008 = 2131099656;
        public static int res_7f060000 = 2131099648;
        public static int res_7f060001 = 2131099649;
        public static int res_7f060002 = 2131099650;
        public static int res_7f060003 = 2131099651;
        public static int res_7f060004 = 2131099652;
        /**
         * 2131099648 plus entry 5 gives 2131099653, the last ColorIds field in the listing.
         */
        public static int res_7f060005 = 2131099653;
    }

    /**
     * DimenIds uses type byte 0x07, with entries reaching up to 0xaa, and its fields are declared
     * in no numeric order. An entry has to be found by its name, not by its place in the list.
     */
    public static final class DimenIds {
        /**
         * The base 0x7f070000 is 2130706432 plus 458752, which is 2131165184, and entry 0x04 adds
         * 4 to give 2131165188.
         */
        public static int res_7f070004 = 2131165188;
        public static int res_7f070037 = 2131165239;
        public static int res_7f070035 = 2131165237;
        /**
         * Worked example for a higher entry: 0xa1 is 161, and 2131165184 plus 161 is 2131165345.
         */
        public static int res_7f0700a1 = 2131165345;
        public static int res_7f0700a0 = 2131165344;
        public static int res_7f07008e = 2131165326;
        public static int res_7f07001d = 2131165213;
        public static int res_7f07001b = 2131165211;
        public static int res_7f070017 = 2131165207;
        public static int res_7f07006c = 2131165292;
        public static int res_7f07006b = 2131165291;
        public static int res_7f07005e = 2131165278;
        public static int res_7f07001a = 2131165210;
        public static int res_7f070044 = 2131165252;
        public static int res_7f0700a9 = 2131165353;
        public static int res_7f07007b = 2131165307;
        public static int res_7f07007e = 2131165310;
        public static int res_7f070023 = 2131165219;
        public static int res_7f070052 = 2131165266;
        public static int res_7f07001f = 2131165215;
        public static int res_7f070074 = 2131165300;
        public static int res_7f070024 = 2131165220;
        public static int res_7f070053 = 2131165267;
        public static int res_7f070025 = 2131165221;
        public static int res_7f0700a8 = 2131165352;
        public static int res_7f07008d = 2131165325;
        public static int res_7f070003 = 2131165187;
        public static int res_7f070092 = 2131165330;
        public static int res_7f07007a = 2131165306;
        public static int res_7f07005b = 2131165275;
        public static int res_7f070091 = 2131165329;
        public static int res_7f070033 = 2131165235;
        public static int res_7f070045 = 2131165253;
        public static int res_7f070046 = 2131165254;
        public static int res_7f070010 = 2131165200;
        public static int res_7f070099 = 2131165337;
        public static int res_7f070063 = 2131165283;
        public static int res_7f070041 = 2131165249;
        public static int res_7f070042 = 2131165250;
        public static int res_7f07000b = 2131165195;
        public static int res_7f07003f = 2131165247;
        public static int res_7f070040 = 2131165248;
        public static int res_7f07004d = 2131165261;
        public static int res_7f070007 = 2131165191;
        public static int res_7f070008 = 2131165192;
        public static int res_7f07004c = 2131165260;
        public static int res_7f070013 = 2131165203;
        public static int res_7f070034 = 2131165236;
        public static int res_7f070080 = 2131165312;
        public static int res_7f070081 = 2131165313;
        public static int res_7f07001e = 2131165214;
        public static int res_7f0700a6 = 2131165350;
        public static int res_7f070062 = 2131165282;
        public static int res_7f070014 = 2131165204;
        public static int res_7f070069 = 2131165289;
        public static int res_7f07006a = 2131165290;
        public static int res_7f070068 = 2131165288;
        public static int res_7f070047 = 2131165255;
        public static int res_7f07004a = 2131165258;
        public static int res_7f070066 = 2131165286;
        public static int res_7f070067 = 2131165287;
        public static int res_7f07006d = 2131165293;
        public static int res_7f070018 = 2131165208;
        public static int res_7f07005f = 2131165279;
        public static int res_7f070065 = 2131165285;
        public static int res_7f070019 = 2131165209;
        /**
         * Entry 0x0000 holds the type's base value unchanged, 2131165184, even though it appears
         * far down the listing.
         */
        public static int res_7f070000 = 2131165184;
        public static int res_7f070050 = 2131165264;
        public static int res_7f070001 = 2131165185;
        public static int res_7f070084 = 2131165316;
        public static int res_7f07008a = 2131165322;
        public static int res_7f070030 = 2131165232;
        public static int res_7f07007c = 2131165308;
        public static int res_7f070032 = 2131165234;
        public static int res_7f070009 = 2131165193;
        public static int res_7f070043 = 2131165251;
        /**
         * 0xaa is 170, the highest DimenIds entry here, and 2131165184 plus 170 gives 2131165354.
         */
        public static int res_7f0700aa = 2131165354;
        public static int res_7f070002 = 2131165186;
        public static int res_7f070031 = 2131165233;
        public static int res_7f070064 = 2131165284;
        public static int res_7f07009d = 2131165341;
        public static int res_7f070051 = 2131165265;
        public static int res_7f070088 = 2131165320;
        public static int res_7f0700a4 = 2131165348;
        public static int res_7f07009c = 2131165340;
        public static int res_7f0700a3 = 2131165347;
        public static int res_7f0700a2 = 2131165346;
        public static int res_7f070083 = 2131165315;
        public static int res_7f070061 = 2131165281;
        public static int res_7f070060 = 2131165280;
        public static int res_7f070087 = 2131165319;
        public static int res_7f070011 = 2131165201;
        public static int res_7f07008c = 2131165324;
        public static int res_7f07009b = 2131165339;
        public static int res_7f07007f = 2131165311;
        public static int res_7f07005c = 2131165276;
        public static int res_7f070022 = 2131165218;
        public static int res_7f070021 = 2131165217;
        public static int res_7f070006 = 2131165190;
        public static int res_7f07001c = 2131165212;
        public static int res_7f070012 = 2131165202;
        public static int res_7f070015 = 2131165205;
        public static int res_7f07009a = 2131165338;
        public static int res_7f070095 = 2131165333;
        public static int res_7f070096 = 2131165334;
        public static int res_7f070094 = 2131165332;
        public static int res_7f07009f = 2131165343;
        public static int res_7f07005d = 2131165277;
        public static int res_7f070075 = 2131165301;
        public static int res_7f07004b = 2131165259;
        public static int res_7f070038 = 2131165240;
        public static int res_7f070090 = 2131165328;
        public static int res_7f07008f = 2131165327;
        public static int res_7f070049 = 2131165257;
        public static int res_7f0700a5 = 2131165349;
        public static int res_7f070039 = 2131165241;
        public static int res_7f07000c = 2131165196;
        public static int res_7f07000e = 2131165198;
        public static int res_7f07000f = 2131165199;
        public static int res_7f07003a = 2131165242;
        public static int res_7f07000d = 2131165197;
        public static int res_7f0700a7 = 2131165351;
        public static int res_7f07002e = 2131165230;
        public static int res_7f07002d = 2131165229;
        public static int res_7f07002c = 2131165228;
        public static int res_7f070058 = 2131165272;
        public static int res_7f070059 = 2131165273;
        public static int res_7f070057 = 2131165271;
        public static int res_7f07005a = 2131165274;
        public static int res_7f070054 = 2131165268;
        public static int res_7f070093 = 2131165331;
        public static int res_7f070036 = 2131165238;
        public static int res_7f07006f = 2131165295;
        public static int res_7f07006e = 2131165294;
        public static int res_7f070073 = 2131165299;
        public static int res_7f070070 = 2131165296;
        public static int res_7f070071 = 2131165297;
        public static int res_7f070079 = 2131165305;
        public static int res_7f070072 = 2131165298;
        public static int res_7f070078 = 2131165304;
        public static int res_7f070076 = 2131165302;
        public static int res_7f070077 = 2131165303;
        public static int res_7f070020 = 2131165216;
        public static int res_7f07002b = 2131165227;
        public static int res_7f07002a = 2131165226;
        public static int res_7f070027 = 2131165223;
        public static int res_7f070026 = 2131165222;
        public static int res_7f070029 = 2131165225;
        public static int res_7f070028 = 2131165224;
        public static int res_7f07000a = 2131165194;
        public static int res_7f07009e = 2131165342;
        public static int res_7f07007d = 2131165309;
        public static int res_7f07002f = 2131165231;
        public static int res_7f070098 = 2131165336;
        public static int res_7f070097 = 2131165335;
        public static int res_7f07004f = 2131165263;
        public static int res_7f070056 = 2131165270;
        public static int res_7f070055 = 2131165269;
        public static int res_7f07004e = 2131165262;
        public static int res_7f07003b = 2131165243;
        public static int res_7f07003d = 2131165245;
        public static int res_7f07003e = 2131165246;
        public static int res_7f07003c = 2131165244;
        public static int res_7f070016 = 2131165206;
        public static int res_7f070086 = 2131165318;
        public static int res_7f070085 = 2131165317;
        public static int res_7f07008b = 2131165323;
        public static int res_7f070005 = 2131165189;
        public static int res_7f070089 = 2131165321;
        public static int res_7f070082 = 2131165314;
        /**
         * 0x48 is 72, and 2131165184 plus 72 gives 2131165256.
         */
        public static int res_7f070048 = 2131165256;
    }

    /**
     * DrawableIds runs in ascending order through each entry from 0x00 to 0x67 of type 0x02, 104
     * identifiers, each value one greater than the previous.
     */
    public static final class DrawableIds {
        /**
         * The base 0x7f020000 is 2130706432 plus 131072, which is 2130837504.
         */
        public static int res_7f020000 = 2130837504;
        public static int res_7f020001 = 2130837505;
        public static int res_7f020002 = 2130837506;
        public static int res_7f020003 = 2130837507;
        public static int res_7f020004 = 2130837508;
        public static int res_7f020005 = 2130837509;
        public static int res_7f020006 = 2130837510;
        public static int res_7f020007 = 2130837511;
        public static int res_7f020008 = 2130837512;
        public static int res_7f020009 = 2130837513;
        public static int res_7f02000a = 2130837514;
        public static int res_7f02000b = 2130837515;
        public static int res_7f02000c = 2130837516;
        public static int res_7f02000d = 2130837517;
        public static int res_7f02000e = 2130837518;
        public static int res_7f02000f = 2130837519;
        public static int res_7f020010 = 2130837520;
        public static int res_7f020011 = 2130837521;
        public static int res_7f020012 = 2130837522;
        public static int res_7f020013 = 2130837523;
        public static int res_7f020014 = 2130837524;
        public static int res_7f020015 = 2130837525;
        public static int res_7f020016 = 2130837526;
        public static int res_7f020017 = 2130837527;
        public static int res_7f020018 = 2130837528;
        public static int res_7f020019 = 2130837529;
        public static int res_7f02001a = 2130837530;
        public static int res_7f02001b = 2130837531;
        public static int res_7f02001c = 2130837532;
        public static int res_7f02001d = 2130837533;
        public static int res_7f02001e = 2130837534;
        public static int res_7f02001f = 2130837535;
        public static int res_7f020020 = 2130837536;
        public static int res_7f020021 = 2130837537;
        public static int res_7f020022 = 2130837538;
        public static int res_7f020023 = 2130837539;
        public static int res_7f020024 = 2130837540;
        public static int res_7f020025 = 2130837541;
        public static int res_7f020026 = 2130837542;
        public static int res_7f020027 = 2130837543;
        public static int res_7f020028 = 2130837544;
        public static int res_7f020029 = 2130837545;
        public static int res_7f02002a = 2130837546;
        public static int res_7f02002b = 2130837547;
        public static int res_7f02002c = 2130837548;
        public static int res_7f02002d = 2130837549;
        public static int res_7f02002e = 2130837550;
        public static int res_7f02002f = 2130837551;
        public static int res_7f020030 = 2130837552;
        public static int res_7f020031 = 2130837553;
        public static int res_7f020032 = 2130837554;
        public static int res_7f020033 = 2130837555;
        public static int res_7f020034 = 2130837556;
        public static int res_7f020035 = 2130837557;
        public static int res_7f020036 = 2130837558;
        public static int res_7f020037 = 2130837559;
        public static int res_7f020038 = 2130837560;
        public static int res_7f020039 = 2130837561;
        public static int res_7f02003a = 2130837562;
        public static int res_7f02003b = 2130837563;
        public static int res_7f02003c = 2130837564;
        public static int res_7f02003d = 2130837565;
        public static int res_7f02003e = 2130837566;
        public static int res_7f02003f = 2130837567;
        public static int res_7f020040 = 2130837568;
        public static int res_7f020041 = 2130837569;
        public static int res_7f020042 = 2130837570;
        public static int res_7f020043 = 2130837571;
        public static int res_7f020044 = 2130837572;
        public static int res_7f020045 = 2130837573;
        public static int res_7f020046 = 2130837574;
        public static int res_7f020047 = 2130837575;
        public static int res_7f020048 = 2130837576;
        public static int res_7f020049 = 2130837577;
        public static int res_7f02004a = 2130837578;
        public static int res_7f02004b = 2130837579;
        public static int res_7f02004c = 2130837580;
        public static int res_7f02004d = 2130837581;
        public static int res_7f02004e = 2130837582;
        public static int res_7f02004f = 2130837583;
        public static int res_7f020050 = 2130837584;
        public static int res_7f020051 = 2130837585;
        public static int res_7f020052 = 2130837586;
        public static int res_7f020053 = 2130837587;
        public static int res_7f020054 = 2130837588;
        public static int res_7f020055 = 2130837589;
        public static int res_7f020056 = 2130837590;
        public static int res_7f020057 = 2130837591;
        public static int res_7f020058 = 2130837592;
        public static int res_7f020059 = 2130837593;
        public static int res_7f02005a = 2130837594;
        public static int res_7f02005b = 2130837595;
        public static int res_7f02005c = 2130837596;
        public static int res_7f02005d = 2130837597;
        public static int res_7f02005e = 2130837598;
        public static int res_7f02005f = 2130837599;
        public static int res_7f020060 = 2130837600;
        public static int res_7f020061 = 2130837601;
        public static int res_7f020062 = 2130837602;
        public static int res_7f020063 = 2130837603;
        public static int res_7f020064 = 2130837604;
        public static int res_7f020065 = 2130837605;
        public static int res_7f020066 = 2130837606;
        /**
         * The last entry, 0x67 or 103, gives 2130837504 plus 103, which is 2130837607.
         */
        public static int res_7f020067 = 2130837607;
    }

    /**
     * LayoutIds covers each entry from 0x00 to 0x39 of type 0x03, 58 identifiers in ascending
     * order.
     */
    public static final class LayoutIds {
        /**
         * 0x030000 is 196608, so the base is 2130706432 plus 196608, which is 2130903040.
         */
        public static int res_7f030000 = 2130903040;
        public static int res_7f030001 = 2130903041;
        public static int res_7f030002 = 2130903042;
        public static int res_7f030003 = 2130903043;
        public static int res_7f030004 = 2130903044;
        public static int res_7f030005 = 2130903045;
        public static int res_7f030006 = 2130903046;
        public static int res_7f030007 = 2130903047;
        public static int res_7f030008 = 2130903048;
        public static int res_7f030009 = 2130903049;
        public static int res_7f03000a = 2130903050;
        public static int res_7f03000b = 2130903051;
        public static int res_7f03000c = 2130903052;
        public static int res_7f03000d = 2130903053;
        public static int res_7f03000e = 2130903054;
        public static int res_7f03000f = 2130903055;
        public static int res_7f030010 = 2130903056;
        public static int res_7f030011 = 2130903057;
        public static int res_7f030012 = 2130903058;
        public static int res_7f030013 = 2130903059;
        public static int res_7f030014 = 2130903060;
        public static int res_7f030015 = 2130903061;
        public static int res_7f030016 = 2130903062;
        public static int res_7f030017 = 2130903063;
        public static int res_7f030018 = 2130903064;
        public static int res_7f030019 = 2130903065;
        public static int res_7f03001a = 2130903066;
        public static int res_7f03001b = 2130903067;
        public static int res_7f03001c = 2130903068;
        public static int res_7f03001d = 2130903069;
        public static int res_7f03001e = 2130903070;
        public static int res_7f03001f = 2130903071;
        public static int res_7f030020 = 2130903072;
        public static int res_7f030021 = 2130903073;
        public static int res_7f030022 = 2130903074;
        public static int res_7f030023 = 2130903075;
        public static int res_7f030024 = 2130903076;
        public static int res_7f030025 = 2130903077;
        public static int res_7f030026 = 2130903078;
        public static int res_7f030027 = 2130903079;
        public static int res_7f030028 = 2130903080;
        public static int res_7f030029 = 2130903081;
        public static int res_7f03002a = 2130903082;
        public static int res_7f03002b = 2130903083;
        public static int res_7f03002c = 2130903084;
        public static int res_7f03002d = 2130903085;
        public static int res_7f03002e = 2130903086;
        public static int res_7f03002f = 2130903087;
        public static int res_7f030030 = 2130903088;
        public static int res_7f030031 = 2130903089;
        public static int res_7f030032 = 2130903090;
        public static int res_7f030033 = 2130903091;
        public static int res_7f030034 = 2130903092;
        public static int res_7f030035 = 2130903093;
        public static int res_7f030036 = 2130903094;
        public static int res_7f030037 = 2130903095;
        public static int res_7f030038 = 2130903096;
        /**
         * The final entry 0x39, or 57, gives 2130903040 plus 57, which is 2130903097.
         */
        public static int res_7f030039 = 2130903097;
    }

    /**
     * StringIds holds each entry from 0x00 to 0x20 of type 0x05 exactly once, 33 identifiers, in
     * scattered order.
     */
    public static final class StringIds {
        /**
         * The base 0x7f050000 is 2130706432 plus 327680, which is 2131034112, so entry 0x1d, or
         * 29, gives 2131034141.
         */
        public static int res_7f05001d = 2131034141;
        public static int res_7f05001e = 2131034142;
        public static int res_7f05001c = 2131034140;
        public static int res_7f050001 = 2131034113;
        public static int res_7f050000 = 2131034112;
        public static int res_7f050004 = 2131034116;
        public static int res_7f05000b = 2131034123;
        public static int res_7f050014 = 2131034132;
        public static int res_7f05000c = 2131034124;
        public static int res_7f05000d = 2131034125;
        public static int res_7f050003 = 2131034115;
        public static int res_7f050002 = 2131034114;
        public static int res_7f050013 = 2131034131;
        public static int res_7f050018 = 2131034136;
        public static int res_7f050019 = 2131034137;
        public static int res_7f05001a = 2131034138;
        public static int res_7f05001b = 2131034139;
        public static int res_7f05001f = 2131034143;
        public static int res_7f050016 = 2131034134;
        public static int res_7f05000e = 2131034126;
        public static int res_7f050011 = 2131034129;
        public static int res_7f050007 = 2131034119;
        public static int res_7f050008 = 2131034120;
        public static int res_7f050005 = 2131034117;
        public static int res_7f050006 = 2131034118;
        public static int res_7f05000f = 2131034127;
        public static int res_7f05000a = 2131034122;
        /**
         * 0x20 is 32, the highest StringIds entry, and 2131034112 plus 32 gives 2131034144.
         */
        public static int res_7f050020 = 2131034144;
        public static int res_7f050017 = 2131034135;
        public static int res_7f050009 = 2131034121;
        public static int res_7f050012 = 2131034130;
        public static int res_7f050015 = 2131034133;
        /**
         * 0x10 is 16, and 2131034112 plus 16 gives 2131034128.
         */
        public static int res_7f050010 = 2131034128;
    }

    /**
     * WidgetIds uses type byte 0x0a and has the most fields of any holder, listed in no numeric
     * order, with entries reaching 0xcb.
     */
    public static final class WidgetIds {
        /**
         * The base 0x7f0a0000 is 2130706432 plus 655360, which is 2131361792, and entry 0x4c, or
         * 76, gives 2131361868.
         */
        public static int res_7f0a004c = 2131361868;
        public static int res_7f0a002f = 2131361839;
        public static int res_7f0a0037 = 2131361847;
        public static int res_7f0a0036 = 2131361846;
        /**
         * Entry 0x0000 of this holder is its base value, 2131361792.
         */
        public static int res_7f0a0000 = 2131361792;
        public static int res_7f0a00b0 = 2131361968;
        public static int res_7f0a0002 = 2131361794;
        public static int res_7f0a0003 = 2131361795;
        public static int res_7f0a0039 = 2131361849;
        public static int res_7f0a00b1 = 2131361969;
        public static int res_7f0a0097 = 2131361943;
        public static int res_7f0a006e = 2131361902;
        public static int res_7f0a006f = 2131361903;
        public static int res_7f0a0004 = 2131361796;
        public static int res_7f0a0005 = 2131361797;
        public static int res_7f0a001a = 2131361818;
        public static int res_7f0a001b = 2131361819;
        public static int res_7f0a001f = 2131361823;
        public static int res_7f0a009e = 2131361950;
        public static int res_7f0a001d = 2131361821;
        public static int res_7f0a001c = 2131361820;
        public static int res_7f0a0055 = 2131361877;
        public static int res_7f0a0013 = 2131361811;
        public static int res_7f0a000f = 2131361807;
        public static int res_7f0a0011 = 2131361809;
        public static int res_7f0a0016 = 2131361814;
        public static int res_7f0a0014 = 2131361812;
        public static int res_7f0a0012 = 2131361810;
        public static int res_7f0a0010 = 2131361808;
        public static int res_7f0a0091 = 2131361937;
        public static int res_7f0a0094 = 2131361940;
        public static int res_7f0a0020 = 2131361824;
        public static int res_7f0a00b6 = 2131361974;
        public static int res_7f0a0056 = 2131361878;
        public static int res_7f0a0007 = 2131361799;
        public static int res_7f0a0079 = 2131361913;
        public static int res_7f0a007b = 2131361915;
        public static int res_7f0a007a = 2131361914;
        public static int res_7f0a0078 = 2131361912;
        public static int res_7f0a000e = 2131361806;
        public static int res_7f0a0024 = 2131361828;
        public static int res_7f0a0022 = 2131361826;
        public static int res_7f0a0023 = 2131361827;
        public static int res_7f0a0072 = 2131361906;
        public static int res_7f0a0044 = 2131361860;
        public static int res_7f0a006c = 2131361900;
        public static int res_7f0a002a = 2131361834;
        public static int res_7f0a002c = 2131361836;
        public static int res_7f0a0031 = 2131361841;
        public static int res_7f0a0071 = 2131361905;
        public static int res_7f0a005b = 2131361883;
        public static int res_7f0a003e = 2131361854;
        public static int res_7f0a0074 = 2131361908;
        public static int res_7f0a0026 = 2131361830;
        public static int res_7f0a00c9 = 2131361993;
        public static int res_7f0a002d = 2131361837;
        public static int res_7f0a0027 = 2131361831;
        public static int res_7f0a00a0 = 2131361952;
        public static int res_7f0a0042 = 2131361858;
        public static int res_7f0a002e = 2131361838;
        public static int res_7f0a0028 = 2131361832;
        public static int res_7f0a0029 = 2131361833;
        public static int res_7f0a005c = 2131361884;
        public static int res_7f0a0059 = 2131361881;
        public static int res_7f0a0045 = 2131361861;
        public static int res_7f0a0046 = 2131361862;
        public static int res_7f0a00c6 = 2131361990;
        public static int res_7f0a00c5 = 2131361989;
        public static int res_7f0a00c7 = 2131361991;
        public static int res_7f0a000d = 2131361805;
        public static int res_7f0a0084 = 2131361924;
        public static int res_7f0a0083 = 2131361923;
        public static int res_7f0a0085 = 2131361925;
        public static int res_7f0a005a = 2131361882;
        public static int res_7f0a0021 = 2131361825;
        public static int res_7f0a0018 = 2131361816;
        public static int res_7f0a0017 = 2131361815;
        public static int res_7f0a0047 = 2131361863;
        public static int res_7f0a005d = 2131361885;
        public static int res_7f0a006a = 2131361898;
        public static int res_7f0a000a = 2131361802;
        public static int res_7f0a000b = 2131361803;
        public static int res_7f0a005f = 2131361887;
        public static int res_7f0a005e = 2131361886;
        public static int res_7f0a0060 = 2131361888;
        public static int res_7f0a0062 = 2131361890;
        public static int res_7f0a0061 = 2131361889;
        public static int res_7f0a0064 = 2131361892;
        public static int res_7f0a0065 = 2131361893;
        public static int res_7f0a0067 = 2131361895;
        public static int res_7f0a0063 = 2131361891;
        public static int res_7f0a0066 = 2131361894;
        public static int res_7f0a00c1 = 2131361985;
        public static int res_7f0a004d = 2131361869;
        public static int res_7f0a000c = 2131361804;
        public static int res_7f0a003c = 2131361852;
        public static int res_7f0a003b = 2131361851;
        public static int res_7f0a003d = 2131361853;
        public static int res_7f0a006d = 2131361901;
        public static int res_7f0a0075 = 2131361909;
        public static int res_7f0a0070 = 2131361904;
        public static int res_7f0a0092 = 2131361938;
        public static int res_7f0a008a = 2131361930;
        public static int res_7f0a00a7 = 2131361959;
        public static int res_7f0a0041 = 2131361857;
        public static int res_7f0a0077 = 2131361911;
        public static int res_7f0a0076 = 2131361910;
        public static int res_7f0a0073 = 2131361907;
        public static int res_7f0a003f = 2131361855;
        public static int res_7f0a00a6 = 2131361958;
        public static int res_7f0a0068 = 2131361896;
        public static int res_7f0a0038 = 2131361848;
        public static int res_7f0a0034 = 2131361844;
        public static int res_7f0a0035 = 2131361845;
        public static int res_7f0a0040 = 2131361856;
        public static int res_7f0a00a5 = 2131361957;
        public static int res_7f0a0033 = 2131361843;
        public static int res_7f0a003a = 2131361850;
        public static int res_7f0a0032 = 2131361842;
        public static int res_7f0a00c8 = 2131361992;
        public static int res_7f0a00ca = 2131361994;
        public static int res_7f0a0043 = 2131361859;
        public static int res_7f0a0009 = 2131361801;
        public static int res_7f0a0019 = 2131361817;
        public static int res_7f0a0090 = 2131361936;
        public static int res_7f0a008d = 2131361933;
        public static int res_7f0a007d = 2131361917;
        public static int res_7f0a007e = 2131361918;
        public static int res_7f0a0089 = 2131361929;
        public static int res_7f0a0088 = 2131361928;
        public static int res_7f0a0081 = 2131361921;
        public static int res_7f0a0080 = 2131361920;
        public static int res_7f0a007f = 2131361919;
        public static int res_7f0a00c3 = 2131361987;
        public static int res_7f0a00c2 = 2131361986;
        public static int res_7f0a00c4 = 2131361988;
        public static int res_7f0a0082 = 2131361922;
        public static int res_7f0a0069 = 2131361897;
        public static int res_7f0a0098 = 2131361944;
        public static int res_7f0a0099 = 2131361945;
        public static int res_7f0a009b = 2131361947;
        public static int res_7f0a009c = 2131361948;
        public static int res_7f0a009d = 2131361949;
        public static int res_7f0a00ac = 2131361964;
        public static int res_7f0a006b = 2131361899;
        public static int res_7f0a002b = 2131361835;
        public static int res_7f0a001e = 2131361822;
        public static int res_7f0a0058 = 2131361880;
        public static int res_7f0a00a2 = 2131361954;
        public static int res_7f0a00a1 = 2131361953;
        public static int res_7f0a0095 = 2131361941;
        public static int res_7f0a0093 = 2131361939;
        public static int res_7f0a00aa = 2131361962;
        public static int res_7f0a00a8 = 2131361960;
        public static int res_7f0a004b = 2131361867;
        public static int res_7f0a00ab = 2131361963;
        public static int res_7f0a0015 = 2131361813;
        public static int res_7f0a008f = 2131361935;
        public static int res_7f0a008e = 2131361934;
        public static int res_7f0a00ad = 2131361965;
        public static int res_7f0a00a9 = 2131361961;
        public static int res_7f0a00af = 2131361967;
        public static int res_7f0a00ae = 2131361966;
        public static int res_7f0a004f = 2131361871;
        public static int res_7f0a00b8 = 2131361976;
        public static int res_7f0a00b5 = 2131361973;
        public static int res_7f0a008c = 2131361932;
        public static int res_7f0a00b4 = 2131361972;
        public static int res_7f0a00b9 = 2131361977;
        public static int res_7f0a0049 = 2131361865;
        public static int res_7f0a00b3 = 2131361971;
        public static int res_7f0a00b7 = 2131361975;
        public static int res_7f0a0096 = 2131361942;
        public static int res_7f0a00b2 = 2131361970;
        public static int res_7f0a0050 = 2131361872;
        public static int res_7f0a004e = 2131361870;
        public static int res_7f0a00a4 = 2131361956;
        public static int res_7f0a009f = 2131361951;
        public static int res_7f0a00bd = 2131361981;
        public static int res_7f0a00c0 = 2131361984;
        public static int res_7f0a00bf = 2131361983;
        public static int res_7f0a0052 = 2131361874;
        public static int res_7f0a00bb = 2131361979;
        public static int res_7f0a0006 = 2131361798;
        public static int res_7f0a0057 = 2131361879;
        /**
         * 0xcb is 203, the highest WidgetIds entry, and 2131361792 plus 203 gives 2131361995.
         */
        public static int res_7f0a00cb = 2131361995;
        public static int res_7f0a00ba = 2131361978;
        public static int res_7f0a00be = 2131361982;
        public static int res_7f0a0054 = 2131361876;
        public static int res_7f0a00bc = 2131361980;
        public static int res_7f0a0008 = 2131361800;
        public static int res_7f0a0053 = 2131361875;
        public static int res_7f0a0048 = 2131361864;
        public static int res_7f0a00a3 = 2131361955;
        public static int res_7f0a0051 = 2131361873;
        public static int res_7f0a004a = 2131361866;
        public static int res_7f0a009a = 2131361946;
        public static int res_7f0a0086 = 2131361926;
        public static int res_7f0a0087 = 2131361927;
        public static int res_7f0a008b = 2131361931;
        public static int res_7f0a007c = 2131361916;
        public static int res_7f0a0030 = 2131361840;
        public static int res_7f0a0001 = 2131361793;
        /**
         * 0x25 is 37, and 2131361792 plus 37 gives 2131361829.
         */
        public static int res_7f0a0025 = 2131361829;
    }

    /** Identifiers of resource type 0x09. */
    public static final class Type09Ids {
        /**
         * Type 0x09 values start at 0x7f090000, which is 2130706432 plus 589824, or 2131296256.
         * The holder has entries 0x00 to 0x07, eight in all, with 0x04 and 0x05 listed before 0x02
         * and 0x03.
         */
        public static int res_7f090000 = 2131296256;
        public static int res_7f090001 = 2131296257;
        public static int res_7f090004 = 2131296260;
        public static int res_7f090005 = 2131296261;
        public static int res_7f090002 = 2131296258;
        public static int res_7f090003 = 2131296259;
        public static int res_7f090006 = 2131296262;
        /**
         * Entry 7 gives 2131296256 plus 7, which is 2131296263.
         */
        public static int res_7f090007 = 2131296263;
    }

    /** Identifiers of resource type 0x04. */
    public static final class Type04Ids {
        /**
         * Type 0x04 has entries 0x00 and 0x01. 0x040000 is 262144, so the base is 2130706432 plus
         * 262144, which is 2130968576.
         */
        public static int res_7f040000 = 2130968576;
        /**
         * Entry 1 adds 1 to the base, giving 2130968577.
         */
        public static int res_7f040001 = 2130968577;
    }
}
