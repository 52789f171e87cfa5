/*
 * Builds the "Me" settings screen: a header showing login state, avatar, sync control and
 * subscription card, followed by a list of setting rows. initViews sets the top padding and login
 * visibility and creates the sign-in helper, initListener binds every row and starts the consent
 * check, and initData connects SettingsViewModel LiveData and app-wide flowbus events to UI
 * refreshes. Most paths end in refreshUserInfo, which reads the current state from UserManager and
 * AppPrefs and redraws the header, so it can be called any number of times. A sync runs through
 * syncData, which spins syncAnimator until isSyncing turns false or the user is found logged out.
 * Row clicks are mostly handed to MeClickAction with a numeric code, and export and version
 * results go to MeEventAction.
 */
package com.fentevan.health.ui.fragment.home

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentMeBinding
import com.fentevan.health.ui.base.BaseFragment
import com.fentevan.health.ui.viewmodel.SettingsViewModel
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.event.BooleanEvent2
import app.event.DimenUtils
import app.event.LogoutEvent
import logging.logPressureDebug
import app.connection.AppContext
import app.loading.setDebouncedClickListener
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import app.settings.GoogleSignInHelper
import app.settings.AppPrefs
import app.me.handlers.MeClickAction
import app.me.handlers.MeEventAction
import app.subscribe.AnalyticsPage
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity
import com.fentevan.health.ui.dialog.ContactUsDialog
import app.remoteconfig.RemoteConfigHelper
import app.network.api.PrimaryMetric as MetricType
import app.network.api.UserSession as UserManager
import app.util2.DateUtil
import app.util2.SystemBarUtil
import app.util2.TopInsetListener

/**
 * Relies on BaseFragment for binding, viewModel and hostActivity; binding is nullable, so every
 * access here is null-guarded.
 */
class MeFragment : BaseFragment<SettingsViewModel, FragmentMeBinding>() {
    /**
     * Assigned in initViews; calling signIn before that throws
     * UninitializedPropertyAccessException. Its callback starts syncData with an empty completion,
     * so the header redraws once that sync returns.
     */
    lateinit var signInHelper: GoogleSignInHelper

