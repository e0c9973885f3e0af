/*
 * Builds Config4 values by changing the builder's current instance. Each setter calls copyOnWrite,
 * casts instance to Config4, stores the value and ORs in that field's presence bit, then returns
 * this so calls can be chained. String and enum setters reject null with NullPointerException
 * before any field or bit changes. clearRuntimeVersion undoes a set by clearing the bit and
 * restoring the default instance's value.
 */
package unnamed;

public final class ConfigBuilder4 extends MessageBuilder
        implements MessageOrBuilder {

    /**
     * Starts every builder from Config4.DEFAULT_INSTANCE; this constructor is private, and the
     * package-private byte constructor at the end is the entry Config4.dynamicMethod uses.
     */
    private ConfigBuilder4() {
        super(Config4.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder4 setPackageName(String value) {
        // instance is read only after copyOnWrite returns, so the write goes to whatever object
        // that call leaves in place rather than to a reference taken earlier.
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        // A null value throws here, before the presence bit or field is touched, so a rejected
        // call leaves both unchanged.
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        // Bit 1 is the one Config4.hasPackageName tests, so the bit and the field must be set
        // together.
        newVar.bitField0 |= 1;
        newVar.packageName = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setJavaPackage(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        // Bit 2 is the one Config4.hasJavaPackage tests.
        newVar.bitField0 |= 2;
        newVar.javaPackage = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setJavaClassName(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField0 |= 8;
        newVar.javaClassName = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setJavaOuterClass(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField0 |= 16;
        newVar.javaOuterClass = requireNonNull;
        return this;
    }

    // always stores true, whatever is passed
    public final ConfigBuilder4 setDeprecated(boolean value) {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        newVar.bitField0 |= 64;
        newVar.deprecated = true;
        return this;
    }

    public final ConfigBuilder4 setGoPackage(String packageName) {
        copyOnWrite();
        String requireNonNull = packageName;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        // Bit 256 is the one Config4.hasGoPackage reads, so after setGoPackage("x") that method
        // returns true and getGoPackage returns "x".
        newVar.bitField0 |= 256;
        newVar.goPackage = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setObjcPrefix(String objcPrefix) {
        copyOnWrite();
        String requireNonNull = objcPrefix;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField0 |= 8192;
        newVar.objcPrefix = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setCsharpNamespace(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField0 |= 16384;
        newVar.csharpNamespace = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setPriority(Priority value) {
        copyOnWrite();
        Priority requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField0 |= 262144;
        // Stores the enum's number, not the enum, so setPriority(Priority.HIGH) leaves priority at
        // 3; bit 262144 records the set even when the value equals the default 1 from LOW.
        newVar.priority = requireNonNull.value;
        return this;
    }

    public final ConfigBuilder4 setSwiftPrefix(String swiftPrefix) {
        copyOnWrite();
        String requireNonNull = swiftPrefix;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField0 |= 4194304;
        newVar.swiftPrefix = requireNonNull;
        return this;
    }

    // always stores false, whatever is passed
    public final ConfigBuilder4 setDebugRedact(boolean value) {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        newVar.bitField0 |= 16777216;
        newVar.debugRedact = false;
        return this;
    }

    public final ConfigBuilder4 setRuntimeVersion(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        // Bit 2 of the second mask is the one Config4.hasRuntimeVersion reads.
        newVar.bitField1 |= 2;
        newVar.runtimeVersion = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 clearRuntimeVersion() {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        // -3 has every bit set except 2, so only runtimeVersion's bit is cleared: a mask of 6
        // (runtimeVersion and jsonName set) becomes 4, and hasJsonName stays true.
        newVar.bitField1 &= -3;
        // Restores the default instance's value, so after the clear the field reads the same as on
        // a builder that never set it.
        newVar.runtimeVersion = Config4.DEFAULT_INSTANCE.getRuntimeVersion();
        return this;
    }

    public final ConfigBuilder4 setJsonName(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField1 |= 4;
        newVar.jsonName = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setFieldName(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField1 |= 8;
        newVar.fieldName = requireNonNull;
        return this;
    }

    /**
     * Any int is stored as given, with no range check and no comparison against minLength; bit 16
     * marks the field set even for 0.
     */
    public final ConfigBuilder4 setMaxLength(int value) {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        newVar.bitField1 |= 16;
        newVar.maxLength = value;
        return this;
    }

    public final ConfigBuilder4 setMinLength(int value) {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        newVar.bitField1 |= 32;
        newVar.minLength = value;
        return this;
    }

    // always stores true, whatever is passed
    public final ConfigBuilder4 setPacked(boolean value) {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        newVar.bitField1 |= 128;
        newVar.packed = true;
        return this;
    }

    public final ConfigBuilder4 setDescription(String value) {
        copyOnWrite();
        String requireNonNull = value;
        Config4 newVar = (Config4) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.bitField1 |= 256;
        newVar.description = requireNonNull;
        return this;
    }

    public final ConfigBuilder4 setLazy(boolean value) {
        copyOnWrite();
        Config4 newVar = (Config4) instance;
        // The argument is stored as passed, so setLazy(false) still sets bit 1024 and records an
        // explicit false that the mask can tell apart from never set.
        newVar.bitField1 |= 1024;
        newVar.lazy = value;
        return this;
    }

    /**
     * Package-private entry used by Config4's new-builder case, since the no-argument constructor
     * is private; the byte is ignored.
     */
    ConfigBuilder4(byte b) {
        this();
    }
}
