/*
 * Describes byte arrays to an ArrayTypeAdapter pool: length, allocation, a one-byte element size
 * so byte count equals length, and a log tag.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayTypeAdapter<byte[]> {
  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
