// Stand-in for the marker of read-only iterable types that ReadOnlyCollection extends.
package unnamed

interface ReadOnlyIterable
