package app.event

import app.guide.GuideStep

/** Posted when the home guide moves on to [step]. */
class CheckUpdateEvent(val step: GuideStep)
