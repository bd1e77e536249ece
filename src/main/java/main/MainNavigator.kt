package main

/**
 * The navigator of the main (bottom-navigation) screens: the nav host registers one as a
 * destination dependency, and the Home, Home PayG, More, Plan and Plan PayG destinations read it
 * by class and hand it to their screens. The one registered is an `app.subscription2.NavigatorAdapter`
 * (the Bills and Top-up tabs require it by that class; the More screen's callers cast it back), which
 * the container's by-class lookup also finds for this type.
 */
interface MainNavigator
