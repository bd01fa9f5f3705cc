/*
 * Exposes two integer properties, a mask and a value, for implementers to supply.
 */
package unnamed

interface BitMaskValue {
    val mask: Int
    val value: Int
}
