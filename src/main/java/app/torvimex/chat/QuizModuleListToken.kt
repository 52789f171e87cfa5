package app.torvimex.chat

import com.google.gson.reflect.TypeToken
import com.fentevan.health.network.entity.resp.QuizModuleList

/**
 * Module list type token
 */
class QuizModuleListToken : TypeToken<ArrayList<QuizModuleList>>()
