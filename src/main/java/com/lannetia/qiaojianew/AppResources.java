/*
 * Declares fixed integer identifiers and sorts them by kind into static nested holder classes. The
 * file has no logic; it only assigns public static int fields when each nested class is
 * initialized. All values in one nested class share the same upper 16 bits, and each nested class
 * has its own upper half, from 0x7f01 in Attrs to 0x7f15 in Bools, so no value can appear in two
 * groups. Within a group the low 16 bits tell members apart, and numeric order often differs from
 * declaration order. The fields are not final, so each read fetches the current value at run time
 * instead of a constant inlined by the compiler.
 */
package com.lannetia.qiaojianew;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated from outside.
 * It serves only as a namespace: callers reach every value through a nested class, for example
 * AppResources.Drawables.drawableA or AppResources.Strings.stringZh.
 */
public final class AppResources {
    /**
     * Empty and private, so no outside code can create an instance. No field is an instance field,
     * so an instance would hold no state anyway.
     */
    private AppResources() {
    }

    /**
     * Two values in the 0x7f01 upper half, and they are consecutive: attrOne has low half 0x0029
     * (41) and attrTwo has 0x002a (42). A value added here keeps the 0x7f01 upper half, which
     * keeps it distinct from every other nested class. Like every field in this file, both are
     * non-final statics, so an assignment anywhere changes what every later reader sees.
     */
    public static final class Attrs {
        /**
         * Every literal in the file begins with 0x7f, which is below 0x80, so each value is a
         * positive int. Signed comparison or sorting of these ints therefore matches their
         * hexadecimal order. For example, 0x7f010029 is less than 0x7f01002a both as hex and as a
         * Java int.
         */
        public static int attrOne  = 0x7f010029;
        public static int attrTwo  = 0x7f01002a;
        /**
         * Same pattern as the outer constructor: private and empty, so the holder is never
         * instantiated and its fields are reached only statically.
         */
        private Attrs() {
        }
    }

    /**
     * Both low halves start at zero: arrayOne is 0x7f030000 and arrayTwo is 0x7f030001. No other
     * field in the file uses the 0x7f03 upper half, so these two cannot collide with any other
     * group.
     */
    public static final class Arrays {
        /**
         * Not final, so it is not a compile-time constant. Java therefore rejects it as a case
         * label in a switch, and readers always get the current field value rather than a copy
         * baked into their own class.
         */
        public static int arrayOne  = 0x7f030000;
        public static int arrayTwo  = 0x7f030001;
        private Arrays() {
        }
    }

    /**
     * Eighteen values, dimenA through dimenR, all in the 0x7f06 upper half. Here declaration order
     * matches ascending value order. The gaps vary: from dimenA at 0x0021 to dimenB at 0x002e the
     * low half jumps by 13, while dimenB, dimenC and dimenD at 0x002e, 0x002f and 0x0030 are
     * consecutive.
     */
    public static final class Dimens {
        public static int dimenA  = 0x7f060021;
        public static int dimenB  = 0x7f06002e;
        public static int dimenC  = 0x7f06002f;
        public static int dimenD  = 0x7f060030;
        /**
         * dimenE and dimenF sit at 0x0060 and 0x0061, a jump of 0x30 (48) from dimenD at 0x0030.
         * The next pair, dimenG and dimenH, sits at 0x00e7 and 0x00e8.
         */
        public static int dimenE  = 0x7f060060;
        public static int dimenF  = 0x7f060061;
        public static int dimenG  = 0x7f0600e7;
        public static int dimenH  = 0x7f0600e8;
        /**
         * dimenI at 0x0374 is a jump of 0x028c (652) from dimenH at 0x00e8, the widest step in
         * this group. dimenJ follows directly at 0x0375.
         */
        public static int dimenI  = 0x7f060374;
        public static int dimenJ  = 0x7f060375;
        /**
         * dimenK through dimenO form the longest consecutive run in the group: 0x0380, 0x0381,
         * 0x0382, 0x0383 and 0x0384.
         */
        public static int dimenK  = 0x7f060380;
        public static int dimenL  = 0x7f060381;
        public static int dimenM  = 0x7f060382;
        public static int dimenN  = 0x7f060383;
        public static int dimenO  = 0x7f060384;
        public static int dimenP  = 0x7f060392;
        public static int dimenQ  = 0x7f060393;
        /**
         * dimenR at 0x0396 is the highest value here. It comes after dimenQ at 0x0393, so 0x0394
         * and 0x0395 are left unused by this group.
         */
        public static int dimenR  = 0x7f060396;
        private Dimens() {
        }
    }

    /**
     * Nine values in the 0x7f07 upper half, and declaration order matches ascending order. Three
     * pairs are consecutive: colorA and colorB at 0x0052 and 0x0053, colorC and colorD at 0x0092
     * and 0x0093, and colorG and colorH at 0x048a and 0x048b. colorE at 0x0123 and colorF at
     * 0x0390 stand alone.
     */
    public static final class Colors {
        public static int colorA  = 0x7f070052;
        public static int colorB  = 0x7f070053;
        public static int colorC  = 0x7f070092;
        public static int colorD  = 0x7f070093;
        public static int colorE  = 0x7f070123;
        public static int colorF  = 0x7f070390;
        public static int colorG  = 0x7f07048a;
        public static int colorH  = 0x7f07048b;
        /**
         * colorI at 0x0494 is the highest value in the group. It is 9 above colorH at 0x048b, so
         * it does not continue that pair's run.
         */
        public static int colorI  = 0x7f070494;
        private Colors() {
        }
    }

