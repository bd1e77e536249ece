// Stand-in for the session SDK's (solraren) parsed network body: the JSON value a captured
// request or response body parsed to (a JSONObject, a JSONArray or a plain value), or none.
package jsonpath

class ParsedBody(val root: Any?)
