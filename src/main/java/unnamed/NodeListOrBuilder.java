/*
 * Declares read access to an indexed list of SyncRecord nodes and a Flags2 root.
 */
package unnamed;

public interface NodeListOrBuilder extends MessageOrBuilder {

    int getNodesCount();

    SyncRecord getNodes(int index);

    boolean hasRoot();

    Flags2 getRoot();
}
