package app.network.api

import logging.AppLogger
import app.event.LogoutEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore

/**
 * Posts a LogoutEvent; onUserUpdated launches this on the IO scope when VIP status changes or a
 * refresh is forced.
 */
fun subscribeEventJob() {
	AppLogger.log("SubscribeEvent == 1", "PressureLog")
	val vip = UserSession.checkVipExpiry()
	val power = UserSession.getUserPower()
	val expire = power?.expireTime ?: 0L

	val message = LogoutEvent()

	// Post the event on the application-wide event bus, keyed by its class name
	val core = ApplicationScopeViewModelProvider.a() as EventBusCore
	core.d(LogoutEvent::class.java.name, message)

}
