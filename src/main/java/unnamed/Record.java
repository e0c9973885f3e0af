/*
 * Flattens PageInfo protos into immutable records, one per array element in order; a null array
 * gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Record {
    public final String id;
    public final String title;
    public final String address;
    public final int kind;
    public final long timestamp;

    private Record(String id, String title, String address, int kind, long timestamp) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.kind = kind;
        this.timestamp = timestamp;
    }

    public static List fromProtos(PageInfo[] pageInfoArr) {
        List newArrayList = new ArrayList();
        if (pageInfoArr != null) {
            for (PageInfo pageInfo : pageInfoArr) {
                // Name maps to id, path to title, description to address, size to kind, and the
                // timestamp is kept.
                newArrayList.add(new Record(pageInfo.getName(), pageInfo.getPath(), pageInfo.getDescription(), pageInfo.getSize(), pageInfo.getTimestamp()));
            }
        }
        return newArrayList;
    }
}
