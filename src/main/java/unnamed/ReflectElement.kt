// Stand-in for the base of reflected elements (callables, properties and their accessors).
package unnamed

interface ReflectElement
