package app.navigation.destinations

import app.config2.AdapterRegistry
import app.config2.ConverterRegistry

// Configures a navigation argument builder; the index selects the variant.
internal class EditSubscriptionNavArgumentConfigurator(
  private val index: Int
) : (Any?) -> Any {
  /**
   * p1 must be a y5.h_2 builder. Indices are positional, so renumbering branches changes the setup
   * every existing index gets.
   */
  override fun invoke(p1: Any?): Any {
    val builder = p1 as y5.h_2

    when(this.index) {
      0 -> builder.b(dv.a_2.o)
      1 -> builder.b(dv.a_2.o)
      2 -> builder.b(dv.a_2.o)
      3 -> builder.b(ConverterRegistry.storageConverter)
      // Indices 4, 5, 7 and 8 run identical steps. Index 11 skips the final builder.a(null).
      4 -> {
        builder.b(dv.a_2.o)
        builder.a.run {
          this.a = true
        }
        builder.a(null)
      }
      5 -> {
        builder.b(dv.a_2.o)
        builder.a.run {
          this.a = true
        }
        builder.a(null)
      }
      6 -> {
        builder.b(dv.a_2.m)
        builder.a(false)
      }
      7 -> {
        builder.b(dv.a_2.o)
        builder.a.run {
          this.a = true
        }
        builder.a(null)
      }
      8 -> {
        builder.b(dv.a_2.o)
        builder.a.run {
          this.a = true
        }
        builder.a(null)
      }
      9 -> builder.b(dv.a_2.o)
      10 -> builder.b(dv.a_2.o)
      11 -> {
        builder.b(dv.a_2.o)
        builder.a.run {
          this.a = true
        }
      }
      12 -> builder.b(ConverterRegistry.alertConverter)
      13 -> builder.b(dv.a_2.o)
      14 -> builder.b(AdapterRegistry.enabledMode)
      15 -> builder.b(dv.a_2.n_2)
      16 -> builder.b(ConverterRegistry.alertConverter)
      17 -> builder.b(dv.a_2.o)
      18 -> builder.b(AdapterRegistry.enabledMode)
      19 -> builder.b(dv.a_2.n_2)
      20 -> builder.b(dv.a_2.n_2)
      21 -> builder.b(dv.a_2.o)
      22 -> builder.b(dv.a_2.m)
      23 -> builder.b(dv.a_2.m)
      24 -> builder.b(ConverterRegistry.dialogConverter)
      25 -> builder.b(dv.a_2.n_2)
      26 -> builder.b(dv.a_2.o)
      27 -> {
        builder.b(dv.a_2.m)
        builder.a(false)
      }
      28 -> {
        builder.b(dv.a_2.m)
        builder.a(false)
      }
      else -> builder.b(ConverterRegistry.imageConverter)
    }
    // Returns Unit to fit the (Any?) -> Any signature.
    return Unit
  }
}
