// Stand-ins for the session SDK's (solraren) binding of a captured target (gesture.Target):
// what createBinding returns and the context bind is given; the app's targets read nothing of them.
package binding

interface Binding

interface BindingContext
