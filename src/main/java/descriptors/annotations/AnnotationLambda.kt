/*
 * Packs several unrelated callbacks into one function type and picks the behaviour by kind,
 * reading arg and target as whatever that kind expects. A mismatched type throws
 * ClassCastException. Kinds 0 to 9 each have their own branch, and any other value goes to the
 * message-response branch. The no-argument constructor gives kind 6 with a null target, which
 * returns Unit and changes nothing.
 */
package descriptors.annotations

import app.settings2.Subscription
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import builtins.BuiltInNames
import builtins.BuiltIns
import descriptors.ClassDescriptor
import descriptors.MemberDescriptor
import focus.FocusHandler
import focus.FocusHandlerImpl
import graphics.TransformMatrix
import jobs.CancellableCall
import layout.LayoutElement
import layout.requireOwner
import locations.LookupLocation
import messages.MessageResponse
import modules.PackageView
import modules.TypeHolder
import names.Name
import notices.AboveThresholdNotice
import notices.BelowThresholdNotice
import notices.Notice
import notices.NoticeMapper
import notices.TextNotice
import pointer.PointerHandler
import refinement.TypeRefiner
import results.Failure
import results.Success
import types.SimpleType

class AnnotationLambda(
  val kind: Int,
  var target: Any?,
) : (Any?) -> Any? {

  constructor() : this(6, null)

  override operator fun invoke(arg: Any?): Any? {
    when (kind) {
      // The null check runs before the target is touched, so a null descriptor throws
      // IllegalArgumentException and nothing is reported.
      0 -> {
        val descriptor = arg as MemberDescriptor?
        if (descriptor == null) {
          throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
        }
        (target as OverrideStrategy).errorReporter.report(descriptor)
        return Unit
      }
      // The throwable is only type-checked, so null and any error lead to the same cancel.
      1 -> {
        arg as Throwable?
        (target as CancellableCall).cancel()
        return Unit
      }
      2 -> {
        val index = (arg as Number).toInt()
        (target as Array<*>)[index]
        return null
      }
      // Returns true and moves focus only for the S key or a native key code matching T. Any other
      // key returns false with no side effects.
      3 -> {
        val keyEvent = arg as KeyEvent
        val nativeEvent = keyEvent.nativeKeyEvent
        val focusHandler = target as FocusHandler
        val handled: Boolean
        if (keyEvent.key != Key.s && Key(nativeEvent.keyCode) != Key.t) {
          handled = false
        } else {
          (focusHandler as FocusHandlerImpl).changeFocus(3, true)
          handled = true
        }
        return handled
      }
      4 -> {
        val index = (arg as Number).toInt()
        (target as ArrayList<*>)[index]
        return null
      }
      5 -> {
        val values = (arg as TransformMatrix).values
        val element = target as LayoutElement
        // A detached element is skipped, so requireOwner is reached only for attached elements.
        if (element.isAttached()) {
          requireOwner(element).applyTransform(element, values)
        }
        return Unit
      }
      6 -> {
        val value = arg as Boolean
        val handler = target as PointerHandler?
        if (handler != null) {
          handler.isActive = value
        }
        return Unit
      }
      // Looks the name up in the built-ins package. A null member scope is reported and then
      // thrown as NullPointerException, and a missing or non-class classifier raises
      // AssertionError.
      7 -> {
        val name = arg as Name
        val module = (target as BuiltIns).builtInsModule
        val packageFqName = BuiltInNames.builtInsPackage
        val memberScope = (module.getPackage(packageFqName) as PackageView).memberScope
        if (memberScope == null) {
          BuiltIns.reportNull(11)
          throw NullPointerException()
        }
        val classifier = memberScope.getClassifier(name, LookupLocation.FROM_BUILTINS)
        if (classifier == null) {
          val message = "Built-in class " + packageFqName.child(name) + " is not found"
          throw AssertionError(message)
        }
        if (classifier !is ClassDescriptor) {
          val message = "Must be a class descriptor " + name + ", but was " + classifier
          throw AssertionError(message)
        }
        return classifier
      }
      8 -> {
        arg as TypeRefiner
        val holder = target as TypeHolder
        // The refiner argument is ignored, and the holder's type computation is invoked on every
        // call.
        return holder.defaultType.computation.invoke() as SimpleType
      }
      9 -> {
        val subscriptionList = arg as List<*>
        val subscriptionId = target as String
        // The first matching id wins, so duplicates resolve to the earlier entry. With ids a and b
        // and target b the result is Success of the second entry, and no match gives Failure.
        val subscription = subscriptionList.firstOrNull { (it as Subscription).id == subscriptionId } as Subscription?
        return if (subscription != null) Success(subscription) else Failure()
      }
      else -> {
        val response = arg as MessageResponse
        val title = response.title
        val body = response.body
        val result: Success<*>
        // A non-empty title or a non-empty body on its own is enough for a TextNotice; the mapper
        // is used only when both are empty.
        if (body.length > 0 || title.length > 0) {
          val notice = TextNotice(title, body)
          result = Success(notice)
        } else {
          val mapper = target as NoticeMapper
          val value = response.value
          // fails when the mapper has no configuration
          mapper.config.javaClass
          // The comparison is strictly greater, so a value of exactly 12859 gives
          // BelowThresholdNotice and 12860 gives AboveThresholdNotice.
          val notice: Notice = if (value > 12859) AboveThresholdNotice else BelowThresholdNotice
          result = Success(notice)
        }
        return result
      }
    }
  }
}
