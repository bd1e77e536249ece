package topup

/**
 * The actions holder of `accordion/ContentLambda`'s else kind (29; `app/purchase/ScreenLambda.java` 0 passes its
 * `routing.RouteNavigator` there): no member is called.
 */
open class TopUpActions
