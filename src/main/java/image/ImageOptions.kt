package image

/** Options of a content image URL; a null width leaves the size to the server. */
class ImageOptions {
    var width: Int? = null
}
