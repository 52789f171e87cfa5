package app.torvimex.chat

import ca.a_2

// 以 String 为类型参数的空子类
class StringHolder : a_2<String?>()
