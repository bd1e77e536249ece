// Stand-in for the session SDK's (solraren) executor task: a unit of work run on its executor.
package executor

fun interface ExecutorTask : Runnable
