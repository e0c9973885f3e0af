package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** Builds ShareRequest; ShareRequest.newBuilder presets the context and persisted. */
final class ShareRequestBuilderImpl extends ShareRequestBuilder {
    public SharingContext context;
    public Boolean persisted;
    public Integer sortOrder;
    public String token;

    ShareRequestBuilderImpl() {
    }

    ShareRequestBuilderImpl(ShareRequest request) {
        this.context = request.getTarget();
        this.persisted = request.isPersisted();
        this.sortOrder = request.getSortOrder();
        this.token = request.getToken();
    }

    @Override
    public final ShareRequestBuilder setContext(SharingContext context) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        return this;
    }

    @Override
    public final ShareRequestBuilder setPersisted(boolean persisted) {
        this.persisted = persisted;
        return this;
    }

    @Override
    public final ShareRequestBuilder setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    @Override
    public final ShareRequestBuilder setToken(String token) {
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        return this;
    }

    @Override
    public final ShareRequest build() {
        String missing = "";
        if (context == null) {
            missing = missing.concat(" context");
        }
        if (persisted == null) {
            missing = missing.concat(" persisted");
        }
        if (sortOrder == null) {
            missing = missing.concat(" sortOrder");
        }
        if (token == null) {
            missing = missing.concat(" token");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Value(sortOrder, context, token, persisted);
    }

    /** The built request; it travels in parcels as its four values. */
    static final class Value extends ShareRequest {
        public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
            @Override
            public Value createFromParcel(Parcel in) {
                int sortOrder = in.readInt();
                SharingContext context = in.readParcelable(Value.class.getClassLoader());
                String token = in.readString();
                boolean persisted = in.readInt() != 0;
                return new Value(sortOrder, context, token, persisted);
            }

            @Override
            public Value[] newArray(int size) {
                return new Value[size];
            }
        };

        public final int sortOrder;
        public final SharingContext context;
        public final String token;
        public final boolean persisted;

        Value(int sortOrder, SharingContext context, String token, boolean persisted) {
            this.sortOrder = sortOrder;
            this.context = context;
            this.token = token;
            this.persisted = persisted;
        }

        @Override
        public final int getSortOrder() {
            return sortOrder;
        }

        @Override
        public final SharingContext getTarget() {
            return context;
        }

        @Override
        public final String getToken() {
            return token;
        }

        @Override
        public final boolean isPersisted() {
            return persisted;
        }

        @Override
        public final ShareRequestBuilder toBuilder() {
            return new ShareRequestBuilderImpl(this);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(sortOrder);
            out.writeParcelable(context, flags);
            out.writeString(token);
            out.writeInt(persisted ? 1 : 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof ShareRequest)) {
                return false;
            }
            ShareRequest that = (ShareRequest) o;
            return sortOrder == that.getSortOrder() && context.equals(that.getTarget())
                    && token.equals(that.getToken()) && persisted == that.isPersisted();
        }

        @Override
        public final int hashCode() {
            return Objects.hash(sortOrder, context, token, persisted);
        }

        @Override
        public final String toString() {
            return "ShareRequest{sortOrder=" + sortOrder + ", context=" + context + ", token=" + token
                    + ", persisted=" + persisted + "}";
        }
    }
}
