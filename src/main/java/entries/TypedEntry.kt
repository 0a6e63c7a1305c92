// A map value holding two ints and the tokenizer they belong to (stored by the pack200 helper's putTypedEntry).
package entries

import parsing.Tokenizer

class TypedEntry(val first: Int, val second: Int, val tokenizer: Tokenizer)
