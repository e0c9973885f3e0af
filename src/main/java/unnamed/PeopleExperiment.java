/*
 * Registers each flag as it is constructed: the constructor gives it the next index from a counter
 * and appends it to a list builder, which is frozen into ALL once every flag has been made. The
 * order of the static fields is therefore what fixes each index.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * An experiment of the people client. Each flag has a bit index into NameSet's bit sets and a
 * name; ALL lists the flags in index order, so ALL.get(flag.index) is the flag itself.
 */
public final class PeopleExperiment {
  /**
   * Must be declared above every flag: static fields initialize top to bottom, so a flag built
   * before it would find the builder still null.
   */
  private static final ImmutableList.Builder<PeopleExperiment> registry = ImmutableList.builder();
  /**
   * Starts at 0, so USE_GRPC gets index 0, THROTTLING 14 and m 20.
   */
  private static int count;

  /**
   * Inserting a flag anywhere but just above ALL shifts the index of every flag after it, and so
   * the bits they map to.
   */
  public static final PeopleExperiment USE_GRPC = new PeopleExperiment("use_grpc");
  public static final PeopleExperiment LOCALE_BUCKETING = new PeopleExperiment("locale_bucketing");
  public static final PeopleExperiment RPC_LOADER = new PeopleExperiment("rpc_loader");
  public static final PeopleExperiment CP2_FALLBACK = new PeopleExperiment("cp2_fallback");
  public static final PeopleExperiment PHONE_NORMALIZED_NUMBER =
      new PeopleExperiment("phone_normalized_number");
  public static final PeopleExperiment FILTER_BLOCKED_CONTACTS =
      new PeopleExperiment("filter_blocked_contacts");
  public static final PeopleExperiment FILTER_OWN_ACCOUNT = new PeopleExperiment("filter_own_account");
  public static final PeopleExperiment FILTER_DUPLICATE_FIELDS =
      new PeopleExperiment("filter_duplicate_fields");
  public static final PeopleExperiment FILTER_INVALID_FIELDS =
      new PeopleExperiment("filter_invalid_fields");

  public static final PeopleExperiment DOMAIN_FILTERING = new PeopleExperiment("domain_filtering");
  public static final PeopleExperiment EXPERIMENTAL_FEATURE =
      new PeopleExperiment("experimental_feature");
  public static final PeopleExperiment AUTOCOMPLETE_RPC = new PeopleExperiment("autocomplete_rpc");
  public static final PeopleExperiment KNOWN_ID_LOOKUP_RPC =
      new PeopleExperiment("known_id_lookup_rpc");
  public static final PeopleExperiment PHENOTYPE_REGISTRATION =
      new PeopleExperiment("phenotype_registration");
  public static final PeopleExperiment THROTTLING = new PeopleExperiment("throttling");

  // The six flags whose defaults SyncSettingsBuilder.withDefaults sets. The code names them only by
  // these letters, so they keep them.
  public static final PeopleExperiment d = new PeopleExperiment("d");
  public static final PeopleExperiment f = new PeopleExperiment("f");
  public static final PeopleExperiment g = new PeopleExperiment("g");
  public static final PeopleExperiment i = new PeopleExperiment("i");
  public static final PeopleExperiment l = new PeopleExperiment("l");
  public static final PeopleExperiment m = new PeopleExperiment("m");

  /**
   * Built after the last flag; a flag declared below this line would still take an index but be
   * missing from ALL, breaking ALL.get(index).
   */
  public static final ImmutableList<PeopleExperiment> ALL = registry.build();

  public final int index;
  public final String name;

  private PeopleExperiment(String name) {
    // Post-increment hands out the current count, then bumps it for the next flag.
    this.index = count++;
    this.name = name;
    registry.add(this);
  }

  @Override
  public String toString() {
    return name;
  }
}
