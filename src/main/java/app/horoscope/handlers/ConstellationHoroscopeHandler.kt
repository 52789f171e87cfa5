package app.horoscope.handlers

import android.view.View
import app.kv.MmkvStore
import com.fentevan.health.model.ConstellationBean
import com.fentevan.health.network.entity.resp.HoroscopeInfo
import com.fentevan.health.ui.activity.constellation.ConstellationHoroscopeActivity
import com.fentevan.health.ui.dialog.constellation.ConstellationChooseDialog

/**
 * The horoscope screen's actions by kind: 1 opens the sign chooser and fetches the sign picked,
 * 2 shows the day's horoscope of the stored sign, 3 shows the empty page for a failed fetch.
 */
class ConstellationHoroscopeHandler(
    private val activity: ConstellationHoroscopeActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = activity.getBinding()
        when (kind) {
            1 -> {
                val dialog = ConstellationChooseDialog()
                dialog.onSelected = { activity.getViewModel().fetchHoroscope(it) }
                dialog.showSafely(activity.supportFragmentManager)
            }

            2 -> {
                val info = value as HoroscopeInfo?
                val sign = ConstellationBean(MmkvStore.getIntDefault(-1, "key_constellation_select_index", false))
                binding.emptyPage.root.visibility = View.GONE
                binding.tvConstellation.text = sign.getConstellationName()
                binding.tvHoroscopeName.text = sign.getConstellationName()
                binding.tvTip.text = sign.getConstellationDate()
                binding.ivConstellation.setImageResource(sign.getConstellationBigIcon())
                binding.tvHoroscopeContent.text = info?.content.orEmpty()
                binding.tvHoroscopeSource.text = info?.source.orEmpty()
            }

            else -> binding.emptyPage.root.visibility = View.VISIBLE
        }
    }
}
