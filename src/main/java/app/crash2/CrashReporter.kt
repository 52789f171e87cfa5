/*
 * Builds crash and error events from a throwable and the current process state, adds logs, custom
 * keys and rollout assignments, and persists them through the report store. Stored reports are
 * later read back and sent. create wires a ReportBuilder, a CrashReportStore and a ReportSender
 * that wraps a RateLimiter over a JSON transport. writeEvent assembles one Event and passes it
 * through addLogAndKeys, then addRollouts, before persistEvent. sendReports parses the stored
 * files, fills in a missing installation id, routes each record through the rate limiter, and
 * joins the resulting tasks with whenAll.
 */
package app.crash2

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import backend.Destination
import com.applovin.impl.KeyComparator
import com.google.android.exoplayer2.video.SdkListenerDispatch
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event
import com.google.firebase.messaging.PermissionRequest
import app.dispatch.ActionRunnable
import encoding.Encoding
import installid.InstallationIdProvider
import java.io.IOException
import java.util.Collections
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import metadata.MetadataSnapshot
import metadata.RolloutAssignmentData
import metadata.SessionMetadata
import metadata.UserContext
import persistence.CrashReportStore
import persistence.ReportStoreFactory
import app.core2.DispatchHolder
import app.ratelimit.RateLimiter
import app.ratelimit.ReportSender
import settings.SettingsSource
import transport.TransportRuntime
import app.upgrade.UpgradeManager

/**
 * 该类功能：核心崩溃报告器
 *
 */
