/*
 * Builds values for the subscribe screen, where index chooses what invoke returns. Index 0 reads
 * the AnalyticsPage source from the launching intent. Index 1 creates the product adapter and
 * attaches it with a two-column grid. Any other index opens the store's subscription management
 * page. Results are typed as Any, so callers must cast them.
 */
package app.subscribe

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity

class SubscribeLambdaProvider(
    private val activity: SubscribeActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        val activity = activity
        when (index) {
            0 -> {
                // Throws if the extra is missing or of another type, because this is a plain cast
                // and not a safe cast.
                val value = activity.intent.getSerializableExtra("key_source") as AnalyticsPage
                return value
            }
            1 -> {
                val adapter = activity.RvAdapter()
                val rv = activity.binding.recyclerProduct
                rv.layoutManager = GridLayoutManager(activity, 2)
                activity.binding.recyclerProduct.adapter = adapter
                // Child clicks in product rows are routed to an OwnerCallback bound to the
                // activity.
                adapter.setOnItemChildClickListener(androidx.core.view.inputmethod.OwnerCallback(activity, 13))
                return adapter
            }
            else -> {
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
                intent.setPackage("com.android.vending")
                // When the store app cannot handle the link, the same view intent is sent without
                // a package, so any handler on the device can open it.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                    )
                }
                return Unit
            }
        }
    }
}
