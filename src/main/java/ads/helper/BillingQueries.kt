package ads.helper

import android.os.CountDownTimer

/** BannerRefresher's timer: each second, while it runs, the due banners of the top screen refresh. */
class BillingQueries : CountDownTimer(Long.MAX_VALUE, 1000L) {
    override fun onTick(millisUntilFinished: Long) = BannerRefresher.refreshBanners()

    override fun onFinish() = Unit
}
