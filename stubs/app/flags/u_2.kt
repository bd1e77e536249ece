// Stand-in for play-services-measurement's flag supplier interface (R8 name u_2): `a` reads one flag.
package app.flags

interface u_2 {
    fun a(): Any?
}
