package analytics

import android.os.Bundle
import app.session.timeout.UpcomingBill

/**
 * The parameters of the bills screen's estimated-bill toggle events (LambdaDispatch 4): the upcoming
 * bill's pro-rata charge and credit, in pounds (the bill holds pence), as planBundle gives prices.
 */
fun prorataBundle(bill: UpcomingBill): Bundle = Bundle().apply {
    putFloat("pro_rata_charge", bill.proRataCharge / 100.0f)
    putFloat("pro_rata_credit", bill.proRataCredit / 100.0f)
}
