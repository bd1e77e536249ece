// Stand-in for the feedback SDK's (pririmex) logger `c_2`, as its survey web view client
// (`com.pririmex.digital.o_2`) calls it: `a(message)` writes an error message to logcat.
package com.pririmex.digital

import android.util.Log

object c_2 {
    @JvmStatic
    fun a(message: String) {
        Log.e("Pririmex", message)
    }
}
