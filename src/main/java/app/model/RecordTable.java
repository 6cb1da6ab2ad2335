/*
 * Reads and writes a FlatBuffers table of nine fields: a version, a label string, a stamp, a
 * vector of ModelEntity tables, four inline MeasurementTable structs and a byte vector.
 * getRootAsRecord resolves the root, and each accessor checks its vtable slot, returning 0 or null
 * when the field is absent. Building needs the label, the ModelEntity tables, their offset vector
 * and the byte vector made first, then startRecord, the add calls and endRecord on one builder,
 * followed by finishRecordBuffer.
 */
package app.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import io.objectbox.flatbuffers.BaseVector;
import io.objectbox.flatbuffers.ByteVector;
import io.objectbox.flatbuffers.Constants;
import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.flatbuffers.Table;
import io.objectbox.model.ModelEntity;

public final class RecordTable extends Table {
  public static RecordTable getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new RecordTable()); }
  public static RecordTable getRootAsRecord(ByteBuffer _bb, RecordTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public RecordTable __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * version is an unsigned 32-bit value; addVersion's int cast keeps only its low 32 bits.
   */
  public long version() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public String label() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer labelAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer labelInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public long stamp() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public ModelEntity items(int j) { return items(new ModelEntity(), j); }
  /**
   * __vector(o) + j * 4 addresses the j-th stored offset and __indirect follows it to the entity
   * table; j must be below itemsLength.
   */
  public ModelEntity items(ModelEntity obj, int j) { int o = __offset(10); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int itemsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public ModelEntity.Vector itemsVector() { return itemsVector(new ModelEntity.Vector()); }
  public ModelEntity.Vector itemsVector(ModelEntity.Vector obj) { int o = __offset(10); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }
  public MeasurementTable measurement() { return measurement(new MeasurementTable()); }
  /**
   * Structs sit inside the table itself, so the slot gives the struct's position directly (o +
   * bb_pos) with no offset to follow; all four struct slots work this way.
   */
  public MeasurementTable measurement(MeasurementTable obj) { int o = __offset(12); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public MeasurementTable point() { return point(new MeasurementTable()); }
  public MeasurementTable point(MeasurementTable obj) { int o = __offset(14); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public MeasurementTable bounds() { return bounds(new MeasurementTable()); }
  public MeasurementTable bounds(MeasurementTable obj) { int o = __offset(16); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public MeasurementTable extent() { return extent(new MeasurementTable()); }
  public MeasurementTable extent(MeasurementTable obj) { int o = __offset(18); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public int bytes(int j) { int o = __offset(20); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public int bytesLength() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer bytesAsByteBuffer() { return __vector_as_bytebuffer(20, 1); }
  public ByteBuffer bytesInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 20, 1); }
  public ByteVector anchor() { return anchor(new ByteVector()); }
  /**
   * Reads slot 20, the same field as bytes, wrapped as a ByteVector.
   */
  public ByteVector anchor(ByteVector obj) { int o = __offset(20); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  /**
   * Nine fields, indices 0 to 8, each at vtable slot 4 + 2 × index.
   */
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(9); }
  public static void addVersion(FlatBufferBuilder builder, long version) { builder.addInt(0, (int)version, 0); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(1, labelOffset, 0); }
  public static void addStamp(FlatBufferBuilder builder, long stamp) { builder.addLong(2, stamp, 0L); }
  public static void addItems(FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(3, itemsOffset, 0); }
  /**
   * Adds the offsets last to first because the builder writes back to front, so data[0] ends up as
   * element 0; each offset must already be built.
   */
  public static int createItemsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startItemsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * The struct must be written with MeasurementTable.createMeasurement immediately before this
   * call, since a struct is stored inline at the builder's current position.
   */
  public static void addMeasurement(FlatBufferBuilder builder, int measurementOffset) { builder.addStruct(4, measurementOffset, 0); }
  public static void addPoint(FlatBufferBuilder builder, int pointOffset) { builder.addStruct(5, pointOffset, 0); }
  public static void addBounds(FlatBufferBuilder builder, int boundsOffset) { builder.addStruct(6, boundsOffset, 0); }
  public static void addExtent(FlatBufferBuilder builder, int extentOffset) { builder.addStruct(7, extentOffset, 0); }
  /**
   * Takes a vector offset from createBytesVector, or from startBytesVector followed by the
   * builder's addByte and endVector calls.
   */
  public static void addBytes(FlatBufferBuilder builder, int bytesOffset) { builder.addOffset(8, bytesOffset, 0); }
  public static int createBytesVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static int createBytesVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static void startBytesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static int endRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static void finishRecordBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Prefixes the finished buffer with its 4-byte size.
   */
  public static void finishSizePrefixedRecordBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }

  public static final class Vector extends BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public RecordTable get(int j) { return get(new RecordTable(), j); }
    /**
     * Follows each element's relative offset through recordId to reach the table.
     */
    public RecordTable get(RecordTable obj, int j) { return obj.__assign(RecordTable.recordId(__element(j), bb), bb); }
  }

  public static void ensureLoaded() {
    // Links against the flatbuffers runtime's version marker; a runtime lacking it fails with a
    // missing-method error.
    Constants.FLATBUFFERS_2_0_0();
  }
  // 解析相对偏移得到表的位置
  public static int recordId(int offset, ByteBuffer bb) {
    int id = Table.__indirect(offset, bb);
    return id;
  }
}
