/*
 * Shows the sleep-music list: it sets the title and adds a SleepMusicFragment into R.id.fl with
 * the category from the launch intent.
 */
package com.fentevan.health.ui.activity.sleep

import android.os.Bundle
import androidx.fragment.app.commit
import com.fentevan.health.R
import com.fentevan.health.databinding.ActivitySleepMusicBinding
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.ui.base.ToolbarActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * 睡眠音乐列表页
 */
class SleepMusicListActivity : ToolbarActivity<BaseViewModel, ActivitySleepMusicBinding>() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * This is null when the extra is absent or is not a MusicCategory, and the null goes to the
     * fragment unchanged.
     */
    private val musicCategory by lazy { intent.getSerializableExtra("extra_key_category") as? MusicCategory }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle2(getString(R.string.blood_pressure_Sleep_Content59))
        supportFragmentManager.commit {
            add(R.id.fl, SleepMusicFragment.newInstance(musicCategory))
        }
    }

}
