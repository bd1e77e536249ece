/*
 * Runs one of two suspend jobs picked by the kind the private constructor stores: kind 0 starts a
 * subscription switch through the view model's repository, and any other kind settles a finished
 * navigation transition. Each public constructor sets only its own lateinit fields, so calling
 * invoke on an instance built for the other job throws when an unset field is read. Settling first
 * hands every visible entry to the compose navigator and then clears slots in zIndices in place.
 */
package app.switching

import app.coroutines.v_2
import androidx.datastore.preferences.protobuf.k1_2
import g1.s2_2
import java.time.LocalDate
import kotlinx.coroutines.flow.flow
import w.a0_2
import y5.w_2
import z.s1_2

class SubscriptionSwitchCoroutine private constructor(private val kind: Int) {

    private lateinit var service: SwitchingViewModel
    private lateinit var listState: SwitchingType
    private lateinit var subscriptionArg: String
    private lateinit var filterArg: String
    private lateinit var dateArg: LocalDate

    private lateinit var transitionState: s1_2
    private lateinit var navigator: w_2
    private lateinit var backStackEntry: y5.i_2
    private lateinit var zIndices: a0_2
    private lateinit var visibleEntries: s2_2
    private lateinit var composeNavigator: z5.i_2

    constructor(
        service: SwitchingViewModel,
        listState: SwitchingType,
        subscriptionArg: String,
        filterArg: String,
        dateArg: LocalDate
    ) : this(0) {
        this.service = service
        this.listState = listState
        this.subscriptionArg = subscriptionArg
        this.filterArg = filterArg
        this.dateArg = dateArg
    }

    constructor(
        transitionState: s1_2,
        navigator: w_2,
        backStackEntry: y5.i_2,
        zIndices: a0_2,
        visibleEntries: s2_2,
        composeNavigator: z5.i_2
    ) : this(1) {
        this.transitionState = transitionState
        this.navigator = navigator
        this.backStackEntry = backStackEntry
        this.zIndices = zIndices
        this.visibleEntries = visibleEntries
        this.composeNavigator = composeNavigator
    }

    /**
     * Kind 0 casts the argument to String, which throws ClassCastException for any other type;
     * every other kind ignores the argument and returns Unit.
     */
    suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> switchSubscription(argument as String)
        else -> {
            settleTransition()
            Unit
        }
    }

    /**
     * The argument becomes the subscription id for SwitchRequestFlow, next to the filter,
     * subscription and date captured at construction.
     */
    suspend fun switchSubscription(subscriptionId: String): Any {
        val repo = service.repository

        val flow = SwitchRequestFlow(
            repo,
            subscriptionId,
            listState,
            filterArg,
            subscriptionArg,
            dateArg,
            null
        )

        return k1_2.i0(
            flow(flow),
            v_2(service, null, 2)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun settleTransition() {
        val currentState = transitionState.a.F0()
        val targetState = transitionState.d
        // Nothing happens unless the current state already equals the target value and either
        // navigator.b.g() returns null or the target is this back stack entry.
        if (currentState == targetState.value && (navigator.b.g() == null || targetState.value == backStackEntry)) {
            for (entry in visibleEntries.value as List<y5.i_2>) {
                composeNavigator.b().c(entry)
            }
            // Removes every z-index whose key differs from the id of the target entry
            val metadata = zIndices.a
            // Each Long packs eight slot bytes, read lowest byte first; with fewer than two Longs
            // lastGroup is negative and nothing is scanned.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group is skipped only when all eight of its bytes lie in 128..191; within
                    // a scanned group only bytes below 128 are acted on.
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Before lastGroup the difference is negative, its inverse has a clear
                        // sign bit and slotCount is 8; at lastGroup the difference is 0, the
                        // inverse is -1, slotCount is 7 and the loop then ends.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = zIndices.b[index] as String?
                                if (key != (targetState.value as y5.i_2).A) {
                                    zIndices.e--
                                    val entries = zIndices.a
                                    val mask = zIndices.d
                                    val entryGroup = index shr 3
                                    val shift = (index and 7) shl 3
                                    // The slot's byte is cleared and set to 254, and e drops by
                                    // one for each cleared slot; for index 10, entryGroup is 1 and
                                    // shift is 16.
                                    val deleted = (entries[entryGroup] and (255L shl shift).inv()) or (254L shl shift)
                                    entries[entryGroup] = deleted
                                    // The same Long is also stored at a group derived from mask:
                                    // with mask 15 and index 2, ((2 - 7) and 15) is 11, plus 7 is
                                    // 18, which shifts to group 2.
                                    entries[(((index - 7) and mask) + (mask and 7)) shr 3] = deleted
                                    zIndices.b[index] = null
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
