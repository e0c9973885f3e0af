/*
 * An empty class whose only member, a private constructor, prevents outside instantiation.
 */
package unnamed;

public final class ProtoSchemas {
    private ProtoSchemas() {}
}
