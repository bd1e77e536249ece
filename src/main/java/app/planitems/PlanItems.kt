package app.planitems

/** An option row of the plan screen, handed whole to its click (ActionThunk 13). */
class OptionItem

/** An action row of the plan screen, handed whole to its click (ActionThunk 14). */
class ActionItem
