package adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 列表数据项：itemType 决定多类型适配器使用的布局
 */
interface ListItem : MultiItemEntity
