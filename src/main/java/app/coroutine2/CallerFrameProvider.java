package app.coroutine2;

/**
 * 获得调用者帧
 */
public interface CallerFrameProvider {

    /**
     * 获得调用者帧
     * @return 调用者帧
     */
    CallerFrameProvider getCallerFrame();

}
