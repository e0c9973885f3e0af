/*
 * Parcelable pairing a string token with an Android ComponentName. Equality and hashing both use
 * the token plus the component's package and class names, so two records match whenever those
 * three strings match. ComponentRecordCreator rebuilds a record in the same order that
 * writeToParcel writes it.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComponentRecord implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new ComponentRecordCreator();
    /**
     * May be null; both equals and hashCode handle a null token.
     */
    public final String token;
    public final ComponentName component;

    public ComponentRecord(String token, ComponentName component)
    {
        this.token = token;
        this.component = component;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags)
    {
        // Field order must match ComponentRecordCreator.createFromParcel: the token first, then
        // the component.
        out.writeString(token);
        out.writeParcelable(component, 0);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        else if (!(other instanceof ComponentRecord))
        {
            return false;
        }
        else
        {
            // The component must be non-null on both sides, since its values are dereferenced; the
            // token may be null.
            String otherToken = ((ComponentRecord)other).token;
            String otherPackage = ((ComponentRecord)other).component.getPackageName();
            String otherClass = ((ComponentRecord)other).component.getClassName();

            boolean result;
            // The token comparison is null-safe, while the name comparisons call equals on this
            // record's own values.
            if ((token == null ? otherToken == null : token.equals(otherToken)) && component.getPackageName().equals(otherPackage) && component.getClassName().equals(otherClass))
            {
                result = true;
            }
            else
            {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode()
    {
        // Uses the same three values as equals, so equal records share a hash; Arrays.hashCode
        // accepts a null token.
        Object[] values = {token, component.getPackageName(), component.getClassName()};
        return Arrays.hashCode(values);
    }
}
