// Stand-in for the session SDK's captured view info (solraren); callers only carry it in lists/arrays.
package app.check

class ViewInfo
