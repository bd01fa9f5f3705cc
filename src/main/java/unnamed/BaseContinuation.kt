// Stand-in for the base of compiled coroutine continuations; it prints the module and class it belongs to.
package unnamed

abstract class BaseContinuation {
    override fun toString(): String {
        val module = ModuleNameResolver.getModuleName(this)
        return "Continuation at " + (if (module == null) "" else "$module/") + javaClass.name
    }
}
