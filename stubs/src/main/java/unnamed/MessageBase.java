/*
 * Writing walks fields(getClass()), puts each value out through writeValue and then calls the
 * extension hook. Parsing makes a mutable instance, reads the values back into the same fields in
 * the same order through set, which turns plain lists and maps into the field's list or MapField,
 * and then freezes the message with makeImmutable. No field numbers are written, so unlike
 * protobuf there are no unknown fields: reading relies on the reader's class having the same data
 * fields, in the same order, as the writer's class.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite), which no served version can take:
 * the messages answer an int-coded dynamicMethod(int, Object) and their field-info strings are
 * blanked, so no schema comes from them. This runtime works from the message classes themselves: a
 * message's data are its declared instance fields, in declaration order (byte fields and fields
 * named memoized... hold cached state, not data). Equality, hashing, merging and the byte encoding
 * all go over those fields. The encoding is this runtime's own: each field value is written with a
 * type tag (numbers, strings, ByteStrings, nested messages by class, enums by name, lists and maps
 * element by element), followed by the extension values of extendable messages.
 */
public abstract class MessageBase implements MessageOrBuilder {
    private static final Map<Class<?>, MessageBase> defaultInstanceMap = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> fieldsByClass = new ConcurrentHashMap<>();

    private static final int NULL = 0;
    private static final int INT = 1;
    private static final int LONG = 2;
    private static final int BOOLEAN = 3;
    private static final int FLOAT = 4;
    private static final int DOUBLE = 5;
    private static final int STRING = 6;
    private static final int BYTE_STRING = 7;
    private static final int MESSAGE = 8;
    private static final int ENUM = 9;
    private static final int MAP = 10;
    private static final int LIST = 11;
    private static final int BYTE = 12;
    private static final int BYTES = 13;
    private static final int ARRAY = 14;

    protected abstract Object dynamicMethod(int method, Object arg);

    protected final Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    public static void registerDefaultInstance(Class<?> clazz, MessageBase defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    static MessageBase defaultInstanceFor(Class<?> clazz) {
        MessageBase result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        if (result == null) {
            throw new IllegalStateException("Unable to get default instance for: " + clazz.getName());
        }
        return result;
    }

    /** The field-info strings are blanked, so the info is kept as given and never read back. */
    public static Object newMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        return objects;
    }

