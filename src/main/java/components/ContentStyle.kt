package components

/** The panel style of `accordion/ContentLambda` kind 19 (built nowhere; nothing of it is read). */
class ContentStyle
