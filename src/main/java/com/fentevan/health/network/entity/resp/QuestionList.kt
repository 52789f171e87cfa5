package com.fentevan.health.network.entity.resp

data class QuestionList(
    val list: List<Question>?
)
