// Stand-in for a memberless interface (R8 name u5.b_2) that the R8-merged app.flags.ConfigSupplier
// implements; which library interface it is is not shown (its neighbours u5.a_2/c_2 are lifecycle's
// CreationExtras, so likely CreationExtras.Key).
package u5

interface b_2
