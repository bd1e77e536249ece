package models

import androidx.compose.ui.text.AnnotatedString

// The card and dialog models that `accordion/ContentLambda` kinds 0, 1, 8, 15, 17 and 28 pass to their screens;
// they are built nowhere, so only the fields those kinds read are held.

/** The info card's model (kind 0): nothing of it is read. */
class InfoModel

/** The notice card's model (kind 1): nothing of it is read. */
class NoticeModel

/** The "Are you sure?" dialog's model (kind 15): its message, shown as annotated text. */
class WarningModel(val message: AnnotatedString)

/** The confirm step's model (kinds 17 and 28): nothing of it is read. */
class ConfirmModel

/** The Direct Debit details model (kind 8): only compared for change. */
class DebitDetailsModel
