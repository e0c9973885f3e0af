/*
 * Holds a parsed address with its type code, a one-letter label from the builder and an optional
 * lookup key, and converts it into a Candidate proto. The formatted address is computed on first
 * request and cached. Equality and hashing use only the address and the type code, and several
 * getters return fixed defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * Basic implementation of {@link Recipient}.
 */
public final class RecipientAddress implements Recipient {

  public static final Parcelable.Creator<RecipientAddress> CREATOR = new RecipientCreator();

  /**
   * Cached formatted form, filled by getFormattedAddress when it is null or empty and carried
   * through parcels.
   */
  public String formattedAddress;
  public final String address;
  public final String label;
  public final int type;
  /**
   * Set only from a parcel or by direct assignment; otherwise it stays null.
   */
  public String lookupKey;

  RecipientAddress(RecipientBuilder builder) {
    this.address = builder.address;
    this.type = builder.addressType;
    // The label holds the builder's initial, which is either an uppercased first letter or empty.
    this.label = builder.initial;
  }

  /**
   * Reads the fields in the same order that writeToParcel writes them.
   */
  RecipientAddress(Parcel parcel) {
    this.formattedAddress = parcel.readString();
    this.address = parcel.readString();
    this.type = parcel.readInt();
    this.label = parcel.readString();
    this.lookupKey = parcel.readString();
  }

  @Override public String getAddress() {
    return address;
  }

  @Override public String getFormattedAddress(Context context) {
    // For type 2, the address is formatted for the region, and if formatNumber returns null the
    // raw address is kept; later calls reuse the cached value unless it is empty.
    if (TextUtils.isEmpty(formattedAddress)) {
      // phone numbers are formatted for the current region
      if (type == 2) {
        String formatted =
            PhoneNumberUtils.formatNumber(address, RegionUtil.getRegionCode(context));
        formattedAddress = formatted != null ? formatted : address;
      } else {
        formattedAddress = address;
      }
    }
    return formattedAddress;
  }

  @Override public String getLabel() {
    return label;
  }

  @Override public String getDisplayName() {
    return "";
  }

  @Override public int getSourceType() {
    return 0;
  }

  @Override public String getDisplaySubtitle() {
    return null;
  }

  @Override public IntPair getQuerySpan() {
    return null;
  }

  @Override public int getPriority() {
    return 0;
  }

  @Override public boolean isSuggested() {
    return false;
  }

  @Override public boolean isSelected() {
    return false;
  }

  @Override public boolean isVerified() {
    return false;
  }

  @Override public boolean isInApp() {
    return false;
  }

  @Override public int getAddressType() {
    return type;
  }

  @Override public String getDisplayAddress(Context context) {
    return getFormattedAddress(context);
  }

  @Override public String getPhotoUrl() {
    return null;
  }

  @Override public String getLookupKey() {
    return lookupKey;
  }

  @Override public Candidate toProto(Context context) {

    CandidateBuilder builder = Candidate.newBuilder();
    builder.setId(getAddress());
    int type = getAddressType();
    // Type codes 1 to 5 map to email, SMS and the three in-app kinds; any other code, including 0,
    // maps to UNKNOWN_TYPE.
    builder.setType(type == 1 ? TargetType.EMAIL
        : type == 2 ? TargetType.SMS
        : type == 3 ? TargetType.IN_APP_GAIA
        : type == 4 ? TargetType.IN_APP_PHONE
        : type == 5 ? TargetType.IN_APP_EMAIL
        : TargetType.UNKNOWN_TYPE);
    RecipientDetailsBuilder contactBuilder = RecipientDetails.newBuilder();
    if (!TextUtils.isEmpty(null)) {
      contactBuilder.setDisplayName((String) null);
    }
    if (!TextUtils.isEmpty(null)) {
      contactBuilder.setDisplaySubtitle(null);
    }
    // The label and lookup key are set only when non-empty, while the country code is always taken
    // from the current region.
    if (!TextUtils.isEmpty(getLabel())) {
      contactBuilder.setLabel(getLabel());
    }
    if (!TextUtils.isEmpty(getLookupKey())) {
      contactBuilder.setLookupKey(getLookupKey());
    }
    contactBuilder.setCountryCode(RegionUtil.getRegionCode(context));

    return (Candidate) builder.setRecipient(contactBuilder).build();
  }

  public static RecipientBuilder builder() {
    return new RecipientBuilder();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(formattedAddress);
    dest.writeString(address);
    dest.writeInt(type);
    dest.writeString(label);
    dest.writeString(lookupKey);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Equal to any Recipient with the same address (null matches null) and the same type code,
   * whatever its label or lookup key.
   */
  @Override public boolean equals(Object o) {
    if (o instanceof Recipient) {
      Recipient other = (Recipient) o;
      return TextUtils.equals(getAddress(), other.getAddress())
          && getAddressType() == other.getAddressType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    String address = getAddress();
    String addressType = Integer.toString(getAddressType());
    return new StringBuilder(2 + String.valueOf(address).length() + String.valueOf(addressType)
        .length())
        .append(address)
        .append("::")
        .append(addressType)
        .toString()
        .hashCode();
  }

  @Override
  public String toString() {
    String address = this.address;
    int type = this.type;
    return new StringBuilder(14 + String.valueOf(address).length())
        .append(address)
        .append(" <")
        .append(type)
        .append(">")
        .toString();
  }

}
