// A map value holding an id and its name (stored by the pack200 helper's `WWWWެWWWWܕެ`).
package entries

class NamedEntry(val id: Int, val name: String)
