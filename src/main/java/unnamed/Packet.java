/*
 * Base for messages carrying a one-byte type tag and a raw byte payload. Each concrete subclass
 * supplies execute().
 */
package unnamed;

public abstract class Packet {
    public byte[] data;
    public byte type;

    public abstract void execute();
}
