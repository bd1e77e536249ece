// Stand-in for the analytics SDK's custom string variable.
package variables

import app.check.Variable

class DynamicStringVariable(key: String, val value: String) : Variable(key)
