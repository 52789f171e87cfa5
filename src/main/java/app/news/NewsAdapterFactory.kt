/*
 * Builds one of two list adapters for a NewsFragment and wires it into the fragment's views, with
 * caseId choosing which when the object is invoked. Case 0 makes the vertical news adapter. It
 * attaches the adapter to the fragment's main list with spacing decoration and a 160 dp blank
 * footer, and routes item clicks through AdapterClickListener with code 8. Any other caseId
 * inflates a header layout and hands its root to the news adapter as its header. It then fills the
 * header's horizontal strip with a science adapter whose clicks use code 9. The second case calls
 * fragment.newsAdapter(), so that adapter must be obtainable when it runs.
 */
package app.news

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevan.health.databinding.LayoutNewsHeadBinding
import com.fentevan.health.ui.adapter.NewsAdapter
import com.fentevan.health.ui.adapter.ScienceAdapter
import com.fentevan.health.ui.fragment.news.NewsFragment
import com.fentevan.health.ui.fragment.news.NewsItemDecoration
import com.fentevan.health.ui.fragment.news.ScienceStripItemDecoration as ScienceItemDecoration
import app.heartrate.callbacks.AdapterClickListener
import app.ui.fragmentDpToPx

class NewsAdapterFactory(
    private val fragment: NewsFragment,
    private val caseId: Int
) : () -> Any {
    /**
     * The result is the adapter itself, typed Any, so a caller casts it to NewsAdapter or
     * ScienceAdapter according to the caseId it chose.
     */
    override fun invoke(): Any = when (caseId) {
        0 -> {
            val adapter = NewsAdapter()
            // If the fragment has no binding, the adapter is still built and returned, but it is
            // neither attached nor decorated.
            fragment.binding?.recyclerView?.adapter = adapter
            val itemDecoration =
                NewsItemDecoration(fragment, fragmentDpToPx(fragment, 18), fragmentDpToPx(fragment, 12) / 2)
            fragment.binding?.recyclerView?.addItemDecoration(itemDecoration)
            // The blank footer leaves 160 dp of empty space after the last news row.
            val footView = View(fragment.requireContext())
            footView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fragmentDpToPx(fragment, 160))
            adapter.setFooterView(footView)
            adapter.setOnItemClickListener(AdapterClickListener(8, adapter, fragment))
            adapter
        }

        else -> {
            val adapter = ScienceAdapter()
            // The header binding is stored on the fragment before it is used, so the observer's
            // case 3 can later add or remove this same root from the news adapter.
            fragment.headBinding = LayoutNewsHeadBinding.inflate(fragment.layoutInflater)
            fragment.headBinding?.apply {
                fragment.newsAdapter().setHeaderView(root)
                recyclerView.adapter = adapter
                recyclerView.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                recyclerView.addItemDecoration(ScienceItemDecoration(fragmentDpToPx(fragment, 14)))
                adapter.setOnItemClickListener(AdapterClickListener(9, adapter, fragment))
                // Blank 4 dp views are placed at each end of the strip, added with horizontal
                // orientation to match the strip's layout manager.
                val spaceView = View(fragment.requireContext())
                spaceView.layoutParams =
                    ViewGroup.LayoutParams(fragmentDpToPx(fragment, 4), ViewGroup.LayoutParams.WRAP_CONTENT)
                adapter.addFooterView(spaceView, orientation = LinearLayout.HORIZONTAL)
                val headView = View(fragment.requireContext())
                headView.layoutParams =
                    ViewGroup.LayoutParams(fragmentDpToPx(fragment, 4), ViewGroup.LayoutParams.WRAP_CONTENT)
                adapter.addHeaderView(headView, orientation = LinearLayout.HORIZONTAL)
                adapter.registerCheckADShow(recyclerView)
            }
            adapter
        }
    }
}
