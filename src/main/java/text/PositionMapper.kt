package text

/** Maps a list position to its item (app.db.insert.TaskDispatcher kind 5 calls it). */
fun interface PositionMapper {
    fun map(position: Int): Any?
}
