/*
 * Collects members and annotation entries in two lists, then build copies them into arrays on one
 * ProtoClassDef; each build reuses and returns the same item object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuilder {
    public final ProtoClassDef item = new ProtoClassDef();
    public final List labels = new ArrayList();
    public final List attributes = new ArrayList();

    public final ItemBuilder setTag(String str) {
        // A null tag stores the IdLabel default instance rather than null.
        this.item.typeInfo = str == null ? IdLabel.getDefaultInstance() : (IdLabel) IdLabel.newBuilder().setLabel(str).build();
        return this;
    }

    public final ProtoClassDef build() {
        ProtoClassDef item = this.item;
        List list = this.labels;
        item.members = (ProtoMember[]) list.toArray(new ProtoMember[list.size()]);
        ProtoClassDef item2 = this.item;
        List list2 = this.attributes;
        item2.annotations = (Entry[]) list2.toArray(new Entry[list2.size()]);
        return this.item;
    }
}
