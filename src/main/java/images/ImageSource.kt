package images

/** The image of `accordion/ContentLambda` kind 12's image row (built nowhere; nothing of it is read). */
class ImageSource
