/*
 * Sets subscribe-screen views from the user's VIP state: the restore link is hidden when
 * checkVipExpiry is true, and the lifetime group is shown for lifetime VIPs. Lifetime styling
 * takes priority, giving a dark-icon status bar and a white close icon. Otherwise, when
 * checkVipExpiry holds, the tips appear and the pro text names the goods' period.
 */
package app.subscribe

import android.view.View
import app.network.api.UserSession
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySubscribeBinding
import com.fentevan.health.network.entity.resp.ProductGoods
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity

internal fun updateSubscribeViewState(
    binding: ActivitySubscribeBinding,
    activity: SubscribeActivity,
    goods: ProductGoods,
) {
    binding.tvRestore.visibility = if (UserSession.checkVipExpiry()) View.GONE else View.VISIBLE
    binding.groupAlaway.visibility = if (UserSession.isLifetimeVip()) View.VISIBLE else View.GONE
    // The branch reads the visibility that was just set instead of calling isLifetimeVip a second
    // time.
    val isLifetimeVip = binding.groupAlaway.visibility == View.VISIBLE
    if (isLifetimeVip) {
        com.bumptech.glide.CommonUtils.setLightStatusBar(activity, false)
        app.util4.AdUtils.tintImageViewCompat(binding.ivClose, R.color.white)
    } else if (UserSession.checkVipExpiry()) {
        binding.tvTips.visibility = View.VISIBLE
        binding.tvPro.text = activity.getString(
            R.string.blood_pressure_Pro_29,
            activity.getPeriodText(goods)
        )
    }
}
