package app.coroutine

import com.fentevan.health.ui.viewmodel.NewsViewModel

/** Where a loaded news detail goes: the page's view model, and [flag], the refresh it asks of the list. */
class NewsLoadParams(val viewModel: NewsViewModel, val flag: Boolean)
