/*
 * A ViewModel that only holds the SavedStateHandle given at construction.
 */
package app.ui.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

public class SavedStateViewModel(public val handle: SavedStateHandle) : ViewModel()
