/*
 * Shows the app's languages in a list with the current one moved to the top, lets the user mark
 * one row, and acts on the choice when confirm is tapped. The selection lives in currentLanguage:
 * the adapter reads it to highlight rows and writes it on a row click, and the confirm handler
 * compares it with LanguageUtils.getLanguageCode(). Picking another language stores it as the
 * temporary language, starts clearing work in the background and opens Notice2GuideActivity. A
 * native ad is shown under the list.
 */
package com.fentevan.health.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ads.helper.AdHelper
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivityLanSelectBinding
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.base.BaseActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.loading.setDebouncedClickListener
import app.language.LanBean
import app.language.LanguageUtils
import logging.AppLogger as L
import app.onboarding.AdVisibilityHandler
import app.onboarding.LanModeItem
import app.onboarding.LangSelectClearCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.AppPrefs
import app.ui.dpToPx
import app.util2.SystemBarUtil

/**
 * 语言选择页
 */
class LangSelectActivity : BaseActivity<BaseViewModel, ActivityLanSelectBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        binding.lanList.layoutManager = LinearLayoutManager(this)
        binding.lanList.addItemDecoration( // 分割线
            VerticalDivideLineItemDecoration(this, dpToPx(14), 0)
        )
        val adapter = LanAdapter()
        binding.lanList.adapter = adapter
        // The list is built once here. Later clicks only redraw rows and never reorder them, so
        // the language that was current on entry stays first.
        val lList = getLanguageList()
        adapter.setList(lList)

        // rootView is the top of the window's view hierarchy, not rlAd itself, so the navigation
        // bar margin is applied to the page root.
        SystemBarUtil.applyNavBarBottomMargin(
            binding.adPlaceholder.rlAd.rootView
        )
        AdHelper.showNativeMix(
            binding.adPlaceholder.rlAd,
            NativeViewType.Native1,
            "Language_Select",
            AdVisibilityHandler(binding, 1)
        )

        binding.confirm.setDebouncedClickListener {
            // currentLanguage starts as the saved code and changes only on a row click, so this
            // holds when no other row was picked or the current row was picked again.
            if (currentLanguage == LanguageUtils.getLanguageCode()) {
                // 选择一样的语言，直接回到 上一页
                updateSystemLanguage(this, LanguageUtils.getLanguageCode())
                finish()
                return@setDebouncedClickListener
            }
            // This line runs only when the selected row differs from the current language code:
            // the picked code is kept, cached articles are cleared and the language is saved and
            // applied (LangSelectClearCoroutine, then LangSelectNavigationCoroutine on Main).
            AppPrefs.setTempLanguage(currentLanguage)
            // The clearing runs on the IO dispatcher in this activity's lifecycleScope and is not
            // awaited: the next page starts at once, and the job is cancelled if this activity is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { LangSelectClearCoroutine(this@LangSelectActivity).run() }
            launcherActivity<Notice2GuideActivity>()
        }
    }

    /**
     * Selection state shared by the confirm handler and LanAdapter. Its initializer runs at
     * construction, before initView, so the first bind already highlights the saved language.
     */
    @JvmField
    var currentLanguage: String =
        LanguageUtils.getLanguageCode()  // 当前语言code

    /**
     * 用于存放所有语言列表类型
     */
    private fun getLanguageList(): List<LanModeItem> {
        val newList: ArrayList<LanModeItem> = arrayListOf()
        val selectLanguage = LanguageUtils.getLanguageCode()
        // toMutableList makes a copy, so adding zh_CN never changes LanguageUtils.LANGUAGES. The
        // extra entry appears only when the server name holds "In".
        val languageList = getLanguageSortWithCurrent(
            if ("bphtOut".contains("In")) {
                LanguageUtils.LANGUAGES.toMutableList().let { newLanList ->
                    newLanList.add(
                        LanBean(
                            "zh_CN",
                            R.string.blood_pressure_Language_cn,
                            R.mipmap.language_zh,
                        )
                    )
                    newLanList
                }
            } else {
                LanguageUtils.LANGUAGES
            },
        )
        L.log("getLanguageList current:$selectLanguage")
        languageList.forEachIndexed { index, bean ->
            val newModel = LanModeItem(DataType.Data, bean)
            newList.add(newModel)
        }
        return newList
    }

    /**
     * 从已有的语言集合中 重新排序，当前语言在第一个，其他按照原有集合排序
     */
    private fun getLanguageSortWithCurrent(languageList: List<LanBean>): ArrayList<LanBean> {
        var selectBean: LanBean? = null
        // Works on a copy, so the caller's list keeps its order. Example: input [en, es, fr] with
        // current code fr gives [fr, en, es]. If no element matches, the copy is returned
        // unchanged; if several match, the last one found goes first.
        val result = ArrayList(languageList)
        result.forEach { element ->
            if (element.lan == LanguageUtils.getLanguageCode()) {
                selectBean = element
            }
        }
        if (selectBean != null) {
            result.remove(selectBean)
            result.add(0, selectBean!!)
        }
        return result
    }

    inner class LanAdapter : BaseMultiItemQuickAdapter<LanModeItem, BaseViewHolder>() {

        init {
            // Layouts are keyed by DataType ordinal, so each item's type must equal one of these
            // two ordinals for convert to take the right branch.
            addItemType(DataType.Data.ordinal, R.layout.item_language)
            addItemType(DataType.AD2.ordinal, R.layout.layout_native_1_placeholder)
        }

        override fun convert(holder: BaseViewHolder, item: LanModeItem) {
            if (holder.itemViewType == DataType.Data.ordinal) {

                holder.setImageResource(R.id.iv_icon, item.lan!!.icon)
                holder.setText(R.id.tv_name, item.lan!!.name)
                // Every row is compared with currentLanguage on each bind, so the highlight
                // follows the latest click.
                holder.itemView.isSelected = currentLanguage == item.lan!!.lan
                holder.itemView.setDebouncedClickListener {
                    currentLanguage = item.lan!!.lan
                    // Rebinding all rows is what clears the highlight on the previously selected
                    // row; updating only the clicked row would leave two rows marked.
                    notifyDataSetChanged()
                }
            } else {
                // Ad rows use a placement name ending in the item's adPosition. When the ad is
                // removed or not shown, the container is hidden and the whole list is rebound.
                AdHelper.showNative(
                    holder.getView<ViewGroup>(R.id.rl_ad),
                    NativeViewType.Native1_1,
                    "Language_Select${item.adPosition}",
                    ShowType.Mix,
                    object : AdPlaceholderCallbackImpl(holder, R.id.pl_ad, R.id.rl_ad) {
                        override fun adRemoveOrUndisplay() {
                            holder.setGone(R.id.rl_ad, true)
                            this@LanAdapter.notifyDataSetChanged()
                        }
                    })
            }

        }
    }

    /** Applies the saved language [code] to the app's resources. */
    private fun updateSystemLanguage(activity: LangSelectActivity, code: String) =
        app.navigation.ActivityNavigator.applyLanguage(LanguageUtils.getLocale(), false)

    companion object {
        const val zeroValue = 0
    }
}
