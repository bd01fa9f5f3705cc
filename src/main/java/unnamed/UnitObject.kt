/*
 * Singleton whose text form is the string kotlin.Unit.
 */
package unnamed

internal object UnitObject {

    override fun toString(): String = "kotlin.Unit"
}
