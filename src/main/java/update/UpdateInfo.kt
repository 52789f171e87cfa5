package update

import app.update.UpdateChecker

/** The update check whose dialog VersionUpdateActivity shows; its OK click opens the update from it. */
class UpdateInfo(@JvmField val checker: UpdateChecker)
