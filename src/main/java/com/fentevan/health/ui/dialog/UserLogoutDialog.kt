/*
 * Shows a bottom sheet that confirms logout, filled from UserSession with the avatar, the external
 * login's display name and the user id. Cancel only closes the sheet. Logout closes it and then
 * calls the onLogoutClick callback that the caller passed in.
 */
package com.fentevan.health.ui.dialog

import android.view.View
import com.fentevan.health.R
import com.fentevan.health.databinding.DialogUserLogoutBinding
import com.fentevan.health.model.ThirdLogin
import com.bumptech.glide.Glide
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import app.network.api.UserSession
import app.loading.setDebouncedClickListener

/**
 * （ログアウト）ログイン
 */
class UserLogoutDialog(
    val onLogoutClick: () -> Unit,
) : BaseVbBottomSheetDialogFragment<DialogUserLogoutBinding>() {

    override fun initViews(view: View) {
        binding?.run {
            val avatarUrl = UserSession.getAvatarUrl()
            val hasValidUrl = avatarUrl.isNotEmpty()

            // アバターの既定画像
            val avatarRes = R.mipmap.ic_male

            // プロフィール画像をロードする
            if (hasValidUrl) {
                // Glide is bound to this fragment, so the request follows the fragment's
                // lifecycle. The default image is used as both placeholder and error image, so a
                // failed download still shows it.
                Glide.with(this@UserLogoutDialog)
                    .load(avatarUrl)
                    .placeholder(avatarRes)
                    .error(avatarRes)
                    .into(avatar)
            } else {
                avatar.setImageResource(avatarRes)
            }

            // 外部ログインの表示名
            val thirdLoginInfo: ThirdLogin? =
                if (UserSession.hasThirdLogin()) {
                    UserSession.userInfo.thirdLogin
                } else {
                    null
                }

            // Without an external login, the name is left blank.
            name.text = thirdLoginInfo?.displayName ?: ""
            account.text = getString(R.string.blood_pressure_uid) + UserSession.getUserId()

            // キャンセルボタン
            cancel.setDebouncedClickListener {
                dismiss()
            }

            // ログアウトボタン
            logout.setDebouncedClickListener {
                dismiss()
                // The sheet is dismissed before the callback runs, so the caller acts with it
                // already closed.
                onLogoutClick.invoke()
            }
        }
    }

    companion object {
        const val defaultCode = 0x0
    }
}
