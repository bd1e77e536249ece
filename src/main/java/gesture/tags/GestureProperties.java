package gesture.tags;

import app.compose.runtime.LayoutHolder;

public abstract class GestureProperties {
   /**
    * Shared holder starting from GesturePropertyDefault.INSTANCE.
    */
   public static final LayoutHolder gestureProperty = new LayoutHolder(GesturePropertyDefault.INSTANCE);
}
