package app.injection

import android.content.Context

/** The application context module of the locator: AppModule.provideContext reads its context. */
class BannerDataClient(val context: Context)

/**
 * The locator's second module. Its coroutine-scope provider (ProviderFactory id 68) yields no
 * scope, so each view model falls back to its own viewModelScope (BaseViewModel.scope).
 */
class AnalyticsTracker

/** Entry points that the locator implements (the application, activity and session injectors). */
interface DownloadService

interface ConnectionService

interface SessionSource
