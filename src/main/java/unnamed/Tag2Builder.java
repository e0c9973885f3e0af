/*
 * Builder that starts from SignCouponUrlResponse.defaultInstance; the byte argument is ignored.
 */
package unnamed;

public final class Tag2Builder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	Tag2Builder(byte arg0) {
		this();
	}

	private Tag2Builder() {
		super(SignCouponUrlResponse.defaultInstance);
	}

}
