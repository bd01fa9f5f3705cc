// Stand-in for the base of reflected containers of declarations (ClassHolder): the Java class that holds them.
package unnamed

interface DeclarationContainer {
    val type: Class<*>
}
