package gesture.tags;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class GestureProperties {
   /**
    * Shared holder starting from FalseProvider.instance (false).
    */
   public static final ProvidableModifierLocal gestureProperty = new ProvidableModifierLocal(FalseProvider.instance);
}
