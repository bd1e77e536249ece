package app.lazylist

import app.injection.ProviderFactory
import app.injection.ServiceLocator
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Provider of what ProviderFactory builds for [id] on [component]. ProviderFactory never caches,
 * so the locator's single instances come from here: the first get() builds the object and later
 * calls return the same one.
 */
@Suppress("UNCHECKED_CAST")
fun createProvider(component: ServiceLocator, id: Int): Provider<Any> =
    DoubleCheck.provider(ProviderFactory(component, id) as Provider<Any>)
