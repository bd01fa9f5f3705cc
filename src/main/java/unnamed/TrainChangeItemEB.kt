/*
 * Data class carrying a single mutable train id.
 */
package unnamed

data class TrainChangeItemEB(
    var trainId: String,
)
