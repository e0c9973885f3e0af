/*
 * Value map that delegates each number lookup to ClientComponent.forNumber.
 */
package unnamed;

final class ComponentConverter implements EnumLiteMap {
	ComponentConverter() {
	}

	@Override
	public final EnumValue forNumber(int number) {
		return ClientComponent.forNumber(number);
	}
}
