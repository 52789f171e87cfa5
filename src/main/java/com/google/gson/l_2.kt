package com.google.gson

/** The context a tree type adapter hands its serializer and deserializer. */
interface l_2
