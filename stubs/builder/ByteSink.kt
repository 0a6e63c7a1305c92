// Stand-in for a library's configuration builder (its library unknown): app.db.insert.TaskDispatcher kind 22 sets its logger and context provider.
package builder

class ByteSink {
    var logger: Any? = null
    var contextProvider: Any? = null
}
