/*
 * A message of paging and request data: page size and number, a token, options, an entry list, a
 * filter, a kind number and a list of int tags. The getters treat unset values differently.
 * getOptions and getFilter fall back to default instances, getKind maps unknown numbers to
 * UNRECOGNIZED, and getToken returns the raw field, which may be null. PagedRequestBuilder has no
 * setters, and the fields are public.
 */
package unnamed;

import java.util.List;

public final class PagedRequest extends MessageBase
        implements MessageOrBuilder {
    public static final PagedRequest DEFAULT_INSTANCE =
            new PagedRequest();
    public static volatile Parser PARSER;
    public int pageSize_;
    public int pageNumber_;
    /**
     * Has no default fallback, so getToken returns null until something assigns it.
     */
    public Ad token_;
    public int index_ = -1;
    public Options options_;
    public ProtoList entries_ = ProtoArrayList.EMPTY_LIST;
    public ConstraintList filter_;
    public int kind_;
    public IntProtoList tags_ = IntProtoArrayList.EMPTY_LIST;

    private PagedRequest() {
    }

    public final int getPageSize() {
        return pageSize_;
    }

    public final int getPageNumber() {
        return pageNumber_;
    }

    public final Ad getToken() {
        return token_;
    }

    public final Options getOptions() {
        Options options = options_;
        return options == null ? Options.DEFAULT_INSTANCE : options;
    }

    /**
     * Returns entries_ itself; this getter makes no copy.
     */
    public final List getEntriesList() {
        return entries_;
    }

    public final int getEntriesCount() {
        return entries_.size();
    }

    /**
     * False until filter_ is set; while it is unset, getFilter returns
     * ConstraintList.DEFAULT_INSTANCE instead of null.
     */
    public final boolean hasFilter() {
        return filter_ != null;
    }

    public final ConstraintList getFilter() {
        ConstraintList filter = filter_;
        return filter == null ? ConstraintList.DEFAULT_INSTANCE : filter;
    }

    /**
     * kind_ stores a raw number. A number that RequestKind.forNumber does not recognise yields
     * UNRECOGNIZED, so this getter never passes on a null.
     */
    public final RequestKind getKind() {
        RequestKind kind = RequestKind.forNumber(kind_);
        return kind == null ? RequestKind.UNRECOGNIZED : kind;
    }

    public final List getTagsList() {
        return tags_;
    }

    @Override
    protected final Object dynamicMethod(
            int methodToInvoke,
            Object argument) {
        // Operations, in order: initialized flag, memoization, message info,
        // new instance, new builder, default instance, parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", Options.class, "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new PagedRequest();
            case 4:
                return new PagedRequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PagedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every caller shares this object, and its fields are public, so writing through it alters the
     * default seen everywhere.
     */
    public static PagedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(PagedRequest.class,
                DEFAULT_INSTANCE);
    }
}
