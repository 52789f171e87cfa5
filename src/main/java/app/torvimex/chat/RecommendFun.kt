package app.torvimex.chat

/**
 * A feature the result page recommends next; ResultRecommendView keeps the list of them and the
 * position shown.
 */
class RecommendFun
