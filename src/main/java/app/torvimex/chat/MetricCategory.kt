package app.torvimex.chat

/** The news feed's categories (the latest and health news pages among them), under the names the news code uses. */
typealias MetricCategory = app.me.handlers.NewsCategory

typealias NewsCategory = app.me.handlers.NewsCategory
