/*
 * Holds one entry made of a text label and a float position, and reads and writes it in the
 * protobuf nano wire format as fields 1 and 2. writeTo and computeSerializedSize both skip a null
 * or empty label and a position whose bits equal those of 0.0F, so the two methods must stay in
 * step. mergeFrom reads tags until the input ends and overwrites each field it meets. equals and
 * hashCode compare the float by its bit pattern, so NaN equals NaN and 0.0F differs from -0.0F.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Stop extends ExtendableMessageNano<Stop>
{
	public static volatile Stop[] cachedEmpty;
	public String label = "";
	public float position = 0.0F;
	
	/**
	 * One shared zero-length array, made on first call. The volatile field and the second null
	 * check under InternalNano.LAZY_INIT_LOCK make sure concurrent first calls publish a single instance.
	 */
	public static Stop[] emptyArray()
	{
		if(cachedEmpty == null)
		{
			synchronized(InternalNano.LAZY_INIT_LOCK)
			{
				if(cachedEmpty == null)
					cachedEmpty = new Stop[0];
			}
		}
		return cachedEmpty;
	}
	
	public Stop()
	{
		// cachedSize -1 marks the serialized size as not yet computed.
		unknownFieldData = null;
		cachedSize = -1;
	}
	
	@Override
	public final boolean equals(Object o)
	{
		if(o == this)
			return true;
		if(!(o instanceof Stop))
			return false;
		
		Stop other = (Stop) o;
		if(label == null)
		{
			if(other.label != null)
				return false;
		}
		else if(!label.equals(other.label))
			return false;
		if(Float.floatToIntBits(position) != Float.floatToIntBits(other.position))
			return false;
		// Null and empty unknownFieldData count as equal. hashCode maps both to 0 to keep this
		// consistent.
		if(unknownFieldData == null || unknownFieldData.isEmpty())
			return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
		else
			return unknownFieldData.equals(other.unknownFieldData);
	}
	
	@Override
	public final int hashCode()
	{
		return (((getClass().getName().hashCode() + 527) * 31 + (label == null ? 0 : label.hashCode())) * 31
				+ Float.floatToIntBits(position)) * 31 + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException
	{
		if(label != null && !label.equals(""))
			output.writeString(1, label);
		// Comparing bits means -0.0F is written while 0.0F is not.
		if(Float.floatToIntBits(position) != Float.floatToIntBits(0.0F))
			output.writeFloat(2, position);
		super.writeTo(output);
	}
	
	@Override
	protected final int computeSerializedSize()
	{
		// position costs its tag plus 4 fixed bytes: tag 21 fits in one byte, so the field takes 5
		// bytes.
		return super.computeSerializedSize() + (label == null || label.equals("") ? 0 : CodedOutput.computeStringSize(1, label))
				+ (Float.floatToIntBits(position) == Float.floatToIntBits(0.0F) ? 0 : CodedOutput.computeTagSize(2) + 4 + 0);
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
	{
		while(true)
		{
			int tag = input.readTag();
			if(tag == 0)
				return this;
			
			switch(tag)
			{
				default:
					// Reading stops at any tag that storeUnknownField declines to keep.
					if(!super.storeUnknownField(input, tag))
						return this;
					break;
				
				// Tags are field number times 8 plus wire type: 10 is field 1 length-delimited (1
				// * 8 + 2), and 21 is field 2 as fixed32 (2 * 8 + 5).
				case 10:
					label = input.readString();
					break;
				
				case 21:
					position = Float.intBitsToFloat(input.readRawLittleEndian32());
					break;
			}
		}
	}
}
