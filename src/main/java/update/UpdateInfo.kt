package update

import app.update.UpdateChecker

/** The update the version dialog offers, with the checker that found it. */
class UpdateInfo(val checker: UpdateChecker)
