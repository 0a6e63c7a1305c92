// Stand-in for a kotlinx.serialization serializer (not a dependency here); app.db.insert.TaskDispatcher kind 23 only names it.
package serial

class SerialWrapper