    /**
     * Holds the 0x7f08 values. Names have a capital letter after "drawableCap" or a letter after
     * "drawable", followed by no suffix or by 0 to 4. drawableCapX, drawableCapY and drawableCapZ
     * stop at suffix 3. Numerically the values run in blocks by suffix, and at each suffix the
     * lowercase-letter block comes first, even though capital names are declared first. For
     * example, drawableZ at 0x009b is followed directly by drawableCapA at 0x009c, and
     * drawableCapZ at 0x00b5 by drawableA0 at 0x00b6.
     */
    public static final class Drawables {
        /**
         * The unsuffixed capital names drawableCapA to drawableCapZ fill 0x009c to 0x00b5 with no
         * gap: 0x009c plus 25 is 0x00b5. The block sits directly after drawableZ (0x009b) and
         * directly before drawableA0 (0x00b6).
         */
        public static int drawableCapA  = 0x7f08009c;
        /**
         * The 0-suffix capital names fill 0x00d0 to 0x00e9 with no gap. They start right after
         * drawableZ0 at 0x00cf and end right before drawableA1 at 0x00ea.
         */
        public static int drawableCapA0  = 0x7f0800d0;
        /**
         * The 1-suffix capital block starts at 0x0104, one above drawableZ1 at 0x0103. Unlike the
         * earlier blocks it is not contiguous: drawableCapA1 to drawableCapE1 are 0x0104 to
         * 0x0108, then drawableCapF1 jumps to 0x010e.
         */
        public static int drawableCapA1  = 0x7f080104;
        /**
         * The 2-suffix capital block starts at 0x0280, one above drawableZ2 at 0x027f.
         * drawableCapA2 to drawableCapV2 are contiguous (0x0280 to 0x0295), and the last four
         * names spread out to 0x02b0.
         */
        public static int drawableCapA2  = 0x7f080280;
        /**
         * The 3-suffix capital names fill 0x0307 to 0x0320 without a gap: 0x0307 plus 25 is
         * 0x0320. The block lies between drawableZ3 (0x0306) and drawableA4 (0x0321).
         */
        public static int drawableCapA3  = 0x7f080307;
        /**
         * The 4-suffix capital block covers drawableCapA4 to drawableCapW4 only, at 0x033b to
         * 0x0351: 0x033b plus 22 is 0x0351. It starts one above drawableZ4 at 0x033a.
         */
        public static int drawableCapA4  = 0x7f08033b;
        public static int drawableCapB  = 0x7f08009d;
        public static int drawableCapB0  = 0x7f0800d1;
        public static int drawableCapB1  = 0x7f080105;
        public static int drawableCapB2  = 0x7f080281;
        public static int drawableCapB3  = 0x7f080308;
        public static int drawableCapB4  = 0x7f08033c;
        public static int drawableCapC  = 0x7f08009e;
        public static int drawableCapC0  = 0x7f0800d2;
        public static int drawableCapC1  = 0x7f080106;
        public static int drawableCapC2  = 0x7f080282;
        public static int drawableCapC3  = 0x7f080309;
        public static int drawableCapC4  = 0x7f08033d;
        public static int drawableCapD  = 0x7f08009f;
        public static int drawableCapD0  = 0x7f0800d3;
        public static int drawableCapD1  = 0x7f080107;
        public static int drawableCapD2  = 0x7f080283;
        public static int drawableCapD3  = 0x7f08030a;
        public static int drawableCapD4  = 0x7f08033e;
        public static int drawableCapE  = 0x7f0800a0;
        public static int drawableCapE0  = 0x7f0800d4;
        public static int drawableCapE1  = 0x7f080108;
        public static int drawableCapE2  = 0x7f080284;
        public static int drawableCapE3  = 0x7f08030b;
        public static int drawableCapE4  = 0x7f08033f;
        public static int drawableCapF  = 0x7f0800a1;
        public static int drawableCapF0  = 0x7f0800d5;
        /**
         * drawableCapF1 at 0x010e leaves 0x0109 to 0x010d unused after drawableCapE1 at 0x0108.
         * From here drawableCapF1 to drawableCapP1 are again consecutive, ending at 0x0118.
         */
        public static int drawableCapF1  = 0x7f08010e;
        public static int drawableCapF2  = 0x7f080285;
        public static int drawableCapF3  = 0x7f08030c;
        public static int drawableCapF4  = 0x7f080340;
        public static int drawableCapG  = 0x7f0800a2;
        public static int drawableCapG0  = 0x7f0800d6;
        public static int drawableCapG1  = 0x7f08010f;
        public static int drawableCapG2  = 0x7f080286;
        public static int drawableCapG3  = 0x7f08030d;
        public static int drawableCapG4  = 0x7f080341;
        public static int drawableCapH  = 0x7f0800a3;
        public static int drawableCapH0  = 0x7f0800d7;
        public static int drawableCapH1  = 0x7f080110;
        public static int drawableCapH2  = 0x7f080287;
        public static int drawableCapH3  = 0x7f08030e;
        public static int drawableCapH4  = 0x7f080342;
        public static int drawableCapI  = 0x7f0800a4;
        public static int drawableCapI0  = 0x7f0800d8;
        public static int drawableCapI1  = 0x7f080111;
        public static int drawableCapI2  = 0x7f080288;
        public static int drawableCapI3  = 0x7f08030f;
        public static int drawableCapI4  = 0x7f080343;
        public static int drawableCapJ  = 0x7f0800a5;
        public static int drawableCapJ0  = 0x7f0800d9;
        public static int drawableCapJ1  = 0x7f080112;
        public static int drawableCapJ2  = 0x7f080289;
        public static int drawableCapJ3  = 0x7f080310;
        public static int drawableCapJ4  = 0x7f080344;
        public static int drawableCapK  = 0x7f0800a6;
        public static int drawableCapK0  = 0x7f0800da;
        public static int drawableCapK1  = 0x7f080113;
        public static int drawableCapK2  = 0x7f08028a;
        public static int drawableCapK3  = 0x7f080311;
        public static int drawableCapK4  = 0x7f080345;
        public static int drawableCapL  = 0x7f0800a7;
        public static int drawableCapL0  = 0x7f0800db;
        public static int drawableCapL1  = 0x7f080114;
        public static int drawableCapL2  = 0x7f08028b;
        public static int drawableCapL3  = 0x7f080312;
        public static int drawableCapL4  = 0x7f080346;
        public static int drawableCapM  = 0x7f0800a8;
        public static int drawableCapM0  = 0x7f0800dc;
        public static int drawableCapM1  = 0x7f080115;
        public static int drawableCapM2  = 0x7f08028c;
        public static int drawableCapM3  = 0x7f080313;
        public static int drawableCapM4  = 0x7f080347;
        public static int drawableCapN  = 0x7f0800a9;
        public static int drawableCapN0  = 0x7f0800dd;
        public static int drawableCapN1  = 0x7f080116;
        public static int drawableCapN2  = 0x7f08028d;
        public static int drawableCapN3  = 0x7f080314;
        public static int drawableCapN4  = 0x7f080348;
        public static int drawableCapO  = 0x7f0800aa;
        public static int drawableCapO0  = 0x7f0800de;
        public static int drawableCapO1  = 0x7f080117;
        public static int drawableCapO2  = 0x7f08028e;
        public static int drawableCapO3  = 0x7f080315;
        public static int drawableCapO4  = 0x7f080349;
        public static int drawableCapP  = 0x7f0800ab;
        public static int drawableCapP0  = 0x7f0800df;
        public static int drawableCapP1  = 0x7f080118;
        public static int drawableCapP2  = 0x7f08028f;
        public static int drawableCapP3  = 0x7f080316;
        public static int drawableCapP4  = 0x7f08034a;
        public static int drawableCapQ  = 0x7f0800ac;
        public static int drawableCapQ0  = 0x7f0800e0;
        /**
         * drawableCapQ1 jumps to 0x0154 from drawableCapP1 at 0x0118. The next two values are also
         * uneven: drawableCapR1 is 0x0157 and drawableCapS1 is 0x0158.
         */
        public static int drawableCapQ1  = 0x7f080154;
        public static int drawableCapQ2  = 0x7f080290;
        public static int drawableCapQ3  = 0x7f080317;
        public static int drawableCapQ4  = 0x7f08034b;
        public static int drawableCapR  = 0x7f0800ad;
        public static int drawableCapR0  = 0x7f0800e1;
        public static int drawableCapR1  = 0x7f080157;
        public static int drawableCapR2  = 0x7f080291;
        public static int drawableCapR3  = 0x7f080318;
        public static int drawableCapR4  = 0x7f08034c;
        public static int drawableCapS  = 0x7f0800ae;
        public static int drawableCapS0  = 0x7f0800e2;
        public static int drawableCapS1  = 0x7f080158;
        public static int drawableCapS2  = 0x7f080292;
        public static int drawableCapS3  = 0x7f080319;
        public static int drawableCapS4  = 0x7f08034d;
        public static int drawableCapT  = 0x7f0800af;
        public static int drawableCapT0  = 0x7f0800e3;
        /**
         * drawableCapT1 at 0x0161 is the last small step. drawableCapU1 then jumps to 0x0260.
         */
        public static int drawableCapT1  = 0x7f080161;
        public static int drawableCapT2  = 0x7f080293;
        public static int drawableCapT3  = 0x7f08031a;
        public static int drawableCapT4  = 0x7f08034e;
        public static int drawableCapU  = 0x7f0800b0;
        public static int drawableCapU0  = 0x7f0800e4;
        /**
         * drawableCapU1 to drawableCapZ1 run from 0x0260 to 0x0265. drawableA2 follows at 0x0266,
         * so the 1-suffix capital block meets the 2-suffix lowercase block with no gap.
         */
        public static int drawableCapU1  = 0x7f080260;
        public static int drawableCapU2  = 0x7f080294;
        public static int drawableCapU3  = 0x7f08031b;
        public static int drawableCapU4  = 0x7f08034f;
        public static int drawableCapV  = 0x7f0800b1;
        public static int drawableCapV0  = 0x7f0800e5;
        public static int drawableCapV1  = 0x7f080261;
        public static int drawableCapV2  = 0x7f080295;
        public static int drawableCapV3  = 0x7f08031c;
        public static int drawableCapV4  = 0x7f080350;
        public static int drawableCapW  = 0x7f0800b2;
        public static int drawableCapW0  = 0x7f0800e6;
        public static int drawableCapW1  = 0x7f080262;
        /**
         * drawableCapW2 at 0x0298 skips 0x0296 and 0x0297 after drawableCapV2 at 0x0295. Then
         * drawableCapX2 is 0x02a4, drawableCapY2 is 0x02af and drawableCapZ2 is 0x02b0.
         */
        public static int drawableCapW2  = 0x7f080298;
        public static int drawableCapW3  = 0x7f08031d;
        /**
         * drawableCapW4 at 0x0351 is the highest value in Drawables. No name sorts after it
         * numerically, because drawableCapX, drawableCapY and drawableCapZ have no 4 suffix.
         */
        public static int drawableCapW4  = 0x7f080351;
        /**
         * From here to drawableCapZ3 each letter has five names (no suffix, then 0 to 3) instead
         * of the six used by drawableCapA to drawableCapW.
         */
        public static int drawableCapX  = 0x7f0800b3;
        public static int drawableCapX0  = 0x7f0800e7;
        public static int drawableCapX1  = 0x7f080263;
        /**
         * drawableCapX2 at 0x02a4 is 0x0c (12) above drawableCapW2 at 0x0298. drawableCapY2 at
         * 0x02af is 0x0b above that, and drawableCapZ2 at 0x02b0 closes the block one below
         * drawableA3 at 0x02b1.
         */
        public static int drawableCapX2  = 0x7f0802a4;
        public static int drawableCapX3  = 0x7f08031e;
        public static int drawableCapY  = 0x7f0800b4;
        public static int drawableCapY0  = 0x7f0800e8;
        public static int drawableCapY1  = 0x7f080264;
        public static int drawableCapY2  = 0x7f0802af;
        public static int drawableCapY3  = 0x7f08031f;
        public static int drawableCapZ  = 0x7f0800b5;
        public static int drawableCapZ0  = 0x7f0800e9;
        public static int drawableCapZ1  = 0x7f080265;
        public static int drawableCapZ2  = 0x7f0802b0;
        public static int drawableCapZ3  = 0x7f080320;
        /**
         * drawableA at 0x007a is the lowest value in Drawables, and the lowercase names are
         * numerically ahead of all capital ones. The unsuffixed lowercase block is drawableA at
         * 0x007a and drawableB at 0x007b, then drawableC jumps to 0x0084.
         */
        public static int drawableA  = 0x7f08007a;
        /**
         * The 0-suffix lowercase names fill 0x00b6 to 0x00cf without a gap: 0x00b6 plus 25 is
         * 0x00cf. They sit between drawableCapZ (0x00b5) and drawableCapA0 (0x00d0).
         */
        public static int drawableA0  = 0x7f0800b6;
        /**
         * The 1-suffix lowercase names fill 0x00ea to 0x0103 without a gap. They start one above
         * drawableCapZ0 at 0x00e9.
         */
        public static int drawableA1  = 0x7f0800ea;
        /**
         * The 2-suffix lowercase names fill 0x0266 to 0x027f without a gap: 0x0266 plus 25 is
         * 0x027f.
         */
        public static int drawableA2  = 0x7f080266;
        /**
         * The 3-suffix lowercase block starts at 0x02b1, one above drawableCapZ2 at 0x02b0.
         * drawableA3 to drawableM3 are contiguous up to 0x02bd, and drawableN3 jumps to 0x02f0.
         */
        public static int drawableA3  = 0x7f0802b1;
        /**
         * The 4-suffix lowercase names fill 0x0321 to 0x033a without a gap. They sit between
         * drawableCapZ3 (0x0320) and drawableCapA4 (0x033b).
         */
        public static int drawableA4  = 0x7f080321;
        public static int drawableB  = 0x7f08007b;
        public static int drawableB0  = 0x7f0800b7;
        public static int drawableB1  = 0x7f0800eb;
        public static int drawableB2  = 0x7f080267;
        public static int drawableB3  = 0x7f0802b2;
        public static int drawableB4  = 0x7f080322;
        /**
         * drawableC at 0x0084 leaves 0x007c to 0x0083 unused after drawableB at 0x007b. From here
         * to drawableZ the values are consecutive: 0x0084 plus 23 is 0x009b.
         */
        public static int drawableC  = 0x7f080084;
        public static int drawableC0  = 0x7f0800b8;
        public static int drawableC1  = 0x7f0800ec;
        public static int drawableC2  = 0x7f080268;
        public static int drawableC3  = 0x7f0802b3;
        public static int drawableC4  = 0x7f080323;
        public static int drawableD  = 0x7f080085;
        public static int drawableD0  = 0x7f0800b9;
        public static int drawableD1  = 0x7f0800ed;
        public static int drawableD2  = 0x7f080269;
        public static int drawableD3  = 0x7f0802b4;
        public static int drawableD4  = 0x7f080324;
        public static int drawableE  = 0x7f080086;
        public static int drawableE0  = 0x7f0800ba;
        public static int drawableE1  = 0x7f0800ee;
        public static int drawableE2  = 0x7f08026a;
        public static int drawableE3  = 0x7f0802b5;
        public static int drawableE4  = 0x7f080325;
        public static int drawableF  = 0x7f080087;
        public static int drawableF0  = 0x7f0800bb;
        public static int drawableF1  = 0x7f0800ef;
        public static int drawableF2  = 0x7f08026b;
        public static int drawableF3  = 0x7f0802b6;
        public static int drawableF4  = 0x7f080326;
        public static int drawableG  = 0x7f080088;
        public static int drawableG0  = 0x7f0800bc;
        public static int drawableG1  = 0x7f0800f0;
        public static int drawableG2  = 0x7f08026c;
        public static int drawableG3  = 0x7f0802b7;
        public static int drawableG4  = 0x7f080327;
        public static int drawableH  = 0x7f080089;
        public static int drawableH0  = 0x7f0800bd;
        public static int drawableH1  = 0x7f0800f1;
        public static int drawableH2  = 0x7f08026d;
        public static int drawableH3  = 0x7f0802b8;
        public static int drawableH4  = 0x7f080328;
        public static int drawableI  = 0x7f08008a;
        public static int drawableI0  = 0x7f0800be;
        public static int drawableI1  = 0x7f0800f2;
        public static int drawableI2  = 0x7f08026e;
        public static int drawableI3  = 0x7f0802b9;
        public static int drawableI4  = 0x7f080329;
        public static int drawableJ  = 0x7f08008b;
        public static int drawableJ0  = 0x7f0800bf;
        public static int drawableJ1  = 0x7f0800f3;
        public static int drawableJ2  = 0x7f08026f;
        public static int drawableJ3  = 0x7f0802ba;
        public static int drawableJ4  = 0x7f08032a;
        public static int drawableK  = 0x7f08008c;
        public static int drawableK0  = 0x7f0800c0;
        public static int drawableK1  = 0x7f0800f4;
        public static int drawableK2  = 0x7f080270;
        public static int drawableK3  = 0x7f0802bb;
        public static int drawableK4  = 0x7f08032b;
        public static int drawableL  = 0x7f08008d;
        public static int drawableL0  = 0x7f0800c1;
        public static int drawableL1  = 0x7f0800f5;
        public static int drawableL2  = 0x7f080271;
        public static int drawableL3  = 0x7f0802bc;
        public static int drawableL4  = 0x7f08032c;
        public static int drawableM  = 0x7f08008e;
        public static int drawableM0  = 0x7f0800c2;
        public static int drawableM1  = 0x7f0800f6;
        public static int drawableM2  = 0x7f080272;
        public static int drawableM3  = 0x7f0802bd;
        public static int drawableM4  = 0x7f08032d;
        public static int drawableN  = 0x7f08008f;
        public static int drawableN0  = 0x7f0800c3;
        public static int drawableN1  = 0x7f0800f7;
        public static int drawableN2  = 0x7f080273;
        /**
         * drawableN3 at 0x02f0 is 0x33 (51) above drawableM3 at 0x02bd. drawableN3 to drawableV3
         * then run consecutively to 0x02f8.
         */
        public static int drawableN3  = 0x7f0802f0;
        public static int drawableN4  = 0x7f08032e;
        public static int drawableO  = 0x7f080090;
        public static int drawableO0  = 0x7f0800c4;
        public static int drawableO1  = 0x7f0800f8;
        public static int drawableO2  = 0x7f080274;
        public static int drawableO3  = 0x7f0802f1;
        public static int drawableO4  = 0x7f08032f;
        public static int drawableP  = 0x7f080091;
        public static int drawableP0  = 0x7f0800c5;
        public static int drawableP1  = 0x7f0800f9;
        public static int drawableP2  = 0x7f080275;
        public static int drawableP3  = 0x7f0802f2;
        public static int drawableP4  = 0x7f080330;
        public static int drawableQ  = 0x7f080092;
        public static int drawableQ0  = 0x7f0800c6;
        public static int drawableQ1  = 0x7f0800fa;
        public static int drawableQ2  = 0x7f080276;
        public static int drawableQ3  = 0x7f0802f3;
        public static int drawableQ4  = 0x7f080331;
        public static int drawableR  = 0x7f080093;
        public static int drawableR0  = 0x7f0800c7;
        public static int drawableR1  = 0x7f0800fb;
        public static int drawableR2  = 0x7f080277;
        public static int drawableR3  = 0x7f0802f4;
        public static int drawableR4  = 0x7f080332;
        public static int drawableS  = 0x7f080094;
        public static int drawableS0  = 0x7f0800c8;
        public static int drawableS1  = 0x7f0800fc;
        public static int drawableS2  = 0x7f080278;
        public static int drawableS3  = 0x7f0802f5;
        public static int drawableS4  = 0x7f080333;
        public static int drawableT  = 0x7f080095;
        public static int drawableT0  = 0x7f0800c9;
        public static int drawableT1  = 0x7f0800fd;
        public static int drawableT2  = 0x7f080279;
        public static int drawableT3  = 0x7f0802f6;
        public static int drawableT4  = 0x7f080334;
        public static int drawableU  = 0x7f080096;
        public static int drawableU0  = 0x7f0800ca;
        public static int drawableU1  = 0x7f0800fe;
        public static int drawableU2  = 0x7f08027a;
        public static int drawableU3  = 0x7f0802f7;
        public static int drawableU4  = 0x7f080335;
        public static int drawableV  = 0x7f080097;
        public static int drawableV0  = 0x7f0800cb;
        public static int drawableV1  = 0x7f0800ff;
        public static int drawableV2  = 0x7f08027b;
        public static int drawableV3  = 0x7f0802f8;
        public static int drawableV4  = 0x7f080336;
        public static int drawableW  = 0x7f080098;
        public static int drawableW0  = 0x7f0800cc;
        public static int drawableW1  = 0x7f080100;
        public static int drawableW2  = 0x7f08027c;
        /**
         * drawableW3 at 0x0303 skips 0x02f9 to 0x0302 after drawableV3. drawableW3 to drawableZ3
         * are 0x0303 to 0x0306, directly below drawableCapA3 at 0x0307.
         */
        public static int drawableW3  = 0x7f080303;
        public static int drawableW4  = 0x7f080337;
        public static int drawableX  = 0x7f080099;
        public static int drawableX0  = 0x7f0800cd;
        public static int drawableX1  = 0x7f080101;
        public static int drawableX2  = 0x7f08027d;
        public static int drawableX3  = 0x7f080304;
        public static int drawableX4  = 0x7f080338;
        public static int drawableY  = 0x7f08009a;
        public static int drawableY0  = 0x7f0800ce;
        public static int drawableY1  = 0x7f080102;
        public static int drawableY2  = 0x7f08027e;
        public static int drawableY3  = 0x7f080305;
        public static int drawableY4  = 0x7f080339;
        public static int drawableZ  = 0x7f08009b;
        public static int drawableZ0  = 0x7f0800cf;
        public static int drawableZ1  = 0x7f080103;
        public static int drawableZ2  = 0x7f08027f;
        public static int drawableZ3  = 0x7f080306;
        /**
         * drawableZ4 at 0x033a ends the lowercase 4-suffix block. The very next value, 0x033b,
         * belongs to drawableCapA4.
         */
        public static int drawableZ4  = 0x7f08033a;
        /**
         * Private and empty, so the holder is never instantiated. All of its fields are static,
         * and Java assigns them the first time the Drawables class is initialized.
         */
        private Drawables() {
        }
    }

