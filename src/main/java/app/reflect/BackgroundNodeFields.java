/*
 * Looks up the BackgroundNode class by name and, through reflection, its color, brush, alpha and
 * shape fields, each made accessible. Every lookup that fails is logged at debug level and stored
 * as null, so a caller must check each field for null before reading it.
 */
package app.reflect;

import java.lang.reflect.Field;

import kotlin.Result.Failure;

import logging.Logger2;

import kotlin.ResultKt;

public final class BackgroundNodeFields {
    public static final Logger2 logger = new Logger2("ReflectionBaseGetter");
    public final Class backgroundNodeClass;
    public final Field colorField;
    public final Field brushField;
    public final Field alphaField;
    public final Field shapeField;

    public BackgroundNodeFields() {
        Object tryRes;
        try {
            tryRes = Class.forName("androidx.compose.foundation.BackgroundNode");
        } catch (Throwable throwable) {
            tryRes = ResultKt.createFailure(throwable);
        }
        // The try result is either the Class or a Result.Failure that wraps the thrown error. Only
        // a failure is logged.
        Throwable error = tryRes instanceof Failure ? ((Failure) tryRes).exception : null;
        if (error != null) {
            logger.debug("Class not loaded.", error);
        }
        if (tryRes instanceof Failure) {
            tryRes = null;
        }
        // Must be set before the findField calls below, because findField reads this field.
        this.backgroundNodeClass = (Class) tryRes;
        Field colorField = findField("color");
        this.colorField = colorField;
        Field brushField = findField("brush");
        this.brushField = brushField;
        Field alphaField = findField("alpha");
        this.alphaField = alphaField;
        Field shapeField = findField("shape");
        this.shapeField = shapeField;
    }

    public final Field findField(String fieldName) {
        Object tryRes;
        try {
            Class cls = this.backgroundNodeClass;
            // If the class did not load, the result is a plain null, not a Failure. Nothing is
            // logged, so a missing class is logged once and not once per field.
            if (cls != null) {
                Field declaredField = cls.getDeclaredField(fieldName);
                if (declaredField != null &&
                        !declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                tryRes = declaredField;
            } else {
                tryRes = null;
            }
        } catch (Throwable throwable) {
            tryRes = ResultKt.createFailure(throwable);
        }
        // Example: if "alpha" is absent, getDeclaredField throws NoSuchFieldException, which is
        // logged as "Field not found: alpha." and null is returned.
        Throwable error = tryRes instanceof Failure ? ((Failure) tryRes).exception : null;
        if (error != null) {
            logger.debug("Field not found: " + fieldName + ".", error);
        }
        Field field = (Field) (tryRes instanceof Failure ? null : tryRes);
        return field;
    }
}
