package content

import addons.AddonContentBuilder
import androidx.compose.ui.text.AnnotatedString
import app.strings.AppStrings
import app.strings.DataAddonsScreenStrings
import app.strings.NordaFenSearchStrings

/**
 * The screens' content sections that `addons.ComposeHelpers` reads through `theme.ContentLocals.LOCAL_CONTENT`:
 * the add-on screens' texts (the data add-ons screen's, as PlanScreenText builds them with AddonContentBuilder 20,
 * and the Call Abroad search texts), the preferences section, and the dialog and cancel sections (read, never
 * looked into).
 */
class ContentCatalog(
    val addOnContent: AddOnContent = AddOnContent(),
    val accountContent: AccountContent = AccountContent(),
    val dialogContent: DialogContent = DialogContent(),
    val cancelContent: CancelContent = CancelContent(),
)

class AddOnContent(
    val dataAddOns: DataAddonsScreenStrings = DataAddonsScreenStrings(AddonContentBuilder(20)),
    val nordaFen: NordaFenSearchStrings = AppStrings.Addons().nordaFenSearchStrings,
)

class AccountContent(val preferences: PreferencesContent = PreferencesContent())

/** The preferences screens' section (handed on to their content; no field of it is read). */
class PreferencesContent

class DialogContent

class CancelContent

/** The contact-us screen's texts (`ComposeHelpers.buildContactUsContent`). */
open class ContactContent(
    val contactUsAnnotatedString: AnnotatedString,
    val errorViewDescriptionAnnotatedString: AnnotatedString,
)