    public static ProtoList emptyProtobufList() {
        return ProtoArrayList.EMPTY_LIST;
    }

    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static IntProtoList mutableCopy(IntProtoList list) {
        int size = list.size();
        return (IntProtoList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static DoubleList mutableCopy(DoubleList list) {
        int size = list.size();
        return (DoubleList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /**
     * Here messageDefaultInstance and singularType are ignored, and every extension is added to
     * the static map that findLiteExtensionByNumber searches, even through the empty registry. The
     * library keeps the message default instance for message-valued extensions and registers
     * nothing when an extension is created.
     */
    public static GeneratedExtension newSingularExtension(MessageBase containingTypeDefaultInstance, Object defaultValue, MessageBase messageDefaultInstance, EnumLiteMap enumTypeMap, int number, FieldType type, Class singularType) {
        GeneratedExtension extension = new GeneratedExtension(containingTypeDefaultInstance, defaultValue, new ExtensionDescriptor(enumTypeMap, number, type, false, false));
        ExtensionRegistryLite.addGenerated(extension);
        return extension;
    }

    public static GeneratedExtension checkIsLite(GeneratedExtension extension) {
        return extension;
    }

    final MessageBase newMutableInstance() {
        return (MessageBase) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    public final MessageBuilder createBuilder(MessageBase prototype) {
        return createBuilder().mergeFrom(prototype);
    }

    public final MessageBuilder newBuilderForType() {
        return createBuilder();
    }

    public final MessageBuilder toBuilder() {
        return createBuilder().mergeFrom(this);
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return (MessageBase) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    @Override
    public final boolean isInitialized() {
        return isInitialized(true);
    }

    /** No field is known to be required, so a message is complete when its nested messages are. */
    final boolean isInitialized(boolean shouldMemoize) {
        byte memoized = ((Number) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED)).byteValue();
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = true;
        for (Field field : fields(getClass())) {
            initialized &= nestedInitialized(get(field, this));
        }
        if (shouldMemoize) {
            dynamicMethod(MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, initialized ? this : null);
        }
        return initialized;
    }

    private static boolean nestedInitialized(Object value) {
        if (value instanceof MessageBase) {
            return ((MessageBase) value).isInitialized(false);
        }
        if (value instanceof List) {
            for (Object element : (List) value) {
                if (!nestedInitialized(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static MessageBase checkMessageInitialized(MessageBase message) throws InvalidProtoException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtoException("Message was missing required fields.");
        }
        return message;
    }

    /** Freezes the repeated and map fields and the extensions once the message is built. */
    protected void makeImmutable() {
        for (Field field : fields(getClass())) {
            Object value = get(field, this);
            if (value instanceof ProtoList) {
                ((ProtoList) value).makeImmutable();
            } else if (value instanceof MapField) {
                ((MapField) value).makeImmutable();
            }
        }
    }

    // Serialising.

    public final int getSerializedSize() {
        return toByteArray().length;
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeTo(bytes);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return bytes.toByteArray();
    }

    public final void writeTo(OutputStream output) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        writeFields(this, out);
        out.flush();
    }

    void writeExtensions(DataOutputStream out) throws IOException {
    }

    private static void writeFields(MessageBase message, DataOutputStream out) throws IOException {
        for (Field field : fields(message.getClass())) {
            writeValue(out, get(field, message));
        }
        message.writeExtensions(out);
    }

    static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            writeBlock(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof ByteString) {
            out.writeByte(BYTE_STRING);
            writeBlock(out, ((ByteString) value).toByteArray());
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            writeBlock(out, (byte[]) value);
        } else if (value instanceof MessageBase) {
            out.writeByte(MESSAGE);
            out.writeUTF(value.getClass().getName());
            writeFields((MessageBase) value, out);
        } else if (value instanceof Enum) {
            out.writeByte(ENUM);
            out.writeUTF(((Enum) value).getDeclaringClass().getName());
            out.writeUTF(((Enum) value).name());
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof List) {
            out.writeByte(LIST);
            out.writeInt(((List) value).size());
            for (Object element : (List) value) {
                writeValue(out, element);
            }
        } else if (value instanceof Object[]) {
            out.writeByte(ARRAY);
            out.writeUTF(value.getClass().getComponentType().getName());
            out.writeInt(((Object[]) value).length);
            for (Object element : (Object[]) value) {
                writeValue(out, element);
            }
        } else {
            throw new IllegalArgumentException("A message field cannot hold a " + value.getClass().getName());
        }
    }

    private static void writeBlock(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    // Parsing.

    public static MessageBase parsePartialFrom(MessageBase defaultInstance, byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        MessageBase message = defaultInstance.newMutableInstance();
        if (length > 0) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, offset, length));
            try {
                readFields(message, in);
                if (in.available() > 0) {
                    throw new InvalidProtoException("Protocol message had bytes left over after its last field.");
                }
            } catch (InvalidProtoException e) {
                throw e;
            } catch (EOFException e) {
                throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
            } catch (IOException | RuntimeException e) {
                throw new InvalidProtoException(e);
            }
        }
        message.makeImmutable();
        return message;
    }

    public static MessageBase parsePartialFrom(MessageBase defaultInstance, CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        byte[] data;
        try {
            data = input.readRemainingBytes();
        } catch (IOException e) {
            throw new InvalidProtoException(e);
        }
        return parsePartialFrom(defaultInstance, data, 0, data.length, extensionRegistry);
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, byte[] data) throws InvalidProtoException {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, data, 0, data.length, ExtensionRegistryLite.getEmptyRegistry()));
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, data, 0, data.length, extensionRegistry));
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, ByteString data) throws InvalidProtoException {
        return parseFrom(defaultInstance, data.toByteArray());
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, InputStream input) throws InvalidProtoException {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, CodedInput.newInstance(input), ExtensionRegistryLite.getEmptyRegistry()));
    }

    void readExtensions(DataInputStream in) throws IOException {
    }

    private static void readFields(MessageBase message, DataInputStream in) throws IOException {
        for (Field field : fields(message.getClass())) {
            set(field, message, readValue(in));
        }
        message.readExtensions(in);
    }

    static Object readValue(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case NULL:
                return null;
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case BOOLEAN:
                return in.readBoolean();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case BYTE:
                return in.readByte();
            case STRING:
                return new String(readBlock(in), StandardCharsets.UTF_8);
            case BYTE_STRING:
                return ByteString.copyFrom(readBlock(in));
            case BYTES:
                return readBlock(in);
            case MESSAGE: {
                MessageBase message = defaultInstanceFor(classFor(in.readUTF())).newMutableInstance();
                readFields(message, in);
                message.makeImmutable();
                return message;
            }
            case ENUM: {
                Class enumClass = classFor(in.readUTF());
                return Enum.valueOf(enumClass, in.readUTF());
            }
            case MAP: {
                int size = in.readInt();
                Map map = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            case LIST: {
                int size = in.readInt();
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case ARRAY: {
                Class componentType = classFor(in.readUTF());
                Object[] array = (Object[]) java.lang.reflect.Array.newInstance(componentType, in.readInt());
                for (int i = 0; i < array.length; i++) {
                    array[i] = readValue(in);
                }
                return array;
            }
            default:
                throw new InvalidProtoException("Protocol message contained an invalid tag.");
        }
    }

    private static byte[] readBlock(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private static Class classFor(String name) throws InvalidProtoException {
        try {
            return Class.forName(name, true, MessageBase.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new InvalidProtoException(e);
        }
    }

    /** Puts a read value into a field, turning read lists and maps into the field's own kind. */
    private static void set(Field field, MessageBase message, Object value) throws InvalidProtoException {
        Class<?> type = field.getType();
        if (value instanceof ArrayList && type != ArrayList.class) {
            ProtoList list;
            if (type.isAssignableFrom(ProtoArrayList.class)) {
                list = new ProtoArrayList();
            } else if (type.isAssignableFrom(IntProtoArrayList.class)) {
                list = new IntProtoArrayList();
            } else if (type.isAssignableFrom(EmptyDoubles.class)) {
                list = new EmptyDoubles();
            } else {
                throw new InvalidProtoException("Field " + field.getName() + " cannot hold a list");
            }
            list.addAll((List) value);
            value = list;
        } else if (value instanceof Map && type.isAssignableFrom(MapField.class)) {
            value = new MapField((Map) value);
        }
        try {
            field.set(message, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new InvalidProtoException(e);
        }
    }

    // Fields.

    /** The message's data fields, from its topmost message class down, each in declaration order. */
    static Field[] fields(Class<?> clazz) {
        Field[] result = fieldsByClass.get(clazz);
        if (result == null) {
            List<Field> fields = new ArrayList<>();
            collectFields(clazz, fields);
            result = fields.toArray(new Field[0]);
            fieldsByClass.put(clazz, result);
        }
        return result;
    }

    private static void collectFields(Class<?> clazz, List<Field> fields) {
        if (clazz == MessageBase.class || clazz == ExtendableMessageBase.class) {
            return;
        }
        collectFields(clazz.getSuperclass(), fields);
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // A byte field is the memoized is-initialized state (proto has no byte type).
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || field.getType() == byte.class || field.getName().startsWith("memoized")) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
    }

    static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every data field of source into target, as they stand. */
    static void copyFields(MessageBase target, MessageBase source) {
        for (Field field : fields(source.getClass())) {
            put(field, target, get(field, source));
        }
        target.copyExtensionsFrom(source);
    }

    void copyExtensionsFrom(MessageBase source) {
    }

    void mergeExtensionsFrom(MessageBase source) {
    }

    /**
     * Merges source into target the way a proto merge does: set nested messages merge, repeated
     * fields and maps add up, presence bits join, and every other field that differs from its
     * default replaces the target's value.
     */
    static void mergeFields(MessageBase target, MessageBase source) {
        MessageBase defaults = source.getDefaultInstanceForType();
        for (Field field : fields(source.getClass())) {
            Object value = get(field, source);
            Object current = get(field, target);
            if (value instanceof ProtoList) {
                if (!((ProtoList) value).isEmpty()) {
                    ProtoList list = (ProtoList) current;
                    if (!list.isModifiable()) {
                        list = list.mutableCopyWithCapacity(list.size() + ((ProtoList) value).size());
                    }
                    list.addAll((ProtoList) value);
                    put(field, target, list);
                }
            } else if (value instanceof MapField) {
                if (!((MapField) value).isEmpty()) {
                    MapField map = (MapField) current;
                    if (!map.isMutable()) {
                        map = map.mutableCopy();
                    }
                    map.putAll((MapField) value);
                    put(field, target, map);
                }
            } else if (value instanceof MessageBase && current != null) {
                put(field, target, ((MessageBase) current).toBuilder().mergeFrom((MessageBase) value).buildPartial());
            } else if (value instanceof Integer && isPresenceBits(field)) {
                put(field, target, (Integer) current | (Integer) value);
            } else if (!Objects.equals(value, get(field, defaults))) {
                put(field, target, value);
            }
        }
        target.mergeExtensionsFrom(source);
    }

    /** The int fields that hold has-bits, by the names the messages give them. */
    private static boolean isPresenceBits(Field field) {
        String name = field.getName().toLowerCase();
        return name.contains("bit") || name.startsWith("presence") || name.matches("flags\\d*_?");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        for (Field field : fields(getClass())) {
            if (!Objects.deepEquals(get(field, this), get(field, other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode();
        for (Field field : fields(getClass())) {
            hash = 53 * hash + java.util.Arrays.deepHashCode(new Object[] {get(field, this)});
        }
        return hash;
    }
}
