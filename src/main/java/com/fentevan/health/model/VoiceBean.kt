/*
 * Carries a recording event: its action, plus a progress or max value, depending on constructor.
 */
package com.fentevan.health.model

data class VoiceBean(val action: VoiceAction) {
    /**
     * Body properties, so data-class equals, hashCode, toString and copy ignore progress and max.
     */
    var progress = 0
    var max = 0

    constructor(progress: Int) : this(VoiceAction.PROGRESS) {
        this.progress = progress
    }

    constructor(max: Int, action: VoiceAction) : this(action) {
        this.max = max
    }
}
