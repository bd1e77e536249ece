/*
 * Composable helper that turns arbitrary data into an image painter, alongside static defaults for
 * a loader and a zero-size constraints value. A painter passed in is returned unchanged; other
 * data goes into an image request built against the composition's Context and is remembered in the
 * composer's slot.
 */
package app.compose.painter;

import android.content.Context;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerDefaults;
import app.compose.runtime.ComposerImpl;
import app.imageloader.ImageDefaults;
import app.imageloader.ImageLoader;
import app.overlay2.ImagePainter;
import app.overlay2.ImageRequestBuilder;
import app.text.TextStyleProvider;
import density.Constraints;

public abstract class ImagePainterFactory {
   public static final ImageLoader defaultLoader;
   public static final long zeroSize;

   public static final ImagePainter rememberImage(Object data, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceableGroup(1087186730);
      if (data instanceof ImagePainter) {
         ImagePainter painter = (ImagePainter)data;
         // Each startReplaceableGroup needs a matching end on every return path; this path opened
         // one group, the other path opens two.
         composerImpl.endReplaceableGroup(false);
         return painter;
      } else {
         Context context = (Context)composerImpl.consume(TextStyleProvider.LocalContext);
         composerImpl.startReplaceableGroup(-1245195153);
         boolean changed = composerImpl.changed(context) | composerImpl.changed(data);
         Object remembered = composerImpl.rememberedValue();
         // The request is rebuilt only when the context or the data changed, or when nothing has
         // been remembered yet; otherwise the cached painter is reused.
         if (changed || remembered == ComposerDefaults.Empty) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = data;
            remembered = builder.build();
            composerImpl.updateRememberedValue(remembered);
         }

         ImagePainter painter = (ImagePainter)remembered;
         composerImpl.endReplaceableGroup(false);
         composerImpl.endReplaceableGroup(false);
         return painter;
      }
   }

   static {
      zeroSize = Constraints.create(0, 0, 0, 0);
      ImageDefaults defaults = ImageDefaults.DEFAULT;
      defaultLoader = new ImageLoader();
   }
}
