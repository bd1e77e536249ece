// gson's internal object constructor and linked tree map as app/logging/CsLogger uses them without
// type arguments (R8 erased them).
package nu

typealias ObjectConstructor = com.google.gson.internal.ObjectConstructor<Any>

typealias LinkedMap = com.google.gson.internal.LinkedTreeMap<Any?, Any?>
