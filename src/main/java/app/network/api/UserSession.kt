/*
 * Keeps the user's login and VIP state in one UserInfoModel that is read once from MMKV under
 * "key_user_info_model". Callers change that shared instance, and the change lasts only after
 * putObject, which logout and onUserUpdated call. VIP status comes from userPower checked against
 * server-corrected time. An entitlement poll runs at most once every five minutes. When VIP status
 * differs from the earlier value, onUserUpdated launches subscribeEventJob.
 */
package app.network.api

import analytics.ServerTimeInterceptor
import ads.helper.AdHelper
import android.text.TextUtils
import app.activity.ActivityStack
import app.chart.PermissionHelper
import app.connection.AppContext
import app.coroutine.launchWith
import logging.AppLogger
import app.kv.MmkvStore
import app.loading.AppScopes
import app.reflect.IoDispatcher
import app.remoteconfig.RemoteConfigHelper
import app.settings.AppPrefs
import app.util2.DateUtil
import com.fentevan.health.model.UserInfoModel
import com.fentevan.health.model.UserPower
import com.tencent.mmkv.MMKV
import payhelper.PayHelper
import prefs.AfInfoSyncRunner
import java.util.Date

object UserSession {
	/**
	 * Corrected time in ms of the last entitlement poll; starting at 0 lets the first due check
	 * poll.
	 */
	private var lastVipRefreshTime = 0L
	/**
	 * Stops duplicate uploads: it is set before the launch and cleared by fcmTokenSyncJob on
	 * error.
	 */
	var fcmUploading = false

	/**
	 * Falls back to an empty UserInfoModel when nothing is stored; every later read returns this
	 * same instance.
	 */
	private val userInfoHolder by lazy {
		MmkvStore.getObject(
			modelClass = UserInfoModel::class.java,
			mmkvKey = "key_user_info_model",
			ifNull = UserInfoModel()
		)
	}

	val userInfo: UserInfoModel
		get() = userInfoHolder


	/**
	 * lastReqTime is not cleared, but isLoggedIn also needs isLogin, so the user reads as logged
	 * out.
	 */
	fun logout() {
		userInfo.isLogin = false
		userInfo.thirdLogin = null
		userInfo.model = null
		AppPrefs.isRunAfNew = false
		AppPrefs.fcmToken = ""
		MmkvStore.putObject(userInfo, "key_user_info_model", true)
	}

	/**
	 * Gives the age from a non-zero birthTime at corrected now; otherwise a default per metric,
	 * e.g. BloodSugar gives 40.
	 */
	fun getFunctionDays(): Int =
		AppPrefs.birthTime
			.takeIf { it != 0L }
			?.let { DateUtil.getAge(Date(it), Date(ServerTimeInterceptor.getCorrectedTimeMillis())) }
			?: when {
				getUserFunction() == PrimaryMetric.Pressure -> 35
				getUserFunction() == PrimaryMetric.BloodSugar -> 40
				getUserFunction() == PrimaryMetric.HeartRate -> 30
				else -> 35
			}

	/**
	 * 1 gives HeartRate and 2 gives BloodSugar; anything else, including -1 on a missing key or a
	 * failed read, gives Pressure.
	 */
	fun getUserFunction(): PrimaryMetric {
		val value = try {
			MMKV.defaultMMKV().f(-1, "key_user_function_att")
		} catch (e: Exception) {
			e.printStackTrace()
			-1
		}
		val attribute = if (value == 1) {
			PrimaryMetric.HeartRate
		} else if (value == 2) {
			PrimaryMetric.BloodSugar
		} else {
			PrimaryMetric.Pressure
		}
		return attribute
	}

	fun getUserFunctionOrDefault(): PrimaryMetric {
		val value = try {
			MMKV.defaultMMKV().f(-1, "key_user_function_att")
		} catch (e: Exception) {
			e.printStackTrace()
			-1
		}
		// Same mapping as getUserFunction, and the chosen name is also logged.
		val attribute = if (value == 1) {
			PrimaryMetric.HeartRate
		} else if (value == 2) {
			PrimaryMetric.BloodSugar
		} else {
			PrimaryMetric.Pressure
		}
		AppLogger.log("getUserAttributeDefaultPressure ${attribute.name}")
		return attribute

	}

	fun getAvatarUrl(): String {
		if (hasThirdLogin()) {
			userInfo.thirdLogin?.let {
				return it.avatarUrl ?: ""
			}
		}
		return ""
	}

	/**
	 * 0 when logged out or when the model or user is missing.
	 */
	fun getUserId(): Long =
		if (isLoggedIn()) {
			userInfo.model?.user?.id ?: 0
		} else {
			0
		}

