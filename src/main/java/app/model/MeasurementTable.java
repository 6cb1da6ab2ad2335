/*
 * Fixed 16-byte FlatBuffers struct stored inline in its parent table: an unsigned 32-bit width at
 * byte 0, four padding bytes, and a signed 64-bit height at byte 8.
 */
package app.model;

import java.nio.ByteBuffer;

import io.objectbox.flatbuffers.BaseVector;
import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.flatbuffers.Struct;

public final class MeasurementTable extends Struct {

  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public MeasurementTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public long width() { return bb.getInt(bb_pos + 0) & 0xFFFFFFFFL; }
  public long height() { return bb.getLong(bb_pos + 8); }

  public static int createMeasurement(FlatBufferBuilder builder, long width, long height) {
    // The builder writes back to front, so height goes first, then padding, then width at the
    // lowest address; the returned offset must go straight to an addStruct call.
    builder.prep(8, 16);
    builder.putLong(height);
    builder.pad(4);
    builder.putInt((int) width);
    return builder.offset();
  }

  public static final class Vector extends BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public MeasurementTable get(int j) { return get(new MeasurementTable(), j); }
    public MeasurementTable get(MeasurementTable obj, int j) { return obj.assign(__element(j), bb); }
  }
}
