/*
 * Turns the options held in an OptionSet into one string of short codes, such as " s5-C-pi2.0",
 * through a fixed sequence of tests in buildFlagString. Each option has a private presence test
 * and a getter for its value: a -1 sentinel for the plain ints, the vb, vl and iv longs and the
 * floats, a has-method for the hex values and the o and j longs, an emptiness test for text, and
 * an off test for flags. Every helper reads the public options field when it is called, so that
 * field is the only shared state. Explicit options get an upper-case first letter, and set_only
 * keeps only those.
 */
package unnamed;

import com.google.common.primitives.Longs;

/**
 * Renders the options held in options as a string of short codes. For each option, presence and
 * explicitness are read separately: presence decides whether it is written, and explicitness
 * decides the letter case and the set_only filter.
 */
public class OptionFormatter {
  /**
   * options is public and read afresh by every getter, so replacing it changes what the next
   * buildFlagString call writes. A null options makes every getter throw NullPointerException.
   */
  public OptionSet options = new OptionSet((byte) 0);

  private final boolean isSNumberExplicit() {
    // The explicit marker is kept apart from the value, so an option can be explicit yet absent.
    // buildFlagString writes an option only when it is present, and uses this marker just for the
    // letter case and the set_only filter.
    return this.options.sNumberExplicit;
  }

  private final int getSNumber() {
    // The holder is tested for null before the accessor is called. A holder that reports no value
    // also yields -1. Every int, long and float getter below follows this same pattern.
    return (this.options.sNumberHolder != null && this.options.sNumber().a()) ? this.options.sNumber().b().intValue() : -1;
  }

  private final boolean isSNumberAbsent() {
    // An int option counts as absent only when its value is exactly -1. A value explicitly set to
    // -1 is therefore never written, while every other int is written, including other negative
    // ones and 0.
    return getSNumber() == -1;
  }

  /**
   * The w marker is read only through this getter. buildFlagString calls it in the condition when
   * set_only is true, and again to choose "W" or "w".
   */
  private final boolean isWNumberExplicit() {
    return this.options.wNumberExplicit;
  }

  /**
   * For example, when wNumber().a() returns true and wNumber().b() holds 12, this returns 12 and
   * buildFlagString writes "w12". With a() false the result is -1, and w is skipped.
   */
  private final int getWNumber() {
    return (this.options.wNumberHolder != null && this.options.wNumber().a()) ? this.options.wNumber().b().intValue() : -1;
  }

  private final boolean isWNumberAbsent() {
    return getWNumber() == -1;
  }

  /**
   * The c flag's marker is separate from the c hex's marker at isCHexExplicit, so one string can
   * hold "C" from the flag and "c0x..." from the hex.
   */
  private final boolean isCFlagExplicit() {
    return this.options.cFlagExplicit;
  }

  private final boolean isCFlagOff() {
    // A flag is off when its holder is null, when it reports no value, or when it holds false. A
    // flag explicitly set to false is therefore never written, even with set_only.
    return !(this.options.cFlagHolder != null && this.options.cFlag().a()) || !this.options.cFlag().b().booleanValue();
  }

  private final boolean isDFlagExplicit() {
    return this.options.dFlagExplicit;
  }

  /**
   * Traced: a null holder makes the && false, so the method returns true without calling dFlag().
   * A holder whose a() and b() both give true yields false, and the d flag is written.
   */
  private final boolean isDFlagOff() {
    return !(this.options.dFlagHolder != null && this.options.dFlag().a()) || !this.options.dFlag().b().booleanValue();
  }

  private final boolean isHNumberExplicit() {
    return this.options.hNumberExplicit;
  }

  /**
   * The h number and the h flag come from separate holders, so both can be present. h = 7 with the
   * h flag on gives "h7" and, two blocks later, a bare "h".
   */
  private final int getHNumber() {
    return (this.options.hNumberHolder != null && this.options.hNumber().a()) ? this.options.hNumber().b().intValue() : -1;
  }

  /**
   * The test is on the returned value, so a null holder, a holder whose a() is false and a stored
   * -1 all give true. h = 0 gives false, and "h0" is written.
   */
  private final boolean isHNumberAbsent() {
    return getHNumber() == -1;
  }

  private final boolean isSFlagExplicit() {
    return this.options.sFlagExplicit;
  }

  /**
   * The s flag and the s number are independent. With s = 5 and the s flag on, the output holds
   * "s5" first and a bare "s" a few codes later.
   */
  private final boolean isSFlagOff() {
    return !(this.options.sFlagHolder != null && this.options.sFlag().a()) || !this.options.sFlag().b().booleanValue();
  }

  private final boolean isHFlagExplicit() {
    return this.options.hFlagExplicit;
  }

  private final boolean isHFlagOff() {
    return !(this.options.hFlagHolder != null && this.options.hFlag().a()) || !this.options.hFlag().b().booleanValue();
  }

  private final boolean isPFlagExplicit() {
    return this.options.pFlagExplicit;
  }

  /**
   * The p flag is tested here. The p number has its own holder and getter further down and is
   * written much later in buildFlagString.
   */
  private final boolean isPFlagOff() {
    return !(this.options.pFlagHolder != null && this.options.pFlag().a()) || !this.options.pFlag().b().booleanValue();
  }

  private final boolean isPpFlagExplicit() {
    return this.options.ppFlagExplicit;
  }

  private final boolean isPpFlagOff() {
    return !(this.options.ppFlagHolder != null && this.options.ppFlag().a()) || !this.options.ppFlag().b().booleanValue();
  }

  private final boolean isPfFlagExplicit() {
    return this.options.pfFlagExplicit;
  }

  private final boolean isPfFlagOff() {
    return !(this.options.pfFlagHolder != null && this.options.pfFlag().a()) || !this.options.pfFlag().b().booleanValue();
  }

  private final boolean isNFlagExplicit() {
    return this.options.nFlagExplicit;
  }

  private final boolean isNFlagOff() {
    return !(this.options.nFlagHolder != null && this.options.nFlag().a()) || !this.options.nFlag().b().booleanValue();
  }

  private final boolean isRNumberExplicit() {
    return this.options.rNumberExplicit;
  }

  private final int getRNumber() {
    return (this.options.rNumberHolder != null && this.options.rNumber().a()) ? this.options.rNumber().b().intValue() : -1;
  }

  private final boolean isRNumberAbsent() {
    return getRNumber() == -1;
  }

  private final boolean isRFlagExplicit() {
    return this.options.rFlagExplicit;
  }

  private final boolean isRFlagOff() {
    return !(this.options.rFlagHolder != null && this.options.rFlag().a()) || !this.options.rFlag().b().booleanValue();
  }

  private final boolean isOFlagExplicit() {
    return this.options.oFlagExplicit;
  }

  /**
   * The o flag and the o long share the letter "o" but differ in their presence rules: this flag
   * needs a true value, while the long needs only hasOLong.
   */
  private final boolean isOFlagOff() {
    return !(this.options.oFlagHolder != null && this.options.oFlag().a()) || !this.options.oFlag().b().booleanValue();
  }

  private final boolean isOLongExplicit() {
    return this.options.oLongExplicit;
  }

