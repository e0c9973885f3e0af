/*
 * Builder of AppVersion that starts from its default instance. Each setter first calls
 * copyOnWrite, then writes one field of the builder's instance and returns this for chaining.
 * setPlatform stores the platform's number, not the enum. It throws NullPointerException for a
 * null platform, after copyOnWrite has already run.
 */
package unnamed;

/** Builder of AppVersion (TripHeader merges a repeated version through it). */
public final class StartInfoBuilder extends MessageBuilder implements MessageOrBuilder {
	StartInfoBuilder() {
		super(AppVersion.defaultInstance);
	}

	public final StartInfoBuilder setPlatform(Platform platform) {
		copyOnWrite();
		if (platform == null) {
			throw new NullPointerException();
		}
		((AppVersion) this.instance).platform = platform.getNumber();
		return this;
	}

	public final StartInfoBuilder setMajorVersion(int majorVersion) {
		copyOnWrite();
		((AppVersion) this.instance).majorVersion = majorVersion;
		return this;
	}

	public final StartInfoBuilder setMinorVersion(int minorVersion) {
		copyOnWrite();
		((AppVersion) this.instance).minorVersion = minorVersion;
		return this;
	}

	public final StartInfoBuilder setPatchVersion(int patchVersion) {
		copyOnWrite();
		((AppVersion) this.instance).patchVersion = patchVersion;
		return this;
	}
}
