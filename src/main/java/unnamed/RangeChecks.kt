package unnamed

/**
 * @param toIndex Жуучы (exclusive) индекс агымдагы массивдин узундугуна карата текшерилет, ал эгер аралыктан чыгып кетсе, [IndexOutOfBoundsException] чыгарат.
 * @param size Жуучы (exclusive) индекс текшерилген массивдин узундугу.
 */
@PublishedApi
internal fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex is exclusive, so toIndex equal to size passes. Negative values are not rejected
    // here.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
