/*
 * Calls init with a fixed InitReq; loginJob runs it through ApiClient.call.
 */
package app.network.api

import network.ApiService
import com.fentevan.health.network.entity.req.InitReq

suspend fun ApiService.initRequestJob() =
	init(
		InitReq(
			0
		)
	)
