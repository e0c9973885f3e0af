/*
 * Single fixed style resource id, which must match the packaged resources.
 */
package unnamed;

public final class StyleResources {
  public static final int STYLE_DEFAULT = 2131756053;
}
