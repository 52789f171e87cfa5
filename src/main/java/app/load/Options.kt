package app.load

/** The options a load runs with, handed on to the transcoder. */
class Options
