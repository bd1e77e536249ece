package analytics.bridge

import android.os.Bundle
import app.consent5.ConsentType

/** Event parameters of a consent event: which consent it is about. */
fun consentBundle(type: ConsentType): Bundle = Bundle().apply {
    putString("element", type.name)
}
