package app.popup

/**
 * Which upgrade page the web-commerce screen opens. The redirect is chosen by ordinal: the single-plan
 * page, the all-plans page, a given URL, then the alternate page.
 */
enum class PopupType {
    ViewSingle,
    ViewAll,
    Link,
    Alternate,
}
