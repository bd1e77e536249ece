// Stand-in for the analytics SDK's tracked transaction (a named timing the app registers first).
package transactions

class Transaction(val name: String, val registered: Boolean)
