package app.coroutine;

/**
 * The value LazyProvider kind 8 builds, one new instance a call; its callers read no members.
 */
public final class LiveDataBundle {
}
