package app.model;

import java.nio.ByteBuffer;

import m8.s_2;

public final class MeasurementTable extends s_2 {

  public void __init(int _i, ByteBuffer _bb) { b(_i, _bb); }
  public MeasurementTable assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public long width() { return b.getInt(a + 0) & 0xFFFFFFFFL; }
  public long height() { return b.getLong(a + 8); }

  public static int createMeasurement(m8.i_2 builder, long width, long height) {
    // The reader layout spans 16 bytes: width at offset 0, bytes 4 to 7 unused, and height at
    // offset 8. The writes below go in reverse of that layout.
    builder.U(8, 16);
    builder.a0(height);
    builder.T(4);
    builder.Z((int) width);
    return builder.S();
  }

  public static final class Vector extends m8.b_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public MeasurementTable get(int j) { return get(new MeasurementTable(), j); }
    public MeasurementTable get(MeasurementTable obj, int j) { return obj.assign(a(j), d); }
  }
}
