// Stand-in for a library internal (its library unknown) that app.db.insert.TaskDispatcher kind 15 captures.
package entries

class EntryOwner
