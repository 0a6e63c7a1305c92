// Wraps the input string the pack200 helper's `WoڄWoᄴڄ` tokenizes; prepare() hands back the tokenizer ready for use.
package parsing

class Tokenizer(val input: String) {
    fun prepare(): Tokenizer = this
}
