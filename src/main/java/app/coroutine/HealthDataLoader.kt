/*
 * Requests Health category news with null as the second argument. Results go to a
 * HealthNewsCallback built from companySize, healthViewModel and method.
 */
package app.coroutine

import com.fentevan.health.ui.viewmodel.HealthViewModel
import app.torvimex.chat.MetricCategory
import app.torvimex.chat.NewsRepository

class HealthDataLoader(
    private val companySize: Int,
    private val healthViewModel: HealthViewModel,
    private val method: Int
) {
    suspend fun load() {
        // 调用 NewsRepository 去获取新闻
        NewsRepository.fetchCategoryNews(MetricCategory.Health, null, HealthNewsCallback(
            companySize,
            healthViewModel,
            method
        ))

    }
}
