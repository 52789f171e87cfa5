package app.msg

// The branch of TaggedHandler that ran AndroidUtilCode's own MessengerUtils server handler, merged
// into TaggedHandler by R8. The library keeps its own handler and no file here builds TaggedHandler
// with kind 0, so the branch stays here verbatim, off the build (listed in excluded-sources.txt).

import android.os.Message
import app.callback.CallbackRunner
import com.blankj.utilcode.util.MessengerUtils.ServerService

object TaggedHandlerLibraryCopies {
    fun kind0(target: Any?, message: Message) {
        when (0) {
            0-> {
                when (message.what) {
                    // what 0 registers replyTo under arg1, and what 1 removes that entry.
                    0 -> {
                        (target as ServerService).n.put(message.arg1, message.replyTo)
                    }
                    1 -> {
                        (target as ServerService).n.remove(message.arg1)
                    }
                    2 -> {
                        (target as ServerService).a(message)
                        val messengerUtil = (message.data?.getString("MESSENGER_UTILS"))
                        if (messengerUtil != null) {
                            CallbackRunner.run(MessengerRegistry.subscribers[messengerUtil])
                        }
                    }
                    else -> {
                        super.handleMessage(message)
                    }
        }
    }
        }
    }
}
