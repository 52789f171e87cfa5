package app.torvimex.chat

import androidx.room.LazyInitializer
import com.google.gson.reflect.TypeToken
import com.fentevan.health.network.entity.resp.QuizModuleList

/** The health quizzes' cached list; its read ids mark the quizzes already taken. */
object QuizConstants {
    @Suppress("UNCHECKED_CAST")
    val repository = CacheRepository(
        nameCache = "HealthQuiz",
        typeToken = object : TypeToken<ArrayList<QuizModuleList>>() {}
    ) { LazyInitializer(20)() as List<QuizModuleList>? }
}