    /**
     * Holds the 0x7f09 values. Each capital letter after "stringCap" takes no suffix, 0 to 9, or a
     * to g, which is 18 names per letter. Each letter after "string" also takes h, which is 19
     * names per letter. As in Drawables, values run in blocks by suffix with the lowercase block
     * first at each suffix. The lowest value is stringA at 0x000e and the highest is stringZh at
     * 0x092e.
     */
    public static final class Strings {
        /**
         * The unsuffixed capital names fill 0x0089 to 0x00a2 without a gap: 0x0089 plus 25 is
         * 0x00a2. They start one above stringZ at 0x0088, and stringA0 follows at 0x00a3.
         */
        public static int stringCapA  = 0x7f090089;
        /**
         * The 0-suffix capital block starts at 0x00ce, one above stringZ0 at 0x00cd, and ends at
         * stringCapZ0 at 0x0108. It has gaps; for example, stringCapN0 at 0x00ec is 0x12 above
         * stringCapM0 at 0x00da.
         */
        public static int stringCapA0  = 0x7f0900ce;
        /**
         * The 1-suffix capital block starts at 0x0137, right after stringZ1 at 0x0136, and ends at
         * stringCapZ1 at 0x015e. stringA2 at 0x015f continues directly after it.
         */
        public static int stringCapA1  = 0x7f090137;
        /**
         * The 2-suffix capital names fill 0x0179 to 0x0192 without a gap, between stringZ2
         * (0x0178) and stringA3 (0x0193).
         */
        public static int stringCapA2  = 0x7f090179;
        /**
         * The 3-suffix capital names fill 0x01ad to 0x01c6 without a gap: 0x01ad plus 25 is
         * 0x01c6.
         */
        public static int stringCapA3  = 0x7f0901ad;
        /**
         * The 4-suffix capital block runs from 0x020a to stringCapZ4 at 0x0229 with small gaps.
         * For example, stringCapF4 at 0x0210 skips 0x020f, and stringCapH4 jumps from 0x0211 to
         * 0x0217.
         */
        public static int stringCapA4  = 0x7f09020a;
        /**
         * The 5-suffix capital names fill 0x02a8 to 0x02c1 without a gap, directly after stringZ5
         * at 0x02a7.
         */
        public static int stringCapA5  = 0x7f0902a8;
        /**
         * The 6-suffix capital block starts at 0x05b1, one above stringZ6 at 0x05b0, and reaches
         * stringCapZ6 at 0x0639. Its steps are uneven; for example, stringCapE6 at 0x05d2 follows
         * stringCapD6 at 0x05b5.
         */
        public static int stringCapA6  = 0x7f0905b1;
        /**
         * The 7-suffix capital block runs from 0x065e to 0x0678. It has one gap: stringCapR7 at
         * 0x0670 skips 0x066f after stringCapQ7 at 0x066e.
         */
        public static int stringCapA7  = 0x7f09065e;
        /**
         * The 8-suffix capital names fill 0x0696 to 0x06af without a gap. The 9-suffix names on
         * the next line fill 0x06ca to 0x06e3 in the same way.
         */
        public static int stringCapA8  = 0x7f090696;
        public static int stringCapA9  = 0x7f0906ca;
        /**
         * The a-suffix capital block starts at 0x06fe, right after stringZa at 0x06fd, and ends at
         * stringCapZa at 0x0750. stringCapNa at 0x070c and stringCapOa at 0x0721 are the widest
         * steps in it.
         */
        public static int stringCapAa  = 0x7f0906fe;
        /**
         * From the b suffix through the f suffix, each capital block is gapless across its 26
         * letters. For example, the b block is 0x079d to 0x07b6, and the c block that follows is
         * 0x07d1 to 0x07ea.
         */
        public static int stringCapAb  = 0x7f09079d;
        public static int stringCapAc  = 0x7f0907d1;
        /**
         * The d block fills 0x083d to 0x0856, the e block 0x0871 to 0x088a, and the f block 0x08a5
         * to 0x08be. Each one starts one above the matching lowercase block's last value.
         */
        public static int stringCapAd  = 0x7f09083d;
        public static int stringCapAe  = 0x7f090871;
        public static int stringCapAf  = 0x7f0908a5;
        /**
         * The g-suffix capital block starts at 0x08d9. It is contiguous only through stringCapIg
         * at 0x08e1; stringCapJg jumps to 0x08e7, and the block ends at stringCapZg at 0x0906.
         */
        public static int stringCapAg  = 0x7f0908d9;
        public static int stringCapB  = 0x7f09008a;
        public static int stringCapB0  = 0x7f0900cf;
        public static int stringCapB1  = 0x7f090138;
        public static int stringCapB2  = 0x7f09017a;
        public static int stringCapB3  = 0x7f0901ae;
        public static int stringCapB4  = 0x7f09020b;
        public static int stringCapB5  = 0x7f0902a9;
        public static int stringCapB6  = 0x7f0905b2;
        public static int stringCapB7  = 0x7f09065f;
        public static int stringCapB8  = 0x7f090697;
        public static int stringCapB9  = 0x7f0906cb;
        public static int stringCapBa  = 0x7f0906ff;
        public static int stringCapBb  = 0x7f09079e;
        public static int stringCapBc  = 0x7f0907d2;
        public static int stringCapBd  = 0x7f09083e;
        public static int stringCapBe  = 0x7f090872;
        public static int stringCapBf  = 0x7f0908a6;
        public static int stringCapBg  = 0x7f0908da;
        public static int stringCapC  = 0x7f09008b;
        public static int stringCapC0  = 0x7f0900d0;
        public static int stringCapC1  = 0x7f090139;
        public static int stringCapC2  = 0x7f09017b;
        public static int stringCapC3  = 0x7f0901af;
        public static int stringCapC4  = 0x7f09020c;
        public static int stringCapC5  = 0x7f0902aa;
        public static int stringCapC6  = 0x7f0905b3;
        public static int stringCapC7  = 0x7f090660;
        public static int stringCapC8  = 0x7f090698;
        public static int stringCapC9  = 0x7f0906cc;
        public static int stringCapCa  = 0x7f090700;
        public static int stringCapCb  = 0x7f09079f;
        public static int stringCapCc  = 0x7f0907d3;
        public static int stringCapCd  = 0x7f09083f;
        public static int stringCapCe  = 0x7f090873;
        public static int stringCapCf  = 0x7f0908a7;
        public static int stringCapCg  = 0x7f0908db;
        public static int stringCapD  = 0x7f09008c;
        public static int stringCapD0  = 0x7f0900d1;
        public static int stringCapD1  = 0x7f09013a;
        public static int stringCapD2  = 0x7f09017c;
        public static int stringCapD3  = 0x7f0901b0;
        public static int stringCapD4  = 0x7f09020d;
        public static int stringCapD5  = 0x7f0902ab;
        public static int stringCapD6  = 0x7f0905b5;
        public static int stringCapD7  = 0x7f090661;
        public static int stringCapD8  = 0x7f090699;
        public static int stringCapD9  = 0x7f0906cd;
        public static int stringCapDa  = 0x7f090701;
        public static int stringCapDb  = 0x7f0907a0;
        public static int stringCapDc  = 0x7f0907d4;
        public static int stringCapDd  = 0x7f090840;
        public static int stringCapDe  = 0x7f090874;
        public static int stringCapDf  = 0x7f0908a8;
        public static int stringCapDg  = 0x7f0908dc;
        public static int stringCapE  = 0x7f09008d;
        public static int stringCapE0  = 0x7f0900d2;
        public static int stringCapE1  = 0x7f09013b;
        public static int stringCapE2  = 0x7f09017d;
        public static int stringCapE3  = 0x7f0901b1;
        public static int stringCapE4  = 0x7f09020e;
        public static int stringCapE5  = 0x7f0902ac;
        public static int stringCapE6  = 0x7f0905d2;
        public static int stringCapE7  = 0x7f090662;
        public static int stringCapE8  = 0x7f09069a;
        public static int stringCapE9  = 0x7f0906ce;
        public static int stringCapEa  = 0x7f090702;
        public static int stringCapEb  = 0x7f0907a1;
        public static int stringCapEc  = 0x7f0907d5;
        public static int stringCapEd  = 0x7f090841;
        public static int stringCapEe  = 0x7f090875;
        public static int stringCapEf  = 0x7f0908a9;
        public static int stringCapEg  = 0x7f0908dd;
        public static int stringCapF  = 0x7f09008e;
        public static int stringCapF0  = 0x7f0900d3;
        public static int stringCapF1  = 0x7f09013c;
        public static int stringCapF2  = 0x7f09017e;
        public static int stringCapF3  = 0x7f0901b2;
        public static int stringCapF4  = 0x7f090210;
        public static int stringCapF5  = 0x7f0902ad;
        public static int stringCapF6  = 0x7f0905d6;
        public static int stringCapF7  = 0x7f090663;
        public static int stringCapF8  = 0x7f09069b;
        public static int stringCapF9  = 0x7f0906cf;
        public static int stringCapFa  = 0x7f090703;
        public static int stringCapFb  = 0x7f0907a2;
        public static int stringCapFc  = 0x7f0907d6;
        public static int stringCapFd  = 0x7f090842;
        public static int stringCapFe  = 0x7f090876;
        public static int stringCapFf  = 0x7f0908aa;
        public static int stringCapFg  = 0x7f0908de;
        public static int stringCapG  = 0x7f09008f;
        public static int stringCapG0  = 0x7f0900d4;
        public static int stringCapG1  = 0x7f09013d;
        public static int stringCapG2  = 0x7f09017f;
        public static int stringCapG3  = 0x7f0901b3;
        public static int stringCapG4  = 0x7f090211;
        public static int stringCapG5  = 0x7f0902ae;
        public static int stringCapG6  = 0x7f0905d7;
        public static int stringCapG7  = 0x7f090664;
        public static int stringCapG8  = 0x7f09069c;
        public static int stringCapG9  = 0x7f0906d0;
        public static int stringCapGa  = 0x7f090704;
        public static int stringCapGb  = 0x7f0907a3;
        public static int stringCapGc  = 0x7f0907d7;
        public static int stringCapGd  = 0x7f090843;
        public static int stringCapGe  = 0x7f090877;
        public static int stringCapGf  = 0x7f0908ab;
        public static int stringCapGg  = 0x7f0908df;
        public static int stringCapH  = 0x7f090090;
        public static int stringCapH0  = 0x7f0900d5;
        /**
         * stringCapH1 jumps to 0x014c from stringCapG1 at 0x013d, leaving 0x013e to 0x014b unused
         * in this block. stringCapH1 to stringCapV1 then run consecutively to 0x015a.
         */
        public static int stringCapH1  = 0x7f09014c;
        public static int stringCapH2  = 0x7f090180;
        public static int stringCapH3  = 0x7f0901b4;
        public static int stringCapH4  = 0x7f090217;
        public static int stringCapH5  = 0x7f0902af;
        public static int stringCapH6  = 0x7f0905d8;
        public static int stringCapH7  = 0x7f090665;
        public static int stringCapH8  = 0x7f09069d;
        public static int stringCapH9  = 0x7f0906d1;
        public static int stringCapHa  = 0x7f090705;
        public static int stringCapHb  = 0x7f0907a4;
        public static int stringCapHc  = 0x7f0907d8;
        public static int stringCapHd  = 0x7f090844;
        public static int stringCapHe  = 0x7f090878;
        public static int stringCapHf  = 0x7f0908ac;
        public static int stringCapHg  = 0x7f0908e0;
        public static int stringCapI  = 0x7f090091;
        public static int stringCapI0  = 0x7f0900d6;
        public static int stringCapI1  = 0x7f09014d;
        public static int stringCapI2  = 0x7f090181;
        public static int stringCapI3  = 0x7f0901b5;
        public static int stringCapI4  = 0x7f090218;
        public static int stringCapI5  = 0x7f0902b0;
        public static int stringCapI6  = 0x7f0905f9;
        public static int stringCapI7  = 0x7f090666;
        public static int stringCapI8  = 0x7f09069e;
        public static int stringCapI9  = 0x7f0906d2;
        public static int stringCapIa  = 0x7f090706;
        public static int stringCapIb  = 0x7f0907a5;
        public static int stringCapIc  = 0x7f0907d9;
        public static int stringCapId  = 0x7f090845;
        public static int stringCapIe  = 0x7f090879;
        public static int stringCapIf  = 0x7f0908ad;
        public static int stringCapIg  = 0x7f0908e1;
        public static int stringCapJ  = 0x7f090092;
        public static int stringCapJ0  = 0x7f0900d7;
        public static int stringCapJ1  = 0x7f09014e;
        public static int stringCapJ2  = 0x7f090182;
        public static int stringCapJ3  = 0x7f0901b6;
        public static int stringCapJ4  = 0x7f090219;
        public static int stringCapJ5  = 0x7f0902b1;
        public static int stringCapJ6  = 0x7f0905fa;
        public static int stringCapJ7  = 0x7f090667;
        public static int stringCapJ8  = 0x7f09069f;
        public static int stringCapJ9  = 0x7f0906d3;
        public static int stringCapJa  = 0x7f090707;
        public static int stringCapJb  = 0x7f0907a6;
        /**
         * The irregular spacing before "=" on this and nearby lines has no effect. The values
         * continue the pattern of their blocks: stringCapJc at 0x07da is one above stringCapIc at
         * 0x07d9.
         */
        public static int stringCapJc = 0x7f0907da;
        public static int stringCapJd = 0x7f090846;
        public static int stringCapJe = 0x7f09087a;
        public static int stringCapJf  = 0x7f0908ae;
        public static int stringCapJg = 0x7f0908e7;
        public static int stringCapK  = 0x7f090093;
        public static int stringCapK0  = 0x7f0900d8;
        public static int stringCapK1  = 0x7f09014f;
        public static int stringCapK2  = 0x7f090183;
        public static int stringCapK3  = 0x7f0901b7;
        public static int stringCapK4  = 0x7f09021a;
        public static int stringCapK5  = 0x7f0902b2;
        public static int stringCapK6  = 0x7f0905fb;
        public static int stringCapK7  = 0x7f090668;
        public static int stringCapK8  = 0x7f0906a0;
        public static int stringCapK9  = 0x7f0906d4;
        public static int stringCapKa  = 0x7f090708;
        public static int stringCapKb  = 0x7f0907a7;
        public static int stringCapKc  = 0x7f0907db;
        public static int stringCapKd  = 0x7f090847;
        public static int stringCapKe  = 0x7f09087b;
        public static int stringCapKf  = 0x7f0908af;
        public static int stringCapKg  = 0x7f0908e8;
        public static int stringCapL  = 0x7f090094;
        public static int stringCapL0  = 0x7f0900d9;
        public static int stringCapL1  = 0x7f090150;
        public static int stringCapL2  = 0x7f090184;
        public static int stringCapL3  = 0x7f0901b8;
        public static int stringCapL4  = 0x7f09021b;
        public static int stringCapL5  = 0x7f0902b3;
        public static int stringCapL6  = 0x7f0905fc;
        public static int stringCapL7  = 0x7f090669;
        public static int stringCapL8  = 0x7f0906a1;
        public static int stringCapL9  = 0x7f0906d5;
        public static int stringCapLa  = 0x7f090709;
        public static int stringCapLb  = 0x7f0907a8;
        public static int stringCapLc  = 0x7f0907dc;
        public static int stringCapLd  = 0x7f090848;
        public static int stringCapLe  = 0x7f09087c;
        public static int stringCapLf  = 0x7f0908b0;
        public static int stringCapLg  = 0x7f0908e9;
        public static int stringCapM  = 0x7f090095;
        public static int stringCapM0  = 0x7f0900da;
        public static int stringCapM1  = 0x7f090151;
        public static int stringCapM2  = 0x7f090185;
        public static int stringCapM3  = 0x7f0901b9;
        public static int stringCapM4  = 0x7f09021c;
        public static int stringCapM5  = 0x7f0902b4;
        public static int stringCapM6  = 0x7f090607;
        public static int stringCapM7  = 0x7f09066a;
        public static int stringCapM8  = 0x7f0906a2;
        public static int stringCapM9  = 0x7f0906d6;
        public static int stringCapMa  = 0x7f09070a;
        public static int stringCapMb  = 0x7f0907a9;
        public static int stringCapMc  = 0x7f0907dd;
        public static int stringCapMd  = 0x7f090849;
        public static int stringCapMe  = 0x7f09087d;
        public static int stringCapMf  = 0x7f0908b1;
        public static int stringCapMg  = 0x7f0908ea;
        public static int stringCapN  = 0x7f090096;
        /**
         * stringCapN0 at 0x00ec is the widest step in the 0-suffix capital block, 0x12 (18) above
         * stringCapM0 at 0x00da.
         */
        public static int stringCapN0  = 0x7f0900ec;
        public static int stringCapN1  = 0x7f090152;
        public static int stringCapN2  = 0x7f090186;
        public static int stringCapN3  = 0x7f0901ba;
        public static int stringCapN4  = 0x7f09021d;
        public static int stringCapN5  = 0x7f0902b5;
        public static int stringCapN6  = 0x7f090608;
        public static int stringCapN7  = 0x7f09066b;
        public static int stringCapN8  = 0x7f0906a3;
        public static int stringCapN9  = 0x7f0906d7;
        public static int stringCapNa  = 0x7f09070c;
        public static int stringCapNb  = 0x7f0907aa;
        public static int stringCapNc  = 0x7f0907de;
        public static int stringCapNd  = 0x7f09084a;
        public static int stringCapNe  = 0x7f09087e;
        public static int stringCapNf  = 0x7f0908b2;
        public static int stringCapNg  = 0x7f0908ec;
        public static int stringCapO  = 0x7f090097;
        public static int stringCapO0  = 0x7f0900ee;
        public static int stringCapO1  = 0x7f090153;
        public static int stringCapO2  = 0x7f090187;
        public static int stringCapO3  = 0x7f0901bb;
        public static int stringCapO4  = 0x7f09021e;
        public static int stringCapO5  = 0x7f0902b6;
        public static int stringCapO6  = 0x7f09060e;
        public static int stringCapO7  = 0x7f09066c;
        public static int stringCapO8  = 0x7f0906a4;
        public static int stringCapO9  = 0x7f0906d8;
        public static int stringCapOa  = 0x7f090721;
        public static int stringCapOb  = 0x7f0907ab;
        public static int stringCapOc  = 0x7f0907df;
        public static int stringCapOd  = 0x7f09084b;
        public static int stringCapOe  = 0x7f09087f;
        public static int stringCapOf  = 0x7f0908b3;
        public static int stringCapOg  = 0x7f0908ed;
        public static int stringCapP  = 0x7f090098;
        public static int stringCapP0  = 0x7f0900ef;
        public static int stringCapP1  = 0x7f090154;
        public static int stringCapP2  = 0x7f090188;
        public static int stringCapP3  = 0x7f0901bc;
        public static int stringCapP4  = 0x7f09021f;
        public static int stringCapP5  = 0x7f0902b7;
        public static int stringCapP6  = 0x7f09060f;
        public static int stringCapP7  = 0x7f09066d;
        public static int stringCapP8  = 0x7f0906a5;
        public static int stringCapP9  = 0x7f0906d9;
        public static int stringCapPa  = 0x7f090735;
        public static int stringCapPb  = 0x7f0907ac;
        public static int stringCapPc  = 0x7f0907e0;
        public static int stringCapPd  = 0x7f09084c;
        public static int stringCapPe  = 0x7f090880;
        public static int stringCapPf  = 0x7f0908b4;
        public static int stringCapPg  = 0x7f0908ee;
        public static int stringCapQ  = 0x7f090099;
        public static int stringCapQ0  = 0x7f0900f0;
        public static int stringCapQ1  = 0x7f090155;
        public static int stringCapQ2  = 0x7f090189;
        public static int stringCapQ3  = 0x7f0901bd;
        public static int stringCapQ4  = 0x7f090220;
        public static int stringCapQ5  = 0x7f0902b8;
        public static int stringCapQ6  = 0x7f090610;
        public static int stringCapQ7  = 0x7f09066e;
        public static int stringCapQ8  = 0x7f0906a6;
        public static int stringCapQ9  = 0x7f0906da;
        public static int stringCapQa  = 0x7f090736;
        public static int stringCapQb  = 0x7f0907ad;
        public static int stringCapQc  = 0x7f0907e1;
        public static int stringCapQd  = 0x7f09084d;
        public static int stringCapQe  = 0x7f090881;
        public static int stringCapQf  = 0x7f0908b5;
        public static int stringCapQg  = 0x7f0908ef;
        public static int stringCapR  = 0x7f09009a;
        public static int stringCapR0  = 0x7f0900f1;
        public static int stringCapR1  = 0x7f090156;
        public static int stringCapR2  = 0x7f09018a;
        public static int stringCapR3  = 0x7f0901be;
        public static int stringCapR4  = 0x7f090221;
        public static int stringCapR5  = 0x7f0902b9;
        /**
         * stringCapR6 at 0x0614 is four above stringCapQ6 at 0x0610. Later 6-suffix names also
         * step unevenly, for example stringCapT6 at 0x0630 after stringCapS6 at 0x0616.
         */
        public static int stringCapR6  = 0x7f090614;
        public static int stringCapR7  = 0x7f090670;
        public static int stringCapR8  = 0x7f0906a7;
        public static int stringCapR9  = 0x7f0906db;
        public static int stringCapRa  = 0x7f090737;
        public static int stringCapRb  = 0x7f0907ae;
        public static int stringCapRc  = 0x7f0907e2;
        public static int stringCapRd  = 0x7f09084e;
        public static int stringCapRe  = 0x7f090882;
        public static int stringCapRf  = 0x7f0908b6;
        public static int stringCapRg  = 0x7f0908f0;
        public static int stringCapS  = 0x7f09009b;
        public static int stringCapS0  = 0x7f0900f2;
        public static int stringCapS1  = 0x7f090157;
        public static int stringCapS2  = 0x7f09018b;
        public static int stringCapS3  = 0x7f0901bf;
        public static int stringCapS4  = 0x7f090222;
        public static int stringCapS5  = 0x7f0902ba;
        public static int stringCapS6  = 0x7f090616;
        public static int stringCapS7  = 0x7f090671;
        public static int stringCapS8  = 0x7f0906a8;
        public static int stringCapS9  = 0x7f0906dc;
        public static int stringCapSa  = 0x7f09073a;
        public static int stringCapSb  = 0x7f0907af;
        public static int stringCapSc  = 0x7f0907e3;
        public static int stringCapSd  = 0x7f09084f;
        public static int stringCapSe  = 0x7f090883;
        public static int stringCapSf  = 0x7f0908b7;
        public static int stringCapSg  = 0x7f0908f4;
        public static int stringCapT  = 0x7f09009c;
        public static int stringCapT0  = 0x7f0900f3;
        public static int stringCapT1  = 0x7f090158;
        public static int stringCapT2  = 0x7f09018c;
        public static int stringCapT3  = 0x7f0901c0;
        public static int stringCapT4  = 0x7f090223;
        public static int stringCapT5  = 0x7f0902bb;
        public static int stringCapT6  = 0x7f090630;
        public static int stringCapT7  = 0x7f090672;
        public static int stringCapT8  = 0x7f0906a9;
        public static int stringCapT9  = 0x7f0906dd;
        public static int stringCapTa  = 0x7f09073f;
        public static int stringCapTb  = 0x7f0907b0;
        public static int stringCapTc  = 0x7f0907e4;
        public static int stringCapTd  = 0x7f090850;
        public static int stringCapTe  = 0x7f090884;
        public static int stringCapTf  = 0x7f0908b8;
        public static int stringCapTg  = 0x7f0908fd;
        public static int stringCapU  = 0x7f09009d;
        public static int stringCapU0  = 0x7f0900f4;
        public static int stringCapU1  = 0x7f090159;
        public static int stringCapU2  = 0x7f09018d;
        public static int stringCapU3  = 0x7f0901c1;
        public static int stringCapU4  = 0x7f090224;
        public static int stringCapU5  = 0x7f0902bc;
        public static int stringCapU6  = 0x7f090634;
        public static int stringCapU7  = 0x7f090673;
        public static int stringCapU8  = 0x7f0906aa;
        public static int stringCapU9  = 0x7f0906de;
        public static int stringCapUa  = 0x7f090740;
        public static int stringCapUb  = 0x7f0907b1;
        public static int stringCapUc  = 0x7f0907e5;
        public static int stringCapUd  = 0x7f090851;
        public static int stringCapUe  = 0x7f090885;
        public static int stringCapUf  = 0x7f0908b9;
        public static int stringCapUg  = 0x7f0908fe;
        public static int stringCapV  = 0x7f09009e;
        public static int stringCapV0  = 0x7f0900f5;
        public static int stringCapV1  = 0x7f09015a;
        public static int stringCapV2  = 0x7f09018e;
        public static int stringCapV3  = 0x7f0901c2;
        public static int stringCapV4  = 0x7f090225;
        public static int stringCapV5  = 0x7f0902bd;
        public static int stringCapV6  = 0x7f090635;
        public static int stringCapV7  = 0x7f090674;
        public static int stringCapV8  = 0x7f0906ab;
        public static int stringCapV9  = 0x7f0906df;
        public static int stringCapVa  = 0x7f090741;
        public static int stringCapVb  = 0x7f0907b2;
        public static int stringCapVc  = 0x7f0907e6;
        public static int stringCapVd  = 0x7f090852;
        public static int stringCapVe  = 0x7f090886;
        public static int stringCapVf  = 0x7f0908ba;
        public static int stringCapVg  = 0x7f0908ff;
        public static int stringCapW  = 0x7f09009f;
        public static int stringCapW0  = 0x7f0900fa;
        public static int stringCapW1  = 0x7f09015b;
        public static int stringCapW2  = 0x7f09018f;
        public static int stringCapW3  = 0x7f0901c3;
        public static int stringCapW4  = 0x7f090226;
        public static int stringCapW5  = 0x7f0902be;
        public static int stringCapW6  = 0x7f090636;
        public static int stringCapW7  = 0x7f090675;
        public static int stringCapW8  = 0x7f0906ac;
        public static int stringCapW9  = 0x7f0906e0;
        public static int stringCapWa  = 0x7f090742;
        public static int stringCapWb  = 0x7f0907b3;
        public static int stringCapWc  = 0x7f0907e7;
        public static int stringCapWd  = 0x7f090853;
        public static int stringCapWe  = 0x7f090887;
        public static int stringCapWf  = 0x7f0908bb;
        public static int stringCapWg  = 0x7f090900;
        public static int stringCapX  = 0x7f0900a0;
        public static int stringCapX0  = 0x7f0900fe;
        public static int stringCapX1  = 0x7f09015c;
        public static int stringCapX2  = 0x7f090190;
        public static int stringCapX3  = 0x7f0901c4;
        public static int stringCapX4  = 0x7f090227;
        public static int stringCapX5  = 0x7f0902bf;
        public static int stringCapX6  = 0x7f090637;
        public static int stringCapX7  = 0x7f090676;
        public static int stringCapX8  = 0x7f0906ad;
        public static int stringCapX9  = 0x7f0906e1;
        public static int stringCapXa  = 0x7f090743;
        public static int stringCapXb  = 0x7f0907b4;
        public static int stringCapXc  = 0x7f0907e8;
        public static int stringCapXd  = 0x7f090854;
        public static int stringCapXe  = 0x7f090888;
        public static int stringCapXf  = 0x7f0908bc;
        public static int stringCapXg  = 0x7f090903;
        public static int stringCapY  = 0x7f0900a1;
        public static int stringCapY0  = 0x7f090107;
        public static int stringCapY1  = 0x7f09015d;
        public static int stringCapY2  = 0x7f090191;
        public static int stringCapY3  = 0x7f0901c5;
        public static int stringCapY4  = 0x7f090228;
        public static int stringCapY5  = 0x7f0902c0;
        public static int stringCapY6  = 0x7f090638;
        public static int stringCapY7  = 0x7f090677;
        public static int stringCapY8  = 0x7f0906ae;
        public static int stringCapY9  = 0x7f0906e2;
        public static int stringCapYa  = 0x7f09074d;
        public static int stringCapYb  = 0x7f0907b5;
        public static int stringCapYc  = 0x7f0907e9;
        public static int stringCapYd  = 0x7f090855;
        public static int stringCapYe  = 0x7f090889;
        public static int stringCapYf  = 0x7f0908bd;
        public static int stringCapYg  = 0x7f090905;
        public static int stringCapZ  = 0x7f0900a2;
        public static int stringCapZ0  = 0x7f090108;
        public static int stringCapZ1  = 0x7f09015e;
        public static int stringCapZ2  = 0x7f090192;
        public static int stringCapZ3  = 0x7f0901c6;
        public static int stringCapZ4  = 0x7f090229;
        public static int stringCapZ5  = 0x7f0902c1;
        public static int stringCapZ6  = 0x7f090639;
        public static int stringCapZ7  = 0x7f090678;
        public static int stringCapZ8  = 0x7f0906af;
        public static int stringCapZ9  = 0x7f0906e3;
        public static int stringCapZa  = 0x7f090750;
        public static int stringCapZb  = 0x7f0907b6;
        public static int stringCapZc  = 0x7f0907ea;
        public static int stringCapZd  = 0x7f090856;
        public static int stringCapZe  = 0x7f09088a;
        public static int stringCapZf  = 0x7f0908be;
        public static int stringCapZg  = 0x7f090906;
        /**
         * stringA at 0x000e is the lowest value in Strings. Because lowercase names are declared
         * after capital ones, declaration order does not give numeric order. stringA to stringL
         * are consecutive from 0x000e to 0x0019.
         */
        public static int stringA  = 0x7f09000e;
        public static int stringA0  = 0x7f0900a3;
        public static int stringA1  = 0x7f090109;
        public static int stringA2  = 0x7f09015f;
        public static int stringA3  = 0x7f090193;
        public static int stringA4  = 0x7f0901c7;
        public static int stringA5  = 0x7f09022a;
        public static int stringA6  = 0x7f0902c2;
        public static int stringA7  = 0x7f09063a;
        public static int stringA8  = 0x7f090679;
        public static int stringA9  = 0x7f0906b0;
        public static int stringAa  = 0x7f0906e4;
        public static int stringAb  = 0x7f090752;
        public static int stringAc  = 0x7f0907b7;
        public static int stringAd  = 0x7f0907eb;
        public static int stringAe  = 0x7f090857;
        public static int stringAf  = 0x7f09088b;
        public static int stringAg  = 0x7f0908bf;
        /**
         * Only lowercase names have an h suffix. stringAh at 0x0913 is 0x0d above stringCapZg at
         * 0x0906, and the h block runs from there to stringZh at 0x092e with no gap: 0x0913 plus
         * 27 is 0x092e.
         */
        public static int stringAh  = 0x7f090913;
        public static int stringB  = 0x7f09000f;
        public static int stringB0  = 0x7f0900a4;
        public static int stringB1  = 0x7f09010a;
        public static int stringB2  = 0x7f090160;
        public static int stringB3  = 0x7f090194;
        public static int stringB4  = 0x7f0901c8;
        public static int stringB5  = 0x7f09022b;
        public static int stringB6  = 0x7f0902c3;
        public static int stringB7  = 0x7f09063b;
        public static int stringB8  = 0x7f09067a;
        public static int stringB9  = 0x7f0906b1;
        public static int stringBa  = 0x7f0906e5;
        public static int stringBb  = 0x7f090762;
        public static int stringBc  = 0x7f0907b8;
        public static int stringBd  = 0x7f0907ec;
        public static int stringBe  = 0x7f090858;
        public static int stringBf  = 0x7f09088c;
        public static int stringBg  = 0x7f0908c0;
        public static int stringBh  = 0x7f090914;
        public static int stringC  = 0x7f090010;
        public static int stringC0  = 0x7f0900a5;
        public static int stringC1  = 0x7f09010b;
        public static int stringC2  = 0x7f090161;
        public static int stringC3  = 0x7f090195;
        public static int stringC4  = 0x7f0901c9;
        public static int stringC5  = 0x7f09022c;
        public static int stringC6  = 0x7f0902c4;
        public static int stringC7  = 0x7f09063c;
        public static int stringC8  = 0x7f09067b;
        public static int stringC9  = 0x7f0906b2;
        public static int stringCa  = 0x7f0906e6;
        public static int stringCb  = 0x7f090763;
        public static int stringCc  = 0x7f0907b9;
        public static int stringCd  = 0x7f0907ed;
        public static int stringCe  = 0x7f090859;
        public static int stringCf  = 0x7f09088d;
        public static int stringCg  = 0x7f0908c1;
        public static int stringCh  = 0x7f090915;
        public static int stringD  = 0x7f090011;
        public static int stringD0  = 0x7f0900a6;
        public static int stringD1  = 0x7f09010c;
        public static int stringD2  = 0x7f090162;
        public static int stringD3  = 0x7f090196;
        public static int stringD4  = 0x7f0901ca;
        public static int stringD5  = 0x7f09022d;
        public static int stringD6  = 0x7f0902c5;
        public static int stringD7  = 0x7f09063d;
        public static int stringD8  = 0x7f09067c;
        public static int stringD9  = 0x7f0906b3;
        public static int stringDa  = 0x7f0906e7;
        public static int stringDb  = 0x7f090764;
        public static int stringDc  = 0x7f0907ba;
        public static int stringDd  = 0x7f0907ee;
        public static int stringDe  = 0x7f09085a;
        public static int stringDf  = 0x7f09088e;
        public static int stringDg  = 0x7f0908c2;
        public static int stringDh  = 0x7f090916;
        public static int stringE  = 0x7f090012;
        public static int stringE0  = 0x7f0900a7;
        public static int stringE1  = 0x7f09010d;
        public static int stringE2  = 0x7f090163;
        public static int stringE3  = 0x7f090197;
        public static int stringE4  = 0x7f0901cb;
        public static int stringE5  = 0x7f090230;
        public static int stringE6  = 0x7f0902c6;
        public static int stringE7  = 0x7f09063e;
        public static int stringE8  = 0x7f09067d;
        public static int stringE9  = 0x7f0906b4;
        public static int stringEa  = 0x7f0906e8;
        public static int stringEb  = 0x7f090771;
        public static int stringEc  = 0x7f0907bb;
        public static int stringEd  = 0x7f0907ef;
        public static int stringEe  = 0x7f09085b;
        public static int stringEf  = 0x7f09088f;
        public static int stringEg  = 0x7f0908c3;
        public static int stringEh  = 0x7f090917;
        public static int stringF  = 0x7f090013;
        public static int stringF0  = 0x7f0900a8;
        public static int stringF1  = 0x7f09010e;
        public static int stringF2  = 0x7f090164;
        public static int stringF3  = 0x7f090198;
        public static int stringF4  = 0x7f0901cd;
        public static int stringF5  = 0x7f090231;
        public static int stringF6  = 0x7f0902c7;
        public static int stringF7  = 0x7f09063f;
        public static int stringF8  = 0x7f09067e;
        public static int stringF9  = 0x7f0906b5;
        public static int stringFa  = 0x7f0906e9;
        public static int stringFb  = 0x7f090781;
        public static int stringFc  = 0x7f0907bc;
        public static int stringFd  = 0x7f0907f0;
        public static int stringFe  = 0x7f09085c;
        public static int stringFf  = 0x7f090890;
        public static int stringFg  = 0x7f0908c4;
        public static int stringFh  = 0x7f090918;
        public static int stringG  = 0x7f090014;
        public static int stringG0  = 0x7f0900a9;
        public static int stringG1  = 0x7f09010f;
        public static int stringG2  = 0x7f090165;
        public static int stringG3  = 0x7f090199;
        public static int stringG4  = 0x7f0901ce;
        public static int stringG5  = 0x7f090232;
        public static int stringG6  = 0x7f0902c8;
        public static int stringG7  = 0x7f090640;
        public static int stringG8  = 0x7f09067f;
        public static int stringG9  = 0x7f0906b6;
        public static int stringGa  = 0x7f0906ea;
        public static int stringGb  = 0x7f090782;
        public static int stringGc  = 0x7f0907bd;
        public static int stringGd  = 0x7f0907f1;
        public static int stringGe  = 0x7f09085d;
        public static int stringGf  = 0x7f090891;
        public static int stringGg  = 0x7f0908c5;
        public static int stringGh  = 0x7f09091b;
        public static int stringH  = 0x7f090015;
        public static int stringH0  = 0x7f0900aa;
        public static int stringH1  = 0x7f090110;
        public static int stringH2  = 0x7f090166;
        public static int stringH3  = 0x7f09019a;
        public static int stringH4  = 0x7f0901cf;
        public static int stringH5  = 0x7f090233;
        public static int stringH6  = 0x7f0902cc;
        public static int stringH7  = 0x7f090643;
        public static int stringH8  = 0x7f090680;
        public static int stringH9  = 0x7f0906b7;
        public static int stringHa  = 0x7f0906eb;
        public static int stringHb  = 0x7f090783;
        public static int stringHc  = 0x7f0907be;
        public static int stringHd  = 0x7f0907f2;
        public static int stringHe  = 0x7f09085e;
        public static int stringHf  = 0x7f090892;
        public static int stringHg  = 0x7f0908c6;
        public static int stringHh  = 0x7f09091c;
        public static int stringI  = 0x7f090016;
        public static int stringI0  = 0x7f0900ab;
        public static int stringI1  = 0x7f09011e;
        public static int stringI2  = 0x7f090167;
        public static int stringI3  = 0x7f09019b;
        public static int stringI4  = 0x7f0901d0;
        public static int stringI5  = 0x7f090234;
        public static int stringI6  = 0x7f0902cd;
        public static int stringI7  = 0x7f090649;
        public static int stringI8  = 0x7f090681;
        public static int stringI9  = 0x7f0906b8;
        public static int stringIa  = 0x7f0906ec;
        public static int stringIb  = 0x7f090784;
        public static int stringIc  = 0x7f0907bf;
        public static int stringId  = 0x7f0907f6;
        public static int stringIe  = 0x7f09085f;
        public static int stringIf  = 0x7f090893;
        public static int stringIg  = 0x7f0908c7;
        public static int stringIh  = 0x7f09091d;
        public static int stringJ  = 0x7f090017;
        public static int stringJ0  = 0x7f0900ac;
        public static int stringJ1  = 0x7f09011f;
        public static int stringJ2  = 0x7f090168;
        public static int stringJ3  = 0x7f09019c;
        public static int stringJ4  = 0x7f0901d1;
        public static int stringJ5  = 0x7f090235;
        public static int stringJ6  = 0x7f0902d3;
        public static int stringJ7  = 0x7f09064a;
        public static int stringJ8  = 0x7f090682;
        public static int stringJ9  = 0x7f0906b9;
        public static int stringJa  = 0x7f0906ed;
        public static int stringJb  = 0x7f090785;
        public static int stringJc  = 0x7f0907c0;
        public static int stringJd  = 0x7f0907fd;
        public static int stringJe  = 0x7f090860;
        public static int stringJf  = 0x7f090894;
        public static int stringJg  = 0x7f0908c8;
        public static int stringJh  = 0x7f09091e;
        public static int stringK  = 0x7f090018;
        public static int stringK0  = 0x7f0900ae;
        public static int stringK1  = 0x7f090120;
        public static int stringK2  = 0x7f090169;
        public static int stringK3  = 0x7f09019d;
        public static int stringK4  = 0x7f0901d2;
        public static int stringK5  = 0x7f090236;
        public static int stringK6  = 0x7f0902d4;
        public static int stringK7  = 0x7f09064b;
        public static int stringK8  = 0x7f090683;
        public static int stringK9  = 0x7f0906ba;
        public static int stringKa  = 0x7f0906ee;
        public static int stringKb  = 0x7f09078d;
        public static int stringKc  = 0x7f0907c1;
        public static int stringKd  = 0x7f0907ff;
        public static int stringKe  = 0x7f090861;
        public static int stringKf  = 0x7f090895;
        public static int stringKg  = 0x7f0908c9;
        public static int stringKh  = 0x7f09091f;
        public static int stringL  = 0x7f090019;
        public static int stringL0  = 0x7f0900af;
        public static int stringL1  = 0x7f090121;
        public static int stringL2  = 0x7f09016a;
        public static int stringL3  = 0x7f09019e;
        public static int stringL4  = 0x7f0901d3;
        public static int stringL5  = 0x7f090237;
        public static int stringL6  = 0x7f0902d5;
        public static int stringL7  = 0x7f09064c;
        public static int stringL8  = 0x7f090684;
        public static int stringL9  = 0x7f0906bb;
        public static int stringLa  = 0x7f0906ef;
        public static int stringLb  = 0x7f09078e;
        public static int stringLc  = 0x7f0907c2;
        public static int stringLd  = 0x7f090800;
        public static int stringLe  = 0x7f090862;
        public static int stringLf  = 0x7f090896;
        public static int stringLg  = 0x7f0908ca;
        public static int stringLh  = 0x7f090920;
        /**
         * stringM at 0x0053 jumps from stringL at 0x0019. The unsuffixed lowercase block keeps
         * stepping unevenly: stringN is 0x0054, stringO 0x0056 and stringP 0x005d.
         */
        public static int stringM  = 0x7f090053;
        public static int stringM0  = 0x7f0900b3;
        public static int stringM1  = 0x7f090122;
        public static int stringM2  = 0x7f09016b;
        public static int stringM3  = 0x7f09019f;
        public static int stringM4  = 0x7f0901da;
        public static int stringM5  = 0x7f090238;
        public static int stringM6  = 0x7f0902d6;
        public static int stringM7  = 0x7f09064d;
        public static int stringM8  = 0x7f090685;
        public static int stringM9  = 0x7f0906bc;
        public static int stringMa  = 0x7f0906f0;
        public static int stringMb  = 0x7f09078f;
        public static int stringMc  = 0x7f0907c3;
        public static int stringMd  = 0x7f090804;
        public static int stringMe  = 0x7f090863;
        public static int stringMf  = 0x7f090897;
        public static int stringMg  = 0x7f0908cb;
        public static int stringMh  = 0x7f090921;
        public static int stringN  = 0x7f090054;
        public static int stringN0  = 0x7f0900b5;
        public static int stringN1  = 0x7f090123;
        public static int stringN2  = 0x7f09016c;
        public static int stringN3  = 0x7f0901a0;
        public static int stringN4  = 0x7f0901db;
        public static int stringN5  = 0x7f09029a;
        public static int stringN6  = 0x7f0902d7;
        public static int stringN7  = 0x7f09064e;
        public static int stringN8  = 0x7f090686;
        public static int stringN9  = 0x7f0906bd;
        public static int stringNa  = 0x7f0906f1;
        public static int stringNb  = 0x7f090790;
        public static int stringNc  = 0x7f0907c4;
        public static int stringNd  = 0x7f090805;
        public static int stringNe  = 0x7f090864;
        public static int stringNf  = 0x7f090898;
        public static int stringNg  = 0x7f0908cc;
        public static int stringNh  = 0x7f090922;
        public static int stringO  = 0x7f090056;
        public static int stringO0  = 0x7f0900b6;
        public static int stringO1  = 0x7f090124;
        public static int stringO2  = 0x7f09016d;
        public static int stringO3  = 0x7f0901a1;
        public static int stringO4  = 0x7f0901dc;
        public static int stringO5  = 0x7f09029b;
        public static int stringO6  = 0x7f0902da;
        public static int stringO7  = 0x7f090652;
        public static int stringO8  = 0x7f090688;
        public static int stringO9  = 0x7f0906be;
        public static int stringOa  = 0x7f0906f2;
        public static int stringOb  = 0x7f090791;
        public static int stringOc  = 0x7f0907c5;
        public static int stringOd  = 0x7f090806;
        public static int stringOe  = 0x7f090865;
        public static int stringOf  = 0x7f090899;
        public static int stringOg  = 0x7f0908cd;
        public static int stringOh  = 0x7f090923;
        public static int stringP  = 0x7f09005d;
        public static int stringP0  = 0x7f0900b7;
        public static int stringP1  = 0x7f090125;
        public static int stringP2  = 0x7f09016e;
        public static int stringP3  = 0x7f0901a2;
        public static int stringP4  = 0x7f0901dd;
        public static int stringP5  = 0x7f09029d;
        public static int stringP6  = 0x7f0902db;
        public static int stringP7  = 0x7f090653;
        public static int stringP8  = 0x7f090689;
        public static int stringP9  = 0x7f0906bf;
        public static int stringPa  = 0x7f0906f3;
        public static int stringPb  = 0x7f090792;
        public static int stringPc  = 0x7f0907c6;
        public static int stringPd  = 0x7f090807;
        public static int stringPe  = 0x7f090866;
        public static int stringPf  = 0x7f09089a;
        public static int stringPg  = 0x7f0908ce;
        public static int stringPh  = 0x7f090924;
        /**
         * stringQ to stringU run consecutively from 0x0069 to 0x006d.
         */
        public static int stringQ  = 0x7f090069;
        public static int stringQ0  = 0x7f0900b8;
        public static int stringQ1  = 0x7f090126;
        public static int stringQ2  = 0x7f09016f;
        public static int stringQ3  = 0x7f0901a3;
        public static int stringQ4  = 0x7f0901de;
        public static int stringQ5  = 0x7f09029e;
        public static int stringQ6  = 0x7f0902dc;
        public static int stringQ7  = 0x7f090654;
        public static int stringQ8  = 0x7f09068a;
        public static int stringQ9  = 0x7f0906c0;
        public static int stringQa  = 0x7f0906f4;
        public static int stringQb  = 0x7f090793;
        public static int stringQc  = 0x7f0907c7;
        public static int stringQd  = 0x7f090809;
        public static int stringQe  = 0x7f090867;
        public static int stringQf  = 0x7f09089b;
        public static int stringQg  = 0x7f0908cf;
        public static int stringQh  = 0x7f090925;
        public static int stringR  = 0x7f09006a;
        public static int stringR0  = 0x7f0900b9;
        public static int stringR1  = 0x7f090127;
        public static int stringR2  = 0x7f090170;
        public static int stringR3  = 0x7f0901a4;
        public static int stringR4  = 0x7f0901df;
        public static int stringR5  = 0x7f09029f;
        public static int stringR6  = 0x7f0902df;
        public static int stringR7  = 0x7f090655;
        public static int stringR8  = 0x7f09068b;
        public static int stringR9  = 0x7f0906c1;
        public static int stringRa  = 0x7f0906f5;
        public static int stringRb  = 0x7f090794;
        public static int stringRc  = 0x7f0907c8;
        public static int stringRd  = 0x7f09080a;
        public static int stringRe  = 0x7f090868;
        public static int stringRf  = 0x7f09089c;
        public static int stringRg  = 0x7f0908d0;
        public static int stringRh  = 0x7f090926;
        public static int stringS  = 0x7f09006b;
        public static int stringS0  = 0x7f0900ba;
        public static int stringS1  = 0x7f090128;
        public static int stringS2  = 0x7f090171;
        public static int stringS3  = 0x7f0901a5;
        public static int stringS4  = 0x7f0901e1;
        public static int stringS5  = 0x7f0902a0;
        /**
         * stringS6 at 0x05a9 is 0x02ca (714) above stringR6 at 0x02df, the widest step between
         * neighbouring lowercase names. stringS6 to stringZ6 then run consecutively to 0x05b0.
         */
        public static int stringS6  = 0x7f0905a9;
        public static int stringS7  = 0x7f090656;
        public static int stringS8  = 0x7f09068d;
        public static int stringS9  = 0x7f0906c2;
        public static int stringSa  = 0x7f0906f6;
        public static int stringSb  = 0x7f090795;
        public static int stringSc  = 0x7f0907c9;
        public static int stringSd  = 0x7f090835;
        public static int stringSe  = 0x7f090869;
        public static int stringSf  = 0x7f09089d;
        public static int stringSg  = 0x7f0908d1;
        public static int stringSh  = 0x7f090927;
        public static int stringT  = 0x7f09006c;
        public static int stringT0  = 0x7f0900c7;
        public static int stringT1  = 0x7f090129;
        public static int stringT2  = 0x7f090172;
        public static int stringT3  = 0x7f0901a6;
        public static int stringT4  = 0x7f0901e2;
        public static int stringT5  = 0x7f0902a1;
        public static int stringT6  = 0x7f0905aa;
        public static int stringT7  = 0x7f090657;
        public static int stringT8  = 0x7f09068e;
        public static int stringT9  = 0x7f0906c3;
        public static int stringTa  = 0x7f0906f7;
        public static int stringTb  = 0x7f090796;
        public static int stringTc  = 0x7f0907ca;
        public static int stringTd  = 0x7f090836;
        public static int stringTe  = 0x7f09086a;
        public static int stringTf  = 0x7f09089e;
        public static int stringTg  = 0x7f0908d2;
        public static int stringTh  = 0x7f090928;
        public static int stringU  = 0x7f09006d;
        public static int stringU0  = 0x7f0900c8;
        public static int stringU1  = 0x7f09012a;
        public static int stringU2  = 0x7f090173;
        public static int stringU3  = 0x7f0901a7;
        public static int stringU4  = 0x7f0901e6;
        public static int stringU5  = 0x7f0902a2;
        public static int stringU6  = 0x7f0905ab;
        public static int stringU7  = 0x7f090658;
        public static int stringU8  = 0x7f09068f;
        public static int stringU9  = 0x7f0906c4;
        public static int stringUa  = 0x7f0906f8;
        public static int stringUb  = 0x7f090797;
        public static int stringUc  = 0x7f0907cb;
        public static int stringUd  = 0x7f090837;
        public static int stringUe  = 0x7f09086b;
        public static int stringUf  = 0x7f09089f;
        public static int stringUg  = 0x7f0908d3;
        public static int stringUh  = 0x7f090929;
        /**
         * stringV at 0x0084 jumps from stringU at 0x006d. stringV to stringZ run consecutively to
         * 0x0088, one below stringCapA at 0x0089.
         */
        public static int stringV  = 0x7f090084;
        public static int stringV0  = 0x7f0900c9;
        public static int stringV1  = 0x7f09012b;
        public static int stringV2  = 0x7f090174;
        public static int stringV3  = 0x7f0901a8;
        public static int stringV4  = 0x7f0901f3;
        public static int stringV5  = 0x7f0902a3;
        public static int stringV6  = 0x7f0905ac;
        public static int stringV7  = 0x7f090659;
        public static int stringV8  = 0x7f090690;
        public static int stringV9  = 0x7f0906c5;
        public static int stringVa  = 0x7f0906f9;
        public static int stringVb  = 0x7f090798;
        public static int stringVc  = 0x7f0907cc;
        public static int stringVd  = 0x7f090838;
        public static int stringVe  = 0x7f09086c;
        public static int stringVf  = 0x7f0908a0;
        public static int stringVg  = 0x7f0908d4;
        public static int stringVh  = 0x7f09092a;
        public static int stringW  = 0x7f090085;
        public static int stringW0  = 0x7f0900ca;
        public static int stringW1  = 0x7f090133;
        public static int stringW2  = 0x7f090175;
        public static int stringW3  = 0x7f0901a9;
        public static int stringW4  = 0x7f0901f4;
        public static int stringW5  = 0x7f0902a4;
        public static int stringW6  = 0x7f0905ad;
        public static int stringW7  = 0x7f09065a;
        public static int stringW8  = 0x7f090691;
        public static int stringW9  = 0x7f0906c6;
        public static int stringWa  = 0x7f0906fa;
        public static int stringWb  = 0x7f090799;
        public static int stringWc  = 0x7f0907cd;
        public static int stringWd  = 0x7f090839;
        public static int stringWe  = 0x7f09086d;
        public static int stringWf  = 0x7f0908a1;
        public static int stringWg  = 0x7f0908d5;
        public static int stringWh  = 0x7f09092b;
        public static int stringX  = 0x7f090086;
        public static int stringX0  = 0x7f0900cb;
        public static int stringX1  = 0x7f090134;
        public static int stringX2  = 0x7f090176;
        public static int stringX3  = 0x7f0901aa;
        public static int stringX4  = 0x7f0901ff;
        public static int stringX5  = 0x7f0902a5;
        public static int stringX6  = 0x7f0905ae;
        public static int stringX7  = 0x7f09065b;
        public static int stringX8  = 0x7f090692;
        public static int stringX9  = 0x7f0906c7;
        public static int stringXa  = 0x7f0906fb;
        public static int stringXb  = 0x7f09079a;
        public static int stringXc  = 0x7f0907ce;
        public static int stringXd  = 0x7f09083a;
        public static int stringXe  = 0x7f09086e;
        public static int stringXf  = 0x7f0908a2;
        public static int stringXg  = 0x7f0908d6;
        public static int stringXh  = 0x7f09092c;
        public static int stringY  = 0x7f090087;
        public static int stringY0  = 0x7f0900cc;
        public static int stringY1  = 0x7f090135;
        public static int stringY2  = 0x7f090177;
        public static int stringY3  = 0x7f0901ab;
        public static int stringY4  = 0x7f090203;
        public static int stringY5  = 0x7f0902a6;
        public static int stringY6  = 0x7f0905af;
        public static int stringY7  = 0x7f09065c;
        public static int stringY8  = 0x7f090694;
        public static int stringY9  = 0x7f0906c8;
        public static int stringYa  = 0x7f0906fc;
        public static int stringYb  = 0x7f09079b;
        public static int stringYc  = 0x7f0907cf;
        public static int stringYd  = 0x7f09083b;
        public static int stringYe  = 0x7f09086f;
        public static int stringYf  = 0x7f0908a3;
        public static int stringYg  = 0x7f0908d7;
        public static int stringYh  = 0x7f09092d;
        public static int stringZ  = 0x7f090088;
        public static int stringZ0  = 0x7f0900cd;
        public static int stringZ1  = 0x7f090136;
        public static int stringZ2  = 0x7f090178;
        public static int stringZ3  = 0x7f0901ac;
        public static int stringZ4  = 0x7f090209;
        public static int stringZ5  = 0x7f0902a7;
        public static int stringZ6  = 0x7f0905b0;
        public static int stringZ7  = 0x7f09065d;
        public static int stringZ8  = 0x7f090695;
        public static int stringZ9  = 0x7f0906c9;
        public static int stringZa  = 0x7f0906fd;
        public static int stringZb  = 0x7f09079c;
        public static int stringZc  = 0x7f0907d0;
        public static int stringZd  = 0x7f09083c;
        public static int stringZe  = 0x7f090870;
        public static int stringZf  = 0x7f0908a4;
        public static int stringZg  = 0x7f0908d8;
        /**
         * stringZh at 0x092e is the highest value in Strings and the last field declared in it.
         */
        public static int stringZh  = 0x7f09092e;
        /**
         * Private and empty, so Strings is never instantiated. All of its fields are assigned when
         * the class is first initialized, and they stay reassignable because none is final.
         */
        private Strings() {
        }
    }

