package unnamed;

/** Loads people over the people service's RPCs. */
public interface RpcLoader {
  /** The account's ranked people. */
  RankedTargetsResponse fetch() throws RpcLoadException;

  /** The people matching the request's autocomplete query, for the context's account. */
  AutocompleteResponse autocomplete(MessageBase request, RpcContext context) throws RpcLoadException;

  /** The people with the requested known ids. */
  KnownIdResponse listPeopleByKnownId() throws RpcLoadException;
}