  private final long getOLong() {
    // Hex and long options with a has-test (o, j, c, bc, pc, sc) have no sentinel. A stored 0 or
    // -1 is still written. The 0 returned when unset is never written, because buildFlagString
    // checks presence first.
    if (this.options.hasOLong()) {
      // Unlike the int getters, this one tests no holder field for null and relies on hasOLong
      // alone before calling oLong(). longValue keeps all 64 bits, which buildFlagString hands to
      // Longs.toByteArray.
      return this.options.oLong().b().longValue();
    }
    return 0;
  }

  /**
   * This is the presence test buildFlagString uses for o. It calls hasOLong directly rather than
   * comparing getOLong to a value.
   */
  private final boolean isOLongUnset() {
    return !this.options.hasOLong();
  }

  private final boolean isJLongExplicit() {
    return this.options.jLongExplicit;
  }

  private final long getJLong() {
    if (this.options.hasJLong()) {
      return this.options.jLong().b().longValue();
    }
    return 0;
  }

  private final boolean isJLongUnset() {
    return !this.options.hasJLong();
  }

  private final boolean isXNumberExplicit() {
    return this.options.xNumberExplicit;
  }

  /**
   * A present x of 0 returns 0, which is not -1, so "x0" is written.
   */
  private final int getXNumber() {
    return (this.options.xNumberHolder != null && this.options.xNumber().a()) ? this.options.xNumber().b().intValue() : -1;
  }

  private final boolean isXNumberAbsent() {
    return getXNumber() == -1;
  }

  private final boolean isYNumberExplicit() {
    return this.options.yNumberExplicit;
  }

  private final int getYNumber() {
    return (this.options.yNumberHolder != null && this.options.yNumber().a()) ? this.options.yNumber().b().intValue() : -1;
  }

  private final boolean isYNumberAbsent() {
    return getYNumber() == -1;
  }

  private final boolean isZNumberExplicit() {
    return this.options.zNumberExplicit;
  }

  private final int getZNumber() {
    return (this.options.zNumberHolder != null && this.options.zNumber().a()) ? this.options.zNumber().b().intValue() : -1;
  }

  private final boolean isZNumberAbsent() {
    return getZNumber() == -1;
  }

  private final boolean isGFlagExplicit() {
    return this.options.gFlagExplicit;
  }

  private final boolean isGFlagOff() {
    return !(this.options.gFlagHolder != null && this.options.gFlag().a()) || !this.options.gFlag().b().booleanValue();
  }

  private final boolean isENumberExplicit() {
    return this.options.eNumberExplicit;
  }

  private final int getENumber() {
    return (this.options.eNumberHolder != null && this.options.eNumber().a()) ? this.options.eNumber().b().intValue() : -1;
  }

  private final boolean isENumberAbsent() {
    return getENumber() == -1;
  }

  private final boolean isFTextExplicit() {
    return this.options.fTextExplicit;
  }

  private final String getFText() {
    // A missing text and an empty text both read as "" and are skipped alike, so an explicit empty
    // text is never written.
    return (this.options.fTextHolder != null && this.options.fText().a()) ? this.options.fText().b() : "";
  }

  /**
   * isEmpty on the "" fallback gives true, so an unset f and an f of "" are both skipped. A text
   * of one space is not empty and is written as "f ".
   */
  private final boolean isFTextEmpty() {
    return getFText().isEmpty();
  }

  private final boolean isKFlagExplicit() {
    return this.options.kFlagExplicit;
  }

  private final boolean isKFlagOff() {
    return !(this.options.kFlagHolder != null && this.options.kFlag().a()) || !this.options.kFlag().b().booleanValue();
  }

  private final boolean isUFlagExplicit() {
    return this.options.uFlagExplicit;
  }

  private final boolean isUFlagOff() {
    return !(this.options.uFlagHolder != null && this.options.uFlag().a()) || !this.options.uFlag().b().booleanValue();
  }

  private final boolean isUtFlagExplicit() {
    return this.options.utFlagExplicit;
  }

  private final boolean isUtFlagOff() {
    return !(this.options.utFlagHolder != null && this.options.utFlag().a()) || !this.options.utFlag().b().booleanValue();
  }

  private final boolean isIFlagExplicit() {
    return this.options.iFlagExplicit;
  }

  private final boolean isIFlagOff() {
    return !(this.options.iFlagHolder != null && this.options.iFlag().a()) || !this.options.iFlag().b().booleanValue();
  }

  private final boolean isAFlagExplicit() {
    return this.options.aFlagExplicit;
  }

  private final boolean isAFlagOff() {
    return !(this.options.aFlagHolder != null && this.options.aFlag().a()) || !this.options.aFlag().b().booleanValue();
  }

  private final boolean isBFlagExplicit() {
    return this.options.bFlagExplicit;
  }

  private final boolean isBFlagOff() {
    return !(this.options.bFlagHolder != null && this.options.bFlag().a()) || !this.options.bFlag().b().booleanValue();
  }

  private final boolean isBNumberExplicit() {
    return this.options.bNumberExplicit;
  }

  /**
   * b = 0 is written as "b0", so the b number with 0 stays distinguishable from the b flag, which
   * writes a bare "b".
   */
  private final int getBNumber() {
    return (this.options.bNumberHolder != null && this.options.bNumber().a()) ? this.options.bNumber().b().intValue() : -1;
  }

  private final boolean isBNumberAbsent() {
    return getBNumber() == -1;
  }

  private final boolean isCHexExplicit() {
    return this.options.cHexExplicit;
  }

  /**
   * intValue converts the stored number to an int, so at most 32 bits reach formatHex. The
   * has-test, not the value, controls whether the code is written.
   */
  private final int getCHex() {
    if (this.options.hasCHex()) {
      return this.options.cHex().b().intValue();
    }
    return 0;
  }

  private final boolean isCHexUnset() {
    return !this.options.hasCHex();
  }

  private final boolean isQTextExplicit() {
    return this.options.qTextExplicit;
  }

  /**
   * Like the f text, q falls back to "". The replace of ';' by ':' runs only in buildFlagString,
   * so this getter still returns any ';' unchanged.
   */
  private final String getQText() {
    return (this.options.qTextHolder != null && this.options.qText().a()) ? this.options.qText().b() : "";
  }

  private final boolean isQTextEmpty() {
    return getQText().isEmpty();
  }

  private final boolean isFhFlagExplicit() {
    return this.options.fhFlagExplicit;
  }

  private final boolean isFhFlagOff() {
    return !(this.options.fhFlagHolder != null && this.options.fhFlag().a()) || !this.options.fhFlag().b().booleanValue();
  }

  private final boolean isFvFlagExplicit() {
    return this.options.fvFlagExplicit;
  }

  private final boolean isFvFlagOff() {
    return !(this.options.fvFlagHolder != null && this.options.fvFlag().a()) || !this.options.fvFlag().b().booleanValue();
  }

  private final boolean isFgFlagExplicit() {
    return this.options.fgFlagExplicit;
  }

  private final boolean isFgFlagOff() {
    return !(this.options.fgFlagHolder != null && this.options.fgFlag().a()) || !this.options.fgFlag().b().booleanValue();
  }

  private final boolean isCiFlagExplicit() {
    return this.options.ciFlagExplicit;
  }

  private final boolean isCiFlagOff() {
    return !(this.options.ciFlagHolder != null && this.options.ciFlag().a()) || !this.options.ciFlag().b().booleanValue();
  }

