package androidx.appcompat.widget

// appcompat's SearchView.OnQueryTextListener under its relocated name: implementers take the text only, so the
// answers SearchView asks for are fixed here (a submit is left to SearchView, a text change is handled).
interface t_2 : SearchView.OnQueryTextListener {
    fun onTextSubmit(text: String)
    fun onTextChange(text: String)

    override fun onQueryTextSubmit(query: String): Boolean {
        onTextSubmit(query)
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        onTextChange(newText)
        return true
    }
}
