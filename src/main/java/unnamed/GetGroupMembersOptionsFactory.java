/*
 * ConfigProvider that returns a new GetGroupMembersOptions on each getConfig call.
 */
package unnamed;

final class GetGroupMembersOptionsFactory extends ConfigProvider {
   @Override
   public final Config getConfig() {
      return new GetGroupMembersOptions();
   }
}