  private final boolean isRwFlagExplicit() {
    return this.options.rwFlagExplicit;
  }

  private final boolean isRwFlagOff() {
    return !(this.options.rwFlagHolder != null && this.options.rwFlag().a()) || !this.options.rwFlag().b().booleanValue();
  }

  private final boolean isRwuFlagExplicit() {
    return this.options.rwuFlagExplicit;
  }

  private final boolean isRwuFlagOff() {
    return !(this.options.rwuFlagHolder != null && this.options.rwuFlag().a()) || !this.options.rwuFlag().b().booleanValue();
  }

  private final boolean isRwaFlagExplicit() {
    return this.options.rwaFlagExplicit;
  }

  private final boolean isRwaFlagOff() {
    return !(this.options.rwaFlagHolder != null && this.options.rwaFlag().a()) || !this.options.rwaFlag().b().booleanValue();
  }

  private final boolean isNwFlagExplicit() {
    return this.options.nwFlagExplicit;
  }

  private final boolean isNwFlagOff() {
    return !(this.options.nwFlagHolder != null && this.options.nwFlag().a()) || !this.options.nwFlag().b().booleanValue();
  }

  private final boolean isRhFlagExplicit() {
    return this.options.rhFlagExplicit;
  }

  private final boolean isRhFlagOff() {
    return !(this.options.rhFlagHolder != null && this.options.rhFlag().a()) || !this.options.rhFlag().b().booleanValue();
  }

  private final boolean isNoFlagExplicit() {
    return this.options.noFlagExplicit;
  }

  private final boolean isNoFlagOff() {
    return !(this.options.noFlagHolder != null && this.options.noFlag().a()) || !this.options.noFlag().b().booleanValue();
  }

  private final boolean isNsFlagExplicit() {
    return this.options.nsFlagExplicit;
  }

  private final boolean isNsFlagOff() {
    return !(this.options.nsFlagHolder != null && this.options.nsFlag().a()) || !this.options.nsFlag().b().booleanValue();
  }

  private final boolean isKNumberExplicit() {
    return this.options.kNumberExplicit;
  }

  /**
   * k = 4 gives "k4" near the middle of the string, while the k flag's bare "k" is written much
   * earlier.
   */
  private final int getKNumber() {
    return (this.options.kNumberHolder != null && this.options.kNumber().a()) ? this.options.kNumber().b().intValue() : -1;
  }

  private final boolean isKNumberAbsent() {
    return getKNumber() == -1;
  }

  private final boolean isPNumberExplicit() {
    return this.options.pNumberExplicit;
  }

  private final int getPNumber() {
    return (this.options.pNumberHolder != null && this.options.pNumber().a()) ? this.options.pNumber().b().intValue() : -1;
  }

  private final boolean isPNumberAbsent() {
    return getPNumber() == -1;
  }

  private final boolean isLNumberExplicit() {
    return this.options.lNumberExplicit;
  }

  /**
   * An l of Integer.MAX_VALUE is written in full as "l2147483647", and Integer.MIN_VALUE as
   * "l-2147483648".
   */
  private final int getLNumber() {
    return (this.options.lNumberHolder != null && this.options.lNumber().a()) ? this.options.lNumber().b().intValue() : -1;
  }

  private final boolean isLNumberAbsent() {
    return getLNumber() == -1;
  }

  private final boolean isVNumberExplicit() {
    return this.options.vNumberExplicit;
  }

  private final int getVNumber() {
    return (this.options.vNumberHolder != null && this.options.vNumber().a()) ? this.options.vNumber().b().intValue() : -1;
  }

  private final boolean isVNumberAbsent() {
    return getVNumber() == -1;
  }

  private final boolean isNuFlagExplicit() {
    return this.options.nuFlagExplicit;
  }

  private final boolean isNuFlagOff() {
    return !(this.options.nuFlagHolder != null && this.options.nuFlag().a()) || !this.options.nuFlag().b().booleanValue();
  }

  private final boolean isFtFlagExplicit() {
    return this.options.ftFlagExplicit;
  }

  private final boolean isFtFlagOff() {
    return !(this.options.ftFlagHolder != null && this.options.ftFlag().a()) || !this.options.ftFlag().b().booleanValue();
  }

  private final boolean isCcFlagExplicit() {
    return this.options.ccFlagExplicit;
  }

  private final boolean isCcFlagOff() {
    return !(this.options.ccFlagHolder != null && this.options.ccFlag().a()) || !this.options.ccFlag().b().booleanValue();
  }

  private final boolean isNdFlagExplicit() {
    return this.options.ndFlagExplicit;
  }

  private final boolean isNdFlagOff() {
    return !(this.options.ndFlagHolder != null && this.options.ndFlag().a()) || !this.options.ndFlag().b().booleanValue();
  }

  private final boolean isIpFlagExplicit() {
    return this.options.ipFlagExplicit;
  }

  private final boolean isIpFlagOff() {
    return !(this.options.ipFlagHolder != null && this.options.ipFlag().a()) || !this.options.ipFlag().b().booleanValue();
  }

  private final boolean isNcFlagExplicit() {
    return this.options.ncFlagExplicit;
  }

  private final boolean isNcFlagOff() {
    return !(this.options.ncFlagHolder != null && this.options.ncFlag().a()) || !this.options.ncFlag().b().booleanValue();
  }

  private final boolean isANumberExplicit() {
    return this.options.aNumberExplicit;
  }

  private final int getANumber() {
    return (this.options.aNumberHolder != null && this.options.aNumber().a()) ? this.options.aNumber().b().intValue() : -1;
  }

  private final boolean isANumberAbsent() {
    return getANumber() == -1;
  }

  private final boolean isRjFlagExplicit() {
    return this.options.rjFlagExplicit;
  }

  private final boolean isRjFlagOff() {
    return !(this.options.rjFlagHolder != null && this.options.rjFlag().a()) || !this.options.rjFlag().b().booleanValue();
  }

  private final boolean isRpFlagExplicit() {
    return this.options.rpFlagExplicit;
  }

  private final boolean isRpFlagOff() {
    return !(this.options.rpFlagHolder != null && this.options.rpFlag().a()) || !this.options.rpFlag().b().booleanValue();
  }

  private final boolean isRgFlagExplicit() {
    return this.options.rgFlagExplicit;
  }

  private final boolean isRgFlagOff() {
    return !(this.options.rgFlagHolder != null && this.options.rgFlag().a()) || !this.options.rgFlag().b().booleanValue();
  }

  private final boolean isPdFlagExplicit() {
    return this.options.pdFlagExplicit;
  }

  private final boolean isPdFlagOff() {
    return !(this.options.pdFlagHolder != null && this.options.pdFlag().a()) || !this.options.pdFlag().b().booleanValue();
  }

  private final boolean isPaFlagExplicit() {
    return this.options.paFlagExplicit;
  }

  private final boolean isPaFlagOff() {
    return !(this.options.paFlagHolder != null && this.options.paFlag().a()) || !this.options.paFlag().b().booleanValue();
  }

  private final boolean isMNumberExplicit() {
    return this.options.mNumberExplicit;
  }

  private final int getMNumber() {
    return (this.options.mNumberHolder != null && this.options.mNumber().a()) ? this.options.mNumber().b().intValue() : -1;
  }

