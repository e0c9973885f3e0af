/*
 * Declares indexed read access to SyncRecord nodes, shared by Nodes and NodesBuilder.
 */
package unnamed;

public interface NodesOrBuilder extends MessageOrBuilder {

    SyncRecord getNodes(int index);

    int getNodesCount();
}
