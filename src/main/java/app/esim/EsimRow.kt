package app.esim

/** A row of the eSIM list; a click hands its [item]'s key on (ActionThunk 10). */
class EsimRow(val item: Item) {
    class Item(val key: String)
}