  private final boolean isMNumberAbsent() {
    return getMNumber() == -1;
  }

  private final boolean isVbLongExplicit() {
    return this.options.vbLongExplicit;
  }

  private final long getVbLong() {
    // Unlike o and j, this long uses -1 as its absent value, as do vl and iv. A stored -1 is
    // dropped, and any other value, 0 included, is written.
    return (this.options.vbLongHolder != null && this.options.vbLong().a()) ? this.options.vbLong().b().longValue() : -1;
  }

  /**
   * getVbLong() returns a long and -1 is an int literal, so the comparison widens -1 to a long.
   * Only the exact value -1L counts as absent.
   */
  private final boolean isVbLongAbsent() {
    return getVbLong() == -1;
  }

  private final boolean isVlLongExplicit() {
    return this.options.vlLongExplicit;
  }

  private final long getVlLong() {
    return (this.options.vlLongHolder != null && this.options.vlLong().a()) ? this.options.vlLong().b().longValue() : -1;
  }

  private final boolean isVlLongAbsent() {
    return getVlLong() == -1;
  }

  private final boolean isLfFlagExplicit() {
    return this.options.lfFlagExplicit;
  }

  private final boolean isLfFlagOff() {
    return !(this.options.lfFlagHolder != null && this.options.lfFlag().a()) || !this.options.lfFlag().b().booleanValue();
  }

  private final boolean isMvFlagExplicit() {
    return this.options.mvFlagExplicit;
  }

  private final boolean isMvFlagOff() {
    return !(this.options.mvFlagHolder != null && this.options.mvFlag().a()) || !this.options.mvFlag().b().booleanValue();
  }

  private final boolean isIdFlagExplicit() {
    return this.options.idFlagExplicit;
  }

  private final boolean isIdFlagOff() {
    return !(this.options.idFlagHolder != null && this.options.idFlag().a()) || !this.options.idFlag().b().booleanValue();
  }

  private final boolean isAlFlagExplicit() {
    return this.options.alFlagExplicit;
  }

  private final boolean isAlFlagOff() {
    return !(this.options.alFlagHolder != null && this.options.alFlag().a()) || !this.options.alFlag().b().booleanValue();
  }

  private final boolean isIcNumberExplicit() {
    return this.options.icNumberExplicit;
  }

  private final int getIcNumber() {
    return (this.options.icNumberHolder != null && this.options.icNumber().a()) ? this.options.icNumber().b().intValue() : -1;
  }

  private final boolean isIcNumberAbsent() {
    return getIcNumber() == -1;
  }

  private final boolean isPgFlagExplicit() {
    return this.options.pgFlagExplicit;
  }

  private final boolean isPgFlagOff() {
    return !(this.options.pgFlagHolder != null && this.options.pgFlag().a()) || !this.options.pgFlag().b().booleanValue();
  }

  private final boolean isMoFlagExplicit() {
    return this.options.moFlagExplicit;
  }

  private final boolean isMoFlagOff() {
    return !(this.options.moFlagHolder != null && this.options.moFlag().a()) || !this.options.moFlag().b().booleanValue();
  }

  private final boolean isNt0TextExplicit() {
    return this.options.nt0TextExplicit;
  }

  /**
   * The fallback is "", as in the other text getters, so an unset nt0 never writes "nt0" on its
   * own.
   */
  private final String getNt0Text() {
    return (this.options.nt0TextHolder != null && this.options.nt0Text().a()) ? this.options.nt0Text().b() : "";
  }

  private final boolean isNt0TextEmpty() {
    return getNt0Text().isEmpty();
  }

  private final boolean isIvLongExplicit() {
    return this.options.ivLongExplicit;
  }

  /**
   * iv widens -1 the same way as vb. A stored Long.MIN_VALUE is written in full as
   * "iv-9223372036854775808".
   */
  private final long getIvLong() {
    return (this.options.ivLongHolder != null && this.options.ivLong().a()) ? this.options.ivLong().b().longValue() : -1;
  }

  private final boolean isIvLongAbsent() {
    return getIvLong() == -1;
  }

  private final boolean isPiFloatExplicit() {
    return this.options.piFloatExplicit;
  }

  private final float getPiFloat() {
    // Float options use -1.0f as the absent value. The == test below matches only exactly -1.0f,
    // and NaN never equals it, so a stored NaN is written as "NaN".
    return (this.options.piFloatHolder != null && this.options.piFloat().a()) ? this.options.piFloat().b().floatValue() : -1.0f;
  }

  /**
   * This is an exact float comparison. -1.0f is skipped, while the nearest float above it,
   * -0.99999994f, is written as "pi-0.99999994".
   */
  private final boolean isPiFloatAbsent() {
    return getPiFloat() == -1.0f;
  }

  private final boolean isYaFloatExplicit() {
    return this.options.yaFloatExplicit;
  }

  private final float getYaFloat() {
    return (this.options.yaFloatHolder != null && this.options.yaFloat().a()) ? this.options.yaFloat().b().floatValue() : -1.0f;
  }

  private final boolean isYaFloatAbsent() {
    return getYaFloat() == -1.0f;
  }

  private final boolean isRoFloatExplicit() {
    return this.options.roFloatExplicit;
  }

  private final float getRoFloat() {
    return (this.options.roFloatHolder != null && this.options.roFloat().a()) ? this.options.roFloat().b().floatValue() : -1.0f;
  }

  private final boolean isRoFloatAbsent() {
    return getRoFloat() == -1.0f;
  }

  private final boolean isFoFloatExplicit() {
    return this.options.foFloatExplicit;
  }

  private final float getFoFloat() {
    return (this.options.foFloatHolder != null && this.options.foFloat().a()) ? this.options.foFloat().b().floatValue() : -1.0f;
  }

  private final boolean isFoFloatAbsent() {
    return getFoFloat() == -1.0f;
  }

  private final boolean isDfFlagExplicit() {
    return this.options.dfFlagExplicit;
  }

  private final boolean isDfFlagOff() {
    return !(this.options.dfFlagHolder != null && this.options.dfFlag().a()) || !this.options.dfFlag().b().booleanValue();
  }

  private final boolean isMmTextExplicit() {
    return this.options.mmTextExplicit;
  }

  private final String getMmText() {
    return (this.options.mmTextHolder != null && this.options.mmText().a()) ? this.options.mmText().b() : "";
  }

  private final boolean isMmTextEmpty() {
    return getMmText().isEmpty();
  }

  private final boolean isSgFlagExplicit() {
    return this.options.sgFlagExplicit;
  }

  private final boolean isSgFlagOff() {
    return !(this.options.sgFlagHolder != null && this.options.sgFlag().a()) || !this.options.sgFlag().b().booleanValue();
  }

  private final boolean isGdFlagExplicit() {
    return this.options.gdFlagExplicit;
  }

  private final boolean isGdFlagOff() {
    return !(this.options.gdFlagHolder != null && this.options.gdFlag().a()) || !this.options.gdFlag().b().booleanValue();
  }

  private final boolean isFmFlagExplicit() {
    return this.options.fmFlagExplicit;
  }

  private final boolean isFmFlagOff() {
    return !(this.options.fmFlagHolder != null && this.options.fmFlag().a()) || !this.options.fmFlag().b().booleanValue();
  }

