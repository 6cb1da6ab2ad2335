package app.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import m8.t_2;

/**
 * Each reader key equals 4 + 2 × the builder slot. Version is slot 0 with key 4, and bytes is slot
 * 8 with key 20.
 */
public final class RecordTable extends t_2 {
  public static RecordTable getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new RecordTable()); }
  /**
   * This sets the buffer to little-endian in place. The table lies at position plus the int stored
   * there, and the position itself is not moved.
   */
  public static RecordTable getRootAsRecord(ByteBuffer _bb, RecordTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public RecordTable __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * version is read as unsigned 32-bit. addVersion casts to int, so 4294967295 round-trips but
   * 4294967296 reads back as 0.
   */
  public long version() { int o = d(4); return o != 0 ? b.getInt(o + a) & 0xFFFFFFFFL : 0L; }
  public String label() { int o = d(6); return o != 0 ? h(o + a) : null; }
  public ByteBuffer labelAsByteBuffer() { return m(6, 1); }
  public ByteBuffer labelInByteBuffer(ByteBuffer _bb) { return n(_bb, 6, 1); }
  public long stamp() { int o = d(8); return o != 0 ? b.getLong(o + a) : 0L; }
  public ItemTable items(int j) { return items(new ItemTable(), j); }
  /**
   * Items are 4-byte entries, so item j is read 4 × j past the vector start. j must stay below
   * itemsLength.
   */
  public ItemTable items(ItemTable obj, int j) { int o = d(10); return o != 0 ? obj.__assign(b(l(o) + j * 4), b) : null; }
  public int itemsLength() { int o = d(10); return o != 0 ? o(o) : 0; }
  public ItemTable.Vector itemsVector() { return itemsVector(new ItemTable.Vector()); }
  public ItemTable.Vector itemsVector(ItemTable.Vector obj) { int o = d(10); return o != 0 ? obj.assign(l(o), 4, b) : null; }
  public MeasurementTable measurement() { return measurement(new MeasurementTable()); }
  /**
   * The four measurements are read in place at the field position, o + a, unlike label and items,
   * which go through a further lookup.
   */
  public MeasurementTable measurement(MeasurementTable obj) { int o = d(12); return o != 0 ? obj.assign(o + a, b) : null; }
  public MeasurementTable point() { return point(new MeasurementTable()); }
  public MeasurementTable point(MeasurementTable obj) { int o = d(14); return o != 0 ? obj.assign(o + a, b) : null; }
  public MeasurementTable bounds() { return bounds(new MeasurementTable()); }
  public MeasurementTable bounds(MeasurementTable obj) { int o = d(16); return o != 0 ? obj.assign(o + a, b) : null; }
  public MeasurementTable extent() { return extent(new MeasurementTable()); }
  public MeasurementTable extent(MeasurementTable obj) { int o = d(18); return o != 0 ? obj.assign(o + a, b) : null; }
  public int bytes(int j) { int o = d(20); return o != 0 ? b.get(l(o) + j * 1) & 0xFF : 0; }
  public int bytesLength() { int o = d(20); return o != 0 ? o(o) : 0; }
  public ByteBuffer bytesAsByteBuffer() { return m(20, 1); }
  public ByteBuffer bytesInByteBuffer(ByteBuffer _bb) { return n(_bb, 20, 1); }
  public m8.f_2 anchor() { return anchor(new m8.f_2()); }
  public m8.f_2 anchor(m8.f_2 obj) { int o = d(20); return o != 0 ? obj.f(l(o), b) : null; }

  /**
   * 9 covers slots 0 to 8; raise it when adding a slot.
   */
  public static void startRecord(m8.i_2 builder) { builder.h0(9); }
  public static void addVersion(m8.i_2 builder, long version) { builder.k(0, (int)version, 0); }
  public static void addLabel(m8.i_2 builder, int labelOffset) { builder.o(1, labelOffset, 0); }
  public static void addStamp(m8.i_2 builder, long stamp) { builder.l(2, stamp, 0L); }
  public static void addItems(m8.i_2 builder, int itemsOffset) { builder.o(3, itemsOffset, 0); }
  /**
   * Elements are pushed from the last index down to 0. startItemsVector takes the same size
   * arguments for building the vector by hand.
   */
  public static int createItemsVector(m8.i_2 builder, int[] data) { builder.i0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.F(); }
  public static void startItemsVector(m8.i_2 builder, int numElems) { builder.i0(4, numElems, 4); }
  public static void addMeasurement(m8.i_2 builder, int measurementOffset) { builder.r(4, measurementOffset, 0); }
  public static void addPoint(m8.i_2 builder, int pointOffset) { builder.r(5, pointOffset, 0); }
  public static void addBounds(m8.i_2 builder, int boundsOffset) { builder.r(6, boundsOffset, 0); }
  public static void addExtent(m8.i_2 builder, int extentOffset) { builder.r(7, extentOffset, 0); }
  public static void addBytes(m8.i_2 builder, int bytesOffset) { builder.o(8, bytesOffset, 0); }
  public static int createBytesVector(m8.i_2 builder, byte[] data) { return builder.u(data); }
  public static int createBytesVector(m8.i_2 builder, ByteBuffer data) { return builder.t(data); }
  public static void startBytesVector(m8.i_2 builder, int numElems) { builder.i0(1, numElems, 1); }
  public static int endRecord(m8.i_2 builder) {
    int o = builder.E();
    return o;
  }
  public static void finishRecordBuffer(m8.i_2 builder, int offset) { builder.G(offset); }
  public static void finishSizePrefixedRecordBuffer(m8.i_2 builder, int offset) { builder.K(offset); }

  public static final class Vector extends m8.b_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public RecordTable get(int j) { return get(new RecordTable(), j); }
    public RecordTable get(RecordTable obj, int j) { return obj.__assign(RecordTable.recordId(a(j), d), d); }
  }

  public static void ensureLoaded() {
    m8.g_2.a();
  }
  // 解析相对偏移得到表的位置
  public static int recordId(int offset, ByteBuffer bb) {
    int id = m8.t_2.c(offset, bb);
    return id;
  }
}
