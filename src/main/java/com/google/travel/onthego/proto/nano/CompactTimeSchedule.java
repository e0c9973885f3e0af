/*
 * Encodes an opening-hours schedule as four nested protobuf nano messages: a schedule holds
 * components, a component holds intervals, and an interval holds a begin and an end endpoint. Each
 * message resets its fields in clear, writes only the fields that differ from those reset values
 * in writeTo, sizes exactly the same fields in computeSerializedSize, and reads tags in mergeFrom
 * until the input ends. Decoding merges into the receiving object, so nested messages already
 * present are reused and repeated fields grow by appending. Tags no case handles are kept through
 * storeUnknownField and written back after the known fields by the superclass.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Opening-hours schedules. Each nested class is a protobuf nano message that encodes itself with
 * writeTo and decodes with mergeFrom.
 */
public interface CompactTimeSchedule {

  /**
   * One end of an interval: a day of the week (-1 when absent) and its day type, or an hour and
   * minute (-1 when absent).
   */
  final class TimeEndpointProto extends ExtendableMessageNano<TimeEndpointProto> {
    /**
     * Shared zero-length array, built on first use under the library's lazy-init lock; the
     * volatile field plus the second null check inside the lock let each thread see one fully
     * built instance, and every call to emptyArray returns that same array.
     */
    private static volatile TimeEndpointProto[] _emptyArray;
    public int day;
    public int dayType;
    public int hour;
    public int minute;

