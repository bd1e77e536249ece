package main

/**
 * The navigator of the main (bottom-navigation) screens: the nav host registers one as a
 * destination dependency, and the Home, Home PayG, More, Plan and Plan PayG destinations read it
 * by class and hand it to their screens.
 */
interface MainNavigator
