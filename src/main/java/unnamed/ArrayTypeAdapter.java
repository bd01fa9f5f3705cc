// Stand-in for the adapter through which an array pool handles one kind of primitive array.
package unnamed;

public interface ArrayTypeAdapter<T> {
    /** Name used in the pool's log lines. */
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
