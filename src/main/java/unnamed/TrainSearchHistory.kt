package unnamed

data class TrainSearchHistory(
    var videoPlayDuration: String,
    var trainId: String,
    var type: Int
){
    /**
     * The output uses the prefix "TrainSearchHistoryEB", not the class name.
     */
    override fun toString(): String {
        return "TrainSearchHistoryEB(videoPlayDuration=$videoPlayDuration, trainId=$trainId, type=$type)"
    }
}