    /**
     * Holds the 0x7f0c values. Every capital letter after "layoutCap" has no suffix and a 0
     * suffix, and only layoutCapA to layoutCapE also have a 1 suffix. Every lowercase letter has
     * all three. The numeric blocks are: lowercase unsuffixed 0x001c to 0x0035, capital unsuffixed
     * 0x0036 to 0x004f, lowercase 0 0x0050 to 0x0069, capital 0 0x006a to 0x0083, lowercase 1
     * 0x0084 to 0x01d3, then capital 1 from 0x01d4.
     */
    public static final class Layouts {
        /**
         * The unsuffixed capital names fill 0x0036 to 0x004f without a gap, directly after layoutZ
         * at 0x0035. The 0-suffix capital names fill 0x006a to 0x0083 in the same way.
         */
        public static int layoutCapA  = 0x7f0c0036;
        public static int layoutCapA0  = 0x7f0c006a;
        /**
         * The five 1-suffix capital names are spread out: 0x01d4, 0x01d8, 0x01d9, 0x01db and
         * 0x01de for A to E. layoutCapE1 at 0x01de is the highest value in Layouts.
         */
        public static int layoutCapA1  = 0x7f0c01d4;
        public static int layoutCapB  = 0x7f0c0037;
        public static int layoutCapB0  = 0x7f0c006b;
        public static int layoutCapB1  = 0x7f0c01d8;
        public static int layoutCapC  = 0x7f0c0038;
        public static int layoutCapC0  = 0x7f0c006c;
        public static int layoutCapC1  = 0x7f0c01d9;
        public static int layoutCapD  = 0x7f0c0039;
        public static int layoutCapD0  = 0x7f0c006d;
        public static int layoutCapD1  = 0x7f0c01db;
        public static int layoutCapE  = 0x7f0c003a;
        public static int layoutCapE0  = 0x7f0c006e;
        public static int layoutCapE1  = 0x7f0c01de;
        public static int layoutCapF  = 0x7f0c003b;
        public static int layoutCapF0  = 0x7f0c006f;
        public static int layoutCapG  = 0x7f0c003c;
        public static int layoutCapG0  = 0x7f0c0070;
        public static int layoutCapH  = 0x7f0c003d;
        public static int layoutCapH0  = 0x7f0c0071;
        public static int layoutCapI  = 0x7f0c003e;
        public static int layoutCapI0  = 0x7f0c0072;
        public static int layoutCapJ  = 0x7f0c003f;
        public static int layoutCapJ0  = 0x7f0c0073;
        public static int layoutCapK  = 0x7f0c0040;
        public static int layoutCapK0  = 0x7f0c0074;
        public static int layoutCapL  = 0x7f0c0041;
        public static int layoutCapL0  = 0x7f0c0075;
        public static int layoutCapM  = 0x7f0c0042;
        public static int layoutCapM0  = 0x7f0c0076;
        public static int layoutCapN  = 0x7f0c0043;
        public static int layoutCapN0  = 0x7f0c0077;
        public static int layoutCapO  = 0x7f0c0044;
        public static int layoutCapO0  = 0x7f0c0078;
        public static int layoutCapP  = 0x7f0c0045;
        public static int layoutCapP0  = 0x7f0c0079;
        public static int layoutCapQ  = 0x7f0c0046;
        public static int layoutCapQ0  = 0x7f0c007a;
        public static int layoutCapR  = 0x7f0c0047;
        public static int layoutCapR0  = 0x7f0c007b;
        public static int layoutCapS  = 0x7f0c0048;
        public static int layoutCapS0  = 0x7f0c007c;
        public static int layoutCapT  = 0x7f0c0049;
        public static int layoutCapT0  = 0x7f0c007d;
        public static int layoutCapU  = 0x7f0c004a;
        public static int layoutCapU0  = 0x7f0c007e;
        public static int layoutCapV  = 0x7f0c004b;
        public static int layoutCapV0  = 0x7f0c007f;
        public static int layoutCapW  = 0x7f0c004c;
        public static int layoutCapW0  = 0x7f0c0080;
        public static int layoutCapX  = 0x7f0c004d;
        public static int layoutCapX0  = 0x7f0c0081;
        public static int layoutCapY  = 0x7f0c004e;
        public static int layoutCapY0  = 0x7f0c0082;
        public static int layoutCapZ  = 0x7f0c004f;
        public static int layoutCapZ0  = 0x7f0c0083;
        /**
         * layoutA at 0x001c is the lowest value in Layouts. Both the unsuffixed and the 0-suffix
         * lowercase blocks are gapless: 0x001c to 0x0035 and 0x0050 to 0x0069.
         */
        public static int layoutA  = 0x7f0c001c;
        public static int layoutA0  = 0x7f0c0050;
        /**
         * The 1-suffix lowercase block is gapless only from layoutA1 to layoutK1 (0x0084 to
         * 0x008e). After that it jumps several times before reaching layoutZ1 at 0x01d3.
         */
        public static int layoutA1  = 0x7f0c0084;
        public static int layoutB  = 0x7f0c001d;
        public static int layoutB0  = 0x7f0c0051;
        public static int layoutB1  = 0x7f0c0085;
        public static int layoutC  = 0x7f0c001e;
        public static int layoutC0  = 0x7f0c0052;
        public static int layoutC1  = 0x7f0c0086;
        public static int layoutD  = 0x7f0c001f;
        public static int layoutD0  = 0x7f0c0053;
        public static int layoutD1  = 0x7f0c0087;
        public static int layoutE  = 0x7f0c0020;
        public static int layoutE0  = 0x7f0c0054;
        public static int layoutE1  = 0x7f0c0088;
        public static int layoutF  = 0x7f0c0021;
        public static int layoutF0  = 0x7f0c0055;
        public static int layoutF1  = 0x7f0c0089;
        public static int layoutG  = 0x7f0c0022;
        public static int layoutG0  = 0x7f0c0056;
        public static int layoutG1  = 0x7f0c008a;
        public static int layoutH  = 0x7f0c0023;
        public static int layoutH0  = 0x7f0c0057;
        public static int layoutH1  = 0x7f0c008b;
        public static int layoutI  = 0x7f0c0024;
        public static int layoutI0  = 0x7f0c0058;
        public static int layoutI1  = 0x7f0c008c;
        public static int layoutJ  = 0x7f0c0025;
        public static int layoutJ0  = 0x7f0c0059;
        public static int layoutJ1  = 0x7f0c008d;
        public static int layoutK  = 0x7f0c0026;
        public static int layoutK0  = 0x7f0c005a;
        public static int layoutK1  = 0x7f0c008e;
        public static int layoutL  = 0x7f0c0027;
        public static int layoutL0  = 0x7f0c005b;
        /**
         * layoutL1 at 0x00a0 is 0x12 above layoutK1 at 0x008e. layoutL1 to layoutS1 then run
         * consecutively to 0x00a7.
         */
        public static int layoutL1  = 0x7f0c00a0;
        public static int layoutM  = 0x7f0c0028;
        public static int layoutM0  = 0x7f0c005c;
        public static int layoutM1  = 0x7f0c00a1;
        public static int layoutN  = 0x7f0c0029;
        public static int layoutN0  = 0x7f0c005d;
        public static int layoutN1  = 0x7f0c00a2;
        public static int layoutO  = 0x7f0c002a;
        public static int layoutO0  = 0x7f0c005e;
        public static int layoutO1  = 0x7f0c00a3;
        public static int layoutP  = 0x7f0c002b;
        public static int layoutP0  = 0x7f0c005f;
        public static int layoutP1  = 0x7f0c00a4;
        public static int layoutQ  = 0x7f0c002c;
        public static int layoutQ0  = 0x7f0c0060;
        public static int layoutQ1  = 0x7f0c00a5;
        public static int layoutR  = 0x7f0c002d;
        public static int layoutR0  = 0x7f0c0061;
        public static int layoutR1  = 0x7f0c00a6;
        public static int layoutS  = 0x7f0c002e;
        public static int layoutS0  = 0x7f0c0062;
        public static int layoutS1  = 0x7f0c00a7;
        public static int layoutT  = 0x7f0c002f;
        public static int layoutT0  = 0x7f0c0063;
        /**
         * layoutT1 jumps to 0x00d3 from layoutS1 at 0x00a7. layoutT1 to layoutV1 run consecutively
         * to 0x00d5.
         */
        public static int layoutT1  = 0x7f0c00d3;
        public static int layoutU  = 0x7f0c0030;
        public static int layoutU0  = 0x7f0c0064;
        public static int layoutU1  = 0x7f0c00d4;
        public static int layoutV  = 0x7f0c0031;
        public static int layoutV0  = 0x7f0c0065;
        public static int layoutV1  = 0x7f0c00d5;
        public static int layoutW  = 0x7f0c0032;
        public static int layoutW0  = 0x7f0c0066;
        /**
         * layoutW1 at 0x01ca is the largest step in Layouts, 0xf5 (245) above layoutV1 at 0x00d5.
         */
        public static int layoutW1  = 0x7f0c01ca;
        public static int layoutX  = 0x7f0c0033;
        public static int layoutX0  = 0x7f0c0067;
        public static int layoutX1  = 0x7f0c01cb;
        public static int layoutY  = 0x7f0c0034;
        public static int layoutY0  = 0x7f0c0068;
        public static int layoutY1  = 0x7f0c01d2;
        public static int layoutZ  = 0x7f0c0035;
        public static int layoutZ0  = 0x7f0c0069;
        /**
         * layoutZ1 at 0x01d3 is one below layoutCapA1 at 0x01d4. This is where the lowercase 1
         * block meets the capital 1 block.
         */
        public static int layoutZ1  = 0x7f0c01d3;
        private Layouts() {
        }
    }