  private final boolean isBaNumberExplicit() {
    return this.options.baNumberExplicit;
  }

  private final int getBaNumber() {
    return (this.options.baNumberHolder != null && this.options.baNumber().a()) ? this.options.baNumber().b().intValue() : -1;
  }

  private final boolean isBaNumberAbsent() {
    return getBaNumber() == -1;
  }

  private final boolean isBrNumberExplicit() {
    return this.options.brNumberExplicit;
  }

  private final int getBrNumber() {
    return (this.options.brNumberHolder != null && this.options.brNumber().a()) ? this.options.brNumber().b().intValue() : -1;
  }

  private final boolean isBrNumberAbsent() {
    return getBrNumber() == -1;
  }

  private final boolean isBcHexExplicit() {
    return this.options.bcHexExplicit;
  }

  /**
   * Same has-test shape as getCHex. bc, pc and sc each return the int value of the stored number,
   * or 0 when their has-method is false.
   */
  private final int getBcHex() {
    if (this.options.hasBcHex()) {
      return this.options.bcHex().b().intValue();
    }
    return 0;
  }

  private final boolean isBcHexUnset() {
    return !this.options.hasBcHex();
  }

  private final boolean isPcHexExplicit() {
    return this.options.pcHexExplicit;
  }

  private final int getPcHex() {
    if (this.options.hasPcHex()) {
      return this.options.pcHex().b().intValue();
    }
    return 0;
  }

  private final boolean isPcHexUnset() {
    return !this.options.hasPcHex();
  }

  private final boolean isScHexExplicit() {
    return this.options.scHexExplicit;
  }

  private final int getScHex() {
    if (this.options.hasScHex()) {
      return this.options.scHex().b().intValue();
    }
    return 0;
  }

  private final boolean isScHexUnset() {
    return !this.options.hasScHex();
  }

  private final boolean isDvFlagExplicit() {
    return this.options.dvFlagExplicit;
  }

  private final boolean isDvFlagOff() {
    return !(this.options.dvFlagHolder != null && this.options.dvFlag().a()) || !this.options.dvFlag().b().booleanValue();
  }

  private final boolean isMdFlagExplicit() {
    return this.options.mdFlagExplicit;
  }

  private final boolean isMdFlagOff() {
    return !(this.options.mdFlagHolder != null && this.options.mdFlag().a()) || !this.options.mdFlag().b().booleanValue();
  }

  private final boolean isCpNumberExplicit() {
    return this.options.cpNumberExplicit;
  }

  private final int getCpNumber() {
    return (this.options.cpNumberHolder != null && this.options.cpNumber().a()) ? this.options.cpNumber().b().intValue() : -1;
  }

  private final boolean isCpNumberAbsent() {
    return getCpNumber() == -1;
  }

  private final boolean isSmFlagExplicit() {
    return this.options.smFlagExplicit;
  }

  private final boolean isSmFlagOff() {
    return !(this.options.smFlagHolder != null && this.options.smFlag().a()) || !this.options.smFlag().b().booleanValue();
  }

  private final boolean isCvNumberExplicit() {
    return this.options.cvNumberExplicit;
  }

  private final int getCvNumber() {
    return (this.options.cvNumberHolder != null && this.options.cvNumber().a()) ? this.options.cvNumber().b().intValue() : -1;
  }

  private final boolean isCvNumberAbsent() {
    return getCvNumber() == -1;
  }

  private final boolean isNgFlagExplicit() {
    return this.options.ngFlagExplicit;
  }

  private final boolean isNgFlagOff() {
    return !(this.options.ngFlagHolder != null && this.options.ngFlag().a()) || !this.options.ngFlag().b().booleanValue();
  }

  private final boolean isIlFlagExplicit() {
    return this.options.ilFlagExplicit;
  }

  private final boolean isIlFlagOff() {
    return !(this.options.ilFlagHolder != null && this.options.ilFlag().a()) || !this.options.ilFlag().b().booleanValue();
  }

  private final boolean isLoFlagExplicit() {
    return this.options.loFlagExplicit;
  }

  private final boolean isLoFlagOff() {
    return !(this.options.loFlagHolder != null && this.options.loFlag().a()) || !this.options.loFlag().b().booleanValue();
  }

  private final boolean isVmFlagExplicit() {
    return this.options.vmFlagExplicit;
  }

  /**
   * vm is tested last in buildFlagString, and its flag follows the same off rule as every other
   * flag.
   */
  private final boolean isVmFlagOff() {
    return !(this.options.vmFlagHolder != null && this.options.vmFlag().a()) || !this.options.vmFlag().b().booleanValue();
  }