    val scheduler by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }
    /** The export's progress dialog: shown while the CSV file is written, dismissed before it is shared. */
    val exportLoadingDialog = lazy { com.project.baseres.dialog.LoadingDialog() }

    /**
     * Built on first access against the ivSynData view that exists at that moment, and keeps
     * targeting that view instance afterwards; a repeatCount of -1 keeps it turning until cancel
     * is called.
     */
    val syncAnimator by lazy {
        ObjectAnimator.ofFloat(binding?.ivSynData, View.ROTATION, 0f, 360f).apply {
            duration = 1000 // 设置动画时长
            repeatCount = -1 // 设置重复次数为无限
            interpolator = LinearInterpolator() // 设置线性插值器
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * 根据应用配置业务配置是否显示登陆相关模块
         * @param binding FragmentMeBinding
         */
        fun updateLoginVisibility(binding: FragmentMeBinding) {
            val isShowConfig = RemoteConfigHelper.getString("hide_login_sync")// 不显示userInfo的国家
            logPressureDebug("isShowPrivacyClause country config:${isShowConfig}")
            val country = Locale.getDefault().country
            logPressureDebug("isShowPrivacyClause country:${country.uppercase()}")
            // The remote value is a comma-separated country list, compared with the default
            // locale's country after uppercasing both sides. Example: config "US,ca" and locale
            // country "CA" give isShowUI true, so the avatar, user-info and sync rows become GONE;
            // an empty config always leaves them VISIBLE.
            val isShowUI =
                !isShowConfig.isEmpty() && isShowConfig.split(",").any { it.uppercase() == country.uppercase() }
            binding.ivLoginAvatar.visibility = if (!isShowUI) View.VISIBLE else View.GONE
            binding.clUserInfo.visibility = if (!isShowUI) View.VISIBLE else View.GONE //用户名
            binding.llSynData.visibility = if (!isShowUI) View.VISIBLE else View.GONE//登录区域内容
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.let {
            // 为状态栏留出顶部间距
            val root = it.root
            // When the root is already attached, the status bar height is added to the top padding
            // at once; otherwise a TopInsetListener is registered for the attach event. The dp
            // offset is 0, so the top padding equals the status bar height.
            if (ViewCompat.isAttachedToWindow(root)) {
                val statusBarHeight = SystemBarUtil.getStatusBarHeight(root.context)
                val top = DimenUtils.dpToPx(root.context, 0) + statusBarHeight
                root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
            } else {
                root.addOnAttachStateChangeListener(TopInsetListener(root, root, 0, 0))
            }
            updateLoginVisibility(it)
        }
        signInHelper = GoogleSignInHelper(this) {
            syncData { }
        }
        binding?.clSubscribe?.visibility = View.VISIBLE
    }

    override fun initListener() {
        binding?.apply {
            clUserInfo.setDebouncedClickListener { }

            // The device row and its divider are hidden unconditionally.
            clDevice.visibility = View.GONE
            lineConnect.visibility = View.GONE

            //登录
            tvLogin.setDebouncedClickListener {
                signInHelper.signIn()
            }
            //同步数据
            llSynData.setDebouncedClickListener {
                syncData { }
            }
            //数据导出
            itemExportData.apply {
                // bindItem takes an icon, a tint color, a title and a click handler. Each row's
                // handler builds a MeClickAction with its own code and invokes it at once, and the
                // codes used across this method run from 0 to 11 with one code per row.
                bindItem(
                    R.drawable.svg_leading_out,
                    R.color.i1,
                    getString(R.string.blood_pressure_Export)
                ) {
                    MeClickAction(this@MeFragment, 8)()
                }
            }
            //语言选择
            itemSelectLanguage.apply {
                bindItem(
                    R.drawable.svg_language,
                    R.color.i1,
                    getString(R.string.blood_pressure_LanguageSelect)
                ) {
                    MeClickAction(this@MeFragment, 9)()
                }
            }

            //我要评分
            itemRating.apply {
                bindItem(
                    R.drawable.svg_grade,
                    R.color.i1,
                    getString(R.string.blood_pressure_Rating)
                ) {
                    MeClickAction(this@MeFragment, 10)()
                }
            }

            //分享乐应用
            itemShare.apply {
                bindItem(
                    R.drawable.svg_icon_line_share_style,
                    R.color.i1,
                    getString(R.string.blood_pressure_Share)
                ) {
                    MeClickAction(this@MeFragment, 11)()
                }
            }

            // CMP设置
            itemCmpOptions.apply {
                bindItem(
                    R.drawable.svg_permission,
                    R.color.i1,
                    getString(R.string.blood_pressure_CMP_Options)
                ) {
                    // Opens the UMP privacy options form; its dismissal callback is empty.
                    UserMessagingPlatform.showPrivacyOptionsForm(hostActivity) { }
                }
            }
        }

        // Runs on every initListener call. It requests a consent status update with default
        // parameters and, on success, lets UMP load and show the consent form only when UMP
        // reports that one is required. The failure callback does nothing.
        val params = ConsentRequestParameters.Builder().build()
        // 创建 ConsentInformation 实例
        val cmpConsentInfo = UserMessagingPlatform.getConsentInformation(hostActivity)
        // 请求用户同意信息更新
        cmpConsentInfo.requestConsentInfoUpdate(
            hostActivity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(hostActivity) { }
            },
            { })

        binding?.apply {
            itemShare.visibility =
                if (!TextUtils.isEmpty("https://play.google.com/store/apps/details?id=" + AppContext.get().packageName)) View.VISIBLE else View.GONE
            shareLine.visibility =
                if (!TextUtils.isEmpty("https://play.google.com/store/apps/details?id=" + AppContext.get().packageName)) View.VISIBLE else View.GONE

            //联系我们
            itemContact.apply {
                val contactItem = this
                bindItem(
                    R.drawable.svg_write,
                    R.color.i1,
                    getString(R.string.blood_pressure_contact)
                ) {
                    // showSafely on childFragmentManager ties the dialog to this fragment.
                    ContactUsDialog().showSafely(childFragmentManager)
                }
            }
            itemGender.apply {
                bindItem(
                    R.drawable.svg_me,
                    R.color.i1,
                    getString(R.string.blood_pressure_Age)
                ) {
                    MeClickAction(this@MeFragment, 0)()
                }
            }
            itemPrivacyPolicy.apply {
                bindItem(
                    R.drawable.svg_explanation,
                    R.color.i1,
                    getString(R.string.blood_pressure_privacy)
                ) {
                    MeClickAction(this@MeFragment, 1)()
                }
            }
            //检查更新，右侧显示当前版本
            itemAppVersion.apply {
                bindItem(
                    R.drawable.svg_renew,
                    R.color.i1,
                    getString(R.string.blood_pressure_update)
                ) {
                    MeClickAction(this@MeFragment, 2)()
                }
                val activity = hostActivity
                // Package info is loaded only while versionName is still empty, so later calls
                // reuse the stored value.
                if (TextUtils.isEmpty(com.bumptech.glide.CommonUtils.versionName)) {
                    com.bumptech.glide.CommonUtils.loadPackageInfo(activity)
                }
                val versionName = com.bumptech.glide.CommonUtils.versionName
                val contentColor: Int? = R.color.t1
                if (versionName != null && contentColor != null) {
                    binding.tvContent.visibility = View.VISIBLE
                    binding.tvContent.text = versionName
                    binding.tvContent.setTextColor(ContextCompat.getColor(context, contentColor))
                } else {
                    binding.tvContent.visibility = View.GONE
                }
            }
            itemNoticeSet.apply {
                bindItem(
                    R.drawable.svg_remind,
                    R.color.t1,
                    getString(R.string.blood_pressure_NoticeSetting)
                ) {
                    MeClickAction(this@MeFragment, 3)()
                }
            }
            itemNewsReaded.apply {
                bindItem(
                    R.drawable.svg_news,
                    R.color.t1,
                    getString(R.string.blood_pressure_News_Readed)
                ) {
                    MeClickAction(this@MeFragment, 4)()
                }
            }
            itemSugarUnitSet.apply {
                bindItem(
                    R.drawable.svg_blood_pressure,
                    R.color.t1,
                    getString(R.string.blood_pressure_SelectUnit3)
                ) {
                    MeClickAction(this@MeFragment, 5)()
                }
            }
            //退出登录
            itemExitLogin.apply {
                bindItem(
                    R.drawable.svg_leading_out,
                    R.color.t1,
                    getString(R.string.blood_pressure_LoginOut)
                ) {
                    MeClickAction(this@MeFragment, 6)()
                }
            }
            //删除账号
            itemDeleteAccount.apply {
                bindItem(
                    R.drawable.svg_rubbish,
                    R.color.t1,
                    getString(R.string.blood_pressure_Sign_Delete_Account)
                ) {
                    MeClickAction(this@MeFragment, 7)()
                }
            }
            // The unit row and its divider appear only when the user's primary metric is
            // BloodSugar. The divider copies the row's visibility, so the row has to be set first.
            itemSugarUnitSet.visibility =
                if (UserManager.getUserFunction() == MetricType.BloodSugar) View.VISIBLE else View.GONE
            itemSugarUnitSetLine.visibility =
                if (itemSugarUnitSet.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
        // Draws the header once with the current state before any observer fires.
        refreshUserInfo()
    }

    override fun initData() {
        // Each observer is bound to this fragment's lifecycle. Login success, sync completion,
        // sync events and the generic event only redraw the header, while isSyncing starts or
        // cancels the animator.
        viewModel.isLoginSuccess.observe(this) {
            if (it == true) refreshUserInfo()
        }
        viewModel.isSyncing.observe(this) {
            // cancel stops the icon at whatever angle it has reached.
            if (it == true) startSyncAnimation() else syncAnimator.cancel()
        }
        viewModel.isSyncAllFinished.observe(this) {
            refreshUserInfo()
        }
        viewModel.syncEvent.observe(this) {
            refreshUserInfo()
        }
        viewModel.event.observe(this) {
            refreshUserInfo()
        }
        // The exported CSV file: its progress dialog closes and the file is shared.
        viewModel.exportResultLiveData.observe(this) { MeEventAction(this, 8)(it) }
        // The version check's answer: its loading dialog closes and a newer version is offered.
        viewModel.versionData.observe(this) { MeEventAction(this, 5)(it) }
        // Flowbus events are keyed by class name. BooleanEvent2 is delivered from STARTED and
        // LogoutEvent only from RESUMED, both on Dispatchers.Main.immediate; each one shows
        // tvLogin only while logged out and then redraws the header.
        ApplicationScopeViewModelProvider.getViewModel().observeEvent<Any?>(
            this,
            BooleanEvent2::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) {
            binding?.tvLogin?.visibility =
                if (!UserManager.isLoggedIn()) View.VISIBLE else View.GONE
            refreshUserInfo()
        }
        ApplicationScopeViewModelProvider.getViewModel().observeEvent<Any?>(
            this,
            LogoutEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) {
            binding?.tvLogin?.visibility =
                if (!UserManager.isLoggedIn()) View.VISIBLE else View.GONE
            refreshUserInfo()
        }
    }

    /**
     * 刷新会员、同步时间与登录用户信息
     */
    fun refreshUserInfo() {
        // Returns early when the view is gone, for example when a sync callback arrives after the
        // view has been destroyed.
        val binding = this.binding ?: return
        binding.ivVipIcon.visibility = if (UserManager.isVip()) View.VISIBLE else View.GONE
        binding.tvSubscribe.visibility = if (!UserManager.isVip()) View.VISIBLE else View.GONE
        // Lifetime VIPs get a fixed string. Otherwise expireTime is treated as seconds, multiplied
        // by 1000 into milliseconds and formatted as yyyy.MM.dd; a missing userPower or expireTime
        // is formatted as 0.
        if (UserManager.isVip()) {
            val expireText = if (UserManager.isLifetimeVip()) {
                getString(R.string.blood_pressure_Pro_42)
            } else {
                val userPower = UserManager.userInfo.model?.userPower
                if (UserManager.isVip()) {
                    DateUtil.formatMillis((userPower?.expireTime ?: 0L) * 1000, "yyyy.MM.dd")
                } else {
                    ""
                }
            }
            binding.tvVipDesc.text = expireText
            binding.tvVipTitle.setText(R.string.blood_pressure_Pro_5)
            binding.ivBg.visibility = if (UserManager.isLifetimeVip()) View.VISIBLE else View.GONE
        } else {
            binding.tvVipDesc.setText(R.string.blood_pressure_Obtain_VIP_Benefits)
            binding.tvVipTitle.setText(R.string.blood_pressure_Push17)
            binding.ivBg.visibility = View.GONE
        }
        // The subscribe listener is attached again on every refresh and opens SubscribeActivity
        // tagged with AnalyticsPage.Me.
        binding.clSubscribe.setDebouncedClickListener {
            SubscribeActivity.start(hostActivity, AnalyticsPage.Me)
        }
        // A lastSynDataTime of 0 or less hides the date. Any larger value is formatted as
        // milliseconds and appended to the label text.
        if (AppPrefs.lastSynDataTime > 0L) {
            this.binding?.tvSynDate?.visibility = View.VISIBLE
            this.binding?.tvSynDate?.text = getString(R.string.blood_pressure_Login_Content3) +
                    DateUtil.formatMillis(AppPrefs.lastSynDataTime, "yyyy MMM dd HH:mm")
        } else {
            this.binding?.tvSynDate?.visibility = View.GONE
        }
        val svgAvatar = R.drawable.svg_avatar
        val isLogin = UserManager.isLoggedIn()
        binding.vLineExitLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.itemExitLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
        // The UID text is written whether or not the user is logged in.
        this.binding?.tvUidInfo?.text = "UID:${UserManager.getUserId()}"
        if (isLogin) {
            val avatarUrl = UserManager.getAvatarUrl()
            if (avatarUrl.isNotEmpty()) {
                // The Glide load is tied to this fragment's lifecycle. The default avatar serves
                // as placeholder and as error image, matching the case where no URL exists.
                Glide.with(this).load(avatarUrl).placeholder(svgAvatar).error(svgAvatar)
                    .into(binding.ivLoginAvatar)
            } else {
                binding.ivLoginAvatar.setImageResource(svgAvatar)
            }
            var displayName = ""
            if (UserManager.isLoggedIn()) {
                UserManager.userInfo.thirdLogin?.displayName?.let { displayName = it }
            }
            binding.tvUserInfo.text = displayName
            binding.tvSynData.setText(R.string.blood_pressure_Login_Sy)
        } else {
            // Logged out: the spinner is stopped in case a sync was running, and the label, avatar
            // and name fall back to their defaults.
            syncAnimator.cancel()
            binding.tvSynData.setText(R.string.blood_pressure_Login_Content)
            binding.ivLoginAvatar.setImageResource(svgAvatar)
            binding.tvUserInfo.text = getString(R.string.blood_pressure_Not_Login)
        }
    }

    fun startSyncAnimation() {
        // The isRunning check keeps start() from restarting the rotation at 0 degrees while a sync
        // is already spinning.
        if (!syncAnimator.isRunning) {
            syncAnimator.start()
        }
    }

    /**
     * Shows the in-progress label, starts the spinner and asks the view model to sync. The result
     * is posted with runOnUiThread, so the header redraw and onFinished run on the main thread
     * whatever thread syncUserData calls back on. This method does not stop the spinner itself;
     * the isSyncing observer or the logged-out branch of refreshUserInfo does.
     */
    fun syncData(onFinished: (Any?) -> Any?) {
        binding?.tvSynData?.setText(R.string.blood_pressure_Systolicing)
        startSyncAnimation()
        viewModel.syncUserData { result ->
            hostActivity.runOnUiThread {
                refreshUserInfo()
                onFinished(result)
            }
        }
    }

    override fun onResume() {
        // Re-reads all state on every resume, so changes made on other screens or in the remote
        // config show up. The news row is forced visible here whatever initListener left it as.
        super.onResume()
        refreshUserInfo()
        binding?.tvLogin?.visibility = if (!UserManager.isLoggedIn()) View.VISIBLE else View.GONE
        binding?.let { updateLoginVisibility(it) }
        binding?.itemNewsReaded?.visibility = View.VISIBLE
    }
}
