package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * A single recipient that actions can be addressed to.
 */
public interface Recipient extends Parcelable {

  String getAddress();

  String getFormattedAddress(Context context);

  String getDisplayAddress(Context context);

  String getLabel();

  String getDisplayName();

  String getDisplaySubtitle();

  /**
   * RecipientAddress always returns null here.
   */
  IntPair getQuerySpan();

  int getPriority();

  int getSourceType();

  boolean isSuggested();

  boolean isSelected();

  boolean isVerified();

  boolean isInApp();

  /**
   * 1 email, 2 SMS phone, 3 to 5 in-app kinds, and 0 for an address that parses as neither.
   */
  int getAddressType();

  /**
   * Converts the recipient to a Candidate, which is an address and contact tuple.
   * @param context android context
   * @return candidate
   */
  Candidate toProto(Context context);

  String getPhotoUrl();

  String getLookupKey();

}
