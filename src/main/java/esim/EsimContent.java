/*
 * Renders one of two text blocks from RequestESimSuccessStrings, picked by the mode passed to the
 * constructor. Mode 0 shows the AnnotatedString that source.subTitle builds from text. Any other
 * mode shows source.alreadyRequestedSubTitle applied to text, then a 16-unit spacer and a fixed
 * instruction line. Every line uses the body-medium style of the current Material 3 typography.
 */
package esim;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.JavaInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.strings.RequestESimSuccessStrings;

public final class EsimContent implements Function2 {
    public final RequestESimSuccessStrings source;
    public final String text;
    public final int mode;

    /**
     * i is stored as mode unchecked; 0 takes the subtitle branch and every other value takes the
     * default branch.
     */
    public EsimContent(RequestESimSuccessStrings source, String text, int i) {
        this.mode = i;
        this.source = source;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // subTitle maps text to the displayed value, and its result must be an
                    // AnnotatedString or the cast fails.
                    JavaInterop.Text((AnnotatedString) this.source.subTitle.invoke(this.text), null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same contract as the mode-0 branch: alreadyRequestedSubTitle must return an
                    // AnnotatedString for this text.
                    AnnotatedString subTitle = (AnnotatedString) this.source.alreadyRequestedSubTitle.invoke(this.text);
                    // Kept in a local because the typography is consumed twice below; both reads
                    // happen within one composition pass.
                    ProvidableCompositionLocal local = TypographyKt.getLocalTypography();
                    JavaInterop.Text(subTitle, null, ((Typography) composerImpl.consume(local)).getBodyMedium(), composer2, 0, 2);
                    SpacerKt.Spacer(JavaInterop.height(Modifier.Companion, 16), composer2, 0);
                    // Only the text and the style carry values here; every other argument is null,
                    // zero or false.
                    JavaInterop.Text("Follow the instructions in the email to download your eSIM.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(local)).getBodyMedium(), composer2, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
