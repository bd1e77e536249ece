/*
 * Opens a finished download as a PDF when the system reports that a download is complete. On the
 * first broadcast, a `ScreenState` is fetched once from the service locator under a double-checked
 * lock. Its `state` then supplies the build wrapper and context for every later broadcast. The
 * file's URI comes from `DownloadManager` in one of two ways, chosen by `deviceVersionCode`. On 24
 * to 28 that URI is turned into a `FileProvider` content URI before a view intent is started. Any
 * failure to launch a viewer becomes a toast.
 */
package com.weltavik.engine.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider

import app.cache.BuildConfigWrapper

import app.injection.ServiceLocator as AppComponent
import app.download.ScreenState

import app.injection.ServiceLocator

import addons.UiScreens

import java.io.File

class DownloadCompletedReceiver : BroadcastReceiver() {
	@Volatile
	private var initialized = false
	private val lock = Any()
	lateinit var changeListener: ScreenState

	private fun ensureChangeListener(
		context: Context,
		intent: Intent,
	) {
		if (!initialized) {
			synchronized(lock) {
				if (!initialized) {
					// Both casts throw `ClassCastException` if the Hilt component is not the
					// expected locator, so the receiver fails before `changeListener` is set.
					val serviceLocator = ((UiScreens.getHiltComponent(context) as AppComponent) as ServiceLocator)
					val listener = serviceLocator.providerForId0.get() as ScreenState
					changeListener = listener
					initialized = true
				}
			}
		}
	}

	override fun onReceive(
		context: Context,
		intent: Intent,
	) {
		ensureChangeListener(context, intent)
		changeListener.apply {
			// A broadcast with no download id yields -1 here and is ignored, as is any other
			// action.
			if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE &&
				intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != -1L
			) {
				val versionInfo = state.buildConfig as BuildConfigWrapper
				val ctx = state.context as Context
				val manager = ctx.getSystemService(DownloadManager::class.java)
				val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
				if (id != -1L) {
					val uri: Uri? =
						when {
							// When `deviceVersionCode` is 29 or more, `DownloadManager` resolves
							// the URI directly by id and no cursor is needed.
							versionInfo.deviceVersionCode >= 29 -> {
								manager.getUriForDownloadedFile(id)
							}
							else -> {
								val query = DownloadManager.Query().setFilterById(id)

								// Every exit closes the cursor. No row, no `COLUMN_LOCAL_URI`
								// column or a null value each give a null URI, so nothing is
								// opened.
								val cursor: Cursor = manager.query(query)
								cursor.run {
									if (!moveToFirst()) {
										close()
										return@run null
									}

									val inUri: Int = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
									if (inUri == -1) {
										close()
										return@run null
									}

									val uriString = getString(inUri)
									if (uriString == null) {
										close()
										return@run null
									}

									close()

									Uri.parse(uriString)
								}
							}
						}
					if (uri != null) {
						try {
							val intent =
								Intent(Intent.ACTION_VIEW).apply {
									// On API 24 to 28 the file path is shared through the FileProvider
									val uriToView =
										if (versionInfo.deviceVersionCode in 24..28) {
											// `FileProvider.getUriForFile` throws
											// `IllegalArgumentException` when the file is outside
											// the provider's configured paths. The catch below
											// turns that into the toast.
											uri.path?.let { path ->
												FileProvider.getUriForFile(
													ctx,
													"com.weltavik.provider",
													File(path),
												)
											}
										} else {
											uri
										}
									setDataAndType(uriToView, "application/pdf")
									// A receiver's context is not an activity, so `NEW_TASK` is
									// needed to start one. The read grant lets the viewer open a
									// content URI.
									addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
								}

							ctx.startActivity(intent)
						} catch (e: Exception) {
							// This covers `ActivityNotFoundException` when no app handles
							// `application/pdf`, and also the `FileProvider` error above.
							Toast.makeText(ctx, "Can't open file - Please install a PDF viewer", Toast.LENGTH_LONG).show()
						}
					}
				}
			}
		}
	}
}