    /**
     * Two consecutive values whose low halves start at zero: styleOne is 0x7f0e0000 and styleTwo
     * is 0x7f0e0001.
     */
    public static final class Styles {
        public static int styleOne  = 0x7f0e0000;
        public static int styleTwo  = 0x7f0e0001;
        private Styles() {
        }
    }

    /**
     * Holds the 0x7f0f values. menuCapA to menuCapO take no suffix, 0 and 1; menuCapP to menuCapZ
     * take no suffix and 0; every lowercase letter takes all three. That gives 15 times 3 plus 11
     * times 2 capital names, which is 67, plus 78 lowercase names, 145 in all. These 145 values
     * cover every low half from 0x0000 to 0x0092 except 0x001e and 0x001f.
     */
    public static final class Menus {
        /**
         * The unsuffixed capital block starts at 0x001a, directly after menuZ at 0x0019. menuCapA
         * to menuCapD take 0x001a to 0x001d.
         */
        public static int menuCapA  = 0x7f0f001a;
        /**
         * The 0-suffix capital names fill 0x0050 to 0x0069 without a gap, between menuZ0 (0x004f)
         * and menuA1 (0x006a).
         */
        public static int menuCapA0  = 0x7f0f0050;
        /**
         * The 1-suffix capital names fill 0x0084 to 0x0092 without a gap: 0x0084 plus 14 letters
         * up to menuCapO1 gives 0x0092.
         */
        public static int menuCapA1  = 0x7f0f0084;
        public static int menuCapB  = 0x7f0f001b;
        public static int menuCapB0  = 0x7f0f0051;
        public static int menuCapB1  = 0x7f0f0085;
        public static int menuCapC  = 0x7f0f001c;
        public static int menuCapC0  = 0x7f0f0052;
        public static int menuCapC1  = 0x7f0f0086;
        public static int menuCapD  = 0x7f0f001d;
        public static int menuCapD0  = 0x7f0f0053;
        public static int menuCapD1  = 0x7f0f0087;
        /**
         * menuCapE at 0x0020 skips 0x001e and 0x001f after menuCapD at 0x001d. These are the only
         * two unused low halves inside the menu range. From here the unsuffixed capital names run
         * consecutively to menuCapZ at 0x0035.
         */
        public static int menuCapE  = 0x7f0f0020;
        public static int menuCapE0  = 0x7f0f0054;
        public static int menuCapE1  = 0x7f0f0088;
        public static int menuCapF  = 0x7f0f0021;
        public static int menuCapF0  = 0x7f0f0055;
        public static int menuCapF1  = 0x7f0f0089;
        public static int menuCapG  = 0x7f0f0022;
        public static int menuCapG0  = 0x7f0f0056;
        public static int menuCapG1  = 0x7f0f008a;
        public static int menuCapH  = 0x7f0f0023;
        public static int menuCapH0  = 0x7f0f0057;
        public static int menuCapH1  = 0x7f0f008b;
        public static int menuCapI  = 0x7f0f0024;
        public static int menuCapI0  = 0x7f0f0058;
        public static int menuCapI1  = 0x7f0f008c;
        public static int menuCapJ  = 0x7f0f0025;
        public static int menuCapJ0  = 0x7f0f0059;
        public static int menuCapJ1  = 0x7f0f008d;
        public static int menuCapK  = 0x7f0f0026;
        public static int menuCapK0  = 0x7f0f005a;
        public static int menuCapK1  = 0x7f0f008e;
        public static int menuCapL  = 0x7f0f0027;
        public static int menuCapL0  = 0x7f0f005b;
        public static int menuCapL1  = 0x7f0f008f;
        public static int menuCapM  = 0x7f0f0028;
        public static int menuCapM0  = 0x7f0f005c;
        public static int menuCapM1  = 0x7f0f0090;
        public static int menuCapN  = 0x7f0f0029;
        public static int menuCapN0  = 0x7f0f005d;
        public static int menuCapN1  = 0x7f0f0091;
        public static int menuCapO  = 0x7f0f002a;
        public static int menuCapO0  = 0x7f0f005e;
        /**
         * menuCapO1 at 0x0092 is the highest value in Menus, because no capital letter after O has
         * a 1 suffix.
         */
        public static int menuCapO1  = 0x7f0f0092;
        public static int menuCapP  = 0x7f0f002b;
        public static int menuCapP0  = 0x7f0f005f;
        public static int menuCapQ  = 0x7f0f002c;
        public static int menuCapQ0  = 0x7f0f0060;
        public static int menuCapR  = 0x7f0f002d;
        public static int menuCapR0  = 0x7f0f0061;
        public static int menuCapS  = 0x7f0f002e;
        public static int menuCapS0  = 0x7f0f0062;
        public static int menuCapT  = 0x7f0f002f;
        public static int menuCapT0  = 0x7f0f0063;
        public static int menuCapU  = 0x7f0f0030;
        public static int menuCapU0  = 0x7f0f0064;
        public static int menuCapV  = 0x7f0f0031;
        public static int menuCapV0  = 0x7f0f0065;
        public static int menuCapW  = 0x7f0f0032;
        public static int menuCapW0  = 0x7f0f0066;
        public static int menuCapX  = 0x7f0f0033;
        public static int menuCapX0  = 0x7f0f0067;
        public static int menuCapY  = 0x7f0f0034;
        public static int menuCapY0  = 0x7f0f0068;
        public static int menuCapZ  = 0x7f0f0035;
        public static int menuCapZ0  = 0x7f0f0069;
        /**
         * menuA at 0x7f0f0000 has a low half of zero. The lowercase blocks are each gapless:
         * unsuffixed 0x0000 to 0x0019, 0-suffix 0x0036 to 0x004f, and 1-suffix 0x006a to 0x0083.
         */
        public static int menuA  = 0x7f0f0000;
        public static int menuA0  = 0x7f0f0036;
        public static int menuA1  = 0x7f0f006a;
        public static int menuB  = 0x7f0f0001;
        public static int menuB0  = 0x7f0f0037;
        public static int menuB1  = 0x7f0f006b;
        public static int menuC  = 0x7f0f0002;
        public static int menuC0  = 0x7f0f0038;
        public static int menuC1  = 0x7f0f006c;
        public static int menuD  = 0x7f0f0003;
        public static int menuD0  = 0x7f0f0039;
        public static int menuD1  = 0x7f0f006d;
        public static int menuE  = 0x7f0f0004;
        public static int menuE0  = 0x7f0f003a;
        public static int menuE1  = 0x7f0f006e;
        public static int menuF  = 0x7f0f0005;
        public static int menuF0  = 0x7f0f003b;
        public static int menuF1  = 0x7f0f006f;
        public static int menuG  = 0x7f0f0006;
        public static int menuG0  = 0x7f0f003c;
        public static int menuG1  = 0x7f0f0070;
        public static int menuH  = 0x7f0f0007;
        public static int menuH0  = 0x7f0f003d;
        public static int menuH1  = 0x7f0f0071;
        public static int menuI  = 0x7f0f0008;
        public static int menuI0  = 0x7f0f003e;
        public static int menuI1  = 0x7f0f0072;
        public static int menuJ  = 0x7f0f0009;
        public static int menuJ0  = 0x7f0f003f;
        public static int menuJ1  = 0x7f0f0073;
        public static int menuK  = 0x7f0f000a;
        public static int menuK0  = 0x7f0f0040;
        public static int menuK1  = 0x7f0f0074;
        public static int menuL  = 0x7f0f000b;
        public static int menuL0  = 0x7f0f0041;
        public static int menuL1  = 0x7f0f0075;
        public static int menuM  = 0x7f0f000c;
        public static int menuM0  = 0x7f0f0042;
        public static int menuM1  = 0x7f0f0076;
        public static int menuN  = 0x7f0f000d;
        public static int menuN0  = 0x7f0f0043;
        public static int menuN1  = 0x7f0f0077;
        public static int menuO  = 0x7f0f000e;
        public static int menuO0  = 0x7f0f0044;
        public static int menuO1  = 0x7f0f0078;
        public static int menuP  = 0x7f0f000f;
        public static int menuP0  = 0x7f0f0045;
        public static int menuP1  = 0x7f0f0079;
        public static int menuQ  = 0x7f0f0010;
        public static int menuQ0  = 0x7f0f0046;
        public static int menuQ1  = 0x7f0f007a;
        public static int menuR  = 0x7f0f0011;
        public static int menuR0  = 0x7f0f0047;
        public static int menuR1  = 0x7f0f007b;
        public static int menuS  = 0x7f0f0012;
        public static int menuS0  = 0x7f0f0048;
        public static int menuS1  = 0x7f0f007c;
        public static int menuT  = 0x7f0f0013;
        public static int menuT0  = 0x7f0f0049;
        public static int menuT1  = 0x7f0f007d;
        public static int menuU  = 0x7f0f0014;
        public static int menuU0  = 0x7f0f004a;
        public static int menuU1  = 0x7f0f007e;
        public static int menuV  = 0x7f0f0015;
        public static int menuV0  = 0x7f0f004b;
        public static int menuV1  = 0x7f0f007f;
        public static int menuW  = 0x7f0f0016;
        public static int menuW0  = 0x7f0f004c;
        public static int menuW1  = 0x7f0f0080;
        public static int menuX  = 0x7f0f0017;
        public static int menuX0  = 0x7f0f004d;
        public static int menuX1  = 0x7f0f0081;
        public static int menuY  = 0x7f0f0018;
        public static int menuY0  = 0x7f0f004e;
        public static int menuY1  = 0x7f0f0082;
        public static int menuZ  = 0x7f0f0019;
        public static int menuZ0  = 0x7f0f004f;
        /**
         * menuZ1 at 0x0083 is one below menuCapA1 at 0x0084, so the lowercase 1 block meets the
         * capital 1 block with no gap.
         */
        public static int menuZ1  = 0x7f0f0083;
        private Menus() {
        }
    }

