/*
 * Config whose shared DEFAULT instance comes from a GetGroupMembersOptionsFactory.
 */
package unnamed;

public class Config {

  Config() {}

  /** Default config. */
  public static final Config DEFAULT = new GetGroupMembersOptionsFactory().getConfig();
}
