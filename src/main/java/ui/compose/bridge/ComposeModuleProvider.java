/*
 * Supplies a ComposeModule instance through its single get method.
 */
package ui.compose.bridge;

import com.solraren.android.ComposeModule;

public interface ComposeModuleProvider {
   ComposeModule get();
}
