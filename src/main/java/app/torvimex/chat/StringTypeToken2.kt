package app.torvimex.chat

import collect.base.TypeToken

/**
 * Same String argument as ShowedDreamTypeToken, but a distinct class.
 */
class StringTypeToken2: TypeToken<String>()
