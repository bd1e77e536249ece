// Stand-in for the session SDK's telemetry sample recorder: the float samples that
// `app.addons.ReceiverAdapter` 5 keeps (at most 300). Nothing is sent.
package app.metrics.recorders

class SampleRecorder {
    val samples: MutableList<Float> = ArrayList()
}
