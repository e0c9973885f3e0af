package unnamed;

/**
 * Account-scoped list and item operations. The methods shown here, apart from getRegistry, may
 * throw DataException.
 */
public interface ConstellationService extends Listener, Observer
{
    ListRepository getRegistry(final String account);
    
    void updateItem(final String account, final String listId, final String value) throws DataException;
    
    void deleteList(final String account, final String value) throws DataException;
    
    String createList(final String account, final String name, final int type, final String tag, final BasePoi basePoi) throws DataException;
    
    void updateList(final String account, final String value, final BasePoi basePoi) throws DataException;
}
