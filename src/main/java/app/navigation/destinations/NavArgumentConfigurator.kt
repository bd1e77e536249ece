/*
 * Applies one of a fixed set of argument setups to a NavArgumentBuilder, chosen by the integer
 * given at construction. Most indices only set the argument type. That type comes from the
 * library's string, boolean and long types or from converters and adapters in ConverterRegistry
 * and AdapterRegistry. A few indices also make the argument nullable or give it a default. Because
 * the class is a function from Any? to Any, an instance can be applied to a builder directly.
 */
package app.navigation.destinations

import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import androidx.navigation.NavArgumentBuilder
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.longNavType as DestinationsLongNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

// Configures a navigation argument builder; the index selects the variant.
internal class EditSubscriptionNavArgumentConfigurator(
  private val index: Int
) : (Any?) -> Any {
  /**
   * p1 must be a NavArgumentBuilder. Indices are positional, so renumbering branches changes the setup
   * every existing index gets.
   */
  override fun invoke(p1: Any?): Any {
    // Any other type of argument fails this cast and throws before any setting changes.
    val builder = p1 as NavArgumentBuilder

    // Indices above 28 or below 0 reach the else branch, so an out-of-range index quietly gets the
    // image converter type.
    when(this.index) {
      0 -> builder.type = DestinationsStringNavType
      1 -> builder.type = DestinationsStringNavType
      2 -> builder.type = DestinationsStringNavType
      3 -> builder.type = ConverterRegistry.storageConverter
      // Indices 4, 5, 7 and 8 run identical steps. Index 11 sets no default.
      4 -> {
        builder.type = DestinationsStringNavType
        // The argument must be nullable before a null default is accepted for a String type.
        // Together the two settings let the value read as null when it is not supplied.
        builder.run {
          this.nullable = true
        }
        builder.defaultValue = null
      }
      5 -> {
        builder.type = DestinationsStringNavType
        builder.run {
          this.nullable = true
        }
        builder.defaultValue = null
      }
      6 -> {
        // With a false default, a missing value reads as false rather than having no value.
        builder.type = DestinationsBooleanNavType
        builder.defaultValue = false
      }
      7 -> {
        builder.type = DestinationsStringNavType
        builder.run {
          this.nullable = true
        }
        builder.defaultValue = null
      }
      8 -> {
        builder.type = DestinationsStringNavType
        builder.run {
          this.nullable = true
        }
        builder.defaultValue = null
      }
      9 -> builder.type = DestinationsStringNavType
      10 -> builder.type = DestinationsStringNavType
      11 -> {
        builder.type = DestinationsStringNavType
        builder.run {
          this.nullable = true
        }
      }
      12 -> builder.type = ConverterRegistry.alertConverter
      13 -> builder.type = DestinationsStringNavType
      14 -> builder.type = AdapterRegistry.enabledMode
      15 -> builder.type = DestinationsLongNavType
      16 -> builder.type = ConverterRegistry.alertConverter
      17 -> builder.type = DestinationsStringNavType
      18 -> builder.type = AdapterRegistry.enabledMode
      19 -> builder.type = DestinationsLongNavType
      20 -> builder.type = DestinationsLongNavType
      21 -> builder.type = DestinationsStringNavType
      22 -> builder.type = DestinationsBooleanNavType
      23 -> builder.type = DestinationsBooleanNavType
      24 -> builder.type = ConverterRegistry.dialogConverter
      25 -> builder.type = DestinationsLongNavType
      26 -> builder.type = DestinationsStringNavType
      27 -> {
        builder.type = DestinationsBooleanNavType
        builder.defaultValue = false
      }
      28 -> {
        builder.type = DestinationsBooleanNavType
        builder.defaultValue = false
      }
      else -> builder.type = ConverterRegistry.imageConverter
    }
    // Every branch only changes the builder, so Unit is the only result.
    return Unit
  }
}