	fun refreshUser() {
		// A request already made on the same day only refreshes the token; otherwise loginJob runs
		// again and sets a new lastReqTime.
		if (isLoggedIn() && DateUtil.isSameDay(userInfo.lastReqTime, ServerTimeInterceptor.getCorrectedTimeMillis())) {
			RemoteConfigHelper.refreshFcmToken()
			return
		}
		launchWith(AppScopes.appScope) { loginJob(null) }
	}

	fun isLifetimeVip(): Boolean {
		val it = userInfo.model?.userPower ?: return false
		if (it.isVip == 1) {
			return it.lifeTimeFlag == 1
		}
		return false
	}

	fun checkVipExpiry(): Boolean {
		// The "" fallback sends a missing userPower to the final return false.
		val userPower = userInfo.model?.userPower ?: ""
		if (userPower is UserPower) {
			if (userPower.isVip == 1) {
				// expireTime is in seconds, so for expireTime 1000 a now of 999000 ms gives 999 <
				// 1000, which is active.
				val match = ServerTimeInterceptor.getCorrectedTimeMillis() / 1000 < userPower.expireTime
				AppLogger.log("VIP到期时间：${DateUtil.formatMillis(userPower.expireTime * 1000, "yyyy-MM-dd HH:mm:ss")}")
				val isVip = match || userPower.lifeTimeFlag == 1
				if (!isVip) {
					AppLogger.log("距离刷新VIP还有：${(ServerTimeInterceptor.getCorrectedTimeMillis() - lastVipRefreshTime) / 60000.0}")
					// 300000 ms is five minutes; a non-VIP user with an itemId is polled too,
					// without openActivity.
					if (ServerTimeInterceptor.getCorrectedTimeMillis() - lastVipRefreshTime > 300000L) {
						lastVipRefreshTime = ServerTimeInterceptor.getCorrectedTimeMillis()
						PayHelper.pollEntitlement(
							openActivity = true
						)
					}
				}
				return isVip
			} else {
				if (!TextUtils.isEmpty(userPower.itemId)) {
					if (ServerTimeInterceptor.getCorrectedTimeMillis() - lastVipRefreshTime > 300000L) {
						lastVipRefreshTime = ServerTimeInterceptor.getCorrectedTimeMillis()
						PayHelper.pollEntitlement()
					}
				}
			}
		}
		return false
	}

	fun uploadFcmToken(token: String) {
		if (
			isLoggedIn() && !fcmUploading && PermissionHelper.check(AppContext.getContext())
		) {
			fcmUploading = true
			launchWith(AppScopes.appScope) { fcmTokenSyncJob(token) }
		}
	}

	fun onUserUpdated(
		vipOld: Boolean,
		forceRefresh: Boolean,
	) {
		// The flag is reset before putObject, so the saved model holds 0 and does not trigger the
		// refresh again.
		if (userInfo.model?.user?.updateFcmToken == 1) {
			RemoteConfigHelper.refreshFcmToken()
			userInfo.model?.user?.updateFcmToken = 0
		}
		MmkvStore.putObject(userInfo, "key_user_info_model", true)
		// The AF sync runs once until logout clears isRunAfNew.
		if (!AppPrefs.isRunAfNew) {
			AppPrefs.isRunAfNew = true
			launchWith(AppScopes.appScope) { AfInfoSyncRunner().sync() }
		}
		if (vipOld != checkVipExpiry() || forceRefresh) {
			launchWith(
				AppScopes.ioScope,
				dispatcher = IoDispatcher.dispatcher
			) { subscribeEventJob() }
		}
	}

	fun updateUserPower(userPower: UserPower, forceRefresh: Boolean) {
		// Read before userPower is replaced so the ad branch and onUserUpdated can compare old and
		// new status.
		val vipOld = checkVipExpiry()
		userInfo?.apply {
			model?.userPower = userPower
		}
		when {
			checkVipExpiry() -> AdHelper.stopAllAds()
			vipOld -> ActivityStack
				.getCurrentActivity()
				?.let { AdHelper.enableGeneralPreload(it, null) }
		}
		onUserUpdated(vipOld, forceRefresh)
	}

	fun getUserPower(): UserPower? {
		return userInfo?.model?.userPower
	}

	fun hasThirdLogin(): Boolean =
		userInfo.isLogin && userInfo.thirdLogin != null

	/**
	 * lastReqTime is only non-zero after loginJob succeeds.
	 */
	fun isLoggedIn(): Boolean =
		userInfo.isLogin && userInfo.lastReqTime != 0L

	val gender: Gender
		get() = if (AppPrefs.gender == Gender.FeMale.value) Gender.FeMale else Gender.Male

	fun getDefaultAge(): Int = getFunctionDays()

	fun getPrimaryMetric(): PrimaryMetric = getUserFunction()

	/**
	 * Both aliases run checkVipExpiry, so they can start an entitlement poll.
	 */
	fun isVip(): Boolean = checkVipExpiry()

	fun isAdFree(): Boolean = checkVipExpiry()


}
