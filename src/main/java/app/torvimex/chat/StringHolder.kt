package app.torvimex.chat

import com.google.gson.reflect.TypeToken

// 以 String 为类型参数的空子类
class StringHolder : TypeToken<String?>()
