package quizstate

/** Built lazily by LazyValueProvider case 21; no member of it is called. */
class QuizHelper
