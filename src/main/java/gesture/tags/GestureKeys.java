package gesture.tags;

import app.autofill.SemanticsPropertyKey;

public abstract class GestureKeys {
   /**
    * One shared key instance, named "ExcludeFromGestureRecognition".
    */
   public static final SemanticsPropertyKey excludeKey = new SemanticsPropertyKey("ExcludeFromGestureRecognition");
}
