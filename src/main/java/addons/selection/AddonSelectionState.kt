package addons.selection

/** The add-on selection states share the save-state base that SaveCoroutine reads (getSaveStatus). */
typealias AddonSelectionState = SaveState
