/*
 * Reads typed fields from a binary table bound to a ByteBuffer at an offset. Each getter asks
 * fieldOffset for its slot, treats a zero result as an absent field, and then returns 0 or false.
 * Otherwise it reads relative to position. reset rebinds the same instance to a new location and
 * returns it, so one object can walk many tables.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ElementTable extends FlatTable {
    public ElementTable
    reset(int offset, ByteBuffer byteBuffer) {
        setBuffer(offset, byteBuffer);
        return this;
    }

    public void setBuffer(int offset, ByteBuffer byteBuffer) {
        bind(offset, byteBuffer);
    }

    /**
     * Vector elements are 4-byte ints, so index 3 reads at vectorStart(offset) + 12. The index is
     * used as given, so callers should keep it below getVectorLength().
     */
    public int getVectorItem(int index) {
        int offset = fieldOffset(16);
        return offset != 0 ? buffer.getInt(vectorStart(offset) + index * 4) : 0;
    }

    public int getVectorLength() {
        int offset = fieldOffset(16);
        return offset != 0 ? vectorLength(offset) : 0;
    }

    /**
     * A present field counts as true for any nonzero byte, not only for 1.
     */
    public boolean isActive() {
        int offset = fieldOffset(6);
        return offset != 0 && (buffer.get(offset + position) != 0);
    }

    public short getSmallCount() {
        int offset = fieldOffset(14);
        return offset != 0 ? buffer.getShort(offset + position) : 0;
    }

    public int getIntValue() {
        int offset = fieldOffset(4);
        return offset != 0 ? buffer.getInt(offset + position) : 0;
    }

    public short getShortValue() {
        int offset = fieldOffset(8);
        return offset != 0 ? buffer.getShort(offset + position) : 0;
    }

    public short getOtherShort() {
        int offset = fieldOffset(12);
        return offset != 0 ? buffer.getShort(offset + position) : 0;
    }
}
