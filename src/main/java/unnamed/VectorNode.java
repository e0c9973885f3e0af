/*
 * Base node whose state hooks both return false unless a subclass overrides them.
 */
package unnamed;

class VectorNode {

	private VectorNode() {}

	VectorNode(byte arg0) {
		this();
	}

	public boolean onStateChanged(int[] stateSet) {
		return false;
	}

	public boolean isStateful() {
		return false;
	}

}