class CrashReporter(
    val reportBuilder: ReportBuilder,
    val reportStore: CrashReportStore,
    val reportSender: ReportSender,
    val metadata: SessionMetadata,
    val userContext: UserContext,
    val  dataCollection: DataCollectionState
) {

    companion object {
        /**
         * TransportRuntime.initialize is called with the context before getInstance is used to
         * build the transport factory. The same settings source is handed to the builder and the
         * store, while the rate limiter receives only the value of currentSettings() taken once,
         * when the reporter is created.
         */
        fun create(
            context: Context,
            dataCollection: DataCollectionState,
            reportStoreFactory: ReportStoreFactory,
            ioHelper: AppData,
            sessionMetadata: SessionMetadata,
            userContext: UserContext,
            billingClient: com.android.billingclient.api.i,
            clock: SettingsSource,
            dispatchHolder: DispatchHolder,
            downloadWorker: DownloadWorker
        ): CrashReporter {
            val reportBuilder = ReportBuilder(context, dataCollection, ioHelper, billingClient, clock)
            val reportStore = CrashReportStore(reportStoreFactory, clock, downloadWorker)
            TransportRuntime.initialize(context)
            // The transport is named FIREBASE_CRASHLYTICS_REPORT, uses JSON encoding and
            // ReportSender.TRANSFORMER, and targets a Destination built from ReportSender's
            // ENDPOINT and API_KEY constants.
            val sender = ReportSender(
                RateLimiter(
                    TransportRuntime.getInstance().newFactory(Destination(ReportSender.ENDPOINT, ReportSender.API_KEY)).
                    getTransport("FIREBASE_CRASHLYTICS_REPORT", Encoding("json"), ReportSender.TRANSFORMER),
                    clock.currentSettings(),
                    dispatchHolder))
            return CrashReporter(
                reportBuilder,
                reportStore,
                sender,
                sessionMetadata,
                userContext,
                dataCollection
            )
        }

        /**
         * Works on a builder made from the event and returns the built copy. The session log is
         * attached only when getLogString returns non-null content.
         */
        fun addLogAndKeys(event: Event, metadata: SessionMetadata, userContext: UserContext): Event {
            val builder = event.toBuilder()
            val logContent = metadata.logs.getLogString()
            if (logContent != null) {
                builder.setLog(CrashlyticsReport.Session.Event.Log.builder().setContent(logContent).build())
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
            // Both key sets are read from the current reference of their AtomicMarkableReference,
            // so the event gets whichever MetadataSnapshot was stored last. The casts require a
            // MetadataSnapshot to be there.
            val customAttributes = toCustomAttributes(
                ((userContext.customKeys.mapRef as AtomicMarkableReference<*>).reference as MetadataSnapshot).asMap()
            )
            val customAttributes2 = toCustomAttributes(
                ((userContext.internalKeys.mapRef as AtomicMarkableReference<*>).reference as MetadataSnapshot).asMap()
            )
            // If both lists are empty, the app section is left as it was. If only one has entries,
            // the other is still set, as an empty list.
            if (customAttributes.isNotEmpty() || customAttributes2.isNotEmpty()) {
                builder.setApp(
                    event.app.toBuilder().setCustomAttributes(customAttributes).setInternalKeys(customAttributes2).build()
                )
            }
            return builder.build()
        }

        /**
         * Each assignment becomes a RolloutAssignment with its variant id, rollout id, parameter
         * key, parameter value and template version, and the list keeps the source order.
         */
        fun addRollouts(event: Event, userContext: UserContext): Event {
            val assignments = userContext.rollouts.asList()
            val arrayList = ArrayList<CrashlyticsReport.Session.Event.RolloutAssignment>()
            val it = assignments.iterator()
            while (it.hasNext()) {
                val rolloutAssignment = it.next()
                val builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder()
                val builder2 = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                val rolloutAssignmentData: RolloutAssignmentData = rolloutAssignment
                arrayList.add(
                    builder.setRolloutVariant(
                        builder2.setVariantId(rolloutAssignmentData.variantId).setRolloutId(rolloutAssignmentData.rolloutId).build()
                    ).setParameterKey(rolloutAssignmentData.parameterKey).setParameterValue(rolloutAssignmentData.parameterValue).setTemplateVersion(rolloutAssignmentData.templateVersion).build()
                )
            }
            // With no assignments the original event is returned as is, so no empty RolloutsState
            // is ever attached.
            if (arrayList.isEmpty()) {
                return event
            }
            val builder3 = event.toBuilder()
            builder3.setRollouts(CrashlyticsReport.Session.Event.RolloutsState.builder().setRolloutAssignments(arrayList).build())
            return builder3.build()
        }

        /**
         * Every key and value is cast to String, so an entry of any other type throws
         * ClassCastException. The attributes are sorted with KeyComparator(9) and wrapped
         * read-only. An empty map gives an empty unmodifiable list.
         */
        fun toCustomAttributes(map: Map<*, *>) : List<CrashlyticsReport.CustomAttribute> {
            val arrayList = ArrayList<CrashlyticsReport.CustomAttribute>()
            arrayList.ensureCapacity(map.size)
            for ((key, value) in map) {
                arrayList.add(CrashlyticsReport.CustomAttribute.builder().setKey(key as String).setValue(value as String).build())
            }
            Collections.sort(arrayList, KeyComparator(9))
            return Collections.unmodifiableList(arrayList)
        }
    }

    /**
     * 方法功能：写入应用的关键事件
     */
    fun writeEvent(timestamp: Long, thread: Thread, th: Throwable, str: String, description: String, generateHeader: Boolean) {
        // Only the exact type "crash" sets the crash flag passed to persistEvent; any other
        // description is stored with it false.
        val isCrash = description == "crash"
        val context = reportBuilder.context
        val orientation = context.getResources().getConfiguration().orientation
        // The cause chain is pushed outermost first, so popping yields the innermost cause first,
        // and each new PermissionRequest wraps the one built before it. Example: for th → c1 → c2,
        // the stack is [th, c1, c2]; c2 is built first, then c1 wrapping c2, then th wrapping c1,
        // so the outermost wrapper ends up on top.
        val stack = Stack<Throwable>()
        var checkNull: Throwable? = th
        while (checkNull != null) {
            stack.push(checkNull)
            checkNull = checkNull.cause
        }
        var stopAtHandler: PermissionRequest? = null
        while (stack.isNotEmpty()) {
            val pop = stack.pop()
            stopAtHandler = PermissionRequest(pop.localizedMessage, pop.javaClass.getName(), reportBuilder.stackTraceTrimmer.trim(pop.stackTrace), stopAtHandler)
        }
        // th is non-null, so the loop built at least one wrapper and this assertion holds.
        val checkNotNull = stopAtHandler!!
        val builder = CrashlyticsReport.Session.Event.builder().setType(description).setTimestamp(timestamp)
        val myPid = Process.myPid()
        // The current process is looked up by pid among the same-UID processes. If it is not
        // found, details with importance 0 are built from Process.myProcessName on API 33 and up,
        // from Application.getProcessName on API 28 to 32, and with an empty name below 28.
        var currentProcessDetails: CrashlyticsReport.Session.Event.Application.ProcessDetails? = UpgradeManager.getSameUidProcesses(context).firstOrNull { it.pid == myPid }
        if (currentProcessDetails == null) {
            if (Build.VERSION.SDK_INT >= 33) {
                currentProcessDetails = UpgradeManager.buildProcessDetails(Process.myProcessName(), myPid, 0)
            } else if (Build.VERSION.SDK_INT >= 28) {
                currentProcessDetails = UpgradeManager.buildProcessDetails(Application.getProcessName() ?: "", myPid, 0)
            } else {
                currentProcessDetails = UpgradeManager.buildProcessDetails("", myPid, 0)
            }
        }
        // Background is null when importance is 0 or less, which includes the fallback above.
        // Otherwise it is false only for importance 100, so for example 200 gives true.
        val background = if (currentProcessDetails.importance > 0) currentProcessDetails.importance != 100 else null
        val builder2 = CrashlyticsReport.Session.Event.Application.builder().setBackground(background).setCurrentProcessDetails(currentProcessDetails)
        .setAppProcessDetails(UpgradeManager.getSameUidProcesses(context)).setUiOrientation(orientation)
        val builder3 = CrashlyticsReport.Session.Event.Application.Execution.builder()
        val arrayList = ArrayList<CrashlyticsReport.Session.Event.Application.Execution.Thread>()
        // The reporting thread is listed first, with 4 as the last argument and frames cast from
        // the outermost wrapper; other threads are passed 0.
        arrayList.add(ReportBuilder.buildThread(thread, checkNotNull.w as Array<StackTraceElement>, 4))
        // When generateHeader is true, every other live thread is added with its trimmed stack.
        // The reporting thread is skipped so it is not listed twice.
        if (generateHeader) {
            for ((key, value) in Thread.getAllStackTraces()) {
                if (key != thread) {
                    arrayList.add(ReportBuilder.buildThread(key, reportBuilder.stackTraceTrimmer.trim(value), 0))
                }
            }
        }
        // The exception section is built from the outermost wrapper. The signal is fixed at name
        // "0", code "0" and address 0. Binaries come from reportBuilder.
        val build = builder3.setThreads(Collections.unmodifiableList(arrayList)).setException(ReportBuilder.buildException(checkNotNull, 0))
        .setSignal(
            CrashlyticsReport.Session.Event.Application.Execution.Signal.builder().
            setName("0").setCode("0").setAddress(0L).build()).setBinaries(reportBuilder.buildBinaries()).build()
        // The device section reuses the orientation captured at the start, so the app and device
        // sections agree.
        val build2 = builder.setApp(builder2.setExecution(build).build()).setDevice(reportBuilder.buildDevice(orientation)).build()
        // Logs and keys are applied before rollouts, each step returning a new event. The result
        // is persisted with str and the crash flag.
        val event1 = addRollouts(addLogAndKeys(build2, metadata, userContext), userContext)
        reportStore.persistEvent(event1, str, isCrash)
    }

    /**
     * 方法功能：发送待处理的崩溃报告
     *
     * @param s 可选的过滤器，如果不为null，则只发送文件名匹配该值的报告
     * @param executor 用于执行发送结果后续处理的执行器
     * @return 一个Task，当所有未完成的报告都被处理完毕时会完成
     */
    fun sendReports(s: String?, executor: Executor): Task<Void> {
        // Every listed file is read and parsed into a record named after the file. A file that
        // throws IOException while being read or parsed is deleted and left out of this run.
        val crashReports = this.reportStore.listReportFiles()
        val arrayList = ArrayList<CrashReportRecord>()
        for (file in crashReports) {
            try {
                val json = CrashReportStore.readText(file)
                val androidComponentJsonReportTransform = CrashReportStore.TRANSFORM
                val reportFromJson = androidComponentJsonReportTransform.reportFromJson(json)
                val name = file.name
                arrayList.add(CrashReportRecord(reportFromJson, name, file))
            } catch (e: IOException) {
                file.toString()
                file.delete()
            }
        }
        val arrayList2 = ArrayList<Task<*>>()
        val it2 = arrayList.iterator()
        while (it2.hasNext()) {
            var crashReportRecord: CrashReportRecord = it2.next()
            // A null filter sends every record. Otherwise only the record whose file name equals s
            // is sent, and a non-null s also makes the send on demand.
            if (s == null || s == crashReportRecord.name) {
                val rateLimiter = this.reportSender.rateLimiter
                // When the report has no installation id, one is fetched and waited on through
                // AdBidController.await. If that throws, the id is set to null and the report
                // still goes ahead.
                if (crashReportRecord.report.firebaseInstallationId == null) {
                    val task = (this.dataCollection.installations as InstallationIdProvider).fetchId()
                    var str: String? = null
                    try {
                        str = AdBidController.await(task) as String?
                    } catch (e: Exception) {
                    }
                    crashReportRecord = CrashReportRecord(crashReportRecord.report.withFirebaseInstallationId(str),
                        crashReportRecord.name, crashReportRecord.file)
                }
                val onDemand = s != null
                // The check against the queue size and the hand-off to the worker or to enqueue
                // happen under the queue's lock, so other code synchronized on the same queue
                // cannot interleave with them.
                synchronized(rateLimiter.queue) {
                    val src = TaskCompletionSource<CrashReportRecord>()
                    // On demand, the recorded counter always goes up. If the queue is below
                    // capacity, the record and src go to the worker; otherwise updateLevel runs
                    // and the dropped counter goes up. Example: with capacity 10 and 10 queued,
                    // the record is dropped. In both branches src is completed with the record
                    // right away, so the returned task does not wait for the worker.
                    if (onDemand) {
                        (rateLimiter.logger.onDemandRecorded as AtomicInteger).getAndIncrement()
                        val hasCapacity = rateLimiter.queue.size < rateLimiter.capacity
                        if (hasCapacity) {
                            val isLoggable = Log.isLoggable("FirebaseCrashlytics", 3)
                            rateLimiter.queue.size
                            Log.isLoggable("FirebaseCrashlytics", 3)
                            rateLimiter.worker.execute(ActionRunnable(rateLimiter, crashReportRecord, src))
                            val isLoggable2 = Log.isLoggable("FirebaseCrashlytics", 3)
                            src.trySetResult(crashReportRecord)
                        } else {
                            rateLimiter.updateLevel()
                            val isLoggable3 = Log.isLoggable("FirebaseCrashlytics", 3)
                            (rateLimiter.logger.onDemandDropped as AtomicInteger).getAndIncrement()
                            src.trySetResult(crashReportRecord)
                        }
                    } else {
                        // For scheduled sends, src is passed to enqueue, so when the task
                        // completes depends on that method.
                        rateLimiter.enqueue(crashReportRecord, src)
                    }
                    // Each record's task is continued on executor with SdkListenerDispatch(this,
                    // 5) and collected. whenAll finishes once all of them have, and at once when
                    // no record matched.
                    src
                }.task.continueWith(executor, SdkListenerDispatch(this, 5) as com.google.android.gms.tasks.Continuation<CrashReportRecord, Any?>).also {
                    arrayList2.add(it)
                }
            }
        }
        return Tasks.whenAll(arrayList2)
    }
}
