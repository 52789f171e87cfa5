package com.fentevan.health.model

/**
 * Numeric ids of news sources; Newest and Recommend share 3.
 */
enum class NewsShowSource(val id: Int) {
    Health(0),
    Newest(3),
    Push(1),
    Recommend(3),
    Science(5),
    Result(6),
    Home(8),
    Read(7),
    Sleep(10)
}
