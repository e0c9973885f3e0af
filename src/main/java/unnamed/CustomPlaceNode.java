/*
 * A list entry built in memory for a destination that has no stored list yet. StarredPlaceSheet
 * shows it as the destination row and, when it is picked, creates a list instead of adding to an
 * existing one.
 */
package unnamed;

final class CustomPlaceNode extends ListItem
{
  public CustomPlaceNode(String id, String label)
  {
    super(id, CustomPlaceNode.createRecord(id, label));
  }

  private static ListDescriptor createRecord(String id, String label)
  {
    ListDescriptor record = new ListDescriptor();
    record.info = new ListKey();
    record.info.setType(ValueType.CLIENT);
    record.info.name = id;
    record.label = label;
    record.hidden = true;
    record.count = 3;
    return record;
  }
}
