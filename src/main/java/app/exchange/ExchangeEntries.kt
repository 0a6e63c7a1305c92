package app.exchange

/** The entries an ItemFragment lists (DialogActionListener kind 2 hands one on; nothing builds one yet). */
object ExchangeEntries {
    class Entry
}
