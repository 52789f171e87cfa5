package scheduling

import appcontext.AppContextHolder

/** Gives the scheduler the holder of the application context. */
class ContextProvider(val contextHolder: AppContextHolder)
