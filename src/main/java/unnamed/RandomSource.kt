// Stand-in for the random source type that PlatformImplementations hands out: Kotlin's Random.
package unnamed

typealias RandomSource = kotlin.random.Random
