package com.fentevan.health.ui.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs a home record card's action. */
fun homeMoodRecordClick(action: () -> Unit) = action()

/** The activity's lifecycle scope: work started in it ends with the activity. */
fun AppCompatActivity.grabLifecycleScope(): LifecycleCoroutineScope = lifecycleScope

/** Starts [block] on [context] in this scope. */
fun CoroutineScope.execute(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
