// Stand-in for kotlin-reflect's anonymous override strategy in DescriptorResolverUtils.resolveOverrides
// (DescriptorResolverUtils$1, not reachable from outside the library): each fake override gets its unknown
// visibility resolved (reporting to the error reporter) and is collected into the result; conflicts are
// ignored; in a static context only fake overrides get their overridden descriptors set.
package overridecallbacks

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

class CollectingOverrideStrategy(
    private val errorReporter: ErrorReporter,
    private val result: MutableSet<Any>,
    private val isStaticContext: Boolean
) : NonReportingOverrideStrategy() {
    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride) { errorReporter.reportCannotInferVisibility(it) }
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {}

    override fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        if (isStaticContext && member.kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) return
        super.setOverriddenDescriptors(member, overridden)
    }
}
