package com.fentevan.health.ui.activity.sleep

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.work.MusicPlayerManager
import app.sleep.MusicListItem
import app.sleep.SleepListAdapter
import app.sleep.loadMusicList
import com.fentevan.health.databinding.FragmentSleepMusicListBinding
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.base.BaseFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * One category page of the sleep music screen: the category's tracks from the API, with native
 * ad rows between them. A track row plays the page's tracks from that row on.
 */
class SleepMusicListFragment : BaseFragment<BaseViewModel, FragmentSleepMusicListBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The page's category, from the "category" argument SleepMusicFragment sets. */
    val musicCategory: Lazy<MusicCategory?> = lazy { androidx.room.BoundLazyInitializer(this, 29).invoke() as MusicCategory? }

    val adapter by lazy { SleepListAdapter(this) }

    override fun initViews(savedInstanceState: Bundle?) {
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> play(position) }
        lifecycleScope.launch {
            loadMusicList(this@SleepMusicListFragment, adapter, recyclerView)
        }
    }

    private fun play(position: Int) {
        val category = musicCategory.value ?: return
        val items = adapter.data.map { it as MusicListItem }
        val tracks = items.mapNotNull { it.music }
        val track = items.getOrNull(position)?.music ?: return
        MusicPlayerManager.play(MusicPlayerManager.createPlaylist(category, category.getTitle(), tracks), tracks.indexOf(track))
        SleepMusicPlayerActivity.start(requireContext())
    }

    /** Shows the empty view instead of the list when [empty]. */
    fun setEmptyState(empty: Boolean) {
        val binding = binding ?: return
        binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