    /**
     * Twenty-four values in the 0x7f12 upper half, and declaration order matches ascending order.
     * Values cluster in short runs: animatorH to animatorK at 0x004d to 0x0050, animatorL to
     * animatorN at 0x0056 to 0x0058, and animatorR to animatorU at 0x0155 to 0x0158.
     */
    public static final class Animators {
        /**
         * animatorA and animatorB at 0x001b and 0x001c are the lowest pair. animatorC and
         * animatorD at 0x0034 and 0x0035 form the next pair.
         */
        public static int animatorA  = 0x7f12001b;
        public static int animatorB  = 0x7f12001c;
        public static int animatorC  = 0x7f120034;
        public static int animatorD  = 0x7f120035;
        public static int animatorE  = 0x7f12003d;
        public static int animatorF  = 0x7f120041;
        public static int animatorG  = 0x7f120043;
        public static int animatorH  = 0x7f12004d;
        public static int animatorI  = 0x7f12004e;
        public static int animatorJ  = 0x7f12004f;
        public static int animatorK  = 0x7f120050;
        public static int animatorL  = 0x7f120056;
        public static int animatorM  = 0x7f120057;
        public static int animatorN  = 0x7f120058;
        /**
         * animatorO at 0x00e7 jumps 0x8f (143) from animatorN at 0x0058. animatorP follows at
         * 0x00e8, and animatorQ sits alone at 0x0111.
         */
        public static int animatorO  = 0x7f1200e7;
        public static int animatorP  = 0x7f1200e8;
        public static int animatorQ  = 0x7f120111;
        public static int animatorR  = 0x7f120155;
        public static int animatorS  = 0x7f120156;
        public static int animatorT  = 0x7f120157;
        public static int animatorU  = 0x7f120158;
        /**
         * animatorV at 0x015f comes after the run that ends at 0x0158. animatorW and animatorX at
         * 0x0161 and 0x0162 close the group, so 0x0162 is its highest value.
         */
        public static int animatorV  = 0x7f12015f;
        public static int animatorW  = 0x7f120161;
        public static int animatorX  = 0x7f120162;
        private Animators() {
        }
    }

