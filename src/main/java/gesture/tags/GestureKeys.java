/*
 * Semantics key marking nodes excluded from gesture recognition; when values merge, the parent's
 * value wins over the child's.
 */
package gesture.tags;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class GestureKeys {
   public static final SemanticsPropertyKey excludeKey = new SemanticsPropertyKey<Object>("ExcludeFromGestureRecognition", (parentValue, childValue) -> parentValue);
}
