package unnamed;

import java.io.IOException;

public final class TypedRequest extends miu {
    public int requestId;
    public int requestType;

    public TypedRequest() {
        this.requestType = 0;
        this.requestId = 0;
        this.a = null;
        this.b = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedRequest)) {
            return false;
        }
        TypedRequest typedRequest = (TypedRequest) obj;
        if (this.requestType != typedRequest.requestType) {
            return false;
        }
        if (this.requestId != typedRequest.requestId) {
            return false;
        }
        if (this.a == null || this.a.c()) {
            return typedRequest.a == null || typedRequest.a.c();
        }
        return this.a.equals(typedRequest.a);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + this.requestType) * 31) + this.requestId) * 31;
        if (this.a != null && !this.a.c()) {
            i = this.a.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final void a(mis output) throws IOException {
        if (this.requestType != 0) {
            output.a(1, this.requestType);
        }
        if (this.requestId != 0) {
            output.a(2, this.requestId);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int serializedSize = super.a();
        if (this.requestType != 0) {
            serializedSize += mis.c(1, this.requestType);
        }
        return this.requestId != 0 ? serializedSize + mis.c(2, this.requestId) : serializedSize;
    }

    private final TypedRequest mergeFrom(mit input) {
        while (true) {
            int readTag = input.a();
            if (readTag == 0) {
                return this;
            }
            switch (readTag) {
                case 8:
                    int position = input.i();
                    try {
                        int readInt32 = input.d();
                        switch (readInt32) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.requestType = readInt32;
                                break;
                            default:
                                throw new IllegalArgumentException(new StringBuilder(43).append(readInt32).append(" is not a valid enum RequestType").toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // Unknown enum value: rewind and keep it as an unknown field
                        input.e(position);
                        a(input, readTag);
                    }
                    break;
                case 16:
                    this.requestId = input.d();
                    break;
                default:
                    if (super.a(input, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final mja a(mit input) {
        return mergeFrom(input);
    }
}
