package strings

/** The spacing tokens of the strings local (`AppStrings.spacing`); the screens pass it through and read none yet. */
class Spacing
