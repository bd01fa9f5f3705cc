// Stand-in for the marker of Kotlin collection classes that stand for Java collection types.
package unnamed

interface KMappedMarker
