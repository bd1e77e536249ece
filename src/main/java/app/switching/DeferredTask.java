/*
 * Defers one of three computations until invoke, chosen by kind over five untyped slots. Kind 0
 * sends a verify-switch request through the FeaturesApi of a CachedFetchC. Kind 1 builds a
 * snapshot state holding a formatted form of a text field's current text. Any other kind builds a
 * DatePickerModel.
 */
package app.switching;

import app.cache.ExpiringCache;
import app.ui.DatePickerModel;
import app.ui.LongFilter;
import app.ui.TimeTextFormatter;

import com.weltavik.engine.network.api.VerifiySwitchToIdDto;

import app.ui3.TextConverter;
import support.DateFormatPattern;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.ranges.IntRange;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {
    public final Object firstArg;
    public final int kind;
    public final Object secondArg;
    public final Object fifthArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Fixes kind 0 and stores the PacOrStac in fifthArg, which case 0 reads back; the two strings
     * go to thirdArg and fourthArg.
     */
    public DeferredTask(CachedFetchC firstArg, String secondArg, PacOrStac fifthArg, String thirdArg, String fourthArg) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0 -> {
            CachedFetchC fetch = (CachedFetchC)this.firstArg;
            String userId = (String)this.secondArg;
            PacOrStac pacOrStac = (PacOrStac)this.fifthArg;
            String firstValue = (String)this.thirdArg;
            String secondValue = (String)this.fourthArg;
            // Takes a new id from ExpiringCache.newUuid on each invocation. The DTO carries the
            // PacOrStac kind and the two stored strings in order.
            return fetch.service.verifySwitchToId(userId, ExpiringCache.newUuid(), new VerifiySwitchToIdDto(pacOrStac.kind, firstValue, secondValue));
         }
         case 1 -> {
            TimeTextFormatter formatter = (TimeTextFormatter)this.firstArg;
            TextConverter converter = (TextConverter)this.secondArg;
            DateFormatPattern pattern = (DateFormatPattern)this.thirdArg;
            Locale locale = (Locale)this.fourthArg;
            State state = (State)this.fifthArg;
            // Empty text yields a state holding "" and the converter is not called. Otherwise the
            // text is converted with the delimiter-free pattern and the locale, then formatted
            // with the same locale. Because the state uses structural equality, writing an equal
            // string counts as no change.
            return SnapshotStateKt.mutableStateOf(((TextFieldValue)state.getValue()).getText().length() > 0
                  ? formatter.format(converter.convert(((TextFieldValue)state.getValue()).getText(), pattern.getPatternWithoutDelimiters(), locale), locale) : "", SnapshotStateKt.structuralEqualityPolicy());
         }
         default -> {
            Long firstValue = (Long)this.firstArg;
            Long secondValue = (Long)this.secondArg;
            IntRange range = (IntRange)this.thirdArg;
            LongFilter filter = (LongFilter)this.fourthArg;
            Locale locale = (Locale)this.fifthArg;
            // The two Longs, the range, the filter and the locale go straight into the
            // DatePickerModel, with 0 fixed as the fourth argument.
            return new DatePickerModel(firstValue, secondValue, range, 0, filter, locale);
         }
      }
   }

    /**
     * General form for kinds 1 and above. The slots must hold the types the matching case casts
     * them to.
     */
    public DeferredTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
   }
}
