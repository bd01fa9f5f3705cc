// Stand-in for the marker of a lazy value that is not computed yet.
package unnamed

internal object UninitializedValue
