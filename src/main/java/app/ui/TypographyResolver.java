package app.ui;

import app.coroutines.DefaultValueSupplier;
import compose.graphics.RectangleShapeKt;
import compose.graphics.Shape;
import compose.runtime.Composer;
import compose.runtime.ComposerImpl;
import compose.runtime.StaticProvidableCompositionLocal;
import compose.shape.CornerBasedShape;
import compose.shape.RoundedCornerShapeKt;
import compose.tokens.ShapeKeyTokens;
import errors.BranchError;

public abstract class TypographyResolver {
    public static final StaticProvidableCompositionLocal key;

    static {
        final int dcSupplier = 21;
        // Read through consume in shapeFor; a composition with no provider gets the supplier's
        // default.
        key = new StaticProvidableCompositionLocal(new DefaultValueSupplier(dcSupplier));
    }

    // Same shape with both bottom corners squared off.
    public static CornerBasedShape withSquareBottom(CornerBasedShape shape) {
        return CornerBasedShape.copy(shape, null, null, ShapeTokens.zeroCorner, ShapeTokens.zeroCorner, 3);
    }

    /**
     * Must run during composition, because the shapes come from the key composition local. Tokens
     * map by ordinal, so reordering ShapeKeyTokens remaps every token; an ordinal above 14 throws
     * BranchError.
     */
    public static final Shape shapeFor(ShapeKeyTokens token, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Shapes shapes = (Shapes) composerImpl.consume(key);
        switch (token.ordinal()) {
            case 0:
                return shapes.extraExtraLarge;
            case 1:
                return shapes.extraLarge;
            case 2:
                return shapes.extraLargeIncreased;
            case 3:
                return withSquareBottom(shapes.extraLarge);
            case 4:
                return shapes.extraSmall;
            case 5:
                return withSquareBottom(shapes.extraSmall);
            case 6:
                return RoundedCornerShapeKt.CircleShape;
            case 7:
                return shapes.large;
            case 8:
                // Squares the first and fourth corners of large and keeps the other two from the
                // theme.
                return CornerBasedShape.copy(shapes.large, ShapeTokens.zeroCorner, null, null, ShapeTokens.zeroCorner, 6);
            case 9:
                return shapes.largeIncreased;
            case 10:
                // Squares the second and third corners of large and keeps the other two.
                return CornerBasedShape.copy(shapes.large, null, ShapeTokens.zeroCorner, ShapeTokens.zeroCorner, null, 9);
            case 11:
                return withSquareBottom(shapes.large);
            case 12:
                return shapes.medium;
            case 13:
                return RectangleShapeKt.RectangleShape;
            case 14:
                return shapes.small;
            default:
                throw new BranchError(8);
        }
    }
}
