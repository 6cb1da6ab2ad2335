package app.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import m8.t_2;

/**
 * Reads and writes a Book record in a little-endian ByteBuffer. Each reader key equals 4 + 2 × the
 * builder slot: size is slot 2 and is read with key 8, and flagThirteen is slot 13 and is read
 * with key 30.
 */
public final class BookTable extends t_2 {
  public static BookTable getRootAsBook(ByteBuffer _bb) { return getRootAsBook(_bb, new BookTable()); }
  /**
   * This sets the buffer to little-endian in place and reads without moving its position. The int
   * found at position is added to it, so position 16 holding 24 puts the table at 40.
   */
  public static BookTable getRootAsBook(ByteBuffer _bb, BookTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { g(_i, _bb); }
  public BookTable __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Every reader returns 0, false or null when its field is absent, and the writers pass those
   * same values as their third argument.
   */
  public String name() { int o = d(4); return o != 0 ? h(o + a) : null; }
  public ByteBuffer nameAsByteBuffer() { return m(4, 1); }
  public ByteBuffer nameInByteBuffer(ByteBuffer _bb) { return n(_bb, 4, 1); }
  public int data(int j) { int o = d(6); return o != 0 ? b.get(l(o) + j * 1) & 0xFF : 0; }
  public int dataLength() { int o = d(6); return o != 0 ? o(o) : 0; }
  public ByteBuffer dataAsByteBuffer() { return m(6, 1); }
  public ByteBuffer dataInByteBuffer(ByteBuffer _bb) { return n(_bb, 6, 1); }
  public m8.f_2 info() { return info(new m8.f_2()); }
  public m8.f_2 info(m8.f_2 obj) { int o = d(6); return o != 0 ? obj.f(l(o), b) : null; }
  public long size() { int o = d(8); return o != 0 ? b.getLong(o + a) : 0L; }
  /**
   * Masking reads the int as unsigned, 0 to 4294967295. addCount casts to int, so 4294967295
   * round-trips but 4294967296 reads back as 0.
   */
  public long count() { int o = d(10); return o != 0 ? b.getInt(o + a) & 0xFFFFFFFFL : 0L; }
  public long offset() { int o = d(12); return o != 0 ? b.getInt(o + a) & 0xFFFFFFFFL : 0L; }
  /**
   * This is read as unsigned, 0 to 65535. addKind keeps only the low 16 bits, so 70000 reads back
   * as 4464.
   */
  public int kind() { int o = d(14); return o != 0 ? b.getShort(o + a) & 0xFFFF : 0; }
  public long start() { int o = d(16); return o != 0 ? b.getLong(o + a) : 0L; }
  public int level() { int o = d(18); return o != 0 ? b.getShort(o + a) & 0xFFFF : 0; }
  public boolean flagEight() { int o = d(20); return o != 0 ? 0!=b.get(o + a) : false; }
  public boolean flagNine() { int o = d(22); return o != 0 ? 0!=b.get(o + a) : false; }
  public boolean flagTen() { int o = d(24); return o != 0 ? 0!=b.get(o + a) : false; }
  public boolean flagEleven() { int o = d(26); return o != 0 ? 0!=b.get(o + a) : false; }
  public long timestamp() { int o = d(28); return o != 0 ? b.getInt(o + a) & 0xFFFFFFFFL : 0L; }
  public boolean flagThirteen() { int o = d(30); return o != 0 ? 0!=b.get(o + a) : false; }

  public static int createBook(m8.i_2 builder, int nameOffset, int dataOffset, long size, long count, long offset,
      int kind, long start, int level, boolean flagEight, boolean flagNine, boolean flagTen, boolean flagEleven,
      long timestamp, boolean flagThirteen) {
    // 14 covers slots 0 to 13. Fields are added by width, 8-byte values first and booleans last;
    // new fields should keep that grouping.
    builder.h0(14);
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

  public static void startBook(m8.i_2 builder) { builder.h0(14); }
  public static void addName(m8.i_2 builder, int nameOffset) { builder.o(0, nameOffset, 0); }
  public static void addData(m8.i_2 builder, int dataOffset) { builder.o(1, dataOffset, 0); }
  public static int createDataVector(m8.i_2 builder, byte[] data) { return builder.u(data); }
  public static int createDataVector(m8.i_2 builder, ByteBuffer data) { return builder.t(data); }
  public static void startDataVector(m8.i_2 builder, int numElems) { builder.i0(1, numElems, 1); }
  public static void addSize(m8.i_2 builder, long size) { builder.l(2, size, 0L); }
  public static void addCount(m8.i_2 builder, long count) { builder.k(3, (int)count, 0); }
  public static void addOffset(m8.i_2 builder, long offset) { builder.k(4, (int)offset, 0); }
  public static void addKind(m8.i_2 builder, int kind) { builder.p(5, (short)kind, 0); }
  public static void addStart(m8.i_2 builder, long start) { builder.l(6, start, 0L); }
  public static void addLevel(m8.i_2 builder, int level) { builder.p(7, (short)level, 0); }
  public static void addFlagEight(m8.i_2 builder, boolean flagEight) { builder.b(8, flagEight, false); }
  public static void addFlagNine(m8.i_2 builder, boolean flagNine) { builder.b(9, flagNine, false); }
  public static void addFlagTen(m8.i_2 builder, boolean flagTen) { builder.b(10, flagTen, false); }
  public static void addFlagEleven(m8.i_2 builder, boolean flagEleven) { builder.b(11, flagEleven, false); }
  public static void addTimestamp(m8.i_2 builder, long timestamp) { builder.k(12, (int)timestamp, 0); }
  public static void addFlagThirteen(m8.i_2 builder, boolean flagThirteen) { builder.b(13, flagThirteen, false); }
  public static int endBook(m8.i_2 builder) {
    int o = builder.E();
    return o;
  }
  public static void finishBookBuffer(m8.i_2 builder, int offset) { builder.G(offset); }
  public static void finishSizePrefixedBookBuffer(m8.i_2 builder, int offset) { builder.K(offset); }

  public static final class Vector extends m8.b_2 {
    public Vector assign(int _vector, int _element_size, ByteBuffer _bb) { b(_vector, _element_size, _bb); return this; }
    public BookTable get(int j) { return get(new BookTable(), j); }
    public BookTable get(BookTable obj, int j) { return obj.__assign(BookTable.bookId(a(j), d), d); }
  }

  public static void ensureLoaded() {
    m8.g_2.a();
  }
  // 解析相对偏移得到表的位置
  public static int bookId(int offset, ByteBuffer bb) {
    int id = m8.t_2.c(offset, bb);
    return id;
  }
}
