package com.fentevan.health.model

/**
 * 录音进度数据模型
 */
enum class VoiceAction {
    INIT,//初始化
    PAUSE,//暂停
    /**
     * The only action the single-Int VoiceBean constructor produces.
     */
    PROGRESS,//进度
    PLAY//播放中
}