  /**
   * Joins the codes of all present options with "-", the first one prefixed by {@code space}.
   * Explicit options use the upper-case code; with {@code set_only} only explicit options are written.
   */
  public final String buildFlagString(String space, boolean set_only) {
    // appended stays false until the first code is written, and it is the only thing that chooses
    // between space and "-".
    boolean appended = false;
    // A single builder gathers the result. Each block appends its separator immediately before its
    // own code, so the builder never ends with a dangling "-".
    StringBuilder sb = new StringBuilder();
    // Blocks run in a fixed order, and that order is the order of codes in the result. Moving a
    // block changes the string produced for the same options.
    if (!isSNumberAbsent() && (!set_only || isSNumberExplicit())) {
      // The first written code is preceded by space, and each later one by "-". If no option is
      // written the result is "" and space is not used at all. A null space is appended as the
      // text "null".
      sb.append(space);
      appended = true;
      // A negative value puts its minus sign right after the code. For example, s = -5 gives
      // "s-5", which uses the same character that separates codes.
      sb.append((isSNumberExplicit() ? "S" : "s").concat(String.valueOf(Integer.toString(getSNumber()))));
    }
    // Every block after the first repeats this shape: presence test, set_only test, separator,
    // flag update, code. The && short-circuits, so with set_only false the explicit marker is read
    // only to choose the case.
    if (!isWNumberAbsent() && (!set_only || isWNumberExplicit())) {
      // Traced with space ":": if only w = 3 is present, this appends ":" and the result is ":w3".
      // If a non-explicit s = 1 was written first, it appends "-" and the result is ":s1-w3".
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isWNumberExplicit() ? "W" : "w").concat(String.valueOf(Integer.toString(getWNumber()))));
    }
    // With set_only true, every code that passes this test is explicit. Every code in a set_only
    // result therefore starts with an upper-case letter, here "C".
    if (!isCFlagOff() && (!set_only || isCFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // concat("") returns the code unchanged, so flags contribute only their letters and no
      // value.
      sb.append((isCFlagExplicit() ? "C" : "c").concat(""));
    }
    if (!isDFlagOff() && (!set_only || isDFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isDFlagExplicit() ? "D" : "d").concat(""));
    }
    // A non-explicit h = 7 gives "h7", and an explicit h = 7 gives "H7". The digits are the same
    // either way.
    if (!isHNumberAbsent() && (!set_only || isHNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isHNumberExplicit() ? "H" : "h").concat(String.valueOf(Integer.toString(getHNumber()))));
    }
    if (!isSFlagOff() && (!set_only || isSFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "S"/"s" is also the code of the s number above. This flag has no value suffix, so only the
      // absence of digits tells "s" apart from, say, "s5".
      sb.append((isSFlagExplicit() ? "S" : "s").concat(""));
    }
    if (!isHFlagOff() && (!set_only || isHFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "H"/"h" is shared with the h number above; only the missing digit suffix distinguishes
      // this flag.
      sb.append((isHFlagExplicit() ? "H" : "h").concat(""));
    }
    // The p flag is written here, near the start, while the p number comes much later. p on and p
    // = 4 give "p" and then, after other codes, "p4".
    if (!isPFlagOff() && (!set_only || isPFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isPFlagExplicit() ? "P" : "p").concat(""));
    }
    if (!isPpFlagOff() && (!set_only || isPpFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // For codes of two or more letters only the first letter changes case. For example, explicit
      // gives "Pp" and otherwise "pp", and likewise "Rwu" and "rwu".
      sb.append((isPpFlagExplicit() ? "Pp" : "pp").concat(""));
    }
    // pp and pf follow p directly, so all three on and none explicit give "p-pp-pf". Codes must be
    // compared as whole segments between separators.
    if (!isPfFlagOff() && (!set_only || isPfFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isPfFlagExplicit() ? "Pf" : "pf").concat(""));
    }
    // n is the single-letter code here. The later nw, no, ns, nu, nd, nc, ng and nt0 codes begin
    // with the same letter but are longer.
    if (!isNFlagOff() && (!set_only || isNFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNFlagExplicit() ? "N" : "n").concat(""));
    }
    // The r number comes directly before the r flag. r = 2 with the flag on gives "r2-r", and an
    // explicit r = 2 with a non-explicit flag gives "R2-r".
    if (!isRNumberAbsent() && (!set_only || isRNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRNumberExplicit() ? "R" : "r").concat(String.valueOf(Integer.toString(getRNumber()))));
    }
    if (!isRFlagOff() && (!set_only || isRFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "R"/"r" is shared with the r number just above; only the missing digit suffix
      // distinguishes this flag.
      sb.append((isRFlagExplicit() ? "R" : "r").concat(""));
    }
    // The o flag comes directly before the o long, so when both are present the string holds "o"
    // followed by "-o" and the long's suffix.
    if (!isOFlagOff() && (!set_only || isOFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isOFlagExplicit() ? "O" : "o").concat(""));
    }
    // Longs.toByteArray always yields eight bytes in big-endian order, so the input passed on has
    // the same length for 0 and for Long.MAX_VALUE. The text after the code is whatever
    // kea.b().a().a returns for those bytes.
    if (!isOLongUnset() && (!set_only || isOLongExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "O"/"o" is shared with the o flag just above; this one always carries a suffix computed
      // from getOLong(). Only the code letter depends on explicitness.
      sb.append((isOLongExplicit() ? "O" : "o").concat(kea.b().a().a(Longs.toByteArray(getOLong()))));
    }
    // j uses the same suffix path as o, so any change in how that suffix is produced alters both
    // codes at once.
    if (!isJLongUnset() && (!set_only || isJLongExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "J"/"j" carries a suffix computed from getJLong(), just like the o long above. That suffix
      // is produced whenever the value is present, including 0.
      sb.append((isJLongExplicit() ? "J" : "j").concat(kea.b().a().a(Longs.toByteArray(getJLong()))));
    }
    // x, y and z are written in that order. For example, x = 1, an explicit y = 0 and an absent z
    // give "x1-Y0".
    if (!isXNumberAbsent() && (!set_only || isXNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isXNumberExplicit() ? "X" : "x").concat(String.valueOf(Integer.toString(getXNumber()))));
    }
    if (!isYNumberAbsent() && (!set_only || isYNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isYNumberExplicit() ? "Y" : "y").concat(String.valueOf(Integer.toString(getYNumber()))));
    }
    if (!isZNumberAbsent() && (!set_only || isZNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isZNumberExplicit() ? "Z" : "z").concat(String.valueOf(Integer.toString(getZNumber()))));
    }
    // The g flag sits between z and e. Only the gd flag further down also starts with that letter.
    if (!isGFlagOff() && (!set_only || isGFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isGFlagExplicit() ? "G" : "g").concat(""));
    }
    // e = 12 gives "e12", and a negative e such as -3 gives "e-3".
    if (!isENumberAbsent() && (!set_only || isENumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isENumberExplicit() ? "E" : "e").concat(String.valueOf(Integer.toString(getENumber()))));
    }
    // Only present, non-empty text reaches this point. A '-' inside the text is kept, so "a-b"
    // gives "fa-b", whose inner '-' matches the separator between codes.
    if (!isFTextEmpty() && (!set_only || isFTextExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // Every ';' in the text is written as ':', so these text values never put a ';' into the
      // result. A text that held ';' cannot be told apart in the output from one that held ':'.
      sb.append((isFTextExplicit() ? "F" : "f").concat(String.valueOf(getFText().replace(';', ':'))));
    }
    // The k flag's bare "k" comes long before the k number's code, such as "k4". The two are read
    // from different holders.
    if (!isKFlagOff() && (!set_only || isKFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isKFlagExplicit() ? "K" : "k").concat(""));
    }
    // The u flag writes "u" and the ut flag right after it writes "ut", so both on give "u-ut".
    if (!isUFlagOff() && (!set_only || isUFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isUFlagExplicit() ? "U" : "u").concat(""));
    }
    if (!isUtFlagOff() && (!set_only || isUtFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isUtFlagExplicit() ? "Ut" : "ut").concat(""));
    }
    // i and a are single-letter flags. The later ip, id, il, ic and iv codes, the al code and the
    // a number share these first letters.
    if (!isIFlagOff() && (!set_only || isIFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isIFlagExplicit() ? "I" : "i").concat(""));
    }
    if (!isAFlagOff() && (!set_only || isAFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isAFlagExplicit() ? "A" : "a").concat(""));
    }
    // The b flag comes directly before the b number, so the flag on and b = 0 give "b-b0".
    if (!isBFlagOff() && (!set_only || isBFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isBFlagExplicit() ? "B" : "b").concat(""));
    }
    if (!isBNumberAbsent() && (!set_only || isBNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "B"/"b" is shared with the b flag just above; this one is told apart only by its digit
      // suffix.
      sb.append((isBNumberExplicit() ? "B" : "b").concat(String.valueOf(Integer.toString(getBNumber()))));
    }
    // The c flag is written near the start. With both c options present, the string can hold "C"
    // early and "c0x..." here, each case set by its own marker.
    if (!isCHexUnset() && (!set_only || isCHexExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "C"/"c" is shared with the c flag. Here the suffix always starts with "0x" and has eight
      // hex digits, so explicit 255 is written "C0x000000ff".
      sb.append((isCHexExplicit() ? "C" : "c").concat("0x".concat(String.valueOf(formatHex(getCHex())))));
    }
    // The q text follows the same rules as the f text, so a q of "x;y" is written "qx:y".
    if (!isQTextEmpty() && (!set_only || isQTextExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isQTextExplicit() ? "Q" : "q").concat(String.valueOf(getQText().replace(';', ':'))));
    }
    if (!isFhFlagOff() && (!set_only || isFhFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isFhFlagExplicit() ? "Fh" : "fh").concat(""));
    }
    if (!isFvFlagOff() && (!set_only || isFvFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isFvFlagExplicit() ? "Fv" : "fv").concat(""));
    }
    // fh, fv and fg are three separate flags written in this order. All three on with only fv
    // explicit gives "fh-Fv-fg".
    if (!isFgFlagOff() && (!set_only || isFgFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isFgFlagExplicit() ? "Fg" : "fg").concat(""));
    }
    // ci is a flag with no value, unrelated to the c hex despite the shared first letter.
    if (!isCiFlagOff() && (!set_only || isCiFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isCiFlagExplicit() ? "Ci" : "ci").concat(""));
    }
    // rw, rwu and rwa share the prefix "rw", and all three on give "rw-rwu-rwa". A reader must
    // match each whole segment, not a prefix.
    if (!isRwFlagOff() && (!set_only || isRwFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRwFlagExplicit() ? "Rw" : "rw").concat(""));
    }
    if (!isRwuFlagOff() && (!set_only || isRwuFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRwuFlagExplicit() ? "Rwu" : "rwu").concat(""));
    }
    if (!isRwaFlagOff() && (!set_only || isRwaFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRwaFlagExplicit() ? "Rwa" : "rwa").concat(""));
    }
    if (!isNwFlagOff() && (!set_only || isNwFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNwFlagExplicit() ? "Nw" : "nw").concat(""));
    }
    // rh, no and ns are plain flags. Each adds only its two letters when on.
    if (!isRhFlagOff() && (!set_only || isRhFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRhFlagExplicit() ? "Rh" : "rh").concat(""));
    }
    if (!isNoFlagOff() && (!set_only || isNoFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNoFlagExplicit() ? "No" : "no").concat(""));
    }
    if (!isNsFlagOff() && (!set_only || isNsFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNsFlagExplicit() ? "Ns" : "ns").concat(""));
    }
    if (!isKNumberAbsent() && (!set_only || isKNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "K"/"k" is shared with the k flag; this one is told apart only by its digit suffix.
      sb.append((isKNumberExplicit() ? "K" : "k").concat(String.valueOf(Integer.toString(getKNumber()))));
    }
    if (!isPNumberAbsent() && (!set_only || isPNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "P"/"p" is shared with the p flag; this one is told apart only by its digit suffix.
      sb.append((isPNumberExplicit() ? "P" : "p").concat(String.valueOf(Integer.toString(getPNumber()))));
    }
    // l = Integer.MAX_VALUE is written in full as "l2147483647", and Integer.MIN_VALUE as
    // "l-2147483648".
    if (!isLNumberAbsent() && (!set_only || isLNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isLNumberExplicit() ? "L" : "l").concat(String.valueOf(Integer.toString(getLNumber()))));
    }
    // v = 10 gives "v10". The later vb and vl longs carry a second letter before their digits, so
    // "v10" and "vb10" remain distinct.
    if (!isVNumberAbsent() && (!set_only || isVNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isVNumberExplicit() ? "V" : "v").concat(String.valueOf(Integer.toString(getVNumber()))));
    }
    // nu through nc are six consecutive flags. Any that are off leave no trace, and the ones that
    // remain are joined by single "-" characters.
    if (!isNuFlagOff() && (!set_only || isNuFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNuFlagExplicit() ? "Nu" : "nu").concat(""));
    }
    if (!isFtFlagOff() && (!set_only || isFtFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isFtFlagExplicit() ? "Ft" : "ft").concat(""));
    }
    if (!isCcFlagOff() && (!set_only || isCcFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isCcFlagExplicit() ? "Cc" : "cc").concat(""));
    }
    if (!isNdFlagOff() && (!set_only || isNdFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNdFlagExplicit() ? "Nd" : "nd").concat(""));
    }
    if (!isIpFlagOff() && (!set_only || isIpFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isIpFlagExplicit() ? "Ip" : "ip").concat(""));
    }
    if (!isNcFlagOff() && (!set_only || isNcFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNcFlagExplicit() ? "Nc" : "nc").concat(""));
    }
    if (!isANumberAbsent() && (!set_only || isANumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // "A"/"a" is shared with the a flag; this one is told apart only by its digit suffix.
      sb.append((isANumberExplicit() ? "A" : "a").concat(String.valueOf(Integer.toString(getANumber()))));
    }
    // rj, rp and rg are three more "r" flags. Like rw, they differ from the r number by having a
    // letter, not digits, after "r".
    if (!isRjFlagOff() && (!set_only || isRjFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRjFlagExplicit() ? "Rj" : "rj").concat(""));
    }
    if (!isRpFlagOff() && (!set_only || isRpFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRpFlagExplicit() ? "Rp" : "rp").concat(""));
    }
    if (!isRgFlagOff() && (!set_only || isRgFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRgFlagExplicit() ? "Rg" : "rg").concat(""));
    }
    // pd and pa follow the same flag rule and are written right before the m number.
    if (!isPdFlagOff() && (!set_only || isPdFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isPdFlagExplicit() ? "Pd" : "pd").concat(""));
    }
    if (!isPaFlagOff() && (!set_only || isPaFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isPaFlagExplicit() ? "Pa" : "pa").concat(""));
    }
    // m = 0 is written as "m0". Only m = -1 or an unset m is dropped.
    if (!isMNumberAbsent() && (!set_only || isMNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isMNumberExplicit() ? "M" : "m").concat(String.valueOf(Integer.toString(getMNumber()))));
    }
    if (!isVbLongAbsent() && (!set_only || isVbLongExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // The full long is written without truncation. For example, 5000000000 gives "vb5000000000".
      sb.append((isVbLongExplicit() ? "Vb" : "vb").concat(String.valueOf(Long.toString(getVbLong()))));
    }
    // vl follows vb directly and uses the same -1 rule, so vb = 0 and vl = -7 give "vb0-vl-7".
    if (!isVlLongAbsent() && (!set_only || isVlLongExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isVlLongExplicit() ? "Vl" : "vl").concat(String.valueOf(Long.toString(getVlLong()))));
    }
    // lf, mv, id and al are four consecutive flags written before the ic number.
    if (!isLfFlagOff() && (!set_only || isLfFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isLfFlagExplicit() ? "Lf" : "lf").concat(""));
    }
    if (!isMvFlagOff() && (!set_only || isMvFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isMvFlagExplicit() ? "Mv" : "mv").concat(""));
    }
    if (!isIdFlagOff() && (!set_only || isIdFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isIdFlagExplicit() ? "Id" : "id").concat(""));
    }
    if (!isAlFlagOff() && (!set_only || isAlFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isAlFlagExplicit() ? "Al" : "al").concat(""));
    }
    // ic = 3 gives "ic3", or "Ic3" when explicit.
    if (!isIcNumberAbsent() && (!set_only || isIcNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isIcNumberExplicit() ? "Ic" : "ic").concat(String.valueOf(Integer.toString(getIcNumber()))));
    }
    // pg and mo are flags written just before the nt0 text.
    if (!isPgFlagOff() && (!set_only || isPgFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isPgFlagExplicit() ? "Pg" : "pg").concat(""));
    }
    if (!isMoFlagOff() && (!set_only || isMoFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isMoFlagExplicit() ? "Mo" : "mo").concat(""));
    }
    if (!isNt0TextEmpty() && (!set_only || isNt0TextExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // The three-letter code keeps only its first letter case-dependent, so explicit gives "Nt0"
      // and otherwise "nt0", followed by the text with ';' replaced.
      sb.append((isNt0TextExplicit() ? "Nt0" : "nt0").concat(String.valueOf(getNt0Text().replace(';', ':'))));
    }
    if (!isIvLongAbsent() && (!set_only || isIvLongExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // This produces the same "iv" plus digits as the other blocks, appended in place rather than
      // through concat.
      StringBuilder target = sb.append((isIvLongExplicit() ? "Iv" : "iv"));
      // Long.toString gives plain digits, with a leading '-' for negatives. String.valueOf on that
      // String returns it unchanged.
      String digits = String.valueOf(Long.toString(getIvLong()));
      // target is the same builder as sb, because StringBuilder.append returns its own builder, so
      // the digits land right after the code.
      target.append(digits);
    }
    if (!isPiFloatAbsent() && (!set_only || isPiFloatExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // Float.toString always writes a decimal point. For example, 2f gives "pi2.0" and 0.5f gives
      // "pi0.5", and very large or small values use exponent form such as "pi1.0E10".
      sb.append((isPiFloatExplicit() ? "Pi" : "pi").concat(String.valueOf(Float.toString(getPiFloat()))));
    }
    // Float.toString prints the shortest decimal that reads back as the same float, so ya = 0.1f
    // gives "ya0.1".
    if (!isYaFloatAbsent() && (!set_only || isYaFloatExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isYaFloatExplicit() ? "Ya" : "ya").concat(String.valueOf(Float.toString(getYaFloat()))));
    }
    // -0.0f is not equal to -1.0f, so a stored -0.0f is written as "ro-0.0".
    if (!isRoFloatAbsent() && (!set_only || isRoFloatExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isRoFloatExplicit() ? "Ro" : "ro").concat(String.valueOf(Float.toString(getRoFloat()))));
    }
    // fo = 1.5f gives "fo1.5", or "Fo1.5" when explicit.
    if (!isFoFloatAbsent() && (!set_only || isFoFloatExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isFoFloatExplicit() ? "Fo" : "fo").concat(String.valueOf(Float.toString(getFoFloat()))));
    }
    // df is the only code between the four floats and the mm text.
    if (!isDfFlagOff() && (!set_only || isDfFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isDfFlagExplicit() ? "Df" : "df").concat(""));
    }
    // The mm text uses the same ';' to ':' rewrite as the other texts, so an mm of ";" gives
    // "mm:".
    if (!isMmTextEmpty() && (!set_only || isMmTextExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isMmTextExplicit() ? "Mm" : "mm").concat(String.valueOf(getMmText().replace(';', ':'))));
    }
    // sg, gd and fm are written in this order. sg shares its first letter with s, sc and sm, and
    // gd shares its first letter with g.
    if (!isSgFlagOff() && (!set_only || isSgFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isSgFlagExplicit() ? "Sg" : "sg").concat(""));
    }
    if (!isGdFlagOff() && (!set_only || isGdFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isGdFlagExplicit() ? "Gd" : "gd").concat(""));
    }
    if (!isFmFlagOff() && (!set_only || isFmFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isFmFlagExplicit() ? "Fm" : "fm").concat(""));
    }
    // ba and br are ints with the -1 rule. ba = 128 gives "ba128", and br = 0 gives "br0".
    if (!isBaNumberAbsent() && (!set_only || isBaNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isBaNumberExplicit() ? "Ba" : "ba").concat(String.valueOf(Integer.toString(getBaNumber()))));
    }
    if (!isBrNumberAbsent() && (!set_only || isBrNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isBrNumberExplicit() ? "Br" : "br").concat(String.valueOf(Integer.toString(getBrNumber()))));
    }
    if (!isBcHexUnset() && (!set_only || isBcHexExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      // Same eight-digit "0x" form as the c hex. For example, bc = 16 gives "bc0x00000010".
      sb.append((isBcHexExplicit() ? "Bc" : "bc").concat("0x".concat(String.valueOf(formatHex(getBcHex())))));
    }
    // pc = -16 gives "pc0xfffffff0", because formatHex prints the int's two's-complement bits as
    // an unsigned value.
    if (!isPcHexUnset() && (!set_only || isPcHexExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isPcHexExplicit() ? "Pc" : "pc").concat("0x".concat(String.valueOf(formatHex(getPcHex())))));
    }
    // sc completes a run of three hex codes. bc, pc and sc holding 1, 2 and 3 give
    // "bc0x00000001-pc0x00000002-sc0x00000003".
    if (!isScHexUnset() && (!set_only || isScHexExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isScHexExplicit() ? "Sc" : "sc").concat("0x".concat(String.valueOf(formatHex(getScHex())))));
    }
    // dv and md are flags written just before the cp number.
    if (!isDvFlagOff() && (!set_only || isDvFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isDvFlagExplicit() ? "Dv" : "dv").concat(""));
    }
    if (!isMdFlagOff() && (!set_only || isMdFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isMdFlagExplicit() ? "Md" : "md").concat(""));
    }
    // cp and cv are ints separated by the sm flag, so cp = 1, sm on and cv = 2 give "cp1-sm-cv2".
    if (!isCpNumberAbsent() && (!set_only || isCpNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isCpNumberExplicit() ? "Cp" : "cp").concat(String.valueOf(Integer.toString(getCpNumber()))));
    }
    if (!isSmFlagOff() && (!set_only || isSmFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isSmFlagExplicit() ? "Sm" : "sm").concat(""));
    }
    if (!isCvNumberAbsent() && (!set_only || isCvNumberExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isCvNumberExplicit() ? "Cv" : "cv").concat(String.valueOf(Integer.toString(getCvNumber()))));
    }
    // ng, il and lo are flags, and lo comes right before vm, the last code.
    if (!isNgFlagOff() && (!set_only || isNgFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isNgFlagExplicit() ? "Ng" : "ng").concat(""));
    }
    if (!isIlFlagOff() && (!set_only || isIlFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isIlFlagExplicit() ? "Il" : "il").concat(""));
    }
    if (!isLoFlagOff() && (!set_only || isLoFlagExplicit())) {
      sb.append(appended ? "-" : space);
      appended = true;
      sb.append((isLoFlagExplicit() ? "Lo" : "lo").concat(""));
    }
    if (!isVmFlagOff() && (!set_only || isVmFlagExplicit())) {
      sb.append(appended ? "-" : space);
      // This last block does not set appended because no block follows it. A block added after it
      // must set appended = true in this block, or the new code would be prefixed with space
      // instead of "-".
      sb.append((isVmFlagExplicit() ? "Vm" : "vm").concat(""));
    }
    // With set_only true and no explicit option present, the result is "", just as when no option
    // is present at all.
    return sb.toString();
  }

  /**
   * Used only for the c, bc, pc and sc codes. An int has exactly 32 bits, so the output is always
   * eight digits and never needs trimming.
   */
  private static String formatHex(int value) {
    // %08x prints the int as an unsigned 32-bit value, zero-padded to exactly eight lower-case
    // digits. For example, 255 gives "000000ff" and -1 gives "ffffffff".
    return String.format("%08x", new Object[]{Integer.valueOf(value)});
  }
}
