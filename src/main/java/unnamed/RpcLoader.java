package unnamed;

/** Loads people over the people service's RPCs. */
public interface RpcLoader {
  /** The context's account's ranked people, no older than the request allows. */
  RankedTargetsResponse fetch(MessageBase request, RpcContext context) throws RpcLoadException;

  /** The people matching the request's autocomplete query, for the context's account. */
  AutocompleteResponse autocomplete(MessageBase request, RpcContext context) throws RpcLoadException;

  /** The people with the request's known ids, for the context's account. */
  KnownIdResponse listPeopleByKnownId(MessageBase request, RpcContext context) throws RpcLoadException;
}
