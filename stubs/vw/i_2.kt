// Stand-in for a memberless interface (R8 name vw.i_2) that the R8-merged app.flags.ConfigSupplier
// implements; which library interface it is is not shown (its neighbour vw.j_2 is kotlin's
// CoroutineContext, so likely CoroutineContext.Key).
package vw

interface i_2
