// Stand-ins for play-services-measurement's internal flag classes (R8 names; the SDK keeps them internal):
// a flag builder (`h3_2.a`, `w4.a`: `f` a Long flag, `h` a String flag, `b` a Boolean flag, each with its
// index, name and default), the flags holders (`X.w`, an of-instance supplier whose `e.e` is the flags
// object, `get()` returns it) and the classes holding single flags (`d4_2.b`...). A flag reads the value set
// for its name in app.flags.c0_2.a, else its default. The flags the project reads without a name or default
// (`d4_2.b`/`c`, `v5_2.a`...) are UnknownFlag: reading one throws, as no value is known for it.
package com.google.android.gms.internal.measurement

import app.flags.c0_2

class MeasurementFlag(val index: Int, val name: String, private val default: Any) {
    fun get(): Any = c0_2.a[name] ?: default
}

class UnknownFlag {
    fun get(): Any = throw IllegalStateException("flag name and default are not known")
}

class FlagBuilder {
    fun f(index: Int, name: String, default: Long) = MeasurementFlag(index, name, default)
    fun h(index: Int, name: String, default: String) = MeasurementFlag(index, name, default)
    fun b(index: Int, name: String, default: Boolean) = MeasurementFlag(index, name, default)
}

/** The of-instance supplier: `e` is the instance it hands out. */
class OfInstance(@JvmField val e: Any)

/** A flags holder's static instance: `e` supplies its flags object. */
class FlagsHolder(flags: Any) {
    @JvmField
    val e = OfInstance(flags)

    fun get(): Any = e.e
}

object h3_2 { @JvmField val a = FlagBuilder() }
object f3_2 { @JvmField val w = FlagsHolder(h3_2) }
object w4 { @JvmField val a = FlagBuilder() }
object u4_2 { @JvmField val w = FlagsHolder(w4) }

class c4_2
object b4_2 { @JvmField val w = FlagsHolder(c4_2()) }
object d4_2 { @JvmField val b = UnknownFlag(); @JvmField val c = UnknownFlag() }

class u5_2
object t5_2 { @JvmField val w = FlagsHolder(u5_2()) }
object v5_2 { @JvmField val a = UnknownFlag() }

class z3_2
object y3_2 { @JvmField val w = FlagsHolder(z3_2()) }
object a4_2 { @JvmField val b = UnknownFlag() }

class n5_2
object m5_2 { @JvmField val w = FlagsHolder(n5_2()) }
object o5_2 { @JvmField val a = UnknownFlag() }

class y4_2
object x4_2 { @JvmField val w = FlagsHolder(y4_2()) }
object z4_2 { @JvmField val a = UnknownFlag() }

class b5_2
object a5_2 { @JvmField val w = FlagsHolder(b5_2()) }
object c5 { @JvmField val a = UnknownFlag() }

class i4_2
object h4_2 { @JvmField val w = FlagsHolder(i4_2()) }
object j4_2 { @JvmField val a = UnknownFlag(); @JvmField val b = UnknownFlag() }

class e5
object d5_2 { @JvmField val w = FlagsHolder(e5()) }
object f5_2 { @JvmField val a = UnknownFlag() }

class h5_2
object g5_2 { @JvmField val w = FlagsHolder(h5_2()) }
object i5_2 { @JvmField val a = UnknownFlag() }

class j3_2
object i3_2 { @JvmField val w = FlagsHolder(j3_2()) }
object k3_2 { @JvmField val a = UnknownFlag() }

class l4
object k4 { @JvmField val w = FlagsHolder(l4()) }
object m4_2 { @JvmField val a = UnknownFlag() }

class k5_2
object j5_2 { @JvmField val w = FlagsHolder(k5_2()) }
object l5_2 { @JvmField val a = UnknownFlag() }
