package app.tokens;

/**
 * The spacing token set that app/ui/SpacingDefaults reads (written nowhere in the first commit). Its only
 * reader touches the set to have it initialised and uses none of its values, so it holds none (guess, README).
 */
public final class SpacingSpec {
}
