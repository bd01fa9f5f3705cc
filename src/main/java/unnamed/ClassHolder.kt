package unnamed

/**
 * This is a declaration container backed by one Java class, exposed as jClass.
 */
interface ClassHolder : DeclarationContainer {
    /** Returns the corresponding java [Class] object. */
    val jClass: Class<*>
}
