// Stand-in for the consent SDK's holder of a consent list (lansano): the list adapter behind a
// group screen, which hears the group's final choice.
package holders

import androidx.recyclerview.widget.RecyclerView

class ConsentDataLoader(var adapter: RecyclerView.Adapter<*>? = null)
