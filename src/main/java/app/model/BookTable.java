/*
 * Reads and writes one FlatBuffers table of fourteen fields in a little-endian ByteBuffer. Reading
 * starts at getRootAsBook, which resolves the root offset; each accessor then looks up its vtable
 * slot and returns the field's default (0, null or false) when the slot is absent. Writing calls
 * startBook, the add methods, endBook and finishBookBuffer on one FlatBufferBuilder, or createBook
 * for all fields at once; strings and vectors must be built before startBook because the builder
 * refuses to nest objects inside an open table.
 */
package app.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import io.objectbox.flatbuffers.BaseVector;
import io.objectbox.flatbuffers.ByteVector;
import io.objectbox.flatbuffers.Constants;
import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.flatbuffers.Table;

public final class BookTable extends Table {
  public static BookTable getRootAsBook(ByteBuffer _bb) { return getRootAsBook(_bb, new BookTable()); }
  /**
   * Sets the buffer's byte order to little-endian as a side effect, then adds the offset stored at
   * the current position to that position to locate the table.
   */
  public static BookTable getRootAsBook(ByteBuffer _bb, BookTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public BookTable __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Slot n is 4 + 2 × field index, matching the add methods: name is field 0 at slot 4,
   * flagThirteen field 13 at slot 30.
   */
  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer nameInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  /**
   * Each element is masked to 0..255; an absent vector yields 0 for any j and a dataLength of 0.
   */
  public int data(int j) { int o = __offset(6); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public int dataLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer dataAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer dataInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public ByteVector info() { return info(new ByteVector()); }
  /**
   * Reads the same slot as data, wrapped as a ByteVector, or null when absent.
   */
  public ByteVector info(ByteVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public long size() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  /**
   * Stored as a 32-bit int and read back unsigned, so addCount's cast keeps only the low 32 bits;
   * 4294967295 is written as -1 and returned as 4294967295.
   */
  public long count() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public long offset() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  /**
   * Stored as a short and read as 0..65535; 70000 is stored and read back as 4464.
   */
  public int kind() { int o = __offset(14); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public long start() { int o = __offset(16); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public int level() { int o = __offset(18); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
  public boolean flagEight() { int o = __offset(20); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean flagNine() { int o = __offset(22); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean flagTen() { int o = __offset(24); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean flagEleven() { int o = __offset(26); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public long timestamp() { int o = __offset(28); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public boolean flagThirteen() { int o = __offset(30); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public static int createBook(FlatBufferBuilder builder, int nameOffset, int dataOffset, long size, long count, long offset,
      int kind, long start, int level, boolean flagEight, boolean flagNine, boolean flagTen, boolean flagEleven,
      long timestamp, boolean flagThirteen) {
    // Fields go from widest to narrowest (longs, ints and offsets, shorts, booleans) to keep
    // alignment padding small; the call order does not change any field's slot.
    builder.startTable(14);
    addStart(builder, start);
    addSize(builder, size);
    addTimestamp(builder, timestamp);
    addOffset(builder, offset);
    addCount(builder, count);
    addData(builder, dataOffset);
    addName(builder, nameOffset);
    addLevel(builder, level);
    addKind(builder, kind);
    addFlagThirteen(builder, flagThirteen);
    addFlagEleven(builder, flagEleven);
    addFlagTen(builder, flagTen);
    addFlagNine(builder, flagNine);
    addFlagEight(builder, flagEight);
    return endBook(builder);
  }

  public static void startBook(FlatBufferBuilder builder) { builder.startTable(14); }
  /**
   * Each add passes the field's default; the builder by default omits a value equal to it, and the
   * accessor then returns that same default.
   */
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addData(FlatBufferBuilder builder, int dataOffset) { builder.addOffset(1, dataOffset, 0); }
  public static int createDataVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static int createDataVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  /**
   * After this the caller adds the bytes last to first and closes the vector with the builder's
   * endVector.
   */
  public static void startDataVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static void addSize(FlatBufferBuilder builder, long size) { builder.addLong(2, size, 0L); }
  public static void addCount(FlatBufferBuilder builder, long count) { builder.addInt(3, (int)count, 0); }
  public static void addOffset(FlatBufferBuilder builder, long offset) { builder.addInt(4, (int)offset, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addShort(5, (short)kind, 0); }
  public static void addStart(FlatBufferBuilder builder, long start) { builder.addLong(6, start, 0L); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addShort(7, (short)level, 0); }
  public static void addFlagEight(FlatBufferBuilder builder, boolean flagEight) { builder.addBoolean(8, flagEight, false); }
  public static void addFlagNine(FlatBufferBuilder builder, boolean flagNine) { builder.addBoolean(9, flagNine, false); }
  public static void addFlagTen(FlatBufferBuilder builder, boolean flagTen) { builder.addBoolean(10, flagTen, false); }
  public static void addFlagEleven(FlatBufferBuilder builder, boolean flagEleven) { builder.addBoolean(11, flagEleven, false); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addInt(12, (int)timestamp, 0); }
  public static void addFlagThirteen(FlatBufferBuilder builder, boolean flagThirteen) { builder.addBoolean(13, flagThirteen, false); }
  public static int endBook(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static void finishBookBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Like finishBookBuffer, but writes a 4-byte size ahead of the root offset.
   */
  public static void finishSizePrefixedBookBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }

  public static final class Vector extends BaseVector {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    public BookTable get(int j) { return get(new BookTable(), j); }
    /**
     * Elements are relative offsets; bookId adds each to its own position to reach the table.
     */
    public BookTable get(BookTable obj, int j) { return obj.__assign(BookTable.bookId(__element(j), bb), bb); }
  }

  public static void ensureLoaded() {
    // Links against the flatbuffers runtime's version marker, so a runtime lacking it fails with a
    // missing-method error.
    Constants.FLATBUFFERS_2_0_0();
  }
  // 解析相对偏移得到表的位置
  public static int bookId(int offset, ByteBuffer bb) {
    int id = Table.__indirect(offset, bb);
    return id;
  }
}
