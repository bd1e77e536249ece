package android.support.v4.media.session

/**
 * The shared base that R8 merged into this name: `Failure` (consent SDK), `app.ui4.ThemeVariant` and
 * `app.compose.MediaSessionHolder` extend it with its no-argument constructor and call nothing on it.
 * The static members that other files call under this name (`E`, `G`, ...) are written nowhere yet.
 */
abstract class a_2
