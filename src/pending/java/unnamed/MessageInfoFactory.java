/*
 * Returns a new StatefulInstance(true) for any class, ignoring the class argument.
 */
package unnamed;

final class MessageInfoFactory implements ManagedInstanceFactory {
    MessageInfoFactory() {
    }

    @Override
    public final ManagedInstance newMessageInfo(Class cls) {
        return new StatefulInstance(true);
    }
}
