package app.strings

/**
 * The usage rows' texts (`CompositionLocals.LocalQuestionContentStrings`, read by `plans.ClickActionWrapper`'s
 * last variant); no first-commit file builds them and no caller reads a text, so they hold none.
 */
class QuestionContentStrings
