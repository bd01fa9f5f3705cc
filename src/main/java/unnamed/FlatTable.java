// Stand-in for the base of FlatBuffers tables (ElementTable): reads fields through the table's vtable.
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    protected ByteBuffer buffer;
    /** Where the table starts in the buffer. */
    protected int position;
    private int vtableStart;
    private int vtableSize;

    protected void bind(int offset, ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        position = offset;
        vtableStart = position - buffer.getInt(position);
        vtableSize = buffer.getShort(vtableStart);
    }

    /** The field's offset from the table start, or 0 when the table lacks that field. */
    protected int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    /** Where the elements of the vector held in the field at [offset] start. */
    protected int vectorStart(int offset) {
        offset += position;
        return offset + buffer.getInt(offset) + 4;
    }

    /** The number of elements of the vector held in the field at [offset]. */
    protected int vectorLength(int offset) {
        offset += position;
        return buffer.getInt(offset + buffer.getInt(offset));
    }
}