    /**
     * Ten values in the 0x7f13 upper half, and declaration order matches ascending order. They
     * start with two consecutive triples, rawA to rawC at 0x0129 to 0x012b and rawD to rawF at
     * 0x0141 to 0x0143. After that come four singles.
     */
    public static final class Raws {
        public static int rawA  = 0x7f130129;
        public static int rawB  = 0x7f13012a;
        public static int rawC  = 0x7f13012b;
        public static int rawD  = 0x7f130141;
        public static int rawE  = 0x7f130142;
        public static int rawF  = 0x7f130143;
        /**
         * rawG at 0x0158 is 0x15 above rawF. The remaining steps widen: rawH is 0x0298, rawI is
         * 0x030b and rawJ is 0x0489, the highest value in the group.
         */
        public static int rawG  = 0x7f130158;
        public static int rawH  = 0x7f130298;
        public static int rawI  = 0x7f13030b;
        public static int rawJ  = 0x7f130489;
        private Raws() {
        }
    }

    /**
     * Three values in the 0x7f15 upper half. Declaration order is not value order: boolThree at
     * 0x0004 is declared before boolTwo at 0x0003. No field here uses 0x0002. Code that depends on
     * these values must use the numbers as assigned, not infer them from the names or from the
     * order of lines.
     */
    public static final class Bools {
        public static int boolOne  = 0x7f150001;
        public static int boolThree  = 0x7f150004;
        public static int boolTwo  = 0x7f150003;
        /**
         * Private and empty like every holder in the file, so Bools is never instantiated. Its
         * three fields are static and non-final, so any assignment to them changes what all later
         * readers see.
         */
        private Bools() {
        }
    }
}
