/*
 * Maps material3 ShapeKeyTokens to concrete Shape values drawn from the Shapes theme in the
 * current composition. shapeFor reads the Shapes object through key and returns a theme shape
 * unchanged, a copy with some corners zeroed, or a fixed circle or rectangle. Copies keep the
 * theme's remaining corner sizes, so a theme change also carries into the squared variants.
 */
package app.ui;

import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import kotlin.NoWhenBranchMatchedException;

public abstract class TypographyResolver {
    public static final StaticProvidableCompositionLocal key;

    static {
        // Read through consume in shapeFor; a composition with no provider gets material3's
        // default.
        key = (StaticProvidableCompositionLocal) ShapesKt.getLocalShapes();
    }

    // Same shape with both bottom corners squared off.
    public static CornerBasedShape withSquareBottom(CornerBasedShape shape) {
        return shape.copy(shape.getTopStart(), shape.getTopEnd(), CornerSizeKt.getZeroCornerSize(), CornerSizeKt.getZeroCornerSize());
    }

    /**
     * Must run during composition, because the shapes come from the key composition local. Tokens
     * map by ordinal, so reordering ShapeKeyTokens remaps every token; an ordinal above 14 throws
     * NoWhenBranchMatchedException.
     */
    public static final Shape shapeFor(ShapeKeyTokens token, Composer composer) {
        Composer composerImpl = composer;
        // consume returns the value provided nearest this point in the composition, so the same
        // token can map to different shapes under different providers.
        Shapes shapes = (Shapes) composerImpl.consume(key);
        switch (token.ordinal()) {
            case 0:
                return shapes.getExtraExtraLarge$material3();
            case 1:
                return shapes.getExtraLarge();
            case 2:
                return shapes.getExtraLargeIncreased$material3();
            case 3:
                // Extra-large with its bottom squared; ordinals 5 and 11 do the same for
                // extra-small and large.
                return withSquareBottom(shapes.getExtraLarge());
            case 4:
                return shapes.getExtraSmall();
            case 5:
                return withSquareBottom(shapes.getExtraSmall());
            case 6:
                // Circle and, at ordinal 13, rectangle are fixed shapes that do not depend on the
                // theme.
                return RoundedCornerShapeKt.getCircleShape();
            case 7:
                return shapes.getLarge();
            case 8:
                // copy takes topStart, topEnd, bottomEnd and bottomStart in that order, so this
                // zeroes both start corners and keeps the large shape's end corners.
                return shapes.getLarge().copy(CornerSizeKt.getZeroCornerSize(), shapes.getLarge().getTopEnd(), shapes.getLarge().getBottomEnd(), CornerSizeKt.getZeroCornerSize());
            case 9:
                return shapes.getLargeIncreased$material3();
            case 10:
                // Mirror of ordinal 8: zeroes topEnd and bottomEnd while keeping both start
                // corners.
                return shapes.getLarge().copy(shapes.getLarge().getTopStart(), CornerSizeKt.getZeroCornerSize(), CornerSizeKt.getZeroCornerSize(), shapes.getLarge().getBottomStart());
            case 11:
                return withSquareBottom(shapes.getLarge());
            case 12:
                return shapes.getMedium();
            case 13:
                return RectangleShapeKt.getRectangleShape();
            case 14:
                return shapes.getSmall();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
