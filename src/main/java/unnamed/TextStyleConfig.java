/*
 * Holds one styled element record and converts it to and from the protobuf wire format. Three
 * one-of groups are tracked by int case fields that start at -1, meaning nothing is set; mergeFrom
 * sets a case when it reads a member, and writeTo, computeSerializedSize and hashCode use a member
 * only while its case matches. writeTo and computeSerializedSize must test the same conditions,
 * because the computed size has to equal the bytes written. Sub-messages come in two kinds: nano
 * messages read in place with readMessage, and builder-based messages parsed through CodedInput
 * and merged through their builders.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class TextStyleConfig extends ExtendableMessageNano<TextStyleConfig>
{
	// which of fillSpec and strokeSpec is set
	public int valueCase = -1;
	// which of shadowSpec and glowSpec is set
	public int optionCase = -1;
	
	/**
	 * fillSpec and strokeSpec belong to valueCase 0 and 1; shadowSpec and glowSpec map to
	 * optionCase 0 and 1 in the same way.
	 */
	public FillSpec fillSpec; // 14
	public Empty2 strokeSpec; // 30
	public FillSpec shadowSpec; // 16
	public Empty2 glowSpec; // 31
	
	/**
	 * textSpec, imageSpec, renderOptions and layoutOptions are the members for elementCase 0, 1, 2
	 * and 3 in that order.
	 */
	public Flag textSpec; // 2
	public ImageSpec imageSpec; // 3
	public RenderOptions3 renderOptions; // 20
	public LayoutOptions layoutOptions; // 29
	public Wrapper tint; // 18
	public Border border; // 21
	/**
	 * Repeated fields; mergeFrom only ever appends to them by building a larger array.
	 */
	public Stop[] stops; // 33
	public Point3[] points; // 35
	/**
	 * Scalars are written only when they differ from the constructor's defaults, such as columns 1
	 * and scalePercent 100, so an untouched instance writes none of them.
	 */
	public int weight; // 5
	public int columns; // 8
	public int scalePercent; // 9
	public int spacing; // 23
	public int zIndex; // 32
	public int repeatCount; // 34
	public boolean hidden; // 10
	public boolean locked; // 11
	public boolean bold; // 19
	public boolean italic; // 22
	public float ratio; // 12
	public float angle; // 28
	public Alignment alignment; // 27
	public String name = ""; // 1
	public String caption; // 7
	// which of textSpec, imageSpec, renderOptions and layoutOptions is set
	public int elementCase = -1;
	{
		// This instance initializer runs after the field initializers and before the constructor
		// body, leaving every elementCase member null and the case at -1.
		this.elementCase = -1;
		this.textSpec = null;
		this.elementCase = -1;
		this.imageSpec = null;
		this.elementCase = -1;
		this.renderOptions = null;
		this.elementCase = -1;
		this.layoutOptions = null;
	}
	public TextStyleConfig()
	{
		// The values set here are the defaults that writeTo and computeSerializedSize compare
		// against: columns 1, scalePercent 100, ratio 1F and alignment MIXED are skipped while
		// unchanged.
		this.weight = 0;
		this.border = null;
		this.caption = "";
		this.columns = 1;
		this.scalePercent = 100;
		this.hidden = false;
		this.locked = false;
		this.ratio = 1F;
		this.tint = null;
		this.bold = false;
		this.valueCase = -1;
		this.fillSpec = null;
		this.valueCase = -1;
		this.strokeSpec = null;
		this.optionCase = -1;
		this.shadowSpec = null;
		this.optionCase = -1;
		this.glowSpec = null;
		this.italic = false;
		this.spacing = 0;
		this.alignment = Alignment.MIXED;
		this.angle = 0F;
		this.zIndex = 0;
		// Sharing the empty arrays is harmless: a zero-length array has no slots to change, and
		// mergeFrom builds a new array instead of writing into the old one.
		this.stops = Stop.emptyArray();
		this.points = Point3.emptyArray();
		this.repeatCount = 0;
		// cachedSize -1 marks the serialized size as not yet computed.
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}
	/**
	 * Compares field by field and returns at the first difference; strings and sub-messages are
	 * compared null-aware, and floats by bit pattern, so NaN equals NaN and 0.0F differs from
	 * -0.0F.
	 */
	@Override
	public final boolean equals(Object o)
	{
		if(o == this)
			return true;
		if(!(o instanceof TextStyleConfig))
			return false;
		
		final TextStyleConfig other = (TextStyleConfig) o;
		if(this.name == null)
		{
			if(other.name != null)
				return false;
		}
		else if(!this.name.equals(other.name))
			return false;
		
		// Objects with different elementCase values are unequal before any member is looked at,
		// and textSpec is compared only when the case is 0.
		if(this.elementCase != other.elementCase)
			return false;
		
		if(this.elementCase == 0)
		{
			if(this.textSpec == null)
			{
				if(other.textSpec != null)
					return false;
			}
			else if(!this.textSpec.equals(other.textSpec))
				return false;
		}
		
		if(this.imageSpec == null)
		{
			if(other.imageSpec != null)
				return false;
		}
		else if(!this.imageSpec.equals(other.imageSpec))
			return false;
		
		if(this.elementCase != other.elementCase)
			return false;
		
		// renderOptions counts only under elementCase 2, so an object left in it while another
		// case is current does not affect the result.
		if(this.elementCase == 2)
		{
			if(this.renderOptions == null)
			{
				if(other.renderOptions != null)
					return false;
			}
			else if(!this.renderOptions.equals(other.renderOptions))
				return false;
		}
		
		if(this.elementCase != other.elementCase)
			return false;
		
		// Same rule for layoutOptions under elementCase 3.
		if(this.elementCase == 3)
		{
			if(this.layoutOptions == null)
			{
				if(other.layoutOptions != null)
					return false;
			}
			else if(!this.layoutOptions.equals(other.layoutOptions))
				return false;
		}
		
		if(this.weight != other.weight)
			return false;
		
		if(this.border == null)
		{
			if(other.border != null)
				return false;
		}
		else if(!this.border.equals(other.border))
			return false;
		
		if(this.caption == null)
		{
			if(other.caption != null)
				return false;
		}
		else if(!this.caption.equals(other.caption))
			return false;
		
		if(this.columns != other.columns)
			return false;
		
		if(this.scalePercent != other.scalePercent)
			return false;
		
		if(this.hidden != other.hidden)
			return false;
		
		if(this.locked != other.locked)
			return false;
		
		if(Float.floatToIntBits(this.ratio) != Float.floatToIntBits(other.ratio))
			return false;
		
		if(this.tint == null)
		{
			if(other.tint != null)
				return false;
		}
		else if(!this.tint.equals(other.tint))
			return false;
		
		if(this.bold != other.bold)
			return false;
		
		if(this.fillSpec == null)
		{
			if(other.fillSpec != null)
				return false;
		}
		else if(!this.fillSpec.equals(other.fillSpec))
			return false;
		
		if(this.valueCase != other.valueCase)
			return false;
		
		// strokeSpec is compared only when valueCase is 1.
		if(this.valueCase == 1)
		{
			if(this.strokeSpec == null)
			{
				if(other.strokeSpec != null)
					return false;
			}
			else if(!this.strokeSpec.equals(other.strokeSpec))
				return false;
		}
		
		if(this.shadowSpec == null)
		{
			if(other.shadowSpec != null)
				return false;
		}
		else if(!this.shadowSpec.equals(other.shadowSpec))
			return false;
		
		if(this.optionCase != other.optionCase)
			return false;
		
		// glowSpec is compared only when optionCase is 1.
		if(this.optionCase == 1)
		{
			if(this.glowSpec == null)
			{
				if(other.glowSpec != null)
					return false;
			}
			else if(!this.glowSpec.equals(other.glowSpec))
				return false;
		}
		
		if(this.italic != other.italic)
			return false;
		
		if(this.spacing != other.spacing)
			return false;
		
		if(this.alignment != other.alignment)
			return false;
		
		if(Float.floatToIntBits(this.angle) != Float.floatToIntBits(other.angle))
			return false;
		
		if(this.zIndex != other.zIndex)
			return false;
		
		// Repeated fields go through InternalNano.equals, matching the InternalNano.hashCode terms
		// in hashCode.
		if(!InternalNano.equals(this.stops, other.stops))
			return false;
		
		if(!InternalNano.equals(this.points, other.points))
			return false;
		
		if(this.repeatCount != other.repeatCount)
			return false;
		
		// Null and empty unknownFieldData compare equal, matching the 0 that hashCode adds for both.
		if(this.unknownFieldData == null || this.unknownFieldData.isEmpty())
			return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
		else
			return this.unknownFieldData.equals(other.unknownFieldData);
	}
	
	/**
	 * Folds every field into a running value with the multiply-by-31 step, starting from the class
	 * name hash plus 527. One-of members add 0 unless their case matches, booleans add 1231 or
	 * 1237, and floats add their bit pattern. Objects that equals accepts must produce the same
	 * terms, so changes to one method need a matching change in the other.
	 */
	@Override
	public final int hashCode()
	{
		return ((((((((((((((((((((((((((((getClass().getName().hashCode() + 527) * 31
				+ (name == null ? 0 : name.hashCode())) * 31 + (elementCase != 0 ? 0 : textSpec == null ? 0 : textSpec.hashCode())) * 31
				+ (elementCase != 1 ? 0 : imageSpec == null ? 0 : imageSpec.hashCode())) * 31
				+ (elementCase != 2 ? 0 : renderOptions == null ? 0 : renderOptions.hashCode())) * 31
				+ (elementCase != 3 ? 0 : layoutOptions == null ? 0 : layoutOptions.hashCode())) * 31 + weight) * 31
				+ (border == null ? 0 : border.hashCode())) * 31 + (caption == null ? 0 : caption.hashCode())) * 31 + columns) * 31 + scalePercent)
				* 31 + (hidden ? 1231 : 1237)) * 31 + (locked ? 1231 : 1237)) * 31 + Float.floatToIntBits(ratio)) * 31
				+ (tint == null ? 0 : tint.hashCode())) * 31 + (bold ? 1231 : 1237)) * 31 + (valueCase != 0 ? 0 : fillSpec == null ? 0 : fillSpec.hashCode()))
				* 31 + (valueCase != 1 ? 0 : strokeSpec == null ? 0 : strokeSpec.hashCode())) * 31
				+ (optionCase != 0 ? 0 : shadowSpec == null ? 0 : shadowSpec.hashCode())) * 31
				+ (optionCase != 1 ? 0 : glowSpec == null ? 0 : glowSpec.hashCode())) * 31 + (italic ? 1231 : 1237)) * 31 + spacing) * 31
				+ (alignment == null ? 0 : alignment.hashCode())) * 31 + Float.floatToIntBits(angle)) * 31 + zIndex) * 31
				+ InternalNano.hashCode(stops)) * 31 + InternalNano.hashCode(points)) * 31 + repeatCount) * 31
				+ (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
	}
	
	/**
	 * Writes the set fields in ascending field number order, skipping values equal to their
	 * defaults, then super.writeTo appends the stored unknown fields.
	 */
	@Override
	public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException
	{
		if(this.name != null && !this.name.equals(""))
			codedOutput.writeString(1, this.name);
		// A one-of member is written only while its case is current, so a member replaced by a
		// later one keeps its object but is left out of the output.
		if(this.elementCase == 0)
			new CodedOutput(codedOutput).writeLiteMessage(2, this.textSpec);
		if(this.elementCase == 1)
			codedOutput.writeMessage(3, this.imageSpec);
		if(this.weight != 0)
			codedOutput.writeInt32(5, this.weight);
		if(this.caption != null && !this.caption.equals(""))
			codedOutput.writeString(7, this.caption);
		if(this.columns != 1)
			codedOutput.writeInt32(8, this.columns);
		if(this.scalePercent != 100)
			codedOutput.writeInt32(9, this.scalePercent);
		// false is the default for booleans, so only true is written.
		if(this.hidden)
			codedOutput.writeBool(10, this.hidden);
		if(this.locked)
			codedOutput.writeBool(11, this.locked);
		// ratio is compared with 1F by bits, so only exactly 1F is skipped.
		if(Float.floatToIntBits(this.ratio) != Float.floatToIntBits(1F))
			codedOutput.writeFloat(12, this.ratio);
		if(this.valueCase == 0)
			codedOutput.writeMessage(14, this.fillSpec);
		if(this.optionCase == 0)
			codedOutput.writeMessage(16, this.shadowSpec);
		if(this.tint != null)
			new CodedOutput(codedOutput).writeLiteMessage(18, this.tint);
		if(this.bold)
			codedOutput.writeBool(19, this.bold);
		if(this.elementCase == 2)
			new CodedOutput(codedOutput).writeLiteMessage(20, this.renderOptions);
		if(this.border != null)
			new CodedOutput(codedOutput).writeLiteMessage(21, this.border);
		if(this.italic)
			codedOutput.writeBool(22, this.italic);
		if(this.spacing != 0)
			codedOutput.writeInt32(23, this.spacing);
		// MIXED is the default and is skipped; a null alignment writes nothing either.
		if(this.alignment != Alignment.MIXED && this.alignment != null)
			codedOutput.writeInt32(27, this.alignment.getNumber());
		// -0.0F has different bits from 0F and is therefore written.
		if(Float.floatToIntBits(this.angle) != Float.floatToIntBits(0F))
			codedOutput.writeFloat(28, this.angle);
		if(this.elementCase == 3)
			new CodedOutput(codedOutput).writeLiteMessage(29, this.layoutOptions);
		if(this.valueCase == 1)
			new CodedOutput(codedOutput).writeLiteMessage(30, this.strokeSpec);
		if(this.optionCase == 1)
			new CodedOutput(codedOutput).writeLiteMessage(31, this.glowSpec);
		if(this.zIndex != 0)
			codedOutput.writeInt32(32, this.zIndex);
		// Null entries are skipped, so the number of entries on the wire can be smaller than the
		// array length; each entry carries its own tag.
		if(this.stops != null && this.stops.length > 0)
			for(int i = 0; i < this.stops.length; ++i)
			{
				final Stop element = this.stops[i];
				if(element != null)
					codedOutput.writeMessage(33, element);
			}
		if(this.repeatCount != 0)
			codedOutput.writeInt32(34, this.repeatCount);
		if(this.points != null && this.points.length > 0)
			for(int i = 0; i < this.points.length; ++i)
			{
				final Point3 element = this.points[i];
				if(element != null)
					codedOutput.writeMessage(35, element);
			}
		super.writeTo(codedOutput);
	}
	
	/**
	 * Adds up the bytes writeTo would produce, branch for branch; any condition changed in one
	 * method needs the same change in the other.
	 */
	@Override
	protected final int computeSerializedSize()
	{
		int n = super.computeSerializedSize();
		if(this.name != null && !this.name.equals(""))
			n += CodedOutput.computeStringSize(1, this.name);
		if(this.elementCase == 0)
			n += CodedOutput.computeMessageSize(2, this.textSpec);
		if(this.elementCase == 1)
			n += CodedOutput.computeMessageSize(3, this.imageSpec);
		if(this.weight != 0)
			n += CodedOutput.computeInt32Size(5, this.weight);
		if(this.caption != null && !this.caption.equals(""))
			n += CodedOutput.computeStringSize(7, this.caption);
		if(this.columns != 1)
			n += CodedOutput.computeInt32Size(8, this.columns);
		if(this.scalePercent != 100)
			n += CodedOutput.computeInt32Size(9, this.scalePercent);
		// A boolean costs its tag plus one value byte: field 10 has a one-byte tag (80), so 2
		// bytes, while bold at field 19 has tag 152, which needs two varint bytes, so 3 bytes.
		if(this.hidden)
			n += CodedOutput.computeTagSize(10) + 1;
		if(this.locked)
			n += CodedOutput.computeTagSize(11) + 1;
		// Floats are fixed32, so their tag plus 4 bytes: ratio at field 12 costs 1 + 4 = 5 bytes.
		if(Float.floatToIntBits(this.ratio) != Float.floatToIntBits(1F))
			n += CodedOutput.computeTagSize(12) + 4;
		if(this.valueCase == 0)
			n += CodedOutput.computeMessageSize(14, this.fillSpec);
		if(this.optionCase == 0)
			n += CodedOutput.computeMessageSize(16, this.shadowSpec);
		if(this.tint != null)
			n += CodedOutput.computeMessageSize(18, this.tint);
		if(this.bold)
			n += CodedOutput.computeTagSize(19) + 1;
		if(this.elementCase == 2)
			n += CodedOutput.computeMessageSize(20, this.renderOptions);
		if(this.border != null)
			n += CodedOutput.computeMessageSize(21, this.border);
		if(this.italic)
			n += CodedOutput.computeTagSize(22) + 1;
		if(this.spacing != 0)
			n += CodedOutput.computeInt32Size(23, this.spacing);
		if(this.alignment != Alignment.MIXED && this.alignment != null)
			n += CodedOutput.computeInt32Size(27, this.alignment.getNumber());
		// angle at field 28 has tag 229, which takes two varint bytes, so it costs 2 + 4 = 6
		// bytes.
		if(Float.floatToIntBits(this.angle) != Float.floatToIntBits(0F))
			n += CodedOutput.computeTagSize(28) + 4;
		if(this.elementCase == 3)
			n += CodedOutput.computeMessageSize(29, this.layoutOptions);
		if(this.valueCase == 1)
			n += CodedOutput.computeMessageSize(30, this.strokeSpec);
		if(this.optionCase == 1)
			n += CodedOutput.computeMessageSize(31, this.glowSpec);
		if(this.zIndex != 0)
			n += CodedOutput.computeInt32Size(32, this.zIndex);
		// Null entries are skipped here exactly as in writeTo, so the size agrees with the bytes
		// written.
		if(this.stops != null && this.stops.length > 0)
			for(int i = 0; i < this.stops.length; ++i)
			{
				final Stop element = this.stops[i];
				if(element != null)
					n += CodedOutput.computeMessageSize(33, element);
			}
		if(this.repeatCount != 0)
			n += CodedOutput.computeInt32Size(34, this.repeatCount);
		if(this.points != null && this.points.length > 0)
			for(int i = 0; i < this.points.length; ++i)
			{
				final Point3 element = this.points[i];
				if(element != null)
					n += CodedOutput.computeMessageSize(35, element);
			}
		return n;
	}
	
	/**
	 * Reads tags until tag 0 and dispatches on the whole tag, which is field number times 8 plus
	 * wire type. A field read again overwrites a scalar, merges into a sub-message, or appends to
	 * a repeated field.
	 */
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
	{
		while(true)
		{
			final int readTag = input.readTag();
			switch(readTag)
			{
				// Any tag not listed, including a known field number sent with another wire type
				// (field 5 as fixed32 would be 45), goes to storeUnknownField; reading ends once
				// it returns false.
				default:
				{
					if(super.storeUnknownField(input, readTag))
						continue;
					return this;
				}
				case 0:
					return this;
				// 26 is field 3 length-delimited (3 * 8 + 2); reading into an existing imageSpec
				// merges into that object instead of replacing it.
				case 26:
				{
					if(this.imageSpec == null)
						this.imageSpec = new ImageSpec();
					input.readMessage(this.imageSpec);
					this.elementCase = 1;
					continue;
				}
				case 10:
				{
					this.name = input.readString();
					continue;
				}
				case 18:
				{
					// 18 is field 2. A second textSpec on the wire is merged into the first: a
					// builder is made from the existing value, the new value is merged on top, and
					// buildPartial gives the result.
					Flag value = (Flag) new CodedInput(input).readLiteMessage(Flag.parser());
					MessageBase existing = this.textSpec;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (Flag) ((FlagBuilder) ((FlagBuilder) builder).mergeFrom(value)).buildPartial();
					}
					this.textSpec = value;
					this.elementCase = 0;
					continue;
				}
				case 40:
				{
					this.weight = input.readInt32();
					continue;
				}
				case 58:
				{
					this.caption = input.readString();
					continue;
				}
				case 64:
				{
					this.columns = input.readInt32();
					continue;
				}
				case 72:
				{
					this.scalePercent = input.readInt32();
					continue;
				}
				case 80:
				{
					this.hidden = input.readBool();
					continue;
				}
				case 88:
				{
					this.locked = input.readBool();
					continue;
				}
				// 101 is field 12 as fixed32 (12 * 8 + 5): four little-endian bytes turned back
				// into a float by their bits.
				case 101:
				{
					this.ratio = Float.intBitsToFloat(input.readRawLittleEndian32());
					continue;
				}
				// 146 is field 18 (18 * 8 + 2); tint belongs to no one-of, so no case field
				// changes.
				case 146:
				{
					Wrapper value = (Wrapper) new CodedInput(input).readLiteMessage(Wrapper.parser());
					MessageBase existing = this.tint;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (Wrapper) ((WrapperBuilder) ((WrapperBuilder) builder).mergeFrom(value)).buildPartial();
					}
					this.tint = value;
					continue;
				}
				// 114 is field 14 (14 * 8 + 2); reading fillSpec sets valueCase 0.
				case 114:
				{
					if(this.fillSpec == null)
						this.fillSpec = new FillSpec();
					input.readMessage(this.fillSpec);
					this.valueCase = 0;
					continue;
				}
				// 130 is field 16 (16 * 8 + 2); reading shadowSpec sets optionCase 0.
				case 130:
				{
					if(this.shadowSpec == null)
						this.shadowSpec = new FillSpec();
					input.readMessage(this.shadowSpec);
					this.optionCase = 0;
					continue;
				}
				case 152:
				{
					this.bold = input.readBool();
					continue;
				}
				// 162 is field 20 (20 * 8 + 2); renderOptions is merged like textSpec and sets
				// elementCase 2.
				case 162:
				{
					RenderOptions3 value = (RenderOptions3) new CodedInput(input).readLiteMessage(RenderOptions3.parser());
					MessageBase existing = this.renderOptions;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (RenderOptions3) ((RenderOptions3Builder) ((RenderOptions3Builder) builder).mergeFrom(value)).buildPartial();
					}
					this.renderOptions = value;
					this.elementCase = 2;
					continue;
				}
				// 170 is field 21 (21 * 8 + 2); border is merged the same way without touching any
				// case field.
				case 170:
				{
					Border value = (Border) new CodedInput(input).readLiteMessage(Border.parser());
					MessageBase existing = this.border;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (Border) ((BorderBuilder) ((BorderBuilder) builder).mergeFrom(value)).buildPartial();
					}
					this.border = value;
					continue;
				}
				case 176:
				{
					this.italic = input.readBool();
					continue;
				}
				case 184:
				{
					this.spacing = input.readInt32();
					continue;
				}
				// 216 is field 27 as a varint. The position before the value is saved so that a
				// number outside the listed set, for example 5, can be read again: the input
				// rewinds and storeUnknownField keeps tag and value as an unknown field while
				// alignment keeps its old value.
				case 216:
				{
					int oldLimit = input.getPosition();
					int readInt32 = input.readInt32();
					switch(readInt32)
					{
						default:
						{
							input.rewindToPosition(oldLimit);
							storeUnknownField(input, readTag);
							continue;
						}
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 6:
						case 7:
						case 8:
							this.alignment = Alignment.forNumber(readInt32);
					}
					continue;
				}
				case 229:
				{
					this.angle = Float.intBitsToFloat(input.readRawLittleEndian32());
					continue;
				}
				// 234 is field 29 (29 * 8 + 2); layoutOptions is merged through its builder and
				// sets elementCase 3.
				case 234:
				{
					LayoutOptions value = (LayoutOptions) new CodedInput(input).readLiteMessage(LayoutOptions.parser());
					MessageBase existing = this.layoutOptions;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (LayoutOptions) ((LayoutOptionsBuilder) ((LayoutOptionsBuilder) builder).mergeFrom(value)).buildPartial();
					}
					this.layoutOptions = value;
					this.elementCase = 3;
					continue;
				}
				// 242 and 250 are fields 30 and 31; both carry Empty2 values but set different
				// groups, valueCase 1 and optionCase 1.
				case 242:
				{
					Empty2 value = (Empty2) new CodedInput(input).readLiteMessage(Empty2.parser());
					MessageBase existing = this.strokeSpec;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (Empty2) ((EmptyBuilder2) ((EmptyBuilder2) builder).mergeFrom(value)).buildPartial();
					}
					this.strokeSpec = value;
					this.valueCase = 1;
					continue;
				}
				case 250:
				{
					Empty2 value = (Empty2) new CodedInput(input).readLiteMessage(Empty2.parser());
					MessageBase existing = this.glowSpec;
					if(existing != null)
					{
						MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
						builder.mergeFrom(existing);
						value = (Empty2) ((EmptyBuilder2) ((EmptyBuilder2) builder).mergeFrom(value)).buildPartial();
					}
					this.glowSpec = value;
					this.optionCase = 1;
					continue;
				}
				// 256 is field 32 as a varint (32 * 8 + 0).
				case 256:
				{
					this.zIndex = input.readInt32();
					continue;
				}
				// 266 is field 33 (33 * 8 + 2). getRepeatedFieldArrayLength counts the consecutive
				// entries with this tag, and they are appended after the existing stops. The loop
				// consumes the tag before each following entry; the last entry is read without it
				// so the outer loop reads the next tag. Example: 2 existing stops and 3 on the
				// wire give a 5-slot array, copies fill 0 and 1, the loop reads indices 2 and 3,
				// and the final read fills 4.
				case 266:
				{
					int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 266);
					int length = (this.stops == null) ? 0 : this.stops.length;
					Stop[] newArray = new Stop[repeatedFieldCount + length];
					if(length != 0)
						System.arraycopy(this.stops, 0, newArray, 0, length);
					for(int i = length; i < newArray.length - 1; ++i)
					{
						newArray[i] = new Stop();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[newArray.length - 1] = new Stop();
					input.readMessage(newArray[newArray.length - 1]);
					this.stops = newArray;
					continue;
				}
				// 272 is field 34 as a varint (34 * 8 + 0).
				case 272:
				{
					this.repeatCount = input.readInt32();
					continue;
				}
				// points use the same append scheme at field 35 (35 * 8 + 2 = 282).
				case 282:
				{
					int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 282);
					int length = (this.points == null) ? 0 : this.points.length;
					Point3[] newArray = new Point3[repeatedFieldCount + length];
					if(length != 0)
						System.arraycopy(this.points, 0, newArray, 0, length);
					for(int i = length; i < newArray.length - 1; ++i)
					{
						newArray[i] = new Point3();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[newArray.length - 1] = new Point3();
					input.readMessage(newArray[newArray.length - 1]);
					this.points = newArray;
					continue;
				}
			}
		}
	}
}