    public static TimeEndpointProto[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimeEndpointProto[0];
          }
        }
      }
      return _emptyArray;
    }

    public TimeEndpointProto() {
      clear();
    }

    public TimeEndpointProto clear() {
      // -1, not 0, marks day, hour and minute as unset, so a value of 0 is still written and read
      // back; writeTo skips a field only while it holds this marker, and a decoded message keeps
      // -1 for any of these fields absent from the input.
      day = -1;
      dayType = 0;
      hour = -1;
      minute = -1;
      unknownFieldData = null;
      // -1 means no size has been cached; resetting it makes the next size query recompute instead
      // of reusing a size from before the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Only fields away from their clear values are written. For hour 9 and minute 30 with day
      // unset and dayType 0, the output is tag 24, value 9, tag 32, value 30: four bytes, and
      // computeSerializedSize returns 2 + 2 = 4 to match.
      if (day != -1) {
        output.writeInt32(1, day);
      }
      if (dayType != 0) {
        output.writeInt32(2, dayType);
      }
      if (hour != -1) {
        output.writeInt32(3, hour);
      }
      if (minute != -1) {
        output.writeInt32(4, minute);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must add up exactly what writeTo emits: an enclosing message writes this size as the
      // length prefix before these bytes, so any mismatch would misplace every byte that follows.
      int size = super.computeSerializedSize();
      if (day != -1) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, day);
      }
      if (dayType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, dayType);
      }
      if (hour != -1) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, hour);
      }
      if (minute != -1) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, minute);
      }
      return size;
    }

    @Override
    public TimeEndpointProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number times 8 plus the wire type: 8, 16, 24 and 32 are fields 1
        // to 4 as varints (wire type 0). readTag returns 0 when the input is exhausted, which ends
        // decoding.
        switch (tag) {
          case 0:
            return this;
          case 8:
            day = input.readInt32();
            break;
          case 16:
            dayType = input.readInt32();
            break;
          case 24:
            hour = input.readInt32();
            break;
          case 32:
            minute = input.readInt32();
            break;
          default:
            // Unknown tags are kept in unknownFieldData so they survive a decode-encode cycle;
            // when storeUnknownField returns false, decoding stops and returns the fields read so
            // far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * An interval between two endpoints; type 2 is the usable kind, inverted marks the complement.
   */
  final class TimeIntervalProto extends ExtendableMessageNano<TimeIntervalProto> {
    private static volatile TimeIntervalProto[] _emptyArray;
    /**
     * begin and end stay null until set or decoded; writeTo leaves a null endpoint out entirely,
     * so an encoded interval may carry one side only and decodes back with the other still null.
     */
    public TimeEndpointProto begin;
    public TimeEndpointProto end;
    public int type;
    public boolean inverted;

    public static TimeIntervalProto[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimeIntervalProto[0];
          }
        }
      }
      return _emptyArray;
    }

    public TimeIntervalProto() {
      clear();
    }

    public TimeIntervalProto clear() {
      begin = null;
      end = null;
      type = 0;
      inverted = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (begin != null) {
        output.writeMessage(1, begin);
      }
      if (end != null) {
        output.writeMessage(2, end);
      }
      if (type != 0) {
        output.writeInt32(3, type);
      }
      // false is the reset value and is not written, so false and absent decode alike; when true,
      // the field costs two bytes, tag 32 and the value 1. type 0 is skipped the same way.
      if (inverted) {
        output.writeBool(4, inverted);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (begin != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, begin);
      }
      if (end != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, end);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, type);
      }
      if (inverted) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, inverted);
      }
      return size;
    }

    @Override
    public TimeIntervalProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // Tag 10 is field 1 as a length-delimited message. The endpoint is created only on its
            // first occurrence; a second tag 10 merges into the same object, so a field set by the
            // first copy and not repeated by the second survives.
            if (begin == null) {
              begin = new TimeEndpointProto();
            }
            input.readMessage(begin);
            break;
          case 18:
            if (end == null) {
              end = new TimeEndpointProto();
            }
            input.readMessage(end);
            break;
          case 24:
            // type is stored as read, with no range check; any int32 value round-trips.
            type = input.readInt32();
            break;
          case 32:
            inverted = input.readBool();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * One component of a schedule: its type (1 = no data) and one day interval and/or one hour
   * interval.
   */
  final class TimeComponentProto extends ExtendableMessageNano<TimeComponentProto> {
    private static volatile TimeComponentProto[] _emptyArray;
    /**
     * componentType 0 is the reset value and is not written; interval is repeated field 2, so on
     * the wire a component may hold any number of intervals.
     */
    public int componentType;
    public TimeIntervalProto[] interval;

    public static TimeComponentProto[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimeComponentProto[0];
          }
        }
      }
      return _emptyArray;
    }

    public TimeComponentProto() {
      clear();
    }

    public TimeComponentProto clear() {
      componentType = 0;
      // Starts from the shared empty array, so after clear interval is never null; writeTo still
      // tolerates null and skips null entries, so an array with a null slot decodes back shorter.
      interval = TimeIntervalProto.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (componentType != 0) {
        output.writeInt32(1, componentType);
      }
      if (interval != null) {
        for (TimeIntervalProto element : interval) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (componentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, componentType);
      }
      if (interval != null) {
        for (TimeIntervalProto element : interval) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public TimeComponentProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            componentType = input.readInt32();
            break;
          case 18: {
            // getRepeatedFieldArrayLength counts the run of consecutive tag-18 entries starting at
            // this one, then rewinds. With 1 interval already held and a run of 3, newArray has 4
            // slots: slot 0 is copied, slots 1 and 2 are each read and followed by readTag to
            // swallow the next tag 18, and slot 3 is read without it, so the outer loop's readTag
            // sees the first tag after the run.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = interval == null ? 0 : interval.length;
            TimeIntervalProto[] newArray = new TimeIntervalProto[i + arrayLength];
            if (i != 0) {
              System.arraycopy(interval, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TimeIntervalProto();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new TimeIntervalProto();
            input.readMessage(newArray[i]);
            interval = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A schedule: the union of its components. */
  final class TimeScheduleProto extends ExtendableMessageNano<TimeScheduleProto> {
    private static volatile TimeScheduleProto[] _emptyArray;
    public TimeComponentProto[] component;

    public static TimeScheduleProto[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimeScheduleProto[0];
          }
        }
      }
      return _emptyArray;
    }

    public TimeScheduleProto() {
      clear();
    }

    public TimeScheduleProto clear() {
      component = TimeComponentProto.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Components are written in array order as field 1; null slots are dropped, so an array
      // holding a null decodes back one element shorter.
      if (component != null) {
        for (TimeComponentProto element : component) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (component != null) {
        for (TimeComponentProto element : component) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public TimeScheduleProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // Same append scheme as TimeComponentProto.interval, for field 1 (tag 10): two
            // separate runs of components in the input, or two mergeFrom calls on one object, are
            // concatenated rather than the second replacing the first.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = component == null ? 0 : component.length;
            TimeComponentProto[] newArray = new TimeComponentProto[i + arrayLength];
            if (i != 0) {
              System.arraycopy(component, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TimeComponentProto();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new TimeComponentProto();
            input.readMessage(newArray[i]);
            component = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
