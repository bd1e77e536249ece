/*
 * Drives a process-wide LifecycleRegistry from counters: a() resumes it or cancels the pending
 * check, and B, a tag-0 k0_2, pauses and stops it.
 */
package androidx.lifecycle

import android.os.Handler

class n0_2 : LifecycleOwner {
  @JvmField var e = 0
  @JvmField var w = 0
  @JvmField var z : Handler? = null
  @JvmField var x : Boolean = true
  @JvmField var y : Boolean = true
  @JvmField val A = LifecycleRegistry(this, true)
  @JvmField val B = k0_2(0, this)
  @JvmField val C = g1_2(this)

  // The first resumed activity either resumes the lifecycle or cancels the pending pause.
  fun a() {
    if (++w == 1) {
      if (x) {
        A.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        x = false
        return
      }
      // Once x is false, the first resume only removes the queued B from z.
      z!!.removeCallbacks(B)
    }
  }

  override fun getLifecycle(): Lifecycle {
    return A
  }

  companion object {
    @JvmField val D: n0_2 = n0_2()
  }
}
