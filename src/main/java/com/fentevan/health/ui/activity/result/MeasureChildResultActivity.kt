/*
 * Declares an abstract result screen that adds nothing to MeasureResultActivity.
 */
package com.fentevan.health.ui.activity.result

abstract class MeasureChildResultActivity : MeasureResultActivity()
