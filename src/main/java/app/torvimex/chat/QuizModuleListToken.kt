package app.torvimex.chat

import ca.a_2
import com.fentevan.health.network.entity.resp.QuizModuleList

/**
 * Module list type token
 */
class QuizModuleListToken : a_2<ArrayList<QuizModuleList>>()
